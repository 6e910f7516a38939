/*
 * Static helpers for a downloader: they identify the device and its SIM carrier, choose storage
 * folders and measure free space, check installed package versions, pull values out of server
 * replies by tag search, encrypt and encode strings, and format dates. Most device decisions start
 * from getModelCode, which cuts four characters out of the string built by getUAProfileData. The
 * storage, vendor, foreign-device and notification checks then compare that code against fixed
 * lists, so each check re-runs the whole profile lookup. acquireLockWifi and releaseWifi share two
 * static lock fields, and scaningMediaFile reuses one lazily created scanner. Several methods
 * reach the context through TDIDownloaderImpl.getInstance(), so that instance must already hold a
 * context when they run.
 */
package com.skt.skaf.Z0000OMPDL.finals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.downloader.TDIDownloaderImpl;
import com.skt.skaf.Z0000OMPDL.tool.TDMediaScanner;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.Key;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class TDUtility {

    /**
     * aomEncrypt and aomDecrypt use the default-charset bytes of this string directly as the AES
     * key, so its byte length must be one AES accepts (16, 24 or 32 bytes) or cipher.init throws.
     */
    private static final String AOM_KEY  = "AOM_AES_KEY_HERE";
    
    /**
     * Returns the line-1 number with the international prefix "+82" rewritten to a leading "0", so
     * "+8210..." becomes "010...". Emulator builds get a fixed number. The result is null when the
     * telephony service is missing or reports no number.
     */
    public static String getMDN(Context context) {
        String strMDN = null;
        if (TDFEATURES.SUPPORT_EMUL) {
            strMDN = "01000000000";
        } else {
            TelephonyManager telephonyMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyMgr != null) {
                strMDN = telephonyMgr.getLine1Number();
                // String.replace rewrites every occurrence of the prefix, not only a leading one;
                // the empty-string guard keeps an empty report from being touched.
                if (strMDN != null && !strMDN.equals("")) {
                    strMDN = strMDN.replace("+82", "0");
                }
            }
        }
        return strMDN;
    }

    /**
     * Resolves a 25-character profile string in a fixed order: an emulator constant, then a
     * substring match on Build.MODEL, then the first line of a system file, then a reflective
     * TelephonyManager call. The chain is tested top to bottom and the first substring found wins,
     * so a new entry whose text is contained in a longer model name must go after the more
     * specific entries. The result is "" when every source fails.
     */
    public static String getUAProfileData() {
        String strUAProfile = "";
        
        if (TDFEATURES.SUPPORT_EMUL && strUAProfile.equals("")) {
            strUAProfile = "0106CXXC74611480854221124";
        } else {

            String strModelName = Build.MODEL;
            // The first model family is split again: a model name that also contains "HD" gets one
            // profile, and every other name in that family gets the second.
            if (strModelName.indexOf("Desire") != -1) {
                if (strModelName.lastIndexOf("HD") != -1) {
                    strUAProfile = "0106CKTW45009480800447716";
                } else {
                    strUAProfile = "0106CHT145009480800447716";
                }
            } else if (strModelName.indexOf("A853") != -1) strUAProfile = "0106CMT555009480800447716";
            else if (strModelName.indexOf("XT720") != -1) strUAProfile = "01062MT494511480854221124";
            else if (strModelName.indexOf("SU310") != -1) strUAProfile = "0108CLGEC4511320480483316";
            else if (strModelName.indexOf("MB525") != -1) strUAProfile = "01062MT574511480854221124";
            else if (strModelName.indexOf("X10i") != -1) strUAProfile = "0106CSE0245AD480800447716";
            else if (strModelName.indexOf("MB501") != -1) strUAProfile = "01067MT5645AD320480221124";
            else if (strModelName.indexOf("SU370") != -1) strUAProfile = "01083LGED4511320480483316";
            else if (strModelName.indexOf("Nexus S") != -1) {
                // For a few models the profile also depends on the SIM: isOtherCarrier reads the
                // SIM operator through the downloader instance's context. The same hardware
                // therefore yields different strings on different carriers, and the singleton must
                // already hold a context.
                if(TDUtility.isOtherCarrier() == true)
                    strUAProfile = "0108CSSNU50AD480800230016";
                else
                    strUAProfile = "0108CSSNL50AD480800230016";
            }
            else if (strModelName.indexOf("LT15i") != -1) strUAProfile = "0108CSE0650AD480854230016";
            else if (strModelName.indexOf("Sensation") != -1) strUAProfile = "0108CHT1750AD540960230016";
            else if (strModelName.indexOf("Nexus One") != -1) {
                if(TDUtility.isOtherCarrier() == true)
                    strUAProfile = "0106CKTW124AD480800220016";
                else
                    strUAProfile = "0106CHT1124AD480800220016";
            }
            else if (strModelName.indexOf("A630K") != -1) strUAProfile = "0106CKPWB24AD480800210016";
            else if (strModelName.indexOf("M130K") != -1) strUAProfile = "0106CKSWS24AD480800220016";
            else if (strModelName.indexOf("M130L") != -1) strUAProfile = "0106CZZAJ24AD480800210016";
            else if (strModelName.indexOf("M180L") != -1) strUAProfile = "0106CZZAL27AD600986220016";
            else if (strModelName.indexOf("M250K") != -1) strUAProfile = "0106CSP014611480754442216";
            else if (strModelName.indexOf("A710K") != -1) strUAProfile = "0106CSKX14611480754442216";
            else if (strModelName.indexOf("KU3700") != -1) strUAProfile = "01083LGEM4511320480483316";
            else if (strModelName.indexOf("M250L") != -1) strUAProfile = "0106CSP024611480754442216";
            else if (strModelName.indexOf("A720L") != -1) strUAProfile = "0106CSKX04611480754442216";
            else if (strModelName.indexOf("LU3700") != -1) strUAProfile = "01083LGEN4511320480483316";
            else if (strModelName.indexOf("HTC Raider") != -1) strUAProfile = "0106CHT1824AD480800220016";
            else if (strModelName.indexOf("ST18i") != -1) strUAProfile = "01083SE074511320480483316";
            else if (strModelName.indexOf("MB861") != -1) strUAProfile = "0106CMT604611480854221124";
            else if (strModelName.indexOf("KU5900") != -1) strUAProfile = "0108CLGEY4511320480483316";
            else if (strModelName.indexOf("LU6800") != -1) strUAProfile = "0108CLGEZ4511320480483316";
            else if (strModelName.indexOf("LU3000") != -1) strUAProfile = "0108CLGFB4511320480483316";
            else if (strModelName.indexOf("A780L") != -1) strUAProfile = "0106CSKY24611480754442216";
            else if (strModelName.indexOf("A725L") != -1) strUAProfile = "0106CSKY14611480754442216";
            else if (strModelName.indexOf("A770K") != -1) strUAProfile = "0106CSKX34611480754442216";
            else if (strModelName.indexOf("A750K") != -1) strUAProfile = "0106CSKX24611480754442216";
            else if (strModelName.indexOf("M290K") != -1) strUAProfile = "01083SP044511320480483316";
            else if (strModelName.indexOf("M220L") != -1) strUAProfile = "0106CZZAW24AD480800220016";
            else if (strModelName.indexOf("LU3100") != -1) strUAProfile = "01083LGFC4511320480483316";
            else if (strModelName.indexOf("A690L") != -1) strUAProfile = "01083SKY04511320480483316";
            else if (strModelName.indexOf("X515E") != -1) strUAProfile = "0108CKTW550AD720280230016";
            else if (strModelName.indexOf("S710E") != -1) strUAProfile = "0108CHT2150AD720280230016";
            else if (strModelName.indexOf("T100K") != -1) strUAProfile = "0108CSKY350AD720280230016";
            else if (strModelName.indexOf("LU6200") != -1) strUAProfile = "0108CLGFD50AD720280230016";
            else if (strModelName.indexOf("E120L") != -1) strUAProfile = "0108CT00150AD720280230016";
            else if (strModelName.indexOf("E160L") != -1) strUAProfile = "0108CT00250AD720280230016";
            else if (strModelName.indexOf("E160K") != -1) strUAProfile = "0108CSP0650AD720280230016";
            else if (strModelName.indexOf("E120K") != -1) strUAProfile = "0108CSP0750AD720280230016";
            else if (strModelName.indexOf("A810K") != -1) strUAProfile = "0108CSKY450AD720280230016";
            else if (strModelName.indexOf("Galaxy Nexus") != -1) {
                if(TDUtility.isOtherCarrier() == true)
                    strUAProfile = "0106CSP0524AD480800220016";
                else
                    strUAProfile = "0108CSSO050AD720280230016";
            }
            else if (strModelName.indexOf("S220H") != -1) strUAProfile = "0108CKKWJ50AD720280230016";
            else if (strModelName.indexOf("A775C") != -1) strUAProfile = "0108CSKY650AD720280230016";
            else if (strModelName.indexOf("LU5400") != -1) strUAProfile = "0108CLGFI50AD720280230016";
            else if (strModelName.indexOf("KU5400") != -1) strUAProfile = "0108CLGFF50AD720280230016";
            else if (strModelName.indexOf("M340L") != -1) strUAProfile = "0108CT00450AD720280230016";
            else if (strModelName.indexOf("M340K") != -1) strUAProfile = "0108CSP0950AD720280230016";
            else if (strModelName.indexOf("LU6500") != -1) strUAProfile = "0108CLGFJ50AD720280230016";
            else if (strModelName.indexOf("I-L1") != -1) strUAProfile = "0108CT00350AD720280230016";
            else if (strModelName.indexOf("A820L") != -1) strUAProfile = "0108CSKY750AD720280230016";
            else if (strModelName.indexOf("S300") != -1) strUAProfile = "0108CKKWK50AD720280230016";
            else if (strModelName.indexOf("X315E") != -1) strUAProfile = "0108CHT2250AD720280230016";
            else if (strModelName.indexOf("XT910K") != -1) strUAProfile = "0108CMT6350AD720280230016";
            else if (strModelName.indexOf("F100L") != -1) strUAProfile = "0108CLGFY50AD720280230016";
            else if (strModelName.indexOf("F120L") != -1) strUAProfile = "0108CLGFL50AD720280230016";
            else if (strModelName.indexOf("F120K") != -1) strUAProfile = "0108CLGFG50AD720280230016";
            else if (strModelName.indexOf("MZ601") != -1) strUAProfile = "01062MT594511480854221124";
            else if (strModelName.indexOf("E140L") != -1) strUAProfile = "0108CT00550AD720280230016";
            else if (strModelName.indexOf("E140K") != -1) strUAProfile = "01062T0064511480854221124";
            else if (strModelName.indexOf("M380K") != -1) strUAProfile = "01062T0074511480854221124";
            else {
                // Only models that match none of the substrings above reach this step. Any failure
                // here is swallowed and leaves the profile empty. This covers a missing file, an
                // empty file (readLine returns null and substring throws) and a first line shorter
                // than 25 characters, and the empty profile sends control to the reflective lookup
                // below.
                String strPath = "/system/skt/ua/uafield.dat";
                File profileFile = new File(strPath);
                if (profileFile != null) {
                    try {
                        FileReader fileRead = new FileReader(profileFile);
                        if (fileRead != null) {
                            BufferedReader bufferRead = new BufferedReader(fileRead);

                            if (bufferRead != null){
                                // 첫 줄의 앞 25자리가 UA 프로파일
                                strUAProfile = bufferRead.readLine().substring(0, 25);
                                bufferRead.close();
                                fileRead.close();
                            }
                        }
                    } catch (FileNotFoundException e) {
                    } catch (IOException e) {
                    } catch (Exception e) {
                    }
                }
            }

            // 프로파일을 얻지 못하면 TelephonyManager.getUAField()로 조회
            if (isEmpty(strUAProfile)) {
                try {
                    // The method is looked up by name at run time, so the class still loads on
                    // devices whose TelephonyManager lacks it. invoke with a null target works
                    // only for a static method. Any failure is printed and reset to "", which
                    // callers then treat as "no profile".
                    Method invMethod = TelephonyManager.class.getMethod("getUAField");
                    strUAProfile = (String) invMethod.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    strUAProfile = "";
                }
            }
        }


        // getModelCode needs at least 9 characters from this value, and an empty result makes
        // every model-code comparison in this class fail to match.
        return strUAProfile;
    }

    /**
     * Uses the downloader singleton's context rather than a parameter, so it throws if the
     * instance has no context yet. The value is whatever WifiInfo reports for the current
     * connection.
     */
    public static String getMACAddress() {
        WifiManager wim = 
                (WifiManager)TDIDownloaderImpl.getInstance().getContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo myWifiInfo = wim.getConnectionInfo();
        return myWifiInfo.getMacAddress();

    }

    /**
     * Characters at indexes 5 to 8 of the profile form the four-character model code. For example,
     * with a 25-character profile, substring(5, 9) skips the first five characters and keeps the
     * next four. Emulator builds skip the profile and return a fixed code.
     */
    public static String getModelCode() {
        String strModelCode = "";
        if(TDFEATURES.SUPPORT_EMUL)
            strModelCode = "SSNT";
        else
        {
        	String uaProfileData = TDUtility.getUAProfileData();
            try {
				// A profile shorter than 9 characters, including the empty string left when every
				// lookup fails, throws here. The exception is printed and the code stays "", so no
				// list check in this class will match it.
				strModelCode = uaProfileData.substring(5, 9);
			} catch (Exception e) {
				e.printStackTrace();
			}

        }
        
        return strModelCode;
    }

    /**
     * Maps a handful of model codes to fixed display names. Any other code, including "", falls
     * back to Build.MODEL.
     */
    public static String getModelName() {
        String strModelCode = TDUtility.getModelCode();

        String strRetVal;

        if (strModelCode.equals("SK97"))
            strRetVal = "IM-A600S";
        else if (strModelCode.equals("SKB1"))
            strRetVal = "IM-A650S";
        else if (strModelCode.equals("LGEF"))
            strRetVal = "LG-SU660";
        else if (strModelCode.equals("SSMF"))
            strRetVal = "SHW-M110S";
        else if (strModelCode.equals("SSMO"))
            strRetVal = "SHW-M190S";
        else if (strModelCode.equals("XXC3"))
            strRetVal = "SK-S100";
        else {
            strRetVal = android.os.Build.MODEL;
        }

        return strRetVal;
    }

    /**
     * True when the radio is enabled and the connection info carries a non-null SSID. The actual
     * connection state is not examined, so an enabled radio that reports an SSID counts as in use.
     */
    public static boolean isUsingWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        boolean wifi = wifiManager.isWifiEnabled();
        boolean wifiSSID = false;

        wifiSSID = (wifiInfo.getSSID() != null);

        return wifi && wifiSSID;
    }

    /**
     * A mobile network that is still connecting counts as in use. A device without a mobile
     * network type gets null NetworkInfo and returns false.
     */
    public static boolean isUsingMobile(Context context){

        boolean isUsingMobile = false;
        ConnectivityManager ConnManager = 
                (ConnectivityManager)context.getSystemService( Context.CONNECTIVITY_SERVICE );          
        NetworkInfo mobileInfo = ConnManager.getNetworkInfo( ConnectivityManager.TYPE_MOBILE);
        isUsingMobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting(); 

        return isUsingMobile;
    }

    /**
     * For codes in isSupportSubMemory, the primary external directory is built-in storage and the
     * card sits at a model-specific place. That place is a suffix on the path, a child folder, or
     * a sibling under its parent. With a primary path of /mnt/sdcard, MT58 gives /mnt/sdcard-ext,
     * KKWJ gives /mnt/external_sd, and an unlisted code gives /mnt/sdcard/ plus getSdCardName().
     * Codes outside the list use the primary directory itself as the card.
     */
    public static String getExternalMemoryPath() {
        String strPath = null;

        File path = Environment.getExternalStorageDirectory();
        if (isSupportSubMemory() == true)  {
            // getModelCode is called again for every comparison in this chain, so each test
            // re-runs the full profile lookup.
            if(TDUtility.getModelCode().equals("MT58") || TDUtility.getModelCode().equals("MT62"))
                strPath = path.getPath() + "-ext";
            else if(TDUtility.getModelCode().equals("XXC6"))
                strPath = path.getPath() + "/ext_sd";
            else if(TDUtility.getModelCode().equals("HT18"))
                strPath = path.getPath() + "/ext_sd";
            else if(TDUtility.getModelCode().equals("MT59")) {
                // For MT59 the location depends on the OS: on a version starting with "4." the
                // card is the sibling folder external1 under the parent, and otherwise the primary
                // path with a "-ext" suffix.
                if(TDUtility.getOSVersion().startsWith("4.") == true)
                    strPath = path.getParent() + "/external1";
                else
                    strPath = path.getPath() + "-ext";
            }
            else if(TDUtility.getModelCode().equals("SSR7"))
                strPath = path.getPath() + "/Storages/sd/mmcblk1";
            else if(TDUtility.getModelCode().equals("KKWJ"))
                strPath = path.getParent() + "/external_sd";
            else if (TDUtility.getModelCode().equals("SKBA"))
                strPath = path.getParent() + "/external_sd";
            else if (TDUtility.getModelCode().equals("LGFF"))
                strPath = path.getPath() + "/" +"_ExternalSD";
            else if (TDUtility.getModelCode().equals("MT63"))
                strPath = path.getPath() + "-ext";
            else if (TDUtility.getModelCode().equals("KKWK"))
                strPath = path.getParent() + "/external_sd";
            else
                strPath = path.getPath() + "/" + TDUtility.getSdCardName();
        }
        else 
            strPath = path.getPath();

        return strPath;
    }

    /**
     * On sub-memory devices a card counts as present only if isCheckExternalMemory accepts its
     * derived path. SSR7 gets a second try at an alternate mmcblk2 folder. Other devices just need
     * the primary external storage to be mounted. Any exception, such as StatFs failing on a bad
     * path, reports false.
     */
    public static boolean isSupportExternalMemory() {
        boolean bRetVal = false;

        try {
            if (isSupportSubMemory() == true) {
                String strSD = getExternalMemoryPath();

                bRetVal = isCheckExternalMemory(strSD);
                if(TDUtility.getModelCode().equals("SSR7") && bRetVal == false) {
                    File path = Environment.getExternalStorageDirectory();
                    bRetVal = isCheckExternalMemory(path.getPath() + "/Storages/sd/mmcblk2");
                }
            }
            else
                bRetVal = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
            bRetVal = false;
        }

        return bRetVal;
    }

    /**
     * 외장메모리 유효성 체크
     * @param strSDFolderPath
     * @return
     */
    private static boolean isCheckExternalMemory(String strSDFolderPath){
        // The card path must exist, and its free bytes must be non-zero and differ from the
        // primary storage's free bytes. A path that is only a folder on the primary storage sees
        // the same filesystem; for example, 2 GB free on both sides is rejected as no card. The
        // block size and count products are taken in long, so large cards do not overflow int.
        boolean bRetVal = false;
        File path = Environment.getExternalStorageDirectory();

        /* External memory 폴더 존재 유무 확인 */
        File file = new File(strSDFolderPath);
        if (file.exists() == false) {
            bRetVal = false;
        }
        else {
            StatFs stat = new StatFs(path.getPath());
            StatFs statSD = new StatFs(strSDFolderPath);
            long lBlockSize = stat.getBlockSize();
            long lAvailableBlocks = stat.getAvailableBlocks();
            long lSDBlockSize = statSD.getBlockSize();
            long lSDAvailableBlocks = statSD.getAvailableBlocks();

            /* 내장메모리 크기와 외장메모리 크기가 같으면 비정상 */
            long lRetVal = lBlockSize*lAvailableBlocks;
            long lRetValSD = lSDBlockSize*lSDAvailableBlocks;
            if(lRetValSD != 0 && lRetVal != lRetValSD) {
                bRetVal = true;
            }
        }

        return (bRetVal);
    }

    /**
     * 외장 메모리를 지원하면서 Framework 상에서 이전되는 기기인지 여부 확인
     * @return
     */
    public static boolean isSupportSubMemory() {
        // Decides throughout this class whether Environment's external directory is treated as
        // built-in storage with a separate card path (true) or as the card itself (false).
        // getExternalMemoryPath, isSupportExternalMemory, getAvailableSubMemorySize and
        // findComponentStorageArea all branch on it. An empty model code is never in the list, so
        // it yields false.
        boolean bRetVal = false;

        String strModelCode = TDUtility.getModelCode();
        if (strModelCode.equals("SSMF")
                || strModelCode.equals("SSNC")
                || strModelCode.equals("SSMO")
                || strModelCode.equals("SSNE")
                || strModelCode.equals("SSNT")
                || strModelCode.equals("ZZAL")
                || strModelCode.equals("MT58")
                || strModelCode.equals("MT62")
                || strModelCode.equals("LGEF")
                || strModelCode.equals("XXC6")
                || strModelCode.equals("SKB7")
                || strModelCode.equals("LGEI")
                || strModelCode.equals("SSNW")
                || strModelCode.equals("SSNY")
                || strModelCode.equals("SSNZ")
                || strModelCode.equals("LGER")
                || strModelCode.equals("SP01")
                || strModelCode.equals("SP02")
                || strModelCode.equals("SKB9")
                || strModelCode.equals("SKB8")
                || strModelCode.equals("LGES")
                || strModelCode.equals("LGEW")
                || strModelCode.equals("HT18")
                || strModelCode.equals("LGEZ")
                || strModelCode.equals("LGEY")
                || strModelCode.equals("MT60")
                || strModelCode.equals("SKY2")
                || strModelCode.equals("SKX3")
                || strModelCode.equals("SSNL")
                || strModelCode.equals("SSNU")
                || strModelCode.equals("SSO0")
                || strModelCode.equals("T001")
                || strModelCode.equals("T002")
                || strModelCode.equals("SKY3")
                || strModelCode.equals("SP06")
                || strModelCode.equals("SP07")
                || strModelCode.equals("SKY4")
                || strModelCode.equals("SP05")
                || strModelCode.equals("KKWJ")
                || strModelCode.equals("SKY6")
                || strModelCode.equals("SSOA")
                || strModelCode.equals("SSR6")
                || strModelCode.equals("SSR7")
                || strModelCode.equals("LGEX")
                || strModelCode.equals("LGEV")
                || strModelCode.equals("SKBA")
                || strModelCode.equals("LGFI")
                || strModelCode.equals("LGFF")
                || strModelCode.equals("SKY7")
                || strModelCode.equals("T004")
                || strModelCode.equals("SP09")
                || strModelCode.equals("LGFJ")
                || strModelCode.equals("KKWK")
                || strModelCode.equals("HT22")
                || strModelCode.equals("MT63")
                || strModelCode.equals("LGFY")
                || strModelCode.equals("LGFL")
                || strModelCode.equals("LGFG")
                  
                || strModelCode.equals("SSR7")
                || strModelCode.equals("SSNV")
                || strModelCode.equals("SSPS")
                || strModelCode.equals("MT59")
                  
                || strModelCode.equals("T005")
                || strModelCode.equals("T006")
                || strModelCode.equals("T007")) {
                bRetVal = true;
        }

        return bRetVal;
    }

    /**
     * Free bytes on the data partition minus a 10 MB reserve, clamped at zero. With 50 MB free the
     * result is 40 MB; with 8 MB free it is 0. findComponentStorageArea compares APK sizes against
     * this reduced figure.
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory(); //내부저장소 root 디렉토리 얻기
        StatFs stat = new StatFs(path.getPath());
        long lBlockSize = stat.getBlockSize();
        long lAvailableBlocks = stat.getAvailableBlocks();
        
        // 10 * 1024 * 1024 = 10,485,760 is computed in int and fits before it is widened to long.
        long useSystem = 10 * 1024 * 1024; //시스템용으로 남겨두는 내장 메모리 10M
        long lRetVal = lBlockSize*lAvailableBlocks - useSystem;
        if (lRetVal < 0)
            lRetVal = 0;
        
        return lRetVal;
    }
    
    /**
     * Capacity of the data partition, block size times block count, with no reserve taken off.
     */
    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory(); //내부저장소 root 디렉토리 얻기
        StatFs stat = new StatFs(path.getPath());
        long lBlockSize = stat.getBlockSize();
        long ltotalBlocks = stat.getBlockCount();
        
        return lBlockSize*ltotalBlocks;
    }
    
    /**
     * Returns -1 for devices outside the sub-memory list, so callers must test isSupportSubMemory
     * or check for the negative value. Otherwise it measures the primary external directory, which
     * on these devices is built-in storage.
     */
    public static long getAvailableSubMemorySize() {
        long lRetVal = -1;
        if (isSupportSubMemory() == true) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long lBlockSize = stat.getBlockSize();
            long lAvailableBlocks = stat.getAvailableBlocks();
            
            lRetVal = lBlockSize*lAvailableBlocks;
        }
        
        return lRetVal;
    }

    /**
     * Returns -1 when isSupportExternalMemory finds no card. On sub-memory devices three codes
     * have their card paths written out here; these match getExternalMemoryPath's paths, and every
     * other code takes its path from that method. On other devices the primary external directory
     * is measured.
     */
    public static long getAvailableExternalMemorySize() {
        long lRetVal = -1;
        if (isSupportExternalMemory() == true) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat;
            
            if (isSupportSubMemory() == true) {
                if (TDUtility.getModelCode().equals("MT58") || TDUtility.getModelCode().equals("MT62")) {
                    stat = new StatFs(path.getPath() + "-ext");
                }
                else if ( TDUtility.getModelCode().equals("XXC6")) {
                    stat = new StatFs(path.getPath() + "/ext_sd");
                }
                else if ( TDUtility.getModelCode().equals("HT18")) {
                    stat = new StatFs(path.getPath() + "/ext_sd");
                }
                else {
                    stat = new StatFs(getExternalMemoryPath());
                }
            }
            else {
                stat = new StatFs(path.getPath());
            }
            long lBlockSize = stat.getBlockSize();
            long lAvailableBlocks = stat.getAvailableBlocks();
            
            lRetVal = lBlockSize*lAvailableBlocks;
        }
        
        return lRetVal;
    }

    /**
     * Capacity of the path from getExternalMemoryPath, or -1 when no card is detected. It relies
     * on that method for both sub-memory and ordinary devices.
     */
    public static long getTotalExternalMemorySize() {
        long lRetVal = -1;
        if (isSupportExternalMemory() == true) {
            String strPath = getExternalMemoryPath();
            StatFs stat = new StatFs(strPath);
            long lBlockSize = stat.getBlockSize();
            long ltotalBlocks = stat.getBlockCount();
            
            lRetVal = lBlockSize*ltotalBlocks;
        }

        return lRetVal;
    }

    /**
     * True exactly when the package manager knows the package; NameNotFoundException is the only
     * outcome treated as "not installed".
     */
    public static boolean isInstallApp(Context context, String strPackageName) {
        boolean bRet = false;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(strPackageName, 0);
            String versionName = packageInfo.versionName;
            bRet = true;
        } catch (PackageManager.NameNotFoundException e) {
            ;
        }

        return bRet;
    }
    
    /**
     * 폰별 구분을 LG, HT, PT, SE, MT, SS, ST로 구분한다.
     * @return
     */
    public static String getVendor() {
        String strVendor = null;
        String strModelCode = TDUtility.getModelCode();

        if (strModelCode != null) {
            if (strModelCode.startsWith("SS")) {
                strVendor = "SS";
            }
            else if (strModelCode.startsWith("MT")) {
                strVendor = "MT";
            }
            else if (strModelCode.startsWith("LG")) {
                strVendor = "LG";
            }
            else if (strModelCode.startsWith("SK")) {
                strVendor = "PT";
            }
            else if (strModelCode.startsWith("XX")) {
                strVendor = "ST";
            }
            else if (strModelCode.startsWith("HT")) {
                strVendor = "HT";
            }
            else if (strModelCode.startsWith("SE")) {
                strVendor = "SE";
            }
        }
        
        return strVendor;
    }

    /**
     * Membership in this fixed list makes isAbleToAutoInstall return false. An empty code is not
     * listed and so counts as not foreign.
     */
    public static boolean isForeignDevice() {
        String strModelCode = TDUtility.getModelCode();
        boolean bRet = false;

        if (strModelCode.equals("HT14") ||
                strModelCode.equals("MT55") ||
                strModelCode.equals("SE02") ||
                strModelCode.equals("MT57") ||
                strModelCode.equals("MT56") ||
                strModelCode.equals("HT11") ||
                strModelCode.equals("SSNL") ||
                strModelCode.equals("SE06") ||
                strModelCode.equals("SE07") ||
                strModelCode.equals("MT59") ||
                strModelCode.equals("SSO0") ||
                strModelCode.equals("KTW1") ||
                strModelCode.equals("KPWB") ||
                strModelCode.equals("KSWS") ||
                strModelCode.equals("SP01") ||
                strModelCode.equals("SKX1") ||
                strModelCode.equals("LGEM") ||
                strModelCode.equals("SSNU") ||
                strModelCode.equals("SP04") ||
                strModelCode.equals("LGEY") ||
                strModelCode.equals("SKX2") ||
                strModelCode.equals("SKX3") ||
                strModelCode.equals("MT60") ||
                strModelCode.equals("KTW4") ||
                strModelCode.equals("HT21") ||
                strModelCode.equals("KTW5") ||
                strModelCode.equals("SKY3") ||
                strModelCode.equals("SP06") ||
                strModelCode.equals("SP07") ||
                strModelCode.equals("SKY4") ||
                strModelCode.equals("SP05") ||
                strModelCode.equals("LGFF") ||
                strModelCode.equals("SP09") ||
                strModelCode.equals("KKWK") ||
                strModelCode.equals("HT22") ||
                strModelCode.equals("MT63") ||
                strModelCode.equals("LGFG") ||
                strModelCode.equals("T006") ||
                strModelCode.equals("T007") ||
                strModelCode.equals("KKWJ") ||
                strModelCode.equals("SKY6") ||
                strModelCode.equals("ZZAL") ||
                strModelCode.equals("ZZAJ") ||
                strModelCode.equals("SP02") ||
                strModelCode.equals("SKX0") ||
                strModelCode.equals("LGEN") ||
                strModelCode.equals("ZZAW") ||
                strModelCode.equals("LGFB") ||
                strModelCode.equals("LGEZ") ||
                strModelCode.equals("LGFC") ||
                strModelCode.equals("SKY0") ||
                strModelCode.equals("SKY1") ||
                strModelCode.equals("SKY2") ||
                strModelCode.equals("LGFD") ||
                strModelCode.equals("T001") ||
                strModelCode.equals("T002") ||
                strModelCode.equals("LGFI") ||
                strModelCode.equals("T004") ||
                strModelCode.equals("LGFJ") ||
                strModelCode.equals("T003") ||
                strModelCode.equals("SKY7") ||
                strModelCode.equals("LGFY") ||
                strModelCode.equals("LGFL") ||
                strModelCode.equals("T005")) {
            bRet = true;
        }

        return bRet;
    }//isForeignDevice()

    /**
     * All three conditions must hold. Because && short-circuits, the constant is tested first:
     * when it is false, no profile lookup or package query runs.
     */
    public static boolean isAbleToAutoInstall() {
        boolean bRetVal = false;
        bRetVal = TDCONSTS.SKT_SEED_SERVICE_INSTALLED &&
                TDUtility.isForeignDevice() == false &&
                isSupportAutoInstallVersion(TDIDownloaderImpl.getInstance().getContext());
        return bRetVal;
    }//isAbleToAutoInstall()
    
    /**
     * 설치되어 있는 Seed 버전이 지원 버전 이상이면 true 처리
     * @return
     */
    public static boolean isSupportAutoInstallVersion(Context cnxt) {
        boolean bRet = false;
        
        if(TDCONSTS.SKT_SEED_SERVICE_INSTALLED) {
            String strSeedVersion = TDUtility.getApplicationVersion(cnxt, "com.skt.skaf.Z0000TSEED");
            
            if(strSeedVersion==null || strSeedVersion.equals("")) {
            } else {
                String[] arrSeedVersion = strSeedVersion.split("[.]");
                String[] arrSupportSeedVersion = "2.13".split("[.]");
                // 앞 두 자리만 비교한다
                int nSeedFront = Integer.parseInt(arrSeedVersion[0]);   int nSeedRear = Integer.parseInt(arrSeedVersion[1]);
                int nSupportSeedFront = Integer.parseInt(arrSupportSeedVersion[0]) ;int nSupportSeedRear = Integer.parseInt(arrSupportSeedVersion[1]);
                
                if (nSeedFront > nSupportSeedFront) {
                    bRet = true;
                } else if (nSeedFront == nSupportSeedFront && nSeedRear >= nSupportSeedRear) {
                    bRet = true;
                } else {
                    bRet = false;
                }
            }
        }
        
        return bRet;
    }

    /**
     * Matches by substring over every installed package name, so any package whose name contains
     * the argument counts. For example, "com.a" matches "com.abc". A null or empty name returns
     * false before the package list is fetched.
     */
    public static boolean checkSeedInstalled(Context cnxt, String strPackageName) {
        boolean bRetVal = false;
        if (strPackageName == null || strPackageName.equals(""))
            return false;

        List<ApplicationInfo> appList = cnxt.getPackageManager().getInstalledApplications(0);
        for(int i = 0; i< appList.size(); i++)
        {
            ApplicationInfo app = appList.get(i);
            if (app.packageName.indexOf(strPackageName) != -1){
                bRetVal = true;
                break;
            }
        }

        return bRetVal;
    }

    public static boolean isNormalContent(int contentType) {
        return TDCONSTS.CONTENT_NORMAL == contentType
                || TDCONSTS.CONTENT_NORMAL_INSTALL == contentType
                || TDCONSTS.CONTENT_COMPONENT == contentType;
    }

    /**
     * Groups the three streamed media types; every other content type, including the normal and
     * ebook ones, returns false.
     */
    public static boolean isRMSContent(int contentType) {
        boolean bRetVal = false;

        if ( contentType == TDCONSTS.CONTENT_VOD || 
                contentType == TDCONSTS.CONTENT_MUSIC || 
                contentType == TDCONSTS.CONTENT_BTV )
            bRetVal = true;

        return bRetVal;
    }

    /**
     * Covers all four reader-based types; makeEBookContentPath chooses a folder for each of them.
     */
    public static boolean isEbookContent(int contentType) {
    	
        return contentType == TDCONSTS.CONTENT_EBOOK 
                             || contentType == TDCONSTS.CONTENT_COMIC 
                             || contentType == TDCONSTS.CONTENT_MAGAZINE 
                             || contentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE;
    }

    /**
     * Returns "" for a missing package. versionName itself may be null for a package that declares
     * no version name, which is why callers test for both null and "".
     */
    public static String getApplicationVersion(Context context, String packageName) {
        String strRetVal = "";

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            strRetVal = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        	
        }

        return strRetVal;
    }

    /**
     * Returns -1 when the package is absent; the exception is printed rather than thrown.
     */
    public static int getAppVersionCode(Context context, String strPackageName) {
        int nAppVersionCode = -1;

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(strPackageName, 0);
            nAppVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } 

        return nAppVersionCode;
    }

    // ver1이 ver2보다 낮으면 return -1, 그 외에는 return 0
    public static int compareVersion(String ver1, String ver2) {
        // Token List
        ArrayList<String> alVerList01 = new ArrayList<String>();
        ArrayList<String> alVerList02 = new ArrayList<String>();

        // Tokenizer
        StringTokenizer st01;
        StringTokenizer st02;

        // Return
        int nRetVal = 0;

        if( !ver1.equals(ver2) ){
            // Init Tokenizer
            st01 = new StringTokenizer(ver1, ".");
            st02 = new StringTokenizer(ver2, ".");

            // Tokenizing .
            while( st01.hasMoreElements() ) {
                String strElement = st01.nextElement().toString();
                alVerList01.add(strElement);
            }
            while( st02.hasMoreElements() ) {
                String strElement = st02.nextElement().toString();
                alVerList02.add(strElement);
            }

            // Compare Version
            int nTokenLen = alVerList02.size();
            int i;
            for(i = 0; i < nTokenLen; i++) {
                // Padding with 0 lets a shorter ver1 be compared position by position against a
                // longer ver2.
                int nLeft = (i < alVerList01.size() ? Integer.parseInt(alVerList01.get(i)) : 0);
                try {
                    int nRight = Integer.parseInt(alVerList02.get(i));

                    if(nLeft < nRight) {
                        nRetVal = -1;
                        break;
                    } else if( nLeft > nRight) {
                        nRetVal = 0;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    nRetVal = -1;
                    break;
                }
            }
            return nRetVal;
        }
        return nRetVal;
    }

    // Android OS Version
    public static String getOSVersion() {
        String strVersion;
        
        strVersion = android.os.Build.VERSION.RELEASE;
        strVersion = strVersion.substring(0, Math.min(3, strVersion.length()));
        if (TDFEATURES.SUPPORT_EMUL) {
            if (strVersion.equals("2.1") == true && strVersion.equals("2.2") == true) {
                strVersion.equals("2.3");
            }
            
            strVersion = "2.3";
        }

        return strVersion;
    }

    public static String getFullOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Gives the card folder's name under the primary external directory, which
     * getExternalMemoryPath and changeBellFolderName append. LG-prefixed codes get "_ExternalSD",
     * except on OS "4.0", where LGES and LGFE get "external_sd" and LGEF gets "sdcard2". Other
     * vendors get "sd" on "2.1" and "external_sd" otherwise.
     */
    public static String getSdCardName() {
        String strName;
        if(TDUtility.getModelCode().startsWith("LG")){
            if("4.0".equals(TDUtility.getOSVersion())){
                if("LGES".equals(TDUtility.getModelCode()) || "LGFE".equals(TDUtility.getModelCode())){
                    return "external_sd";
                } else if("LGEF".equals(TDUtility.getModelCode())){
                    return "sdcard2";
                }
            }
            strName = "_ExternalSD";
        } else {
            if(TDUtility.getOSVersion().equals("2.1") == true)
                strName = "sd";
            else {
                 strName = "external_sd";
            }
        }
        
        return strName;
    }

    /**
     * A lock is held from acquireLockWifi until releaseWifi, and null means not held. This makes
     * repeated acquire calls do nothing while the locks are held.
     */
    private static WifiManager.WifiLock m_wlWifiLock = null;
    private static PowerManager.WakeLock m_wlWakeLock = null;

    /**
     * Keeps the Wi-Fi radio and the CPU awake for a download. The Wi-Fi lock is made
     * non-reference-counted so that a single release frees it. Each lock is created and acquired
     * at most once per release cycle, so one releaseWifi call balances one effective acquire.
     */
    public static void acquireLockWifi(Context context) {
        if (m_wlWifiLock == null) {
            WifiManager mgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            m_wlWifiLock = mgr.createWifiLock("Downloader");
            m_wlWifiLock.setReferenceCounted(false);
            m_wlWifiLock.acquire();
        }

        if (m_wlWakeLock == null) {
            PowerManager pMgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);      
            m_wlWakeLock = pMgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Downloader");
            m_wlWakeLock.acquire();
        }
    }

    /**
     * Clearing the fields after release lets the next acquireLockWifi create fresh locks;
     * exceptions are printed and swallowed.
     */
    public static void releaseWifi() {
        try {
            if (m_wlWifiLock != null) {
                m_wlWifiLock.release();
                m_wlWifiLock = null;
            }

            if (m_wlWakeLock != null) {
                m_wlWakeLock.release();
                m_wlWakeLock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the parent of the files directory, which is the app's data directory. The
     * ApplicationInfo dataDir is used when that parent cannot be obtained, and a null context
     * yields null.
     */
    public static String getRootAppPath(Context context) {
        String strRetVal;

        if (context != null) {
            File dir = context.getFilesDir();
            if(dir != null) {
                if (dir.getParentFile() != null) {
                    strRetVal = dir.getParentFile().getPath();
                    if (strRetVal == null) {
                        strRetVal = context.getApplicationInfo().dataDir;
                    }
                } else {
                    strRetVal = context.getApplicationInfo().dataDir;
                }
            } else {
                strRetVal = context.getApplicationInfo().dataDir;
            }
        } else {
            strRetVal = null;
        }

        return strRetVal;
    }


    /**
     * True only for a non-empty model code starting with "LG"; getSdCardName uses the same prefix
     * test.
     */
    public static boolean isSupportLG() {
    	String strModelCode = getModelCode();
        if(strModelCode != null && strModelCode.equals("") == false && strModelCode.startsWith("LG"))
            return true;
        else
            return false;
    }

    /**
     * Labels the SIM operator code by searching it for two-digit substrings, and the first
     * matching test wins. The whole code is searched, so "45005" contains "05" and gets the first
     * label, and "45002" contains "02" and gets the second. "45006" contains neither "05" nor any
     * of the second label's digits, so it gets the third. No context, no telephony service, or no
     * match leaves "". Emulator builds always get the first label.
     */
    public static String getCarrier() {
        String strNetworkOperatorName = "";

        if (TDFEATURES.SUPPORT_EMUL) {
            strNetworkOperatorName = "SKT";
        } else {
            Context context = TDIDownloaderImpl.getInstance().getContext();

            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);         
                if (telephonyManager != null) {
                    String strNetworkOperator = telephonyManager.getSimOperator();
                    if (strNetworkOperator != null) {
                        if (strNetworkOperator.indexOf("05") != -1) {
                            strNetworkOperatorName = "SKT";
                        } else if (strNetworkOperator.indexOf("02") != -1 || strNetworkOperator.indexOf("04") != -1 || strNetworkOperator.indexOf("08") != -1) {
                            strNetworkOperatorName = "KTF";
                        } else if (strNetworkOperator.indexOf("06") != -1) {
                            strNetworkOperatorName = "LGT";
                        }
                    }
                }
            }   
        }

        return strNetworkOperatorName;
    }

    /**
     * True only for the second or third carrier label from getCarrier; an empty result counts as
     * not another carrier.
     */
    public static boolean isOtherCarrier() {
        boolean bOtherCarrier = false;
        String strCarrier = getCarrier();
        if (strCarrier != null && (strCarrier.equals("KTF") || strCarrier.equals("LGT"))) {
            bOtherCarrier = true;
        }

        return bOtherCarrier;
    }

    /**
     * Plain string search, not XML parsing: it takes the text between the first CDATA opening
     * marker and the first closing marker. "<ERROR_CODE><![CDATA[E01]]></ERROR_CODE>" gives "E01".
     * A missing start marker gives "". A start marker without the end marker makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String getEbookXMLErrorCode(String strXML) {
        String strRetVal;

        if (strXML == null || strXML.equals("") == true)
            strRetVal = "";
        else {
            String strStart = "<ERROR_CODE><![CDATA[";
            String strEnd = "]]></ERROR_CODE>";
            int nStartIndex = strXML.indexOf(strStart);
            int nEndIndex = strXML.indexOf(strEnd);
            strRetVal = (nStartIndex == -1 ? "" : strXML.substring(nStartIndex + strStart.length(), nEndIndex));
        }

        return strRetVal;
    }

    /**
     * Same search as getEbookXMLErrorCode with the product-name markers; only the first occurrence
     * in the reply is returned.
     */
    public static String getEbookTitle(String strXML) {
        String strRetVal;

        if (strXML == null || strXML.equals("") == true)
            strRetVal = "";
        else {
            String strStart = "<PROD_NM><![CDATA[";
            String strEnd = "]]></PROD_NM>";
            int nStartIndex = strXML.indexOf(strStart);
            int nEndIndex = strXML.indexOf(strEnd);
            strRetVal = (nStartIndex == -1 ? "" : strXML.substring(nStartIndex + strStart.length(), nEndIndex));
        }

        return strRetVal;
    }

    /**
     * Same search with the image-URL markers; the URL is returned exactly as it appears inside the
     * CDATA section, with nothing decoded.
     */
    public static String getEbookCoverImgUrl(String strXML) {
        String strRetVal;

        if (strXML == null || strXML.equals("") == true)
            strRetVal = "";
        else {
            String strStart = "<IMG_URL><![CDATA[";
            String strEnd = "]]></IMG_URL>";
            int nStartIndex = strXML.indexOf(strStart);
            int nEndIndex = strXML.indexOf(strEnd);
            strRetVal = (nStartIndex == -1 ? "" : strXML.substring(nStartIndex + strStart.length(), nEndIndex));
        }

        return strRetVal;
    }

    /**
     * These markers have no CDATA wrapper, so "<ResultCode>0</ResultCode>" gives "0".
     * Entity-escaped text is returned unchanged.
     */
    public static String getBTVResultCode(String strXML) {
        String strRetVal;

        if (strXML == null || strXML.equals("") == true)
            strRetVal = "";
        else {
            String strStart = "<ResultCode>";
            String strEnd = "</ResultCode>";
            int nStartIndex = strXML.indexOf(strStart);
            int nEndIndex = strXML.indexOf(strEnd);
            strRetVal = (nStartIndex == -1 ? "" : strXML.substring(nStartIndex + strStart.length(), nEndIndex));
        }

        return strRetVal;
    }

    /**
     * Same tag search for the one-time password element; a missing element gives "".
     */
    public static String getBTVOneTimePassword(String strXML) {
        String strRetVal;

        if (strXML == null || strXML.equals("") == true)
            strRetVal = "";
        else {
            String strStart = "<OTP>";
            String strEnd = "</OTP>";
            int nStartIndex = strXML.indexOf(strStart);
            int nEndIndex = strXML.indexOf(strEnd);
            strRetVal = (nStartIndex == -1 ? "" : strXML.substring(nStartIndex + strStart.length(), nEndIndex));
        }

        return strRetVal;
    }

    /**
     * Same tag search for the download URL element; a missing closing tag throws as in the other
     * extractors.
     */
    public static String getBTVDownloadURL(String strXML) {
        String strRetVal;

        if (strXML == null || strXML.equals("") == true)
            strRetVal = "";
        else {
            String strStart = "<DLURL>";
            String strEnd = "</DLURL>";
            int nStartIndex = strXML.indexOf(strStart);
            int nEndIndex = strXML.indexOf(strEnd);
            strRetVal = (nStartIndex == -1 ? "" : strXML.substring(nStartIndex + strStart.length(), nEndIndex));
        }

        return strRetVal;
    }

    /**
     * Takes everything after the last dot in the whole string. "a/b.epub" gives "epub".
     * "a.pdf?x=1" keeps the query and gives "pdf?x=1". Text without a dot gives "".
     */
    public static String getExtractExtension(String strUrl) {
        // Return
        String strRetVal;

        // Check Url
        if (strUrl == null || strUrl.equals("") == true)
            strRetVal = "";
        else {
            int nEndIndex = strUrl.lastIndexOf(".");
            strRetVal = (nEndIndex == -1 ? "" : strUrl.substring(nEndIndex+1));
        }

        return strRetVal;
    }

    /**
     * STORAGE_SDCARD uses the card path from getExternalMemoryPath, and any other area uses the
     * primary external directory. The type then adds a subfolder with a trailing slash. Other
     * content types get the bare base path without a trailing slash.
     */
    public static String makeEBookContentPath(int nStorageArea, int nContentType) {
        String strFilePath;
        if (nStorageArea == TDCONSTS.STORAGE_SDCARD)
            strFilePath = TDUtility.getExternalMemoryPath();
        else {
            File path = Environment.getExternalStorageDirectory();
            strFilePath = path.getPath();
        }

        if (nContentType == TDCONSTS.CONTENT_EBOOK) {
            strFilePath += "/Tstore/Ebook/";
        } else if (nContentType == TDCONSTS.CONTENT_COMIC) {
            strFilePath += "/Tstore/Comic/";
        } else if (nContentType == TDCONSTS.CONTENT_MAGAZINE || nContentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE) {
            strFilePath += "/Tstore/Magazine/";
        }

        return strFilePath;
    }

    public static Uri StringToUri(String strData) {
        return Uri.parse(strData);
    }

    public static String UriToString(Uri uri) {
        return uri.getPath().toString();
    }
    
    /**
     * 자동설치에 의해 백그라운드나 이벤트 핸들러를 통해 최신버전을 처리하는 지 버전 비교를 통해 확인
     * @param context
     * @return
     */
    public static int selectBindSeedType(Context context) {
        String strOldVersion = getApplicationVersion(context, "com.skt.skaf.Z0000TSEED");//설치된 Seed version
        String strNewVersion = "2.06";
        if (isEmpty(strOldVersion))
            return TDCONSTS.ID_UTILITY_TYPE_OLD;
        
        int nOldVerIndex = strOldVersion.indexOf('.');
        int nOldFront = Integer.valueOf(strOldVersion.substring(0,nOldVerIndex));
        int nOldRear = Integer.valueOf(strOldVersion.substring(nOldVerIndex + 1,strOldVersion.length()));

        int nNewVerIndex = strNewVersion.indexOf('.');
        int nNewFront = Integer.valueOf(strNewVersion.substring(0,nNewVerIndex));
        int nNewRear = Integer.valueOf(strNewVersion.substring(nNewVerIndex + 1,strNewVersion.length()));

        return (nOldFront > nNewFront || (nOldFront == nNewFront && nOldRear >= nNewRear) ? TDCONSTS.ID_UTILITY_TYPE_NEW:TDCONSTS.ID_UTILITY_TYPE_OLD);
    }
    
    /**
     * Same split as selectBindSeedType with the threshold front 2, rear 12. "2.12" and "3.0"
     * return true, "2.11" returns false, and a missing package returns false.
     */
    public static boolean isUseableInstallApk3(Context context) {
        boolean bRetVal = false;
        String strOldVersion = getApplicationVersion(context,"com.skt.skaf.Z0000TSEED");//설치된 Seed version
        if (isEmpty(strOldVersion))
            return false;
        
        int nOldVerIndex = strOldVersion.indexOf('.');
        int nOldFront = Integer.valueOf(strOldVersion.substring(0,nOldVerIndex));
        int nOldRear = Integer.valueOf(strOldVersion.substring(nOldVerIndex + 1,strOldVersion.length()));

        int nNewFront = 2;
        int nNewRear = 12;
        if (nOldFront > nNewFront || (nOldFront == nNewFront && nOldRear >= nNewRear)) {
            bRetVal = true;
        } else {
            bRetVal = false;
        }

        return bRetVal;
    }//isUseableInstallApk3()
    
    /**
     * Returns the first non-loopback address in the platform's interface and address enumeration
     * order. That address may be IPv6, such as a link-local "fe80::..." form. "" is returned when
     * there is none or when the enumeration fails.
     */
    public static String getDeviceIpAddress() {
        String strLocalAddress = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        strLocalAddress = inetAddress.getHostAddress().toString();
                        return strLocalAddress;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
            
        }//try~catch()
        
        return strLocalAddress;
    }//getDeviceIpAddress()
    
    /**
     * 내부 혹은 외부 즉, 컴포넌트가 설치될 곳을 리턴함
     * @param lApkSize
     * @return 0: 내부, 1: SubMemory, 2: 외장 메모리
     */
    public static int findComponentStorageArea(long lApkSize) {
        int nStorageArea = TDCONSTS.STORAGE_MAIN;
        long lAvailableSize = 0;
        if(isSupportSubMemory()) {//SubMemory 지원 단말은 이곳에 먼저 설치한다
            lAvailableSize = getAvailableSubMemorySize();
            if(lApkSize < lAvailableSize) {//SubMemory 용량이 apk용량보다 크면
                return TDCONSTS.STORAGE_SUB;
            }
        }

        lAvailableSize = getAvailableInternalMemorySize();

        if(lApkSize >= lAvailableSize && isSupportExternalMemory()) {//내부 용량이 부족하면 외부 설치
            lAvailableSize = getAvailableExternalMemorySize();
            if(lApkSize < lAvailableSize) {
                nStorageArea = TDCONSTS.STORAGE_SDCARD;
            }
        }

        return nStorageArea;
    }//findComponentStorageArea()
    
    /**
     * 특정 패키지명을 Notification으로 실행할지 여부
     * @param strPackageName
     * @return
     */
    public static boolean isExcuteNotification(String strPackageName) {
        boolean bRetVal = true;
        if(strPackageName==null || strPackageName.equals("")) {
            bRetVal = true;
        } else {
            //이북 뷰어만 false
            if(strPackageName.equals(TDCONSTS.EBOOK_VIEWER_PACKAGE_NAME)) {
                bRetVal = false;
            } else {
                bRetVal = true;
            }
        }
        
        return bRetVal;
    }//isExcuteNotification()

    /**
     * Triple DES in ECB mode with PKCS5 padding over the UTF-8 bytes, then Base64 through
     * TDBase64. The same key string must be given to decrypt. A null or empty text returns ""
     * without touching the cipher, and key problems from getKey propagate as exceptions.
     */
    public static String encrypt(String text, String key) throws Exception {
        String strRetVal;
 
        if (text == null || text.length() == 0) {
            strRetVal = "";
        }
        else {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getKey(key));
     
            byte[] encryptedBytes = cipher.doFinal(text.getBytes("UTF8"));

            strRetVal = new String( TDBase64.encode(encryptedBytes) );
        }

        return ( strRetVal );
    }

    /**
     * Reverses encrypt: Base64-decode, decrypt, then read the bytes as UTF-8. Null or empty input
     * gives "". A different key or damaged text makes doFinal throw, typically a padding error,
     * which reaches the caller.
     */
    public static String decrypt(String text, String key) throws Exception {
        String strRetVal;
 
        if (text == null || text.length() == 0)
            strRetVal = "";
        else {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, getKey(key));
     
            byte[] decryptedBytes = cipher.doFinal(TDBase64.decode(text));
            strRetVal = new String( decryptedBytes, "UTF8" );
        }
 
        return ( strRetVal );
    }
 
    // 3DES Encryption
    public static Key getKey(String keyValue) throws Exception {
        DESedeKeySpec desKeySpec = new DESedeKeySpec(keyValue.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        return keyFactory.generateSecret(desKeySpec);
    }

    // byte to string hex (byte 1개를 Hex of string 2byte로 변환한다)
    public static String byte2hexstr(byte by) {
        int     nHi, nLo, nVal;
        String  strHex;

        // byte to int
        nVal = by & 0x000000FF;

        nHi = nVal / 16;
        nLo = nVal % 16;
        strHex = hex2str(nHi) + hex2str(nLo);
        return strHex;
    }

    // Hex to string (4bit hex to 1byte string)
    public static String hex2str(int n) {
        String strDigit;

        switch (n) {
        case 0: strDigit = "0"; break;
        case 1: strDigit = "1"; break;
        case 2: strDigit = "2"; break;
        case 3: strDigit = "3"; break;
        case 4: strDigit = "4"; break;
        case 5: strDigit = "5"; break;
        case 6: strDigit = "6"; break;
        case 7: strDigit = "7"; break;
        case 8: strDigit = "8"; break;
        case 9: strDigit = "9"; break;
        case 10: strDigit = "a"; break;
        case 11: strDigit = "b"; break;
        case 12: strDigit = "c"; break;
        case 13: strDigit = "d"; break;
        case 14: strDigit = "e"; break;
        case 15: strDigit = "f"; break;
        default: strDigit = "-"; break;
        }

        return strDigit;
    }

    /**
     * Copies as many bytes as fit in the shorter of the two arrays, starting at index 0 in both.
     */
    public static void copyBytes(byte[] byayDes, byte[] byaySrc) {
        copyBytes(byayDes, 0, byayDes.length, byaySrc, 0, byaySrc.length);
    }

    /**
     * Copies min(nDesCount, nSrcCount) bytes from the source offset to the destination offset.
     * Counts that run past either array's end throw ArrayIndexOutOfBoundsException part-way
     * through, leaving earlier bytes already written.
     */
    public static void copyBytes(byte[] byayDes, int nDesOffset, int nDesCount, byte[] byaySrc, int nSrcOffset, int nSrcCount) {
        for (int i = 0, j = 0; i < nDesCount && j < nSrcCount; i++, j++)
        {
            byayDes[i + nDesOffset] = byaySrc[j + nSrcOffset];
        }
    }

    /**
     * Each char is narrowed to its low 8 bits, so ASCII text copies intact while U+0100 becomes
     * 0x00. Copying stops at the shorter of the array and the string.
     */
    public static void copyBytes(byte[] byay, String str) {
        for (int i = 0, j = 0; i < byay.length && j < str.length(); i++, j++) {
            byay[i] = (byte)str.charAt(j);
        }
    }

    /**
     * Two lowercase hex characters per byte. Prefixing "0" and keeping the last two characters
     * pads small values, so 0x05 gives "05" and 0xAB gives "ab". A null array or a zero length
     * returns null, and an nLength larger than the array throws.
     */
    public static String byteToHex(byte []ayby,int nLength)
    {
       if(ayby ==null || nLength ==0)
       {
           return null;
       }
       StringBuffer sb = new StringBuffer(nLength*2);
       for(int i = 0; i< nLength ; i++)
       {
           String strHex ="0"+Integer.toHexString(ayby[i]&0xff);
           sb.append(strHex.substring(strHex.length()-2));
       }
       return  sb.toString();

   }

   public static int extractPortFromURL(String strURL) {

       int nS = strURL.indexOf(":", 8) + 1;
       int nE = strURL.indexOf("/", nS + 1);
       String strPort = strURL.substring(nS, nE);

       return Integer.parseInt(strPort);
   }//extractPortFromURL

   public static String extractHostFromURL(String strURL) {

       int nS = strURL.indexOf("://", 0) + 3;
       int nE = strURL.indexOf(":", nS + 1);
       return strURL.substring(nS, nE);
   }//extractHostFromURL

   // 값이 없거나 null 일경우 처리용
   public static boolean isEmpty(String str) {
       boolean bRetVal = false;
       if (str == null || str.equals("")) {
           bRetVal = true;
       }
       return bRetVal;
   }

   /**
    * Expects six digits of year, month and day followed by one separator digit. Digits 1, 2, 5 and
    * 6 (and 0) place the year in the 1900s, and 3, 4, 7, 8 and 9 in the 2000s. The age is whole
    * days since that date divided by 365, so 7305 days gives 20. Null or empty input returns -1.
    * Shorter or non-numeric input throws from parseInt or substring.
    */
   public static int changeToAge(String strBirthDay) {
       int nAge = -1;

       if (strBirthDay == null || strBirthDay.equals("") == true)
           return nAge;

       // This format yields year, month and day as eight digits, the layout toCalendar parses.
       String strToday = getCurTime(TDUtility.FORMAT_YYYYDDMM);
       String strGenerateBirth = "";

       int nSocialNumSeparator = Integer.parseInt(strBirthDay.substring(6));

       if (nSocialNumSeparator < 3) { //1, 2
           strGenerateBirth = "19" + strBirthDay.substring(0, 6);
       } else if (2 < nSocialNumSeparator && nSocialNumSeparator < 5) { //3, 4
           strGenerateBirth = "20" + strBirthDay.substring(0, 6);
       } else if (4 < nSocialNumSeparator && nSocialNumSeparator < 7) { //5, 6
           strGenerateBirth = "19" + strBirthDay.substring(0, 6);
       } else if (6 < nSocialNumSeparator) { //7, 8
           strGenerateBirth = "20" + strBirthDay.substring(0, 6);
       }

       int nDiffDay = diffDay(strGenerateBirth, strToday);

       nAge = nDiffDay / 365;

       return nAge;
   }

   /**
    * Every field except the year is zero-padded to two digits. The PM adjustment adds 12 to the
    * 12-hour HOUR, so 9:05:03 PM gives "21", "05", "03" and FORMAT_HHMMSS returns "210503". Format
    * values other than the three named cases fall to the default, which joins date and time with
    * an underscore.
    */
   public static String getCurTime(int nFormat) {
       String strYear, strMonth, strDate, strHour, strMinute, strSecond;
       Calendar calendar = Calendar.getInstance();

       strYear = "" + calendar.get(Calendar.YEAR);
       strMonth = "" + (calendar.get(Calendar.MONTH) + 1);

       if (strMonth.length() < 2)
           strMonth = "0" + strMonth;

       strDate = "" + calendar.get(Calendar.DATE);

       if (strDate.length() < 2)
           strDate = "0" + strDate;

       // 12시간제를 24시간제로 변환
       strHour = "" + calendar.get(Calendar.HOUR);
       if (calendar.get(Calendar.AM_PM) == Calendar.PM)
           strHour = "" + (Integer.parseInt(strHour) + 12);
       if (strHour.length() < 2)
           strHour = "0" + strHour;

       strMinute = "" + calendar.get(Calendar.MINUTE);
       if (strMinute.length() < 2)
           strMinute = "0" + strMinute;

       strSecond = "" + calendar.get(Calendar.SECOND);
       if (strSecond.length() < 2)
           strSecond = "0" + strSecond;

       String strRetVal;

       switch (nFormat) {
       case FORMAT_YYYYDDMM:
           strRetVal = strYear + strMonth + strDate;
           break;
       case FORMAT_HHMMSS:
           strRetVal = strHour + strMinute + strSecond;
           break;
       case FORMAT_YYYYDDMMHHMMSS:
           strRetVal = strYear + strMonth + strDate + strHour + strMinute + strSecond;
           break;
       default:
           strRetVal = strYear + strMonth + strDate + "_" + strHour + strMinute + strSecond;
           break;
       }
       return strRetVal;
   }

   /**
    * Both dates are turned into calendars by toCalendar, and the millisecond difference is divided
    * by one day and truncated toward zero. A "to" date earlier than the "from" date gives a
    * negative count.
    */
   public static int diffDay(String strFromTime, String strToTime) {
       Calendar calFrom = toCalendar(strFromTime);
       Calendar calTo = toCalendar(strToTime);

       long lFrom = calFrom.getTimeInMillis();
       return (int) ((calTo.getTimeInMillis() - lFrom) / (24L * 3600L * 1000L));
   }

   /**
    * Reads the first eight characters as year, month and day, with the month converted to
    * Calendar's 0-based form; shorter strings throw. The hour, minute and second are set to zero.
    */
   public static Calendar toCalendar(String strDate) {
       int nYear = Integer.parseInt(strDate.substring(0, 4));
       int nMonth = Integer.parseInt(strDate.substring(4, 6));
       int nDay = Integer.parseInt(strDate.substring(6, 8));
       int nHour = 0;
       int nMinute = 0;
       int nSecond = 0;

       Calendar cal = new GregorianCalendar();

       cal.set(nYear, nMonth - 1, nDay, nHour, nMinute, nSecond);

       return cal;
   }

   /**
    * Turns the hex text into bytes with fromString, then decrypts them with AES in ECB mode with
    * PKCS5 padding, keyed by AOM_KEY's bytes. The plaintext is read with the platform default
    * charset. A bad hex digit or a wrong key throws to the caller.
    */
   static public String aomDecrypt(String cipherText) throws Exception {
       String strRetVal;

       if (!cipherText.equals(null)) {
           KeyGenerator kgen = KeyGenerator.getInstance("AES");
           kgen.init(128);
           byte[] raw = AOM_KEY.getBytes();
           SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
           Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
           cipher.init(Cipher.DECRYPT_MODE, skeySpec);
           byte[] original = cipher.doFinal(fromString(cipherText));

           strRetVal = new String(original);
       } else {
           strRetVal = "";
       }

       return strRetVal;
   }

   /**
    * Counterpart of aomDecrypt. PKCS5 always adds padding, so a 10-byte message becomes one
    * 16-byte block (32 hex characters), and a 16-byte message becomes two blocks (64 characters).
    * The output is lowercase hex from asHex, which fromString reads back.
    */
   static public String aomEncrypt(String aomTokenMsg) throws Exception {
       String strRetVal;

       if (!aomTokenMsg.equals(null)) {
           KeyGenerator kgen = KeyGenerator.getInstance("AES");
           kgen.init(128);
           byte[] raw = AOM_KEY.getBytes();
           SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
           Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
           cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
           byte[] encrypted = cipher.doFinal(aomTokenMsg.getBytes());

           strRetVal = asHex(encrypted);
       } else {
           strRetVal = "";
       }

       return strRetVal;
   }

   /**
    * Pads bytes below 0x10 with a leading zero so every byte takes exactly two characters: 0x0F
    * gives "0f" and 0xFF gives "ff".
    */
   public static String asHex(byte buf[]) {
       StringBuffer strbuf = new StringBuffer(buf.length * 2);
       int nIdx;

       for (nIdx = 0; nIdx < buf.length; nIdx++) {
           if ((buf[nIdx] & 0xff) < 0x10) {
               strbuf.append("0");
           }

           strbuf.append(Long.toString(buf[nIdx] & 0xff, 16));
       }

       return strbuf.toString();
   }

   /**
    * Two characters per byte, in upper or lower case. For odd lengths the first character forms a
    * byte alone, so "abc" becomes 0x0A then 0xBC in a 2-byte array.
    */
   public static byte[] fromString(String hex) {
       int nLen = hex.length();
       byte[] buf = new byte[((nLen + 1) / 2)];

       int nHexPos = 0, nBufPos = 0;
       // 홀수 길이면 앞에 0이 있는 것으로 간주한다
       if (nLen % 2 == 1) {
           buf[nBufPos++] = (byte) fromDigit(hex.charAt(nHexPos++));
       }
       while (nHexPos < nLen) {
           buf[nBufPos++] = (byte) ((fromDigit(hex.charAt(nHexPos++)) << 4) | fromDigit(hex.charAt(nHexPos++)));
       }
       return buf;
   }

   /**
    * Any character outside 0-9, A-F and a-f throws IllegalArgumentException, which aomDecrypt
    * passes on to its caller.
    */
   public static int fromDigit(char ch) {
       if (ch >= '0' && ch <= '9') {
           return ch - '0';
       }
       if (ch >= 'A' && ch <= 'F') {
           return ch - 'A' + 10;
       }
       if (ch >= 'a' && ch <= 'f') {
           return ch - 'a' + 10;
       }
       throw new IllegalArgumentException("'" + "invalid hex digit" + "'" + ch + "'");
   }

   /**
    * Opens a file in another package's files directory through a package context. The read
    * succeeds only if that file's permissions let this app read it, as writeStringWorldReadable's
    * mode allows. A missing package or file throws to the caller. The buffer is sized from
    * available(), the loop reads until the buffer is full or the stream ends, and the bytes are
    * decoded with the default charset.
    */
   public static String readStringWorldReadable(Context context, String strFileName, String strPackageName) throws Exception {
       // parameter (context, filename, packageName)
       // get user data area of different APP

       byte[] abStorageAreaData;
       String strStorageAreaData;

       Context other = context.createPackageContext(strPackageName, Context.CONTEXT_IGNORE_SECURITY);

       FileInputStream fis = other.openFileInput(strFileName);
       int nRead = 0;
       try {
           abStorageAreaData = new byte[fis.available()];

           while (nRead < abStorageAreaData.length) {
               int nCount = fis.read(abStorageAreaData, nRead, abStorageAreaData.length - nRead);
               if (nCount == -1)
                   break;
               nRead += nCount;
           }
       } finally {
           fis.close();
       }
       strStorageAreaData = new String(abStorageAreaData, 0, nRead);

       return strStorageAreaData;
   }

   /**
    * Writes to this app's files directory with world-readable permissions, so another package can
    * read it through readStringWorldReadable. Any existing content is replaced. The text is
    * encoded with the default charset, and any exception is printed rather than thrown.
    */
   public static void writeStringWorldReadable(Context context, String strFileName, String strContent) {
       FileOutputStream fos;
       try {
           fos = context.openFileOutput(strFileName, Context.MODE_WORLD_READABLE);
           fos.write(strContent.getBytes());
           fos.close();
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

   /**
    * Context Resource를 이용해서 파일을 삭제한다.
    * @param context
    * @param strFilePath Root 경로를 제외한 경로 명 Parameter ex) files/xml/user_info_sk.xml --> (X) /xml/user_info_sk.xml --> (O)
    */
   public static void removeFile(Context context, String strFilePath) {
       try {
           String strFullPath = "";
           if (strFilePath.charAt(0) != '/') {
               strFullPath = getAppPath(context) + "/" + strFilePath;
           } else {
               strFullPath = strFilePath;
           }

           File file = new File(strFullPath);
           file.delete();
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

   /**
    * Context Resource를 이용해서 app path를 얻어온다.
    * @param context
    * @return
    */
   public static String getAppPath(Context context) {
       String strAppPath = "";

       try {
           String strPackageName = context.getPackageName();
           ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(strPackageName, 0);
           strAppPath = appInfo.dataDir;
       } catch (Exception e) {
           e.printStackTrace();
       }

       return strAppPath;
   }

   // Tstore/Bell 폴더명을 Tstore/ringtones로 변경한다
   public static void changeBellFolderName() {
       String strRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
       String strSDCardName = getSdCardName();
       String strExtSubPath = strRootPath + "/Tstore/Bell";
       String strExtPath = strRootPath + "/" + strSDCardName + "/Tstore/Bell";

       File fileSub = new File(strExtSubPath);
       if (fileSub.exists() == true) {
           fileSub.renameTo(new File(strRootPath + "/Tstore/ringtones"));
       }

       File fileExt = new File(strExtPath);
       if (fileExt.exists() == true) {
           fileExt.renameTo(new File(strRootPath + "/" + strSDCardName + "/Tstore/ringtones"));
       }
   }

   // Noti 배경이 어두운 단말인지 확인
   public static boolean isNotiDarkBackground() {
       boolean bIsDark = false;

       String strModelCode = TDUtility.getModelCode();

       if(strModelCode.equals("SSMF")
               || strModelCode.equals("SSNT")
               || strModelCode.equals("SSNW")
               || strModelCode.equals("SSNY")
               || strModelCode.equals("SSNZ")
               || strModelCode.equals("SP01")
               || strModelCode.equals("SP02")
               || strModelCode.equals("MT59")
               || strModelCode.equals("SSO0")
               || strModelCode.equals("SP05")
               || strModelCode.equals("SP07")
               || strModelCode.equals("SP06")
               || strModelCode.equals("T002")
               || strModelCode.equals("T001")
               || strModelCode.equals("KSWS")
               || strModelCode.equals("ZZAJ")
               || strModelCode.equals("ZZAW")
               || strModelCode.equals("SSNV")
               || strModelCode.equals("T007")
               || strModelCode.equals("SSPS")
               || strModelCode.equals("T006")
               || strModelCode.equals("T005")
               || strModelCode.equals("SSR7")
               || strModelCode.equals("SSR6")
               || strModelCode.equals("SP09")
               || strModelCode.equals("T004")
               || strModelCode.equals("SSOA")
               || strModelCode.equals("LGFI")
               || strModelCode.equals("KKWK")) {
           bIsDark = true;
       }
       
       // 4.x의 HT18, HT17도 어두운 배경으로 처리
       if(TDUtility.getOSVersion().startsWith("4.") == true && (strModelCode.equals("HT18") || strModelCode.equals("HT17")) ) {
           bIsDark = true;
       }

       return bIsDark;
   }

    // 최신버전의 Tstore가 설치가 되어 있는지 확인함(Combined Market 연동을 위함)
    public static boolean isInstalledCombinedTstore(Context context) {
        boolean bRet = false;
        
        final String NEW_VARSION = "2.90.00";
        String strTstoreVersion = TDUtility.getApplicationVersion(context, "com.skt.skaf.A000Z00040");
        
        if(strTstoreVersion==null  || strTstoreVersion.equals("")) {
        } else {
            String[] arrTstoreVersion = strTstoreVersion.split("[.]");
            String[] arrCombinedTstoreVersion = NEW_VARSION.split("[.]");
            // 앞 두 자리만 비교한다
            int nTstoreFront = Integer.parseInt(arrTstoreVersion[0]); int nTstoreRear = Integer.parseInt(arrTstoreVersion[1]);
            int nCombinedTstoreFront = Integer.parseInt(arrCombinedTstoreVersion[0]) ; int nCombinedTstoreRear = Integer.parseInt(arrCombinedTstoreVersion[1]);
            
            if (nTstoreFront > nCombinedTstoreFront) {
                bRet = true;
            } else if (nTstoreFront == nCombinedTstoreFront && nTstoreRear >= nCombinedTstoreRear) {
                bRet = true;
            } else {
                bRet = false;
            }
        }
        
        return bRet;
    }//isInstalledCombinedTstore()


    /**
     * Only BitmapDrawable instances work; any other Drawable type throws ClassCastException from
     * the cast. A null drawable returns null.
     */
    public static Bitmap DrawableToBitmap(Drawable drawable) {
        if (drawable == null)
            return null;
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * PNG is lossless, so the quality argument of 100 does not change the output; a null bitmap
     * throws.
     */
    public static byte[] BitmapToByteArrayPng(Bitmap bitmap)
    {
        ByteArrayOutputStream baOs = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baOs);
        return baOs.toByteArray();
    }

    /**
     * Created on the first scan request and then reused for every later one; access is not
     * synchronized.
     */
    private static TDMediaScanner m_mediaScanner = null;

    /**
     * Each call hands the path and MIME type to the shared scanner's connectScanner.
     */
    public static void scaningMediaFile(Context context, String strPath, String strMimeType) {
        if (m_mediaScanner == null) {
            m_mediaScanner = new TDMediaScanner();
        }

        m_mediaScanner.connectScanner(context, strPath, strMimeType);
    }

    /**
     * Only FORMAT_YYYYDDMM (1), FORMAT_HHMMSS (2) and FORMAT_YYYYDDMMHHMMSS (3) select their own
     * branch in getCurTime. Because values are shared, FORMAT_DAY (2) produces the time-only form.
     * FORMAT_YYYYDDMM_HHMMSS (0) reaches the default branch and gives date, underscore and time.
     */
    public static final int FORMAT_YEAR           = 0;
    public static final int FORMAT_MONTH          = 1;
    public static final int FORMAT_DAY            = 2;
    public static final int FORMAT_HOUR           = 3;
    public static final int FORMAT_MINUTE         = 4;
    public static final int FORMAT_SECOND         = 5;
    public static final int FORMAT_HHMMSS         = 2;
    public static final int FORMAT_YYYYDDMM       = 1;
    public static final int FORMAT_YYYYDDMM_HHMMSS= 0;
    public static final int FORMAT_YYYYDDMMHHMMSS = 3;

    /**
     * Parses the rating and rounds half up with Math.round: "3.5" gives 4 and "2.4" gives 2. An
     * empty or unparseable string gives 0.
     */
    public static int getStarCount(String strRate)
    {
        int nStarCount = 0;
        if(TDUtility.isEmpty(strRate)) {
            nStarCount = 0;
        } else {
            try {
                Float fRate = Float.parseFloat(strRate);
                nStarCount = Math.round(fRate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return nStarCount;
    }
    
    /**
     * Keeps, in original order, the seeds whose package name equals the argument exactly; seeds
     * with an empty package name are skipped. With no match the result is an empty vector, never
     * null.
     */
    public static Vector<TDSeed> getSeedsVector(Vector<TDSeed> vecSeeds, String strPackageName) {
     
        Iterator<TDSeed> itEPSeeds = vecSeeds.iterator();
        
        Vector<TDSeed> vecReturnSeeds = new Vector<TDSeed>();
        
        while(itEPSeeds.hasNext()) {
            
            TDSeed seed = itEPSeeds.next();
            String strSourcePackageName= seed.getPackageName();
            if(!TDUtility.isEmpty(strSourcePackageName)) {
                if(strSourcePackageName.equals(strPackageName)) {
                    vecReturnSeeds.add(seed);                   
                }
            }
        }
        
        return vecReturnSeeds;
    }
    
    /**
     * Uses contains, so a seed whose OS field lists "2.2,2.3" matches the argument "2.3". Seeds
     * with an empty OS field are skipped.
     */
    public static Vector<TDSeed> getSeedsVectorByOSVer(Vector<TDSeed> vecSeeds, String strOSVersion) {
     
        Iterator<TDSeed> itEPSeeds = vecSeeds.iterator();
        
        Vector<TDSeed> vecSeedsReturn = new Vector<TDSeed>();
        
        while(itEPSeeds.hasNext()) {
            
            TDSeed seed = itEPSeeds.next();
            String strSourceOSVersion= seed.getOSVersion();
            if(!TDUtility.isEmpty(strSourceOSVersion)) {
                if(strSourceOSVersion.contains(strOSVersion)) {
                    vecSeedsReturn.add(seed);                   
                }
            }
        }
        
        return vecSeedsReturn;
    }
    
    /**
     * Returns the first seed whose product ID equals the argument, or null if none does. A null
     * argument throws as soon as a seed with a non-empty ID is reached.
     */
    public static TDSeed getSeedByPID(Vector<TDSeed> vecSeeds, String strProdID) {
        
        Iterator<TDSeed> itEPSeeds = vecSeeds.iterator();
        
        TDSeed seedReturn = null;
        while(itEPSeeds.hasNext()) {
         
            TDSeed seed = itEPSeeds.next();
            String strSourceProdID = seed.getProdID();
            if(!TDUtility.isEmpty(strSourceProdID)) {
                if(strProdID.equals(strSourceProdID)) {
                    seedReturn = seed;
                    break;
                }       
            }
        }
        
        return seedReturn;
    }
    
}

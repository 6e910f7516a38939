/*
 * Gathers the constants the app's code shares: carrier and client version strings, package and
 * file names, broadcast and receiver strings, content, category and product codes, server
 * endpoints, download states and numeric result codes grouped by range. Nearly every member is
 * public static final. The non-final statics (the session and seed-service flags, the retry count,
 * the viewer package and title names, and the four network timeouts) are process-wide mutable
 * state: any class may reassign them at run time, and every later reader sees that value. The
 * class has no methods and holds no instance state.
 */
package com.skt.skaf.Z0000OMPDL.finals;

/**
 * Only static members are declared, so an instance adds nothing; reach every member through the
 * class name.
 */
public class TDCONSTS {

	/////////////////////////////////////
	// 환경 정보 및 설정 값 
	/////////////////////////////////////
	public static final String TELECOM_SKT = "SKT"; 
	public static final String TELECOM_LGT = "LGT";
	public static final String TELECOM_KTF = "KTF";
	/**
	 * Carrier codes are plain strings, so compare them with equals, not ==, when a value may come
	 * from outside these constants.
	 */
	public static final String TSTORE_OTHER_CARRIER = "OTHERS";
	/**
	 * The client versions have three dot-separated parts, while the seed app versions below have
	 * only two, so any comparison between them must handle both forms.
	 */
	public static final String TSTORE_CLIENT_VERSION = "2.15.00";
	public static final String COMBINED_TSTORE_CLIENT_VERSION = "2.90.00"; // combined tstore client 버전
	public static final String TSTORE_CPID = "SHOPCL";
	public static final String SEED_APP_NEW_VERSION = "2.06";
	public static final String SUPPORT_DOWNLOADER_SEED_APP_VERSION = "2.13"; // 다운로더를 지원하는 유틸리티 버전
	
	/**
	 * The three app-stats values are consecutive, from 0 to 2.
	 */
	public static final int APP_STATS_SUPPORT = 0;
	public static final int APP_STATS_NOT_SUPPORT = 1;
	public static final int APP_STATS_NOT_SETUP = 2;
	/**
	 * This flag is not final and starts as true; whatever one caller assigns here is seen
	 * process-wide by every other reader.
	 */
	public static boolean VOD_SESSION_IS_VALID = true;		 // VOD SESSION이 유효한지 여부

	/**
	 * Like the flag above, these two are mutable statics; the retry count starts at 3 and can be
	 * changed at run time.
	 */
	public static boolean SKT_SEED_SERVICE_INSTALLED = false;// SeedService 설치되었는지 여부
	public static int DOWNLOAD_RETRY_COUNT = 3; // retry count
	/**
	 * These package and title names are not final, unlike most members, so they can be reassigned
	 * while the app runs; a title pairs with its package only by name.
	 */
	public static String EBOOK_VIEWER_PACKAGE_NAME = "com.skt.skaf.OA00050017";
	public static String IPUB_VIEWER_PACKAGE_NAME = "com.skt.skaf.OA00261807"; // 프리미어
	public static String VOD_STORAGE_BOX_PACKAGE_NAME = "com.skt.skaf.A000VODBOX"; // storage box pkg name 
	public static String EBOOK_VIEWER_TITLE_NAME = "T store Book";
	public static String IPUB_VIEWER_TITLE_NAME = "T store Book - 프리미어 잡지";// ipub 타이틀명
	public static String SKT_PLAYER_TITLE_NAME = "Media Player";  // skt 플레이어 
	public static String VOD_STORAGE_BOX_TITLE_NAME = "T store VOD";
	public static String COUPON_APP_NAME = "T store 쇼핑";
	/**
	 * The utility types are 100 (old) and 101 (new), with -1 meaning none.
	 */
	public static final int ID_UTILITY_TYPE_NEW = 101;
	public static final int ID_UTILITY_TYPE_OLD = 100;
	public static final int ID_UTILITY_TYPE_NONE = -1;
	
	/**
	 * The CONTENT_ values are declared out of numeric order but no two are equal: they cover -1 to
	 * 13, then 16, 20 and 21, leaving 14, 15, 17, 18 and 19 unused.
	 */
	public static final int CONTENT_NONE = -1;
	public static final int CONTENT_NORMAL = 0;
	public static final int CONTENT_VOD = 1;
	public static final int CONTENT_MUSIC = 2;
	public static final int CONTENT_EBOOK = 3;
	public static final int CONTENT_COMIC = 4;
	public static final int CONTENT_NORMAL_INSTALL = 5;
	public static final int CONTENT_BTV = 6;
	public static final int CONTENT_COMPONENT = 7; //컴포넌트 (배경화면, 연락처 이미지 등)
	public static final int CONTENT_KWAC = 8; // Kapps 위젯 
	public static final int CONTENT_SHOPPING = 9;
	public static final int CONTENT_MP3 = 12;
	public static final int CONTENT_MAGAZINE = 10;	// magazine
	public static final int CONTENT_BELL = 13;                 // 컬러링, 컬러링 북, Flash Bell
	public static final int CONTENT_MUSIC_MULTI = 11;
	/**
	 * Book cover and book content are 20 and 21 here, but 1 and 2 in the DS_CONTENT_ set below, so
	 * never compare a value from one set with a value from the other.
	 */
	public static final int CONTENT_BOOK_COVER = 20;
	public static final int CONTENT_BOOK_CONTENT = 21;
	public static final int CONTENT_INTERACTIVE_MAGAZINE = 16;		
	
	// Combined DS
	public static final int DS_CONTENT_NONE = -1;
	public static final int DS_CONTENT_CONTENT = 2;
	public static final int DS_CONTENT_COVER = 1;			//BOOK_COVER
	public static final int DS_CONTENT_APP = 3;				// 패스앱
	public static final int DS_CONTENT_MULTI_DOWNLOAD = 4;  //재다운로드/prama=-multi (다운로드하면된다.)  세컨드 DLM
	public static final int DS_CONTENT_EBOOK = 5;			// E-book
	public static final int DS_CONTENT_COMIC = 6;			// 만화
	public static final int DS_CONTENT_MAGAZIE = 7;			// 잡지
	public static final int DS_CONTENT_VOD = 8;				// 동영상(영화, 애니메이션, 에듀 등등)
	public static final int DS_CONTENT_MP3 = 9;			    // 음악컨텐츠
	public static final int DS_CONTENT_BELL = 10;			// 컬러링 및 벨소리
	public static final int DS_CONTENT_SINGLE_DOWNLOAD = 11;//재다운로드 ( 시작만 하면된다)  1st DLM
	public static final int DS_CONTENT_APPS = 12;			// K APPS		
	
	public static final String PD_COMPONENT_BILLKEY = "FREE1000000000000000"; // 컴포넌트 빌링키
	/**
	 * Each request command has a response command that differs only in the _REQ/_RES suffix.
	 */
	public static final String COMMAND_REQ_COMIC = "OMP_COMIC_PROD_DETAIL_REQ";
	public static final String COMMAND_RES_COMIC = "OMP_COMIC_PROD_DETAIL_RES";
	public static final String COMMAND_REQ_EBOOK = "OMP_PROD_DETAIL_REQ";
	public static final String COMMAND_RES_EBOOK = "OMP_PROD_DETAIL_RES";
	
	/**
	 * KEY_CONTENT_TYPE holds the standard HTTP header name.
	 */
	public static final String KEY_RESULT_CODE = "ResultCode";
	public static final String KEY_CONTENT_TYPE = "Content-Type";
	
	// K APPS
	public static final String KWAC_PLAYER_AID = "OA00176341";
	public static final String KWAC_PLAYER_FILENAME = "kwacPlayer.apk";
	public static final String KWAC_PLAYER_MIMETYPE = "application/vnd.wac.widget";
	/**
	 * This string equals KWAC_PACKAGE_NAME, so both constants name the same package. Neither
	 * contains KWAC_PLAYER_AID.
	 */
	public static final String K_APPS_WIDGET_PLAYER_PACKAGE_NAME = "org.kwac.widgetmanager";
	/**
	 * The install request and install result actions share one prefix and differ only in their
	 * last segment.
	 */
	public static final String ACTION_KWAC_INSTALL_REQUEST = "org.kwac.action.INSTALL_WIDGET";
	public static final String ACTION_KWAC_INSTALL_RESULT = "org.kwac.action.INSTALL_RESULT";
	public static final String KWAC_PACKAGE_NAME = "org.kwac.widgetmanager";
	
	// CPU_ARCH support
	public static final String ARM_PACKAGE_NAME = "com.skt.skaf.OA00018282";
	public static final String OLD_SKT_INSTALLER = "com.skt.skaf.installer";
	public static final String GAME_CENTER_PACKAGE_NAME = "com.skt.skaf.OA00273701";
	public static final String TSTORE_APP_PACKAGE = "com.skt.skaf.A000Z00040";
	public static final String OMPDL_APP_PACKAGE = "com.skt.skaf.Z0000OMPDL";
	public static final String KEY_OTP = "OTP";
	public static final String KEY_DLURL = "DLURL";
	public static final String TGIFT_APP_PACKAGE = "com.skt.tgift";
	public static final String SKT_SEED_SERVICE_PACKAGE = "com.skt.skaf.Z0000TSEED";
	
	// Broadcast actions
	public static final String BROADCAST_ACTION_ADDED = "com.skt.skaf.Z0000OMPDL.ADDED";
	public static final String BROADCAST_ACTION_COMPLETE = "com.skt.skaf.Z0000OMPDL.COMPLETE";
	public static final String BROADCAST_ACTION_DELETED = "com.skt.skaf.Z0000OMPDL.DELETED";
	public static final String BROADCAST_ACTION_DOWNLOADING = "com.skt.skaf.Z0000OMPDL.DOWNLOADING";
	public static final String BROADCAST_ACTION_ERROR = "com.skt.skaf.Z0000OMPDL.ERROR";
	public static final String BROADCAST_ACTION_FILE_PATH = "com.skt.skaf.Z0000OMPDL.FILEPATH";
	public static final String BROADCAST_ACTION_INSTALLED = "com.skt.skaf.Z0000OMPDL.INSTALLED";
	public static final String BROADCAST_ACTION_INSTALL_START = "com.skt.skaf.Z0000OMPDL.INSTALL_START";
	public static final String BROADCAST_ACTION_PROGRSS = "com.skt.skaf.Z0000OMPDL.PROGRESS";
	public static final String BROADCAST_ACTION_SERVICEABLE = "com.skt.skaf.Z0000OMPDL.SERVICEABLE";
	public static final String BROADCAST_ACTION_SERVICEABLE_ERROR = "com.skt.skaf.Z0000OMPDL.SERVICEABLE_ERROR";
	public static final String BROADCAST_ACTION_STARTED = "com.skt.skaf.Z0000OMPDL.STARTED";
	public static final String BROADCAST_ACTION_STOPPED = "com.skt.skaf.Z0000OMPDL.STOPPED";
	public static final String BROADCAST_ACTION_TOTAL_SIZE = "com.skt.skaf.Z0000OMPDL.TOTALSIZE";
	
	// Receiver action and uri
	public static final String RECEIVER_ACTION_CALLED = "com.skt.skaf.Z0000OMPDL.DOWNLOAD";
	/**
	 * There are twelve URI strings, and they match by name the twelve DS_CONTENT_ kinds other than
	 * DS_CONTENT_NONE. The CONTENT and COVER entries hold BOOK_CONTENT and BOOK_COVER.
	 */
	public static final String RECEIVER_URI_APP = "APP";
	public static final String RECEIVER_URI_APPS = "APPS";
	public static final String RECEIVER_URI_BELL = "BELL";
	public static final String RECEIVER_URI_COMIC = "COMIC";
	public static final String RECEIVER_URI_CONTENT = "BOOK_CONTENT";
	public static final String RECEIVER_URI_COVER = "BOOK_COVER";
	public static final String RECEIVER_URI_EBOOK = "EBOOK";
	public static final String RECEIVER_URI_MAGAZINE = "MAGAZINE";
	public static final String RECEIVER_URI_MP3 = "MP3";
	public static final String RECEIVER_URI_MULTI_DOWNLOAD = "MULTI_DOWNLOAD";
	public static final String RECEIVER_URI_SINGLE_DOWNLOAD = "SINGLE_DOWNLOAD";
	public static final String RECEIVER_URI_VOD = "VOD";
	
	// Flash Player fileName and mimeType
	public static final String FLASH_PLAYER_FILENAME = "flashPlayer.apk";
	public static final String FLASH_PLAYER_MIMETYPE = "application/x-shockwave-flash";
	/**
	 * This package name ends with FLASH_PLAYER_AID, and the widget package below ends with
	 * WIDGET_PLAYER_AID. If an AID changes, its package name must change with it.
	 */
	public static final String FLASHPALYER_PACKAGE_NAME = "com.skt.skaf.OA00042865";
	public static final String WIDGETPALYER_PACKAGE_NAME = "com.skt.skaf.OA00018158";
	public static final String FLASH_PLAYER_AID = "OA00042865";
	public static final String WIDGET_PLAYER_FILENAME = "widgetPlayer.apk";
	/**
	 * This absolute path sits in a directory named after TSTORE_APP_PACKAGE and ends with
	 * WIDGET_PLAYER_FILENAME. FLASH_PLAYER_FILEPATH is built the same way from
	 * FLASH_PLAYER_FILENAME. Renaming a file name constant leaves its path out of step unless the
	 * path is edited too.
	 */
	public static final String WIDGET_PLAYER_FILEPATH = "/data/data/com.skt.skaf.A000Z00040/app_apps/widgetPlayer.apk";
	
	public static final String FLASH_PLAYER_FILEPATH = "/data/data/com.skt.skaf.A000Z00040/app_apps/flashPlayer.apk";
	public static final String WIDGET_PLAYER_MIMETYPE = "application/x-widget-app";
	public static final String WIDGET_PLAYER_AID = "OA00018158";//위젯

	public static final String MDN_ENCRYPTION_KEY = "YOUR_MDN_ENCRYPTION_KEY";
	public static final int ID_NOTIFI_DOWN_COMPLETE = 1011;         // notification 다운로드 완료
	public static final String RMS_SERVER_IP_COMMERCIAL = "203.0.113.14";
	/**
	 * Ports in this class are Strings, not ints, so they must be parsed before any numeric use.
	 */
	public static final String RMS_SERVER_PORT = "8101";
	/**
	 * The test carrier equals the first carrier code above. The three test values are fixed
	 * strings.
	 */
	public static final String TEST_CARRIER = "SKT";	
	public static final String TEST_MDN = "01012345678";
	public static final String TEST_MODEL = "SSNT";	
	
	/**
	 * The CT codes for VOD, e-book (CT19, CT20) and comic (CT21 to CT24, CT26) share one code
	 * space with no repeats, so one CT code names exactly one kind. CTXX means none.
	 */
	public static final String VOD_TYPE_NONE = "CTXX";

	public static final String VOD_TYPE_CARTOON = "CT04";
	public static final String VOD_TYPE_MUSIC = "CT05";
	public static final String VOD_TYPE_BROADCAST = "CT06";
	public static final String VOD_TYPE_MOVIE = "CT07";
	public static final String VOD_TYPE_EDU = "CT08";	
	
	// Combined DS
	public static final String VOD_TYPE_SINGLE_MOVIE = "CT13";  //단편영화
	public static final String VOD_TYPE_SERIES_MOVIE = "CT14";
	public static final String VOD_TYPE_SERIES_EDU = "CT15";
	public static final String VOD_TYPE_SERIES_SKT = "CT16";
	public static final String VOD_TYPE_ANI = "CT10";
	public static final String VOD_TYPE_MAGAZINE = "CT09";//시사교양
	/**
	 * The category codes are DPXX for none, DP00 for all, then DP01 to DP09 and DP13 to DP16.
	 * Comic (DP14) is declared before e-book (DP13).
	 */
	public static final String CATEGOTY_TYPE_NONE = "DPXX";
	public static final String CATEGOTY_TYPE_GAME = "DP01";
	public static final String CATEGOTY_TYPE_PHONE ="DP02";
	public static final String CATEGOTY_TYPE_FUN = "DP03";
	public static final String CATEGOTY_TYPE_LIFE = "DP04";
	public static final String CATEGOTY_TYPE_MUSIC= "DP05";
	public static final String CATEGOTY_TYPE_CARTOON= "DP06";
	public static final String CATEGOTY_TYPE_MOVIE= "DP07";
	public static final String CATEGOTY_TYPE_EDU = "DP08";
	public static final String CATEGOTY_TYPE_VOD= "DP09";
	public static final String CATEGOTY_TYPE_COMIC = "DP14";
	public static final String CATEGOTY_TYPE_EBOOK = "DP13";
	public static final String CATEGOTY_TYPE_SHOPPING= "DP15";
	public static final String CATEGOTY_TYPE_ALL = "DP00";//중분류 없음
	public static final String CATEGOTY_TYPE_SALE= "DP16"; //할인코너(프리미엄 전용)
	
	// 정산 카테고리
	public static final String SETTLE_CATEGORY_BELL = "DP04002";
	public static final String SETTLE_CATEGORY_COLORING = "DP04001";
	
	/////////////////////////////////
	public static final String VOD_TYPE_QH_HIGH_DEFINITION = "고화질HQ";
	public static final String VOD_TYPE_NORMAL_DEFINITION = "일반화질";
	public static final String VOD_TYPE_HD_HIGH_DEFINITION = "초고화질HD";
	/**
	 * The charged and free 3G ports differ, and Wi-Fi has a third port.
	 */
	public static final String SERVER_IP_COMMERCIAL = "203.0.113.90";
	public static final String SERVER_IP_STAGING = "203.0.113.91";
	public static final String SERVER_PORT_3G_FREE = "7044";
	public static final String SERVER_PORT_3G_CHARGE = "7004";
	public static final String SERVER_PORT_WIFI = "9104";
	
	public static final String RMS_SERVER_IP_STAGING = "203.0.113.20";

	/**
	 * The MP3 and BTV blocks hold the same value in each corresponding field. The staging IP is
	 * also the same as RMS_SERVER_IP_STAGING.
	 */
	public static final String MP3_SERVER_IP_COMMERCIAL = "203.0.113.15";
	public static final String MP3_SERVER_IP_STAGING = "203.0.113.20";
	public static final String MP3_SERVER_3G_STAGING_PORT = "8201";
	public static final String MP3_SERVER_3G_COMMERCIAL_PORT = "8204";
	public static final String MP3_SERVER_WIFI_STAGING_PORT = "446";
	public static final String MP3_SERVER_WIFI_COMMERCIAL_PORT = "444";
		
	public static final String BTV_SERVER_IP_COMMERCIAL = "203.0.113.15";
	public static final String BTV_SERVER_IP_STAGING = "203.0.113.20";
	public static final String BTV_SERVER_3G_STAGING_PORT = "8201";
	public static final String BTV_SERVER_3G_COMMERCIAL_PORT = "8204";
	public static final String BTV_SERVER_WIFI_STAGING_PORT = "446";
	public static final String BTV_SERVER_WIFI_COMMERCIAL_PORT = "444";
	
	/////////////////electronic media///////////////////	
	public static final String EBOOK_TYPE_SINGLE = "CT19";	//단일
	public static final String EBOOK_TYPE_SERIES= "CT20";	
	/**
	 * The commercial e-book URL's host equals MP3_SERVER_IP_COMMERCIAL, and the staging URL's host
	 * equals MP3_SERVER_IP_STAGING. The develop URL differs from both in host, port and path.
	 */
	public static final String RMS_EBOOK_URL_COMMERCIAL = "http://203.0.113.15:8500/dlm_inf/dlm.omp";
	public static final String RMS_EBOOK_URL_STAGING = "http://203.0.113.20:8500/dlm_inf/dlm.omp";
	public static final String RMS_EBOOK_URL_DEVELOP = "http://203.0.113.65:8600/dlm_if/dlm.omp";
	
	//서비스 타입
	public static final String PD_TYPE_CHARGE = "PD000601";
	public static final String PD_TYPE_FREE = "PD000604";
	public static final String PD_TYPE_RSS_CHARGE = "PD000605";
	public static final String PD_TYPE_RSS_FREE = "PD000606";
	
	// VOD 다운로드 지원 타입
	public static final int PD_VOD_SUPPORT_WIFI_DOWNLOAD = 0;
	public static final int PD_VOD_SUPPORT_DOWNLOAD = 1;
	public static final int PD_VOD_SUPPORT_3G_DOWNLOAD = 2;
	/////////////////////////////////////////////////////////
	public static final int STATE_READY = 0;		
	public static final int STATE_RUNNING = 1;	
	public static final int STATE_READY_STOP = 2;		
	public static final int STATE_STOP = 3;			
	public static final int STATE_COMPLETE = 4;		
	public static final int STATE_INSTALL_START = 5;
	public static final int STATE_INSTALL_COMPLETE = 6;		
	public static final int STATE_ERROR = 7;		
	public static final String ECLARE_SDCARD_NAME = "sd";	
	public static final String LG_SDCARD_NAME = "_ExternalSD";// LG_P925	
	public static final String KT_TAKE_SDCARD_NAME = "/external_sd"; // KT sky
	/**
	 * The commercial server is given as a host name and the staging server as an IP, so code that
	 * reads these must accept either form.
	 */
	public static final String BELL_SERVER_IP_COMMERCIAL = "bell-server.example";//서버 IP
	public static final String BELL_SERVER_IP_STAGING    = "203.0.113.26";//서버 IP	
	public static final String BELL_SERVER_3G_PORT       = "8080";         //공통 Port
	public static final String BELL_SERVER_WIFI_PORT     = "443";	 	   //공통 Port	
	/**
	 * These are indices, not seconds: BELL_TIME_60 is 1, not 60.
	 */
	public static final int BELL_TIME_40 = 0;
	public static final int BELL_TIME_60 = 1;	// BELL 정보 return type - 40초 or 60초
				
	/**
	 * These are also indices: MP3_QUALITY_192 is 1, not the bit rate.
	 */
	public static final int MP3_QUALITY_128 = 0;
	public static final int MP3_QUALITY_192 = 1;
	/**
	 * 10485760 is 10 × 1024 × 1024 bytes. ERROR_EXCEED_TEN_MEGA is the result code that goes with
	 * it.
	 */
	public static final int TEN_MEGA_BYTES = 10485760;
	
	 // ERROR type
	public static final int ERROR_TYPE_UNKOWN = -1;
	public static final int ERROR_TYPE_REQUEST_DOWNLOAD = 0;
	public static final int ERROR_TYPE_IS_SERVICEABLE = 1;
	public static final int ERROR_TYPE_START = 2;
	public static final int ERROR_TYPE_STOP = 3;
	public static final int ERROR_TYPE_INSTALL = 4;
	public static final int ERROR_TYPE_DELETE = 5;
	
	public static final String TSTORE_UTILITY_AID = "Z0000TSEED";
	public static final String BTV_MIME_TYPE_SKM = "video/skm";
	public static final String BTV_MIME_TYPE_MP4 = "video/mp4";
	/**
	 * These product IDs are ten-digit strings with leading zeros; keeping them as Strings keeps
	 * those zeros.
	 */
	public static final String VOD_BOX_PID_STAGING = "0000045214";
	public static final String VOD_BOX_PID_COMMERCIAL = "0000196700";
	
	/**
	 * The player types run from 0 (none) to 3.
	 */
	public static final int PLAYER_TYPE_NONE	= 0;			// 플레이어 Type: None
	public static final int PLAYER_TYPE_WIDGET	= 1;			// 플레이어 Type: Widget
	public static final int PLAYER_TYPE_FLASH	= 2;			// 플레이어 Type: Flash    
	public static final int PLAYER_TYPE_KWAC	= 3;			// 플레이어 Type: KWAC
	/**
	 * Among the result codes (ERROR_ other than ERROR_TYPE_, plus APK_INSTALL_), no two values are
	 * equal. Every one is negative except ERROR_NO_ERROR (0) and ERROR_INTERFACE (10000). Most
	 * groups are a base value in the hundreds with details counting down from it, such as -100 for
	 * network and -101 for a wrong address.
	 */
	public static final int ERROR_UNKOWN	= -1;			// 에러코드
	public static final int ERROR_NO_ERROR	= 0;			// 에러코드
	public static final int ERROR_NOT_EXIST	= -3;
	public static final int ERROR_WRONG_ARGUMENT	= -2;			// 에러코드
	/**
	 * The install codes are -4, -5, -202, -555 and -5202. -202 does not clash with the file group,
	 * because that group skips -202.
	 */
	public static final int APK_INSTALL_FAIL_APK_PROBLEM = -5202;
	public static final int APK_INSTALL_OUT_OF_SPACE_CODE = -4;
	public static final int APK_INSTALL_FILE_NOT_EXIST      = -5;
	public static final int APK_INSTALL_FAIL_FROM_PACKAGE_MANGER_CODE = -202;
	public static final int APK_INSTALL_CANCELLED = -555;
	//////////////////////////////////////////////////////////////////
	public static final int ERROR_INTERFACE	= 10000;		// 에러인터페이스 에러 시작
	/**
	 * Internal errors run from -900 to -905.
	 */
	public static final int ERROR_INTERNAL		= -900;		// internal error 시작	
	public static final int ERROR_INTERNAL_NO_MDN	= -901;		// EBOOK_MDN_NOT_FOUND	
	public static final int ERROR_INTERNAL_BIND_FIALED	= -902;		//EBOOK_BIND_FAILED	
	public static final int ERROR_INTERNAL_NOW_INSTALLING	= -903;		//EBOOK_ERROR_NOW_INSTALLING	
	public static final int ERROR_BILLKEY_NOT_FOUND	= -904;		// eBook, IPUB,Comic
	public static final int ERROR_ENCRYPT_FAIL	= -905;
											
	/**
	 * These two codes sit apart from the hundreds groups, at -1100 and -1000.
	 */
	public static final int ERROR_ANOTHER_BINDING	= -1100;		// 다른 다운로드 모드로 바인딩한 경우
	public static final int ERROR_EXCEED_TEN_MEGA  = -1000;     // Mp3 다운로드시. 10M 넘는경우.
	
	/**
	 * Purchase and download conflicts run from -700 to -703.
	 */
	public static final int ERROR_GRAD_CONFIRM_FAIL	= -700;
	public static final int ERROR_NOT_PURCHASE	= -701;
	public static final int ERROR_TSTORE_DOWNLOADING = -702;
	public static final int ERROR_TGIFT_DOWNLOADING = -703;
	
	/**
	 * Network codes run from -100 down to -125. The MP3 and bell codes (-122 to -125) lie past
	 * ERROR_NETWORK_MAX (-121), so a range test bounded by that constant does not include them.
	 */
	public static final int ERROR_NETWORK	= -100;		// Error: Network 오류
	public static final int ERROR_NETWORK_WRONG_ADDRESS	= -101;
	public static final int ERROR_NETWORK_CONNECT_FAIL	= -102;
	public static final int ERROR_NETWORK_DOWNLOAD_FAIL	= -103;
	public static final int ERROR_NETWORK_NO_RESPONSE	= -104;
	public static final int ERROR_NETWORK_WRONG_RESPONSE	= -105;
	public static final int ERROR_NETWORK_NO_CONNECTION	= -106;
	public static final int ERROR_NETWORK_WRONG_PROTOCOL	= -107;
	public static final int ERROR_NETWORK_IS_NOT_WIFI	= -108;
	public static final int ERROR_NETWORK_TIMEOUT	= -109;
	public static final int ERROR_NETWORK_INVALID_SESSION	= -110;
	public static final int ERROR_NETWORK_NOT_USING_MOBILE	= -111;
	public static final int ERROR_DD_READ_FAIL	= -112;
	public static final int ERROR_METAFILE_READ_FAIL	= -113;
	public static final int ERROR_BUF_ALLOC_FAIL	= -114;
	public static final int ERROR_RMS_READ_FAIL	= -115;
	public static final int ERROR_RMS_DOWNLOAD_FAIL	= -116;
	public static final int ERROR_BTV_DOWNLOAD_FAIL	= -117;
	public static final int ERROR_MEDIA_DD_RESPONSE_FAIL	= -118;
	public static final int ERROR_BTV_DD_RESPONSE_FAIL	= -119;
	public static final int ERROR_SSL_PROTOCOL_READ_FAIL	= -120;
	public static final int ERROR_NETWORK_MAX	= -121;
	public static final int ERROR_MP3_DD_RESPONSE_FAIL	= -122;
	public static final int ERROR_MP3_DOWNLOAD_FAIL	= -123;
	public static final int ERROR_BELL_DD_RESPONSE_FAIL	= -124;
	public static final int ERROR_BELL_DOWNLOAD_FAIL	= -125;
	
	/**
	 * Content codes run from -300 to -306.
	 */
	public static final int ERROR_CONTENT	= -300;		// Error: Content 오류
	public static final int ERROR_CONTENT_PARSE_FAIL	= -301;
	public static final int ERROR_OS_VERSION_NOT_MATCH	= -302;
	public static final int ERROR_CONTENT_NOT_PURCHASE	= -303;
	public static final int ERROR_SYSTEM_BUSY = -304;// TGIFT
	public static final int ERROR_SYSTEM_ERROR = -305;
	public static final int ERROR_NOT_FOUND_CONTENTS = -306;
	
	/**
	 * File codes are declared out of order and skip -202. The codes -209, -210 and -211 lie past
	 * ERROR_FILE_MAX (-208).
	 */
	public static final int ERROR_FILE	= -200;		// Error: Input/Output 에러
	public static final int ERROR_FILE_OPEN_FAIL	= -201;
	public static final int ERROR_FILE_NOT_EXIST	= -203;
	public static final int ERROR_FILE_MAX	= -208;
	public static final int ERROR_FILE_NOT_SUPPORT_SD_CARD	= -204;
	public static final int ERROR_FILE_SHORT_STORAGE_DOWN	= -209; //내장공간 부족
	public static final int ERROR_FILE_WRITE_FAIL	= -205;
	public static final int ERROR_FILE_INSTALL_FAIL	= -206;
	public static final int ERROR_FILE_DELETE_FAIL	= -207;
	public static final int ERROR_FILE_SHORT_STORAGE_INSTALL = -211; //내장공간 부족
	public static final int ERROR_FILE_PATH_UNUSEABLE = -210;
		
	/**
	 * State codes are -400 and -401.
	 */
	public static final int ERROR_STATE	= -400;		// Error: 본 서비스에서 정의하지 않았거나 기타 사항
	public static final int ERROR_STATE_ADD_FAIL	= -401;
	
	// 단말 정보 불일치
	public static final int ERROR_NOT_EQUAL_VM_VERSION	= -500;
	public static final int ERROR_NOT_EQUAL_DEVICE_SOUND	= -501;
	public static final int ERROR_NOT_EQUAL_DEVICE_COLOR	= -502;
	public static final int ERROR_WIPI_LCD_SIZE	= -503;
	public static final int ERROR_NOT_EQUAL_LCD_SIZE	= -504;
	public static final int ERROR_NOT_EQUAL_CPU_INFO	= -505;
	public static final int ERROR_NOT_EQUAL_DRM	= -506;
	public static final int ERROR_NOT_EQUAL_GIGA_VERSION	= -507;
	public static final int ERROR_NOT_EQUAL_3D_SOUND	= -508;
	public static final int ERROR_NOT_EQUAL_VIRTUAL_KEY	= -509;
	public static final int ERROR_NOT_EQUAL_OS_TYPE	= -510;
	public static final int ERROR_NOT_EQUAL_OS_VERSION	= -511;
	public static final int ERROR_NOT_EQUAL_TOUCH_TYPE	= -512;
	public static final int ERROR_DCD_PROVISIONING	= -513;
	public static final int ERROR_DEVICE_MAPPING	= -514;
	public static final int ERROR_NOT_EQUAL_FLASH_ENGINE	= -515;
		
	/**
	 * The install codes cover -600 to -619, with -605 declared apart further down, -613 declared
	 * after -614, and -699 for a general KWAC error.
	 */
	public static final int ERROR_NOT_EXIST_KWAC_INSTALLER	= -600;
	public static final int ERROR_CANCEL_INSTALL_BY_USER	= -601;
	public static final int ERROR_EXPIRED_CERTIFICATE	= -602;
	public static final int ERROR_INVALID_SIGN	= -603;
	public static final int ERROR_DAMAGED_FILE	= -604;
	public static final int ERROR_NOT_SUPPORT_SIDELOADING	= -606;
	public static final int ERROR_FAIL_BY_PARENTALMODE	= -607;
	public static final int ERROR_NOT_ENOUGH_MEMORY	= -608;
	public static final int ERROR_WRONG_FILE_PATH	= -609;
	public static final int ERROR_NOT_SUPPORT_FEATURE	= -610;
	public static final int ERROR_FILE_DELETE	= -611;
	public static final int ERROR_SECURITY_MODULE	= -612;
	public static final int ERROR_HANDLER_MESSAGE	= -614;
	public static final int ERROR_THREAD_KILL	= -613;
	public static final int ERROR_DEFAULT_POLICY	= -615;
	public static final int ERROR_TEST_SIGN	= -616;
	public static final int ERROR_SETTING_DEVELOPER_MODE	= -617;
	public static final int ERROR_NOT_DISTRIBUTE_APP	= -618;
	public static final int ERROR_NOT_SUPPORT_PROVIDER	= -619;
	public static final int ERROR_KWAC	= -699;
											
	public static final int ERROR_ALREADY_INSTALL_REQUEST	= -605;		 	   // Kapps 
	
	/**
	 * Grade values are 0, 1, 2 and 4, with -1 for none. Nothing uses 3, so any table indexed by
	 * grade needs room for index 4.
	 */
	public static final int GRADE_ALL	= 0;
	public static final int GRADE_12	= 1;
	public static final int GRADE_15	= 2;
	public static final int GRADE_19	= 4; 
	public static final int GRADE_NONE	= -1;
	
	/**
	 * The login types run from 0 to 2.
	 */
	public static final int LOGIN_TYPE_NORMAL	= 0;
	public static final int LOGIN_TYPE_MAIN	= 1;
	public static final int LOGIN_TYPE_SESSION	= 2;
	
	/////////////////////////// DownLoader PART end/////////////////////
	public static final int DETAIL_MORE_IMAGE_TYPE_NONE	= -1;
	public static final int DETAIL_MORE_IMAGE_TYPE_ANOTHER	= 0;
	public static final int DETAIL_MORE_IMAGE_TYPE_RECOM	=  1; 
	
	/**
	 * Several of these strings repeat: external_sd, /external_sd and /ext_sd each appear twice, so
	 * two constants with the same value cannot tell their devices apart.
	 */
	public static final String FROYO_SDCARD_NAME = "external_sd";
	public static final String HTC_HOLIDAY_SDCARD_NAME = "/ext_sd";
	public static final String LG_ICS_SDCARD_NAME = "external_sd";
	public static final String LG_ICS_SU660_SDCARD_NAME = "sdcard2";
	public static final String XOOM_ICS_SDCARD_NAME = "/external1";
	public static final String SHV_E150S_SDCARD_NAME = "/Storages/sd/mmcblk1";
	public static final String SHV_E150S_SDCARD_NAME_2 = "/Storages/sd/mmcblk2";
	public static final String MB860_XT910S_SDCARD_NAME = "-ext";
	public static final String SKT_830S_SDCARD_NAME = "/external_sd";
	
	public static final String SK_S170_SDCARD_NAME = "/ext_sd";
	
	// PDL interface ContentType Definition  
	public static final int IMG_TYPE_NONE = -1;					// NONE	
	public static final int IMG_TYPE_BANNER = 0;				// 배너이미지	
	public static final int IMG_TYPE_DETAIL = 1;				// 상세이미지	
	public static final int IMG_TYPE_LIST = 2;				// 리스트이미지	
	public static final int IMG_TYPE_PREVIEW = 3;				// 미리보기 SMALL	
	public static final int IMG_TYPE_PREVIEW_FULL_SCREEN = 4;	// 미리보기 FULL SCREEN	
	public static final int IMG_TYPE_MULTI_MUSIC = 5;			// 가수, 앨범, 테마 이미지가 리스트로 받을 때 사용	
	
	// CHECK DOWNLOAD STORAGE
	public static final int STORAGE_NONE = -1;	
	public static final int STORAGE_MAIN = 0;	
	public static final int STORAGE_SUB = 1;	
	public static final int STORAGE_SDCARD = 2;	
	
	//VOD Definition
	public static final int VOD_NORMAL_DEFINITION = 0;	//일반화질
	public static final int VOD_HIGH_DEFINITION = 1;	//고화질HQ
	public static final int VOD_HD_HIGH_DEFINITION = 2;	//초고화질HD
	
	/**
	 * Series order types start at 1, not 0.
	 */
	public static final int SERIES_ORDER_TYPE_LATEST = 1;//LATEST 1개 가져와서. 매수
	public static final int SERIES_ORDER_TYPE_REGISTER = 2;	//등록순
	public static final int SERIES_ORDER_TYPE_NOT_BUY = 3;//미수 2개 가져와서 안사진거. Default
	
	/**
	 * The four timeouts are in milliseconds and are not final: 15000 is 15 s for the general case,
	 * and 5000 is 5 s for music. A reassignment affects every later reader.
	 */
	public static int NETOWRK_CONNECT_TIMEOUT = 15000;		// Network Default Timeout = 15sec
	public static int NETOWRK_READ_TIMEOUT = 15000;		// Network Default Timeout = 15sec	
	public static int NETOWRK_MUSIC_CONNECT_TIMEOUT = 5000;		// Music의 경우 Network Default Timeout = 5sec
	public static int NETOWRK_MUSIC_READ_TIMEOUT = 5000;		// Music의 경우 Network Default Reading Timeout = 5sec	
	
	//Comic 타입
	public static final String COMIC_TYPE_COMIC_SERIES = "CT21";				// 코믹 스트립		
	public static final String COMIC_TYPE_COMIC = "CT22";				// 일반 만화			
	public static final String COMIC_TYPE_WEPTOON = "CT23";				// 웹툰	
	public static final String COMIC_TYPE_MAGAZINE = "CT24";				// 매거진(시사, 교양 등)				
	public static final String COMIC_TYPE_INTERACTIVE_MAGAZINE = "CT26";	// 프리미엄 잡지	
	
	//Comic 매거진 잡지,스트립,단행본 구분
	public static final int COMIC_SERIES_TYPE_SERIES = 0;	
	public static final int COMIC_SERIES_TYPE_BOOK = 1;		
	public static final int COMIC_SERIES_TYPE_MAGAZINE = 2;	
	
	//Comic 매거진 더보기에 필요한 타입
	public static final int COMIC_SERISE_MORE_TYPE_NONE = -1;
	public static final int COMIC_SERISE_MORE_TYPE_STRIP = 0;	
	public static final int COMIC_SERISE_MORE_TYPE_BOOK = 1;		
	public static final int COMIC_SERISE_MORE_TYPE_MAGAZINE = 2;
	
	/**
	 * -99 matches no result code, CONTENT_NONE (-1) or any other int constant in this class, so it
	 * stands for an unknown size without clashing.
	 */
	public static final int CONTENT_SIZE_UNKOWN = -99;
}

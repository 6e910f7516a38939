package com.skt.skaf.Z0000OMPDL.protocol;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.skt.skaf.Z0000OMPDL.data.TDData;
import com.skt.skaf.Z0000OMPDL.data.TDVODProductDetailData;
import com.skt.skaf.Z0000OMPDL.downloader.TDIDownloaderImpl;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

/**
 * 이미지 정보를 가져오기 위한 Protocol
 * 
 */
public class TDProtImg extends TDProtBase {
    /* 이미지 다운로드 시간 및 이미지 메모리 최적화를 위한 샘플링 비율 */
    public int NOR_IMG_SAMPLING_RATE = 1;
    /**
     * Sampling rates belong to each instance and are reset by the constructor and by
     * chooseImageQuality. An inSampleSize of 2 decodes an 800x600 image as 400x300, a quarter of
     * the pixels.
     */
    public int VOD_IMG_SAMPLING_RATE = 2;

    /** image url */
    private String m_strImgURL = "";

    /** 0: 메인배너, 1: 상세 페이지 이미지, 2: 리스트 타일 이미지, 3: 미리보기 이미지, 4: 전체화면 미리보기 이미지, 5: 배경 화면 이미지 */
    private int m_nType = -1;

    /** 메인 페이지 이미지 데이터 여부 */
    private boolean m_bMainPageData = false;

    /** 상세 정보 product type */
    private int m_nDetailProdType = -1;

    /**
     * Construct a new <code>TDProtImg</code>
     */
    public TDProtImg() {
        m_nCommand = REQ_IMG;
        m_nType = -1;
        m_bMainPageData = false;
        m_nDetailProdType = -1;

        /* 지정된 모델에서는 더 큰 샘플링 비율을 사용함 */
        if (TDUtility.getModelCode().equals("MT49")
                || TDUtility.getModelCode().equals("SSNL")
                || TDUtility.getModelCode().equals("HT14")
                || TDUtility.getModelCode().equals("SE06")
                || TDUtility.getModelCode().equals("MT51")
                || TDUtility.getModelCode().equals("LGDE")) {
            // These model codes get double the default rates: 2 for normal images and 4 for VOD
            // images.
            NOR_IMG_SAMPLING_RATE = 2;
            VOD_IMG_SAMPLING_RATE = 4;
        } else {
            NOR_IMG_SAMPLING_RATE = 1;
            VOD_IMG_SAMPLING_RATE = 2;
        }
    }

    /**
     * image url을 설정한다.
     * 
     * @param strImgURL
     *            소스
     */
    public void setImgURL(String strImgURL) {
        m_strImgURL = strImgURL;
    }

    /**
     * image url을 가져온다
     * 
     * @return image url
     */
    public String getImgURL() {
        return m_strImgURL;
    }

    /**
     * 0: 메인배너, 1: 상세 페이지 이미지, 2: 리스트 타일 이미지, 3: 미리보기 이미지, 4: 전체화면 미리보기 이미지, 5 : 배경 화면 이미지 설정
     * 
     * @param nType
     *            type
     */
    public void setType(int nType) {
        m_nType = nType;
    }

    /**
     * 0: 메인배너, 1: 상세 페이지 이미지, 2: 리스트 타일 이미지, 3: 미리보기 이미지, 4: 전체화면 미리보기 이미지, 5 : 배경 화면 이미지 타입 리턴
     * 
     * @return 타입
     */
    public int getType() {
        return m_nType;
    }

    /**
     * 메인 페이지 이미지 데이터 여부 설정
     * 
     * @param bMainPageData
     *            멤버변수 m_bMainPageData
     */
    public void setMainPageData(boolean bMainPageData) {
        m_bMainPageData = bMainPageData;
    }

    /**
     * 메인 페이지 이미지 데이터 여부 리턴
     * 
     * @return 멤버변수 m_bMainPageData
     */
    public boolean isMainPageData() {
        return m_bMainPageData;
    }

    /**
     * 상세 정보 Product type 설정
     * 
     * @param nDetailProdType
     *            멤버변수 m_nDetailProdType
     */
    public void setDetailProdType(int nDetailProdType) {
        m_nDetailProdType = nDetailProdType;
    }

    /**
     * 상세 정보 Product type 리턴
     * 
     * @return 멤버변수 m_nDetailProdType
     */
    public int getDetailProdType() {
        return m_nDetailProdType;
    }

    @Override
    public int toBytes(byte[] aybyBuf) {
        super.toBytes(aybyBuf);
        // The offset is reset after the base header is written, so this request reports a length
        // of 0.
        m_nOffset = 0;

        return m_nOffset;
    }

    /**
     * 프로토콜을 byte배열에서 parsing한다.
     * 
     * @param aybyBuf
     *            byte 배열
     * @param nLen
     *            byte 배열 길이
     */
    @Override
    public void parseBytes(byte[] aybyBuf, int nLen) {
        // The buffer holds raw image bytes, not a protocol header, so the base parser is not
        // called. The response command and error are set here instead; 61457 is the request
        // command plus one.
        m_nRespCom = RESP_IMG;
        m_nRespProtErr = PROT_SUCCESS;

        // A type outside 0 to 5 matches no case, and the buffer is ignored.
        switch (m_nType) {
        case 0:
            parseBanner(aybyBuf, nLen);
            break;
        case 1:
            parseDetail(aybyBuf, nLen);
            break;
        case 2:
            parseList(aybyBuf, nLen);
            break;
        case 3:
            parsePreview(aybyBuf, nLen, false);
            break;
        case 4:
            parsePreview(aybyBuf, nLen, true);
            break;
        case 5:
            parsebackground(aybyBuf, nLen);
            break;
        }
    }

    /**
     * 베너 이미지
     * 
     * @param aybyBuf
     * @param nLen
     */
    private void parseBanner(byte[] aybyBuf, int nLen) {
        switch (m_nDataID) {
        default:
            break;
        }
    }

    /**
     * 상세 이미지
     * 
     * @param aybyBuf
     * @param nLen
     */
    private void parseDetail(byte[] aybyBuf, int nLen) {
        switch (m_nDataID) {
        // Only data ID 9030 is decoded, and the image goes into the VOD detail data.
        case TDData.ID_VOD_PRODUCT_DETAIL: {
            TDVODProductDetailData dtVODProdDetail = TDIDownloaderImpl.getInstance().getDataManager()
                    .getVODDetailData(false);
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();

                opts.inSampleSize = NOR_IMG_SAMPLING_RATE;
                // decodeByteArray returns null for bytes it cannot decode. createScaledBitmap then
                // throws, and the Exception branch leaves the previous drawable in place.
                Bitmap srcBmp = BitmapFactory.decodeByteArray(aybyBuf, 0, nLen, opts);
                // With inSampleSize set, outWidth and outHeight hold the decoded, already-sampled
                // size.
                Bitmap scaledBmp = Bitmap.createScaledBitmap(srcBmp, opts.outWidth, opts.outHeight, true);
                Drawable drawImage = new BitmapDrawable(scaledBmp);

                dtVODProdDetail.setDrawable(drawImage);

                // 스케일된 비트맵이 원본과 다를 때만 원본을 해제함
                if (scaledBmp != srcBmp) {
                    srcBmp.recycle();
                }
            } catch (OutOfMemoryError e) {
                // On out-of-memory the image is dropped, and the drawable keeps its previous
                // value.
                System.gc();
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
        }
    }

    /**
     * 리스트 이미지
     * 
     * @param aybyBuf
     * @param nLen
     */
    private void parseList(byte[] aybyBuf, int nLen) {
        switch (m_nDataID) {
        default:
            break;
        }
    }

    /**
     * 미리보기 이미지
     * 
     * @param aybyBuf
     * @param nLen
     */
    private void parsePreview(byte[] aybyBuf, int nLen, boolean bFullScreen) {
        switch (m_nDataID) {
        default:
            break;
        }
    }

    /**
     * 미리보기 배경 이미지
     * 
     * @param aybyBuf
     * @param nLen
     */
    private void parsebackground(byte[] aybyBuf, int nLen) {
        switch (m_nDataID) {
        }
    }

    @Override
    public void dump(String strTab) {
        super.dump(strTab + "        ");
    }

    /**
     * 메인배너 이미지인 경우 샘플링 비율을 기본값으로 설정함
     */
    public void chooseImageQuality() {
        // Only the main banner goes back to the default rates, overriding the model-based ones.
        // Call this after setType, since it reads the type.
        if (m_nType == 0) {
            NOR_IMG_SAMPLING_RATE = 1;
            VOD_IMG_SAMPLING_RATE = 2;
        }
    }
}

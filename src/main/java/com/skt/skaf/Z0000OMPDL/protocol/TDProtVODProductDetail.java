/*
 * Builds a VOD product-detail request and parses the fixed-width reply into the detail object held
 * by the data manager. A caller sets the product ID, paging, order and chapter values, then calls
 * toBytes. toBytes writes them after the base header, then the MAC address and the OS version.
 * parseBytes reads the base header and stops unless it reports success. It then reads product
 * fields, players, tags, series items, the caller's own review and feedbacks strictly in wire
 * order, appending list entries to vectors owned by TDVODProductDetailData. Every field has a
 * fixed width, so a read that is added, dropped or moved shifts every later field.
 */
package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.data.TDVODProductDetailData;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDVODSeries;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;

import java.util.Vector;

/**
 * The instance holds only request parameters; parsed results go into the data manager's shared
 * detail object, not into fields of this class.
 */
public class TDProtVODProductDetail extends TDProtBase
{
	private String m_strProdID = "";
	private int m_nSeriesPageNo = 1;
	/**
	 * The initialisers give 10 series and 5 feedbacks per page, but the constructor resets both
	 * counts to 1, so a caller wanting more items per page must call the setters.
	 */
	private int m_nSeriesCountPerPage = 10;
	private int m_nFeedbackPageNo = 1;
	private int m_nFeedbackCountPerPage = 5;
	
	/**
	 * Sent as a single char in siri_order_type; the constructor keeps the default of 2 unless
	 * setSeriesOrderType changes it.
	 */
	private int m_nSeriesOrderType = 2;
	/**
	 * Zero makes toBytes send siri_chapter as an empty 4-byte string; any other value is sent as a
	 * 4-byte integer.
	 */
	private int m_nSeriesChapter = 0;
	
	// Data Manager
	private TDDataManager m_dataMgr = null;

	/**
	 * 클래스 생성자
	 * 
	 * @param pDataMgr
	 *            데이터 관리 객체
	 */
	public TDProtVODProductDetail(TDDataManager pDataMgr)
	{
		// The command code from the base class goes into the header that super.toBytes writes,
		// which marks the request as a product-detail request.
		m_nCommand = REQ_VOD_PRODUCT_DETAIL;
		m_strProdID = "";
		m_nSeriesPageNo = 1;
		m_nSeriesCountPerPage = 1;
		m_nFeedbackPageNo = 1;
		m_nFeedbackCountPerPage = 1;
		
		m_nSeriesOrderType = 2;
		m_nSeriesChapter = 0;
		
		// parseBytes fetches the detail object through this manager, so it must not be null before
		// a response is parsed.
		m_dataMgr = pDataMgr;
	}

	/**
	 * 상품 아이디를 설정
	 * 
	 * @param strProdID
	 *            상품 아이디
	 */
	public void setProdID(String strProdID)
	{
		m_strProdID = strProdID;
	}

	/**
	 * 시리즈 페이지 번호를 설정
	 * 
	 * @param nSeriesPageNo
	 *            시리즈 페이지 번호
	 */
	public void setSeriesPageNo(int nSeriesPageNo)
	{
		m_nSeriesPageNo = nSeriesPageNo;
	}

	/**
	 * 페이지 당 시리즈 상품 개수를 설정
	 * 
	 * @param nSeriesCountPerPage
	 *            페이지 당 시리즈 상품 개수
	 */
	public void setSeriesCountPerPage(int nSeriesCountPerPage)
	{
		m_nSeriesCountPerPage = nSeriesCountPerPage;
	}

	/**
	 * 피드백 페이지 번호를 설정
	 * 
	 * @param nFeedbackPageNo
	 *            피드백 페이지 번호
	 */
	public void setFeedbackPageNo(int nFeedbackPageNo)
	{
		m_nFeedbackPageNo = nFeedbackPageNo;
	}

	/**
	 * 페이지 당 피드백 개수를 설정
	 * 
	 * @param nFeedbackCountPerPage
	 *            페이지 당 피드백 개수
	 */
	public void setFeedbackCountPerPage(int nFeedbackCountPerPage)
	{
		m_nFeedbackCountPerPage = nFeedbackCountPerPage;
	}
	
	/**
	 * The value is written as one char, so only its lowest byte's worth of range fits the field.
	 */
	public void setSeriesOrderType(int nSeriesOrderType)
	{
		this.m_nSeriesOrderType = nSeriesOrderType;
	}
	
	/**
	 * Passing 0 sends an empty string of width 4 instead of a number, so 0 cannot be sent as a
	 * real chapter value.
	 */
	public void setSeriesChapter(int nSeriesChapter)
	{
		this.m_nSeriesChapter = nSeriesChapter;
	}

	// ===================================================================================
	// TDProtBase overrides
	// ===================================================================================
	/**
	 * 데이터 객체를 TBytes 형태로 변환한다.
	 * 
	 * @param aybyBuf
	 *            데이터를 기록할 버퍼
	 * @return 데이터가 추가된 후에 오프셋 위치
	 */
    @Override
    public int toBytes(byte[] aybyBuf)
    {
    	// The header is written first and moves m_nOffset. The body that follows is 10+4+4+1+4+4+4
    	// = 31 bytes, in exactly this field order.
    	super.toBytes(aybyBuf);

		// prod_id_is
		writeString(aybyBuf, m_strProdID, 10);
		// page_no_cn
		writeInt(aybyBuf, m_nSeriesPageNo, 4);
		// count_per_page_cn
		writeInt(aybyBuf, m_nSeriesCountPerPage, 4);
		// siri_order_type
		writeChar(aybyBuf, m_nSeriesOrderType, 1);
		// f_page_no_cn
		writeInt(aybyBuf, m_nFeedbackPageNo, 4);
		// f_count_per_page_cn
		writeInt(aybyBuf, m_nFeedbackCountPerPage, 4);
		
		// siri_chapter
		if (m_nSeriesChapter == 0)
		{
			// siri_chapter -> BXM_String
			writeString(aybyBuf, "", 4);
		}
		else
		{
			// siri_chapter -> BXM_Integer
			writeInt(aybyBuf, m_nSeriesChapter, 4);
		}
		
		// The MAC address goes after the chapter field and before the OS version. Reordering these
		// calls would change the request layout.
		super.toBytesMACAddress(aybyBuf);
		
		// The OS version occupies a 30-byte field, the last one in the request.
		writeString(aybyBuf, TDUtility.getOSVersion(), 30);

		// m_nOffset now equals header + 31 body bytes + MAC field + 30, the total request length
		// the caller sends.
		return m_nOffset;
	}

	/**
	 * TBytes 데이터를 파싱한다.
	 * 
	 * @param ybyBuf
	 *            TBytes 데이터
	 * @param nLen
	 *            TBytes 데이터의 길이
	 */
	@Override
	public void parseBytes(byte[] ybyBuf, int nLen)
	{
		// The base parse reads the response header and sets m_nRespProtErr. The reads below
		// continue from the position it leaves.
		super.parseBytes(ybyBuf, nLen);

		// On any error code nothing more is read, and the detail object keeps whatever it held
		// before.
		if (m_nRespProtErr != PROT_SUCCESS)
			return;

		// One counter serves all four loops; each loop resets it to 0.
		int i = 0;
		
		// VODProductDetailData
		TDVODProductDetailData dtVODProdDetail = m_dataMgr.getVODDetailData(false);

		// The product ID comes first in the body, even though it is stored only after the tag and
		// series headers have been read.
		String strProdID = readString(ybyBuf, 10);
		
		// play_pd_cn
		int nPlayerCount = readInt(ybyBuf, 4);
		
		String strPlayerProdId = "";
		String strPlayerPackName = "";
		int nPlayerVersionCode = 0;
		String strOSVersion = "";
		// Players are appended to the vector the detail object owns. This method never clears it,
		// so entries already in it stay ahead of the new ones.
		Vector<TDSeed> vecVODPlayer = dtVODProdDetail.getVODPlayerVec();
		// Each player record is 1+10+128+4+200+1 = 344 bytes, so a count of 2 consumes 688 bytes
		// before the image path is read.
		for (i = 0; i < nPlayerCount; i++)
		{
			// flag
			readString(ybyBuf, 1);
			strPlayerProdId = readString(ybyBuf, 10);
			strPlayerPackName = readString(ybyBuf, 128);
			nPlayerVersionCode = readInt(ybyBuf, 4);
			strOSVersion = readString(ybyBuf, 200);
			// reservation field
			readString(ybyBuf, 1);
			
			// The seed is built only after the whole record has been read, so a partial record
			// never enters the vector.
			TDSeed VODPlayer = new TDSeed();
			VODPlayer.setProdID(strPlayerProdId);
			VODPlayer.setPackageName(strPlayerPackName);
			VODPlayer.setVersionCode(nPlayerVersionCode);
			VODPlayer.setOSVersion(strOSVersion);
			
			vecVODPlayer.add(VODPlayer);
		}

		// prod_img_path
		String strImgURL = readString(ybyBuf, 300);
		// prod_desc
		String strTitle = readString(ybyBuf, 256);
		// prod_etc_desc
		String strDesc = readString(ybyBuf, 600);
		// prod_ctxt
		String strFullDesc = readString(ybyBuf, 4000);
		// regist_dt
		String strRegDate = readString(ybyBuf, 16);
		// sale_dt
		String strSaleDate = readString(ybyBuf, 14);
		// channel_nm
		String strGenreName = readString(ybyBuf, 50);
		// prod_grd_cl
		int nGrade = readChar(ybyBuf, 1);
		// lnk_prod_id
		String strMetaCode = readString(ybyBuf, 10);
		// artist1_nm
		String strArtistName = readString(ybyBuf, 600);
		// artist2_nm
		String strArtistName2 = readString(ybyBuf, 256);
		// agent_nm
		String strPlnCompName = readString(ybyBuf, 50);
		// comp_nm
		String strChnlCompName = readString(ybyBuf, 100);
		// regist_mbr_id
		String strRegister = readString(ybyBuf, 50);
		// regist_mbr_nick
		String strRegisterNick = readString(ybyBuf, 50);
		// dwnload_price
		int nDownloadPrice = readInt(ybyBuf, 4);
		// drm_appl_yn
		String strDrmYN = readString(ybyBuf, 1);
		// sale_amt
		int nPrdPrice = readInt(ybyBuf, 4);
		// use_validity_cn
		String strUseTerm = readString(ybyBuf, 20);
		// prod_drm_appl_yn
		String strPrdDrmYN = readString(ybyBuf, 1);
		// down_netwrk_cl
		int nNetMode= readChar(ybyBuf, 1);
		// stream_netwrk_cl
		int nStreamingNetMode= readChar(ybyBuf, 1);
		
		// prod_eval_point_avg
		String strRate = readString(ybyBuf, 5);
		// prod_eval_point_cn
		int nRateRegCount = readInt(ybyBuf, 4);
		// down_cnt
		int nPurchaseCount = readInt(ybyBuf, 4);

		// mbr_nm
		String strMBRName = readString(ybyBuf, 50);
		// mbr_id	
		String strMBREmail = readString(ybyBuf, 100);
		
		// comp_nm
		String strCompName = readString(ybyBuf, 100);
		// comp_president_nm
		String strDelegator = readString(ybyBuf, 50);
		// comp_addr
		String strCompAddress = readString(ybyBuf, 800);
		// busi_regist_nb
		String strCompNumber = readString(ybyBuf, 50);
		// comp_call_nb (skipped)
		readString(ybyBuf, 13);
		
		// prod_seller_cl
		String strSellerType = readString(ybyBuf, 8);
		// cntrct_store_area_apply_yn
		String strUseArea = readString(ybyBuf, 1);
		// event_no
		int nEventNo = readInt(ybyBuf, 4);
		// event_desc
		String strEventMsg = readString(ybyBuf, 2000);
		
		// EPSD cn
		int nEPSDCount = readInt(ybyBuf, 4);
		// tag_cn
		int nTagCount = readInt(ybyBuf, 4);
		
		// Each tag record is 1+10+100+1 = 112 bytes, with the leading flag and trailing reserved
		// byte read and discarded.
		String strTagType = "";
		String strTagName = "";
		// As with players, tags are appended to the detail object's vector without clearing it
		// first.
		Vector<TDTag> vecTag = dtVODProdDetail.getTagVec();
		for (i = 0; i < nTagCount; i++)
		{
			// flag
			readString(ybyBuf, 1);
			strTagType = readString(ybyBuf, 10);
			strTagName = readString(ybyBuf, 100);
			// reservation field
			readString(ybyBuf, 1);
			
			TDTag tag = new TDTag();
			tag.setTagType(strTagType);
			tag.setTagName(strTagName);
			
			vecTag.add(tag);
		}
		
		// siri_cn
		int nSeriesTotalCount = readInt(ybyBuf, 4);
		// total_page_cn
		int nSeriesTotalPageNo = readInt(ybyBuf, 4);
		// page_no_cn
		int nSeriesPageNo = readInt(ybyBuf, 4);

		// The scalar fields are stored only after the series paging header has been read. prod_cn
		// follows the paging header directly, so these setters sit between two reads without
		// changing the read position.
		dtVODProdDetail.setProdID(strProdID);
		dtVODProdDetail.setPlayerCount(nPlayerCount);
		
		dtVODProdDetail.setImgURL(strImgURL);
		dtVODProdDetail.setTitle(strTitle);
		dtVODProdDetail.setDesc(strDesc);
		dtVODProdDetail.setFullDesc(strFullDesc);
		dtVODProdDetail.setRegDate(strRegDate);
		dtVODProdDetail.setSaleDate(strSaleDate);
		dtVODProdDetail.setGenreName(strGenreName);
		dtVODProdDetail.setGrade(nGrade);
		dtVODProdDetail.setMetaCode(strMetaCode);
		
		dtVODProdDetail.setArtistName(strArtistName);
		dtVODProdDetail.setArtistName2(strArtistName2);
		dtVODProdDetail.setPlnCompName(strPlnCompName);
		dtVODProdDetail.setChnlCompName(strChnlCompName);
		dtVODProdDetail.setDownloadPrice(nDownloadPrice);
		
		dtVODProdDetail.setRegister(strRegister);
		dtVODProdDetail.setRegisterNick(strRegisterNick);
		
		// Only an uppercase 'Y' in the one-byte flag gives true; 'N', 'y' or a space all give
		// false.
		if (strDrmYN.charAt(0) == 'Y')
			dtVODProdDetail.setDrmYN(true);
		else
			dtVODProdDetail.setDrmYN(false);
		
		dtVODProdDetail.setPrdPrice(nPrdPrice);
		dtVODProdDetail.setUseTerm(strUseTerm);
		
		// The same 'Y' test is applied to the product-level DRM flag, which is separate from
		// drm_appl_yn read earlier.
		if (strPrdDrmYN.charAt(0) == 'Y')
			dtVODProdDetail.setPrdDrmYN(true);
		else
			dtVODProdDetail.setPrdDrmYN(false);
		
		dtVODProdDetail.setNetMode(nNetMode);
		dtVODProdDetail.setStreamingNetMode(nStreamingNetMode);
		
		dtVODProdDetail.setRate(strRate);
		dtVODProdDetail.setRateRegCount(nRateRegCount);
		dtVODProdDetail.setPurchaseCount(nPurchaseCount);
		
		dtVODProdDetail.setMBRName(strMBRName);
		dtVODProdDetail.setMBREmail(strMBREmail);
		
		dtVODProdDetail.setCompName(strCompName);
		dtVODProdDetail.setDelegator(strDelegator);
		dtVODProdDetail.setCompAddress(strCompAddress);
		dtVODProdDetail.setCompNumber(strCompNumber);
		
		dtVODProdDetail.setSellerType(strSellerType);
		
		// The area flag follows the same rule: only 'Y' maps to true.
		if (strUseArea.charAt(0) == 'Y')
			dtVODProdDetail.setUseArea(true);
		else
			dtVODProdDetail.setUseArea(false);
		
		dtVODProdDetail.setEventNo(nEventNo);
		dtVODProdDetail.setEventMsg(strEventMsg);

		// The episode count is stored as received. The series loop below is driven by prod_cn, not
		// by this value.
		dtVODProdDetail.setEPSDCount(nEPSDCount);
		
		// These paging values come from the server and can differ from the page number and count
		// sent in the request.
		dtVODProdDetail.setSeriesTotalCount(nSeriesTotalCount);
		dtVODProdDetail.setSeriesTotalPageNo(nSeriesTotalPageNo);
		dtVODProdDetail.setSeriesPageNo(nSeriesPageNo);
		
		// prod_cn
		int nSeriesPageProdCount = readInt(ybyBuf, 4);
		
		// Every one of these locals is assigned on each pass of the series loop before it is used,
		// so no value carries over from the previous record.
		String strSeriesProdId = "";
		String strSeriesRentProdId = "";
		String strSeriesProdPurchaseID = "";
		String strDownPurchaseTime = "";
		int nSeriesProdPurchase = 0;
		String strSeriesStreamingPurchaseID = "";
		String strStremingPurchaseTime = "";
		String strStremingExpireTime = "";
		int nSeriesStreamingPurchase = 0;
		String strSeriesSubContsId = "";
		String strSeriesSubContsIdSD = "";
		String strSeriesSubContsIdHD = "";
		String strSeriesCId = "";
		boolean bBTV = false;
		String strSeriesBTVCID = "";
		String strSeriesBTVCIDSD = "";
		String strSeriesBTVCIDHD = "";
		String strSeriesPixel = "";
		String strSeriesPixelSD = "";
		String strSeriesPixelHD = "";
		String strSeriesPixelRatio = "";
		String strSeriesPixelRatioSD = "";
		String strSeriesPixelRatioHD = "";
		int nSeriesFileSize  = 0;
		int nSeriesFileSizeSD  = 0;
		int nSeriesFileSizeHD  = 0;
		String strSeriesVer = "";
		String strSeriesVerSD = "";
		String strSeriesVerHD = "";
		String strSeriesTitle = "";
		String strSeriesDesc = "";
		String strSeriesRegDate = "";
		String strSeriesResister = "";
		String strSeriesSaleDate = "";
		String strSeriesPlayTime = "";
		String strSeriesSampleURLLQ = "";
		String strSeriesSampleURLHQ = "";
		int nSeriesUseTerm = 0;
		String strSeriesUseTermUnit = "";
		String strSeriesChrgCls = "";
		String strSeiresProdGBN = "";
		
		// Series items are appended to the detail object's vector, as players and tags are.
		Vector<TDVODSeries> vecVODSeries = dtVODProdDetail.getVODSeriesVec();
		// Each series record is 2009 bytes. Example: 56 bytes of IDs and purchase data, 49 of
		// streaming data, 41 of content IDs and the BTV flag, 150 of BTV IDs, 75 of pixel fields,
		// 12 of sizes, 24 of versions, and 1602 of text, dates and sample paths. use_validity_cn
		// is read as a 2-byte int, unlike the other 4-byte counts, then 10+1+8+1 closing bytes.
		for (i = 0; i < nSeriesPageProdCount; i++)
		{
			// flag
			readString(ybyBuf, 1);
			// prod_id
			strSeriesProdId = readString(ybyBuf, 10);
			// rent_prod_id
			strSeriesRentProdId = readString(ybyBuf, 10);
			// pchas_id
			strSeriesProdPurchaseID = readString(ybyBuf, 20);
			// down_pchas_dt
			strDownPurchaseTime = readString(ybyBuf, 14);
			// down_purchase
			nSeriesProdPurchase= readChar(ybyBuf, 1);
			
			// stream_pchas_id
			strSeriesStreamingPurchaseID  = readString(ybyBuf, 20);
			// stream_pchas_dt
			strStremingPurchaseTime = readString(ybyBuf, 14);
			// stream_term_dt
			strStremingExpireTime = readString(ybyBuf, 14);
			// stream_purchase
			nSeriesStreamingPurchase = readChar(ybyBuf, 1);
			
			// lq_cid
			strSeriesSubContsId = readString(ybyBuf, 10);
			// sd_cid
			strSeriesSubContsIdSD = readString(ybyBuf, 10);
			// hd_cid
			strSeriesSubContsIdHD = readString(ybyBuf, 10);

			// cid
			strSeriesCId = readString(ybyBuf, 10);
			
			// btv_flag
			bBTV = readBool(ybyBuf, 1);
			// lq_btv_ref_cid
			strSeriesBTVCID = readString(ybyBuf, 50);
			// sd_btv_ref_cid
			strSeriesBTVCIDSD = readString(ybyBuf, 50);
			// hd_btv_ref_cid
			strSeriesBTVCIDHD = readString(ybyBuf, 50);

			// lq_pixl
			strSeriesPixel = readString(ybyBuf, 15);
			// sd_pixl
			strSeriesPixelSD = readString(ybyBuf, 15);
			// hd_pixl
			strSeriesPixelHD = readString(ybyBuf, 15);

			// lq_pxl_prop
			strSeriesPixelRatio = readString(ybyBuf, 10);
			// sd_pxl_prop
			strSeriesPixelRatioSD = readString(ybyBuf, 10);
			// hd_pxl_prop
			strSeriesPixelRatioHD = readString(ybyBuf, 10);
			
			// file_size
			nSeriesFileSize = readInt(ybyBuf, 4);
			// sd_file_size
			nSeriesFileSizeSD = readInt(ybyBuf, 4);
			// hd_file_size
			nSeriesFileSizeHD = readInt(ybyBuf, 4);

			// file_ver_nm
			strSeriesVer = readString(ybyBuf, 8);
			// sd_file_ver_nm
			strSeriesVerSD = readString(ybyBuf, 8);
			// hd_file_ver_nm
			strSeriesVerHD = readString(ybyBuf, 8);
			
			// prod_nm
			strSeriesTitle = readString(ybyBuf, 280);
			// prod_desc
			strSeriesDesc = readString(ybyBuf, 600);
			// regist_dt
			strSeriesRegDate = readString(ybyBuf, 16);
			// regist_mbr_id
			strSeriesResister = readString(ybyBuf, 50);
			// sale_dt
			strSeriesSaleDate = readString(ybyBuf, 14);
			// sale_time
			strSeriesPlayTime = readString(ybyBuf, 20);
			// smpl_file_path_lq
			strSeriesSampleURLLQ = readString(ybyBuf, 300);
			// smpl_file_path_hq
			strSeriesSampleURLHQ = readString(ybyBuf, 300);
			// use_validity_cn
			nSeriesUseTerm = readInt(ybyBuf, 2);
			// use_validity_unit
			strSeriesUseTermUnit = readString(ybyBuf, 10);
			// chrg_cls
			strSeriesChrgCls = readString(ybyBuf, 1);
			// prod_gbn
			strSeiresProdGBN = readString(ybyBuf, 8);
			// reservation_field
			readString(ybyBuf, 1);

			// The series object is filled only from locals, so the setter order below does not
			// matter; only the read order above does.
			TDVODSeries VODSeries = new TDVODSeries();

			VODSeries.setProdId(strSeriesProdId);
			VODSeries.setRentProdId(strSeriesRentProdId);
			
			VODSeries.setProdPurchaseId(strSeriesProdPurchaseID);
			VODSeries.setDownPurchase(nSeriesProdPurchase);
			VODSeries.setStreamingPurchaseId(strSeriesStreamingPurchaseID);
			VODSeries.setStreamingPurchase(nSeriesStreamingPurchase);
			
			VODSeries.setDownPurchaseTime(strDownPurchaseTime);
			VODSeries.setStreamingPurchaseTime(strStremingPurchaseTime);
			VODSeries.setStreamingExpireTime(strStremingExpireTime);
			
			VODSeries.setSubContsId(strSeriesSubContsId);
			VODSeries.setSubContsIdSD(strSeriesSubContsIdSD);
			VODSeries.setSubContsIdHD(strSeriesSubContsIdHD);
			VODSeries.setCId(strSeriesCId);
			
			VODSeries.setVer(strSeriesVer);
			VODSeries.setVerSD(strSeriesVerSD);
			VODSeries.setVerHD(strSeriesVerHD);

			VODSeries.setBTV(bBTV);
			VODSeries.setSeriesBTVCID(strSeriesBTVCID);
			VODSeries.setSeriesBTVCIDSD(strSeriesBTVCIDSD);
			VODSeries.setSeriesBTVCIDHD(strSeriesBTVCIDHD);
			
			VODSeries.setSeriesPixel(strSeriesPixel);
			VODSeries.setSeriesPixelSD(strSeriesPixelSD);
			VODSeries.setSeriesPixelHD(strSeriesPixelHD);
			
			VODSeries.setSeriesPixelRatio(strSeriesPixelRatio);
			VODSeries.setSeriesPixelRatioSD(strSeriesPixelRatioSD);
			VODSeries.setSeriesPixelRatioHD(strSeriesPixelRatioHD);
			
			VODSeries.setTitle(strSeriesTitle);
			VODSeries.setDesc(strSeriesDesc);
			
			VODSeries.setRegDate(strSeriesRegDate);
			VODSeries.setResister(strSeriesResister);
			
			VODSeries.setSaleDate(strSeriesSaleDate);
			VODSeries.setPlayTime(strSeriesPlayTime);
			VODSeries.setSampleURLLQ(strSeriesSampleURLLQ);
			VODSeries.setSampleURLHQ(strSeriesSampleURLHQ);
			VODSeries.setUseTerm(nSeriesUseTerm);
			VODSeries.setUseTermUnit(strSeriesUseTermUnit);
			
			// The charge flag is true only for 'Y', matching the product-level flags.
			if (strSeriesChrgCls.charAt(0) == 'Y')
				VODSeries.setChrgCls(true);
			else
				VODSeries.setChrgCls(false);
			
			VODSeries.setGBN(strSeiresProdGBN);
			VODSeries.setFileSize(nSeriesFileSize);
			VODSeries.setFileSizeSD(nSeriesFileSizeSD);
			VODSeries.setFileSizeHD(nSeriesFileSizeHD);
			
			vecVODSeries.add(VODSeries);
		}
		
		// The caller's own review (score and 4000-byte text) is read once, after the whole series
		// list and before the feedback counts.
		int nOwnReviewNo = 0;
		String strOwnReviewDetail = "";

		// anl_mark_n
		nOwnReviewNo = readInt(ybyBuf, 4);
		// anl_des
		strOwnReviewDetail = readString(ybyBuf, 4000);

		dtVODProdDetail.setOwnReviewNo(nOwnReviewNo);
		dtVODProdDetail.setOwnReviewDetail(strOwnReviewDetail);
		
		// tot_cn
		int nTotalFeedbackCount = readInt(ybyBuf, 4);
		// feedback_cn
		int nFeedbackResultCount = readInt(ybyBuf, 4);
		
		// The total count is kept for paging. The loop below reads only feedback_cn records, the
		// number actually present in this reply.
		dtVODProdDetail.setTotalFeedbackCount(nTotalFeedbackCount);
		
		// As in the series loop, each local is overwritten on every pass before the feedback
		// object is built.
		int nNo = 0;
		String strWriter = "";
		String strWriterNick = "";
		boolean bSaler = false;
		boolean bOwnWriting = false;
		String strDate = "";
		String strDetail = "";
		boolean bRecommended = false;
		int nRecommendedCount = 0;
		String strSellerNotiDes = "";
		String strSellerNotiDate = "";
		
		// Feedbacks are appended to the detail object's vector without clearing it.
		Vector<TDFeedback> vecFeedback = dtVODProdDetail.getFeedbackVec();
		// Each feedback record is 1+4+50+50+1+1+16+4000+1+4+2000+16+1 = 6145 bytes, so five
		// feedbacks consume 30725 bytes.
		for (i = 0; i < nFeedbackResultCount; i++)
		{
			// use_cl
			readString(ybyBuf, 1);
			// ntcrt_id
			nNo = readInt(ybyBuf, 4);
			// mbr_id
			strWriter = readString(ybyBuf, 50);
			// mbr_nick_id
			strWriterNick = readString(ybyBuf, 50);
			// sell_mbr_prd
			bSaler = readBool(ybyBuf, 1);
			// mbr_ntctr
			bOwnWriting = readBool(ybyBuf, 1);
			// reg_date_ts
			strDate = readString(ybyBuf, 16);
			// notice_ctxt
			strDetail = readString(ybyBuf, 4000);
			// notice_apply_yn
			bRecommended = readBool(ybyBuf, 1);
			// notice_apply_cn
			nRecommendedCount = readInt(ybyBuf, 4);
			// sellr_noti_ctxt
			strSellerNotiDes = readString(ybyBuf, 2000);
			// sellr_noti_date
			strSellerNotiDate = readString(ybyBuf, 16);
			// reservation_field
			readString(ybyBuf, 1);
			
			// This is the last read section. Any bytes after the final feedback record are
			// ignored.
			TDFeedback feedback = new TDFeedback();
			
			feedback.setNo(nNo);
			feedback.setWriter(strWriter);
			feedback.setWriterNick(strWriterNick);
			feedback.setSaler(bSaler);
			feedback.setOwnWriting(bOwnWriting);
			feedback.setDate(strDate);
			feedback.setDetail(strDetail);
			feedback.setRecommended(bRecommended);
			feedback.setRecommendedCount(nRecommendedCount);
			feedback.setSellerNotiDes(strSellerNotiDes);
			feedback.setSellerNotiDate(strSellerNotiDate);
			
			vecFeedback.add(feedback);
		}
	}
	
	/**
	 * 객체의 정보를 덤프한다.
	 */
	@Override
	public void dump(String strTab)
	{
		// Two tabs are added before the base dump prints. None of this class's request fields are
		// dumped.
		strTab += "\t\t";
		super.dump(strTab);
		
	}
}

/*
 * Builds the request for one music product's details and decodes the reply into the music detail
 * record that the data manager holds. Call setProdID before toBytes, which writes the base header
 * and then the product ID. parseBytes lets the base class read the reply header. If that header
 * does not report success, parseBytes stops. Otherwise it reads each fixed-width field in wire
 * order and copies the values into the record.
 */
package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.data.TDMusicDetailData;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;

public class TDProtMusicDetail extends TDProtBase {
	/**
	 * Sent as a 10-byte field. It stays an empty string if setProdID is never called.
	 */
	private String				m_strProdID							= "";	////상품 ID
	
	private TDDataManager 		m_dataMgr							= null;
	
	// Constructor
	public TDProtMusicDetail(TDDataManager dataMgr)
	{		
		// (Request)
		m_nCommand							= REQ_MUSIC_DETAIL;		
		m_strProdID							= "";		
		
		m_dataMgr							= dataMgr;
	}
	
    ///////////////////////////////////////////////////////////////////////////////////////
    // 요청 (Request)
	
	/**
     * 상품 ID
     * @param strProdID
     */
    public void setProdID(String strProdID) { m_strProdID = strProdID; }
    
    ///////////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public int toBytes(byte[] aybyBuf) {
    	// The base header is written first, so the product ID follows it in the buffer.
    	super.toBytes(aybyBuf);

    	// 상품 ID
    	writeString(aybyBuf, m_strProdID, 10);

        // This is the base class's running offset, now past the 10-byte ID.
        return m_nOffset;
    }
    
    @Override
    public void parseBytes(byte[] aybyBuf, int nLen) {
    	super.parseBytes(aybyBuf, nLen);
    	
    	// On any error status the shared record is left unchanged.
    	if (m_nRespProtErr != PROT_SUCCESS)
    		return;
    		    	
    	// Every field is read into a local first, and the record is updated only after the last
    	// read.
    	TDMusicDetailData dtMusicDetail = m_dataMgr.getMusicDetailData(false);
    	
    	// 상품 ID
    	String strProdID = readString(aybyBuf, 10);    	
					
		// 이미지 URL
		String strImgURL = readString(aybyBuf, 300);
		
		// 곡명
		String strTitle = readString(aybyBuf, 280);
		
		// 상품 설명
		String strDesc = readString(aybyBuf, 600);
					
		// 본 컨텐츠(가격)
		int nPrice = readInt(aybyBuf, 4);		
		
		// 평점
		String strRate = readString(aybyBuf, 5);
		
		// 다운 로드 수
		int nDownCount = readInt(aybyBuf, 4);
		
		// 평가 참여자 수
		int nRateRegCount = readInt(aybyBuf, 4);
		
		// 전체등급
		int nGrade = readChar(aybyBuf, 1);				
		
		// 아티스트명
		String strArtistNm = readString(aybyBuf, 600);
				
		// 아티스트2
		String strArtistNm2 = readString(aybyBuf, 256);
		
		// 앨범명
		String strAlbumNm = readString(aybyBuf, 256);
		
		// 곡정보 
		String strSongId = readString(aybyBuf, 50);
		
		//음원 용량
		int nFileSize = readInt(aybyBuf, 4);
		
		// 참여사 ID
		String strPurchaseID = readString(aybyBuf, 20);
		
		// 참여사 구매정보
		int nPurchase = readChar(aybyBuf, 1);
		
		//벨소리 지원 여부
		boolean bSurpportBell = readBool(aybyBuf, 1);
		
		//컬러링 지원 여부
		boolean bSurpportColor = readBool(aybyBuf, 1);
		
		//MP3 지원 여부
		boolean bSurpportMP3 = readBool(aybyBuf, 1);
		
		//미리 듣기 지원 여부
		boolean bSurpportPreListen = readBool(aybyBuf, 1);	
		
		//진행중인 이벤트 번호
		int nEventNo = readInt(aybyBuf, 4);
		
		// 진행중인 이벤트 정보 메시지
		String strEventMsg = readString(aybyBuf, 2000);
		
    	// The setters below run only once every read above has completed.
    	dtMusicDetail.setProdID(strProdID);
    	
    	dtMusicDetail.setImgURL(strImgURL);
    	dtMusicDetail.setTitle(strTitle);
    	dtMusicDetail.setDesc(strDesc);
    	dtMusicDetail.setPrice(nPrice);
    	dtMusicDetail.setRate(strRate);
    	
    	dtMusicDetail.setDownCount(nDownCount);
    	dtMusicDetail.setRateRegCount(nRateRegCount);
    	dtMusicDetail.setGrade(nGrade);    	
    	dtMusicDetail.setArtistNm(strArtistNm);
    	dtMusicDetail.setArtistNm2(strArtistNm2);
    	dtMusicDetail.setAlbumNm(strAlbumNm);
    	dtMusicDetail.setSongId(strSongId);
    	dtMusicDetail.setSize(nFileSize);
    	dtMusicDetail.setPurchaseID(strPurchaseID);
    	dtMusicDetail.setPurchase(nPurchase);
    	dtMusicDetail.setSurpportBell(bSurpportBell);
    	dtMusicDetail.setSurpportColor(bSurpportColor);
    	dtMusicDetail.setSurpportMP3(bSurpportMP3);
    	dtMusicDetail.setSurpportPreListen(bSurpportPreListen);
    	dtMusicDetail.setEventNo(nEventNo);
    	dtMusicDetail.setEventMsg(strEventMsg);
    }

    @Override
    public void dump(String strTab) {
   		// Only base-class state is dumped, indented two extra tabs; the product ID is not printed.
   		super.dump(strTab + "\t\t");
    }
}

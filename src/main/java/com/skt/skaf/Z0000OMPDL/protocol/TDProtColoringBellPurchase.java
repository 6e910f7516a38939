package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.data.TDBellPurchaseData;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;

/**
 * @설명 컬러링 벨 구매 정보 요청
 */
public class TDProtColoringBellPurchase extends TDProtBase{	

	private String					m_strSongId			= "";
	private String					m_strPurchaseType	= "";
	private boolean					m_bBellData			= false;
	private TDDataManager			m_dataMgr           = null;
	
	/**
	 * @설명 TDProtColoringBellPurchase 생성자.
	 * @param dataMgr
	 */
	public TDProtColoringBellPurchase(TDDataManager dataMgr ){
		
		// 1832 is not in the 4-byte command list, so the request header is 18 bytes. With the two
		// 10-byte fields below, a packet built from offset 0 is 38 bytes.
		m_nCommand				= 1832;
		
		m_strSongId 			= "";
		m_strPurchaseType		= "";
		m_bBellData				= false;
		m_dataMgr               = dataMgr;
	}
	
	
	/**
	 * @설명 곡 일련번호 설정
	 * @param strSongId
	 */
	public void setSongId(String strSongId){
		this.m_strSongId = strSongId;
	}
	
	/**
	 * @설명 구매 분류 설정
	 * @param strPurchaseType
	 */
	public void setPurchaseType(String strPurchaseType){
		this.m_strPurchaseType = strPurchaseType;
	}
	
	/**
	 * @설명 응답받은 구매 정보를 벨 구매 데이터에 저장할지 설정
	 * @param bBellData 저장 여부
	 */
	public void setBellData(boolean bBellData){
		this.m_bBellData= bBellData;
	}
	
	/**
	 * @설명 응답받은 구매 정보를 벨 구매 데이터에 저장할지 여부 반환
	 */
	public boolean isBellData(){
		return m_bBellData;
	}
	
	/**
	 * @설명 패킷 만드는 부분
	 */
	public int toBytes(byte[] aybyBuf){
		
		// The header must be written first, because the fields below are appended at the offset it
		// leaves.
		super.toBytes(aybyBuf);
		writeString(aybyBuf,		m_strPurchaseType,		10);	//	처리구분
		writeString(aybyBuf, 		m_strSongId, 		    10);	//  곡 일련번호
		return m_nOffset;				
	}
	
	/**
	 * @설명 패킹버퍼를 파싱하는 부분
	 */
	public void parseBytes(byte[] aybyBuf, int nLen){		
		// Resets the offset and reads two 2-byte codes, so the body begins at byte 4.
		super.parseBytes(aybyBuf, nLen);
		
		// 오류가 없을 경우 새로 읽는다.
		if(m_nRespProtErr == 0 ){
			boolean    bHighPurchase 	   	= readBool(aybyBuf, 1);	        // 고급 구매 여부
			String     strHighPurchaseId 	= readString(aybyBuf, 20);	    // 고급 구매 ID
			boolean    bNomalPurchase 	   	= readBool(aybyBuf, 1);	        // 일반 구매 여부
			String     strNomalPurchaseId 	= readString(aybyBuf, 20);	    // 일반 구매 ID
			
			// A data manager must have been passed to the constructor whenever this flag is set.
			if(m_bBellData){
			    TDBellPurchaseData  BellPurchaseData  = m_dataMgr.getBellPurchaseData(false);
	            BellPurchaseData.setHighPurchase(bHighPurchase);
	            BellPurchaseData.setHighPurchaseId(strHighPurchaseId);
	            BellPurchaseData.setNomalPurchase(bNomalPurchase);
	            BellPurchaseData.setNomalPurchaseId(strNomalPurchaseId);			    
			}
		}			
	}
	
	/**
	 * @설명 디버깅을 위해서 패킹 데이터를 출력한다.
	 */
	public void dump(String strTab){
		
		// Indents nested output by two more tabs.
		super.dump(strTab+"\t\t");
	}
}

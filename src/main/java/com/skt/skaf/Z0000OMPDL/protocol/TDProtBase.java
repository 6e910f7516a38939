package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.downloader.TDIDownloaderImpl;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

/**
 * 
 * @설명 다운로드 패킷 처리에 필요한 Base 클래스
 */
public class TDProtBase extends TDProt {	
	
	protected int 		m_nCommand				= -1;
	protected String 	m_strMDN  				= "";
	protected	String 	m_strDeviceCode  		= "";
	protected	String 	m_strMACAddress  		= "";

	protected int		m_nOffset				= 0;
	protected int		m_nRespCom				= -1;
	protected int		m_nRespProtErr			= -1;
	
	protected int 		m_nDataID 				= -1;
	protected int 		m_nOrder 				= -1;
	
	protected Object 	m_objTag 				= null;
	
	protected boolean	m_bCacheData			= false;
	
	
	/**
	 * @설명  TDProtBase 클래스의 생성자.
	 */
	public TDProtBase(){
		m_nCommand			= -1;
		// The downloader singleton must already have a context before any packet is built, since
		// the phone number is read from it here.
		m_strMDN			= TDUtility.getMDN(TDIDownloaderImpl.getInstance().getContext());		
		m_strDeviceCode		= TDUtility.getModelCode();
		m_strMACAddress		= TDUtility.getMACAddress();
		m_nOffset			= 0;
	}
	
	
	/**
	 * @설명 요청 코드 설정.
	 * @param nCommand 요청 코드
	 */
	public void setCommand(int nCommand){
		m_nCommand=nCommand;
	}
	
	/**
	 * @설명 요청 코드 반환.
	 * @return 요청 코드
	 */
	public int getCommand(){
		return m_nCommand;
	}
	
	/**
	 * @설명 전화 번호 설정.
	 * @param strMDN 설정할 전화번호
	 */
	public void setMDN(String strMDN){
		m_strMDN=strMDN;
	}
	
	/**
	 * @설명 전화 번호 반환.
	 * @return 현재 설정된 전화번호
	 */
	public String getMDN(){
		return m_strMDN;
	}
	
	/** 
	 * @설명 디바이스 코드(기기모델코드) 설정.
	 * @param strDeviceCode
	 */
	public void setDeviceCode(String strDeviceCode){
		m_strDeviceCode=strDeviceCode;
	}
	
	/**
	 * @설명 디바이스 코드(기기모델코드) 반환.
	 */
	public String getDeviceCode(){
		return m_strDeviceCode;
	}
	
	/**
	 * @설명 MAC Address 설정.
	 * @param strMACAddress mac Address
	 */
	public void setMACAddress(String strMACAddress){
		m_strMACAddress=strMACAddress;
	}
	
	/**
	 * @설명 MAC Address 반환.
	 * @return MAC Address
	 */	
	public String getMACAddress(){
		return m_strMACAddress;
	}
	
	/**
	 * @설명 요청에 대한 응답 코드 설정.
	 * @param nRespCom 응답 코드
	 */
	public void setRespCom(int nRespCom){
		m_nRespCom=nRespCom;
	}
	
	/**
	 * @설명 요청에 대한 응답 코드 반환.
	 * @return 요청에 대한 응답 코드
	 */
	public int getRespCom(){
		return m_nRespCom;
	}
	
	/**
	 * @설명 요청에 대한 에러 코드  설정.  (0-성공, 나머지 오류)
	 * @param nRespProtErr 에러 코드
	 */
	public void setRespProtErr(int nRespProtErr){
		m_nRespProtErr=nRespProtErr;
	}
	
	/**
	 * @설명 요청에 대한 에러 코드  반환.  (0-성공, 나머지 오류)
	 * @return 에러 코드
	 */
	public int getRespProtErr(){
		return m_nRespProtErr;
	}
	
	/**
	 * @설명 데이터 다운로드에 대한 요청 ID 설정  (요청 종류에 따른 구분자)
	 * @param nDataID 데이터 구분 ID
	 */
	public void setDataID(int nDataID){
		m_nDataID=nDataID;
	}
	
	/**
	 * @설명 데이터 다운로드에 대한 요청 ID 반환  (요청 종류에 따른 구분자)
	 */
	public int getDataID(){
		return m_nDataID;
	}
	
	/**
	 * @설명 데이터 다운로드에 대한 요청 순서 설정 (일련의 다운로드를 구분)
	 * @param nOrder 데이터 다운로드 요청 순서
	 */
	public void setOrder(int nOrder){
		m_nOrder=nOrder;
	}
	
	/**
	 * @설명 데이터 다운로드에 대한 요청 순서 반환 (일련의 다운로드를 구분)
	 */
	public int getOrder(){
		return m_nOrder;
	}
	
	/**
	 * @설명 기타 태그 정보.  다운로더 처리시 필요한 정보전달을 위해 사용
	 * @param objTag 태그 정보
	 */
	public void setTag(Object objTag){
		m_objTag=objTag;
	}
	
	/**
	 * @설명 기타 태그 정보.  다운로더 처리시 필요한 정보전달을 위해 사용
	 * @return 태그 정보
	 */
	public Object getTag(){
		return m_objTag;
	}
	
	/**
	 * @설명 Parsing에 사용되는 Position값 설정..
	 */
	public void setOffset(int nOffset){
		m_nOffset=nOffset;
	}
	
	/**
	 * @설명 Parsing에 사용되는 Position값 반환..
	 */
	public int getOffset(){
		return m_nOffset;
	}
	
	/**
	 * @설명 캐쉬 사용 플래그 설정.
	 */
	public void setCacheData(boolean bCacheData){
		m_bCacheData=bCacheData;
	}
	
	/**
	 * @설명 캐쉬 사용 플래그 확인.
	 */
	public boolean isCacheData(){
		return m_bCacheData;
	}
	
	/**
	 * @설명 패킷 만드는 부분
	 */
	public int toBytes(byte[] aybyBuf) {
		// Commands in this list get a 4-byte command field and no device code, so the header is
		// 4+12 = 16 bytes. Any other command gets 2+12+4 = 18 bytes. Writing starts at the current
		// offset, which is not reset here.
		if (m_nCommand == REQ_MUSIC_COLORING_PRICE
				|| m_nCommand == REQ_MUSIC_COLORING_SETUP
				|| m_nCommand == REQ_MUSIC_COLORING_MEMBER
				|| m_nCommand == REQ_MUSIC_BELL_PRICE
				|| m_nCommand == REQ_MUSIC_BELL_DOWNLOAD
				|| m_nCommand == REQ_MUSIC_BELLRING_PREURL
				|| m_nCommand == REQ_MUSIC_SUPPORT_BELLRING
				) {
			writeInt(aybyBuf,	m_nCommand,			4);	// 요청 코드
			writeString(aybyBuf, m_strMDN,			12);			//	전화번호
		} else {
			// Only the low 16 bits of the command are kept, e.g. 1832 becomes 0x07 0x28.
			writeInt(aybyBuf,	m_nCommand,			2);	// 요청 코드
			writeString(aybyBuf, m_strMDN,			12);			//	전화번호
			writeString(aybyBuf, m_strDeviceCode,	4);			//	디바이스 코드

		}
		
		return m_nOffset;
	}
	
	public int toBytesMACAddress(byte[] aybyBuf) {
		// Not written by toBytes; a caller appends this 28-byte field where the packet needs it.
		writeString(aybyBuf, m_strMACAddress,		28);		    //　MAC주소
		return m_nOffset;
	}
	
	/**
	 * @설명 정수형의 데이터를 지정된 길이만큼 패킷버퍼에 쓰고 offset을 증가시킨다.
	 * @param aybyBuf 패킷버퍼
	 * @param nVal 정수값
	 * @param nLen 길이
	 */
	public void writeInt(byte[] aybyBuf, int nVal, int nLen){
		// Writes big-endian, e.g. 1000 with length 4 gives 00 00 03 E8. A length outside 1..4
		// writes nothing but still advances the offset.
		switch(nLen){
		case 1:
			aybyBuf[m_nOffset+0]=(byte)(nVal>>>0);
			break;
		case 2:
			aybyBuf[m_nOffset+0]=(byte)(nVal>>>8);
			aybyBuf[m_nOffset+1]=(byte)(nVal>>>0);
			break;
		case 3:
			aybyBuf[m_nOffset+0]=(byte)(nVal>>>16);
			aybyBuf[m_nOffset+1]=(byte)(nVal>>>8);
			aybyBuf[m_nOffset+2]=(byte)(nVal>>>0);
			break;
		case 4:
			aybyBuf[m_nOffset+0]=(byte)(nVal>>>24);
			aybyBuf[m_nOffset+1]=(byte)(nVal>>>16);
			aybyBuf[m_nOffset+2]=(byte)(nVal>>>8);
			aybyBuf[m_nOffset+3]=(byte)(nVal>>>0);
			break;
		}
		m_nOffset+=nLen;
	}

	/**
	 * @설명 문자열 데이터를 지정된 길이만큼 패킷버퍼에 쓰고 offset을 증가시킨다.
	 * @param aybyBuf 패킷버퍼
	 * @param strVal 문자열
	 * @param nLen 길이
	 */
	public void writeString(byte[] aybyBuf, String strVal, int nLen){
		if(strVal != null) {
			// Each char keeps only its low 8 bits. Shorter strings are padded with 0x00 and longer
			// ones are cut at nLen. A null string writes nothing, but the offset still moves by
			// nLen.
			for(int i=0, j=0; i<aybyBuf.length && j<nLen; i++, j++){
				if(j<strVal.length()) aybyBuf[m_nOffset+i]=(byte)strVal.charAt(j);
				else aybyBuf[m_nOffset+i]=0x00;
			}
		}
		m_nOffset+=nLen;
	}
	
	/**
	 * @설명 한글 데이터를 지정된 길이만큼 패킷버퍼에 쓰고 offset을 증가시킨다.
	 * @param aybyBuf packet buffer
	 * @param strVal input value
	 * @param nLen data length
	 */
	public void writeKorean(byte[] aybyBuf, String strVal, int nLen){
		try {
			// If the string is null or encoding fails, the exception is only printed and nothing
			// is written, but the offset still moves by nLen, as in writeString.
			byte[] aybyEUCKR = strVal.getBytes("euckr");
			for(int i=0; i<aybyBuf.length && i<nLen; i++){
				if(i<aybyEUCKR.length) aybyBuf[m_nOffset+i]=aybyEUCKR[i];
				else aybyBuf[m_nOffset+i]=0x00;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		m_nOffset+=nLen;
	}
	
	/**
	 * @설명 캐릭터를 지정된 길이만큼 패킷버퍼에 쓰고 offset을 증가시킨다.
	 * @param aybyBuf 패킷버퍼
	 * @param nVal     쓸 숫자
	 * @param nLen    쓸 길이
	 */
	public void writeChar(byte[] aybyBuf, int nVal, int nLen){

		// Writes one ASCII digit, e.g. 7 becomes 0x37 ('7'). Only the first byte is written, while
		// the offset moves by nLen.
		aybyBuf[m_nOffset]=(byte)(nVal+0x30);
		m_nOffset+=nLen;
	}
	
	/**
	 * @설명 BOOL형 데이터를 지정된 길이만큼 패킹버퍼에 쓰고 offset을 증가시킨다.
	 * @param aybyBuf 패킹버퍼
	 * @param bVal bool 값
	 * @param nLen 쓸 길이
	 */
	public void writeBool(byte[] aybyBuf, boolean bVal, int nLen){
		// ASCII 'Y' for true, 'N' for false.
		if(bVal) aybyBuf[m_nOffset]=0x59;
		else aybyBuf[m_nOffset]=0x4E;
		m_nOffset+=nLen;
	}
	
	
	/**
	 * 패킹버퍼를 파싱하는 부분
	 *  
	 */
	public void parseBytes(byte[] aybyBuf, int nLen){
		// Response parsing always starts at byte 0. The same command list as toBytes decides
		// whether the two leading fields are 4 or 2 bytes each.
		m_nOffset = 0;
		if (m_nCommand == REQ_MUSIC_COLORING_PRICE
				|| m_nCommand == REQ_MUSIC_COLORING_SETUP
				|| m_nCommand == REQ_MUSIC_COLORING_MEMBER
				|| m_nCommand == REQ_MUSIC_BELL_PRICE
				|| m_nCommand == REQ_MUSIC_BELL_DOWNLOAD
				|| m_nCommand == REQ_MUSIC_BELLRING_PREURL
				|| m_nCommand == REQ_MUSIC_SUPPORT_BELLRING
				) {
			m_nRespCom			= readInt(aybyBuf,4);				  
			m_nRespProtErr		= readInt(aybyBuf,4);
		} else {
			m_nRespCom			= readInt(aybyBuf,2);				  
			m_nRespProtErr		= readInt(aybyBuf,2);

		}		
	}
	

	/**
	 * @설명 바이트 데이터에서 지정된 길이만큼 정수를 읽고 offset을 증가시킨다.
	 * @param aybyBuf   패킷버퍼
	 * @param nLen 		읽을 길이
	 * @return 정수 값
	 */
	public int readInt(byte[] aybyBuf, int nLen){
		int nVal=0;
		
		switch(nLen){
		case 1:
			// Masking with 0xff stops sign extension, so each byte counts as 0..255. A 4-byte
			// value with the top bit set comes out negative.
			nVal=aybyBuf[m_nOffset]&0xff;
			break;
		case 2:
			nVal = (aybyBuf[m_nOffset]&0xff)<<8;
			nVal += (aybyBuf[m_nOffset+1]&0xff)<<0;
			break;
		case 3:
			nVal = (aybyBuf[m_nOffset]&0xff)<<16;
			nVal += (aybyBuf[m_nOffset+1]&0xff)<<8;
			nVal += (aybyBuf[m_nOffset+2]&0xff)<<0;
			break;
		case 4:
			nVal = (aybyBuf[m_nOffset]&0xff)<<24;
			nVal += (aybyBuf[m_nOffset+1]&0xff)<<16;
			nVal += (aybyBuf[m_nOffset+2]&0xff)<<8;
			nVal += (aybyBuf[m_nOffset+3]&0xff)<<0;
			break;
		}
		m_nOffset+=nLen;	
		return nVal;
	}
		
	/**
	 * @설명 바이트 데이터에서 지정된 길이만큼 문자열을 읽고 offset을 증가시킨다.
	 * @param aybyBuf   패킷버퍼
	 * @param nLen 		읽을 길이
	 * @return 문자값
	 */
	public String readString(byte[] aybyBuf, int nLen){
		// Returned, after the replacements below, only if decoding throws; the offset still
		// advances.
		String strVal = "Encoding Fail(EUC-KR)";
		
		try {
			strVal = new String(aybyBuf, m_nOffset, nLen, "EUC-KR");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		m_nOffset+=nLen;
		// trim also strips the 0x00 padding written by writeString, e.g. "AB" followed by eight
		// NULs reads back as "AB".
		return strVal.replace('\r', ' ').replace((char)0xFFFD, ' ').trim(); // '\r'와 0xFFFD를 ' '로 만든다.
	}
	
	/**
	 * @설명 바이트 데이터에서 지정된 길이만큼 숫자를 읽고 offset을 증가시킨다.
	 * @param aybyBuf   패킷버퍼
	 * @param nLen 		읽을 길이
	 * @return 숫자값
	 */	
	public int readChar(byte[] aybyBuf, int nLen){

		// Inverse of writeChar: '5' (0x35) reads as 5. A non-digit byte gives a value outside
		// 0..9.
		int nVal = (aybyBuf[m_nOffset]&0xff)-0x30;
		m_nOffset += nLen;
		return nVal;
	}
	
	/**
	 * @설명 바이트 데이터에서 지정된 길이만큼 BOOL 데이터를 읽고 offset을 증가시킨다.
	 * @param aybyBuf   패킷버퍼
	 * @param nLen 		읽을 길이
	 * @return BOOL값
	 */	
	public boolean readBool(byte[] aybyBuf, int nLen){
		boolean bResult = false;
		
		// Only 'Y' counts as true; any other byte reads as false.
		if(aybyBuf[m_nOffset] == 0x59) bResult = true;
		m_nOffset+=nLen;
		return bResult;
	}
	
	/**
	 * @설명 디버깅을 위해서 패킹 데이터를 출력한다.
	 */
	public void dump(){
		dump("");
	}
	
	/**
	 * @설명 디버깅을 위해서 패킹 데이터를 출력한다.
	 */
	public void dump(String strTab){		
	}
		
	/**
	 * 
	 * @설명 Complex Protocol 유무 판정
	 */
	public boolean isComplexProtocol(){
		boolean bResult = false;
		
		// Complex Protocol에 해당하는 요청 코드
		switch(m_nCommand) {
			case REQ_CATEGORY_MAIN:
			case REQ_GENRE_LIST:
			case REQ_VOD_CATEGORY_LIST:
			case REQ_VOD_SUB_CATEGORY_LIST:
			case REQ_VOD_PRODUCT_LIST:
			case REQ_PROD_MAIN:
			case REQ_PROD_PREVIEW:
			case REQ_SEARCH_RECOMMEND:
			case REQ_SEARCH_LIST:
			case REQ_INTER_LIST:
			case REQ_PROD_DETAIL:
			case REQ_BUY_LIST:
			case REQ_SAMSUNG_MAIN_TABLET:
			case REQ_SAMSUNG_MAIN:
			case REQ_SAMSUNG_LIST:
			case REQ_DISCOUNT_MAIN:
			case REQ_SEND_GIFT_LIST:
			case REQ_RECEIVE_GIFT_LIST:
			case REQ_PROD_BESTSELLER_MAIN:
				bResult = true;
				break;
			default:
				break;
		}
		return bResult;
	}
	
	
	/**
	 * 
	 * @설명 Background Protocol 유무 판정
	 */
	public boolean isBackgroundProtocol2(){
		boolean bResult = false;
		
		// Background Protocol에 해당하는 요청 코드
		switch(m_nCommand) {
			case REQ_LOGIN:
			case REQ_NOTICE:
			case REQ_APP_UPDATE_COUNT:
                bResult = true;
                break;
			default:
				break;
		}
		return bResult;
	}
}

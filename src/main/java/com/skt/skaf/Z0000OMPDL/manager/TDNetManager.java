/*
 * Sends one binary protocol request over HTTP or HTTPS and passes the raw reply to a callback.
 * reqNet serializes the request into a static write buffer; workHttp then asks deterURL to map the
 * protocol's command to a server kind, and getServerURL picks the staging or commercial address
 * over http or https. createHttpConnector builds either a GET that carries the payload as the REQ
 * query parameter (made by byteToHex) or a POST that sends the bytes as its body. The reply goes
 * into a static 1024*1024-byte read buffer and reaches INetReponseHandler.onNetResponse with a
 * success, HTTP status or error code, and reqNet turns exceptions into error codes. Every instance
 * shares both buffers, and m_bNetworking is true only while reqNet runs.
 */
package com.skt.skaf.Z0000OMPDL.manager;

import com.skt.skaf.Z0000OMPDL.downloader.TDIDownloaderImpl;
import com.skt.skaf.Z0000OMPDL.finals.TDFEATURES;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.interfaces.INetReponseHandler;
import com.skt.skaf.Z0000OMPDL.protocol.TDProt;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtBase;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtImg;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * <pre>
 * 1. 패키지명	 : com.skt.skaf.Z0000OMPDL.manager
 * 2. 타입명		 : TDNetManager
 * 3. 타입종류	 : class
 * 4. 내용		 :  네트워킹 단위.
 * </pre>
 */
public class TDNetManager {
	
	////////////////////////////// OMP http Server //////////////////////////////////////////////
	/** 데이터를 요청할 OMP 서버 */
	public static final String COMMERCE_HTTP_OMP_URL 		 = "http://203.0.113.1:8204/shop_client/scproxy.omp";
	/**
	 * Chosen only when getServerURL is asked for a free port and lands on the plain-http
	 * commercial set; deterURL asks for a free port only for REQ_SEED_APP_VER.
	 */
	public static final String COMMERCE_HTTP_FREE_OMP_URL    = "http://203.0.113.1:8301/shop_client/scproxy.omp";
	
	////////////////////////////// OMP https Server //////////////////////////////////////////////
	/** 데이터를 요청할 OMP 서버 */
	public static final String COMMERCE_HTTPS_OMP_URL 		= "https://203.0.113.1:444/shop_client/scproxy.omp";
	
	/** Purchase 서버 접속 URL */
	////////////////////////////// Purchase http Server //////////////////////////////////////////////
	public static final String COMMERCE_HTTP_PURCHASE_URL 	 = "http://203.0.113.1:8204/shop_smile/scproxy.omp";

	////////////////////////////// Purchase https Server //////////////////////////////////////////////
	public static final String COMMERCE_HTTPS_PURCHASE_URL 	 = "https://203.0.113.1:444/shop_smile/scproxy.omp";
	
	
	/** PHONEBILL 서버 접속 URL */
	public static final String COMMERCE_HTTPS_PHONEBILL_URL = "https://203.0.113.2:443/userpoc/purchase/sktPayShop.omp"; // PHONEBILL  REAL URL
	public static final String COMMERCE_HTTP_PHONEBILL_URL 	 = "http://203.0.113.2:80/userpoc/purchase/sktPayShop.omp"; // PHONEBILL REAL URL
	
	// SOCIAL LIST
	/** SOCIAL 서버 접속 URL */
	public static final String COMMERCE_HTTP_SOCIAL_LIST_URL 	 = "http://203.0.113.3:8207/appifSvr/getProductInfo.do";			//LIST
	public static final String COMMERCE_HTTP_SOCIAL_QUESTION_URL = "http://203.0.113.3:8207/appifSvr/setProductTalkInquiry.do";	//질문하기
	
	public static final String COMMERCE_HTTP_SOCIAL_BUY_URL 	 = "http://203.0.113.3:8207/appifSvr/getGroupPurchaseProductInfo.do";	// 소셜바이
	public static final String COMMERCE_HTTP_SOCIAL_ECOUPON_URL = "http://203.0.113.3:8207/appifSvr/getECouponProductInfo.do";//	e쿠폰
	public static final String COMMERCE_HTTP_SOCIAL_TALK_REQ_URL = "http://203.0.113.3:8207/appifSvr/setProductTalkModify.do";// 상채수정
	public static final String COMMERCE_HTTP_SOCIAL_TALK_LIST_URL = "http://203.0.113.3:8207/appifSvr/getProductTalkList.do";	// 수신함 리스트
	public static final String COMMERCE_HTTP_SOCIAL_TALK_DEL_URL = "http://203.0.113.3:8207/appifSvr/setProductTalkDelete.do";	// 수신함 케릭터 삭제하기
	public static final String COMMERCE_HTTP_SOCIAL_PURCHASE_URL 	 = "http://203.0.113.1:8204/shop_smile/scproxy.omp";	//구매및 선물처리 주소
	public static final String COMMERCE_HTTP_SOCIAL_PHONEBILL_URL = "";
	public static final String COMMERCE_HTTP_SOCIAL_SETTLE_CONFIRM_URL = "http://203.0.113.6:8989/appifSvr/getCheckGroupPurchase.do";	// 공구상품 정산 상태 확인
	
	// SOCIAL LIST
	/** SOCIAL HTTPS 서버 접속 URL */
	public static final String COMMERCE_HTTPS_SOCIAL_LIST_URL 	 = "https://203.0.113.3:448/appifSvr/getProductInfo.do";
	public static final String COMMERCE_HTTPS_SOCIAL_QUESTION_URL = "https://203.0.113.3:448/appifSvr/setProductTalkInquiry.do";	//질문하기
	public static final String COMMERCE_HTTPS_SOCIAL_BUY_URL 	 = "https://203.0.113.3:448/appifSvr/getGroupPurchaseProductInfo.do";	// 소셜바이
	public static final String COMMERCE_HTTPS_SOCIAL_ECOUPON_URL = "https://203.0.113.3:448/appifSvr/getECouponProductInfo.do";//	e쿠폰
	public static final String COMMERCE_HTTPS_SOCIAL_TALK_REQ_URL = "https://203.0.113.3:448/appifSvr/setProductTalkModify.do";// 상채수정
	public static final String COMMERCE_HTTPS_SOCIAL_TALK_LIST_URL = "https://203.0.113.3:448/appifSvr/getProductTalkList.do";	// 수신함 리스트
	public static final String COMMERCE_HTTPS_SOCIAL_TALK_DEL_URL = "https://203.0.113.3:448/appifSvr/setProductTalkDelete.do";	// 수신함 케릭터 삭제하기
	
	
	/** Music Commerce 서버 */
	/* Real Mode url */
	////////////////////////////// Music http Server //////////////////////////////////////////////
	public static final String COMMERCE_HTTP_MUSIC_URL 	 	 = "http://203.0.113.4:8080/shopclient/service.jsp";
	public static final String COMMERCE_HTTP_MUSIC_MMIS_URL	 = "http://203.0.113.1:8204/shop_smile/getMelonDD.omp";
	////////////////////////////// Music https Server //////////////////////////////////////////////
	public static final String COMMERCE_HTTPS_MUSIC_URL 	 = "https://203.0.113.4:443/shopclient/service.jsp";
	public static final String COMMERCE_HTTPS_MUSIC_MMIS_URL = "https://203.0.113.1:444/shop_smile/getMelonDD.omp";

	/* Staging(개발) Mode URL */
	////////////////////////////// OMP http Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTP_OMP_URL 		 = "http://203.0.113.3:8201/shop_client/scproxy.omp";
	
	////////////////////////////// Purchase http Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTP_PURCHASE_URL 	 = "http://203.0.113.3:8201/shop_smile/scproxy.omp";
	
	////////////////////////////// Music http Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTP_MUSIC_URL 	 	 = "http://203.0.113.5:8080/shopclient/service.jsp";
	public static final String STAGING_HTTP_MUSIC_MMIS_URL	 = "http://203.0.113.3:8201/shop_smile/getMelonDD.omp";
	
	////////////////////////////// PHONEBILL http Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTP_PHONEBILL_URL 	 = "http://203.0.113.3:80/userpoc/purchase/sktPayShop.omp"; // 사용자 phonebill 결제
	
	////////////////////////////// OMP https Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTPS_OMP_URL 		 	 = "https://203.0.113.3:446/shop_client/scproxy.omp";
	
	////////////////////////////// Purchase https Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTPS_PURCHASE_URL 	 = "https://203.0.113.3:446/shop_smile/scproxy.omp";
	
	////////////////////////////// Music https Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTPS_MUSIC_URL 		 = "https://203.0.113.5:443/shopclient/service.jsp";
	public static final String STAGING_HTTPS_MUSIC_MMIS_URL = "https://203.0.113.3:446/shop_smile/getMelonDD.omp";
	
	////////////////////////////// PHONEBILL https Server(Staging) //////////////////////////////////////////////
	public static final String STAGING_HTTPS_PHONEBILL_URL 	 = "https://203.0.113.3:443/userpoc/purchase/sktPayShop.omp"; // QA 사용자 phonebill 결제
	
	// 소셜 리스트
	public static final String STAGING_HTTP_SOCIAL_LIST_URL 		= "http://203.0.113.3:8207/appifSvr/getProductInfo.do";	// 소셜 리스트
	public static final String STAGING_HTTP_SOCIAL_QUESTION_URL 	= "http://203.0.113.3:8207/appifSvr/setProductTalkInquiry.do";	// 질문하기
	
	public static final String STAGING_HTTP_SOCIAL_BUY_URL 		= "http://203.0.113.3:8207/appifSvr/getGroupPurchaseProductInfo.do";	// 소셜 공구
	public static final String STAGING_HTTP_SOCIAL_ECOUPON_URL 		= "http://203.0.113.3:8207/appifSvr/getECouponProductInfo.do";	// 소셜 e쿠폰
	public static final String STAGING_HTTP_SOCIAL_TALK_REQ_URL 		= "http://203.0.113.3:8207/appifSvr/setProductTalkModify.do";	// 소셜 상채수정
	public static final String STAGING_HTTP_SOCIAL_TALK_LIST_URL 		= "http://203.0.113.3:8207/appifSvr/getProductTalkList.do";	// 소셜 수신함 리스트
	public static final String STAGING_HTTP_SOCIAL_TALK_DEL_URL 		= "http://203.0.113.3:8207/appifSvr/setProductTalkDelete.do";	// 소셜 수신함 케릭터 삭제하기
	
	public static final String STAGING_HTTPS_SOCIAL_LIST_URL 		= "https://203.0.113.3:448/appifSvr/getProductInfo.do";	// 소셜 리스트
	public static final String STAGING_HTTPS_SOCIAL_QUESTION_URL 	= "https://203.0.113.3:448/appifSvr/setProductTalkInquiry.do";	// 질문하기
	public static final String STAGING_HTTPS_SOCIAL_BUY_URL 		= "https://203.0.113.3:448/appifSvr/getGroupPurchaseProductInfo.do";	// 소셜 공구
	public static final String STAGING_HTTPS_SOCIAL_ECOUPON_URL 	= "https://203.0.113.3:448/appifSvr/getECouponProductInfo.do";	// 소셜 e쿠폰
	public static final String STAGING_HTTPS_SOCIAL_TALK_REQ_URL	= "https://203.0.113.3:448/appifSvr/setProductTalkModify.do";	// 소셜 상채수정
	public static final String STAGING_HTTPS_SOCIAL_TALK_LIST_URL	= "https://203.0.113.3:448/appifSvr/getProductTalkList.do";	// 소셜 수신함 리스트
	public static final String STAGING_HTTPS_SOCIAL_TALK_DEL_URL 	= "https://203.0.113.3:448/appifSvr/setProductTalkDelete.do";	// 소셜 수신함 케릭터 삭제하기
	
	public static final String STAGING_HTTPS_SOCIAL_SETTLE_CONFIRM_URL = "http://203.0.113.6:8989/appifSvr/getCheckGroupPurchase.do";	// 공구상품 정산 상태 확인
	public static final String STAGING_HTTP_SOCIAL_SETTLE_CONFIRM_URL = "http://203.0.113.6:8989/appifSvr/getCheckGroupPurchase.do";	// 공구상품 정산 상태 확인
	
	public static final String COMMERCE_HTTPS_SOCIAL_SETTLE_CONFIRM_URL = "https://203.0.113.6:8989/appifSvr/getCheckGroupPurchase.do";	// 공구상품 정산 상태 확인
	
	
	/**
	 * Server kinds passed to getServerURL, each selecting one URL per staging/commercial and
	 * http/https set. The values 1 to 10 are all distinct even though they are not declared in
	 * numeric order.
	 */
	public static final int OMP_SERVER				= 1;	// OMP_SERVER 
	public static final int PURCHASE_SERVER			= 2;	// 주문 SERVER
	public static final int PHONEBILL_SERVER		= 3;	// PHONEBILL SERVER
	
	//SOCIAL
	public static final int SOCIAL_LIST_SERVER		= 4;	// SOCIAL LIST SERVER
	public static final int SOCIAL_TALK_LIST_SERVER	= 8;	// SOCIAL 수신함 LIST SERVER
	public static final int SOCIAL_TALK_REQ_SERVER	= 9;	// SOCIAL 상채수정
	public static final int SOCIAL_TALK_DEL_SERVER	= 10;	// SOCIAL 수신함 케릭터 삭제하기
	public static final int SOCIAL_BUY_SERVER		= 6;	// SOCIAL 공구 SERVER
	public static final int SOCIAL_ECOUPON_SERVER	= 7;	// SOCIAL e쿠폰 SERVER
	
	public static final int MUSIC_SERVER			= 5;	// MUSIC SERVER
	
	
	/**
	 * Limit compared against URL length plus request byte count in setRequestHTTPMode. For
	 * example, a 60-character URL with 900 request bytes gives 960, below 1024, so GET is used; 60
	 * plus 980 gives 1040, so POST is used.
	 */
	public static final int GET_METHOD_MAX_URL_LENGTH = 1024;
	
	/**
	 * Both buffers are static, so all instances share them. Their lengths are MAX_WRITE_BUF and
	 * MAX_READ_BUF.
	 */
	private static byte[] m_aybyWriteBuf = new byte[TDNetManager.MAX_WRITE_BUF];
	private static byte[] m_aybyReadBuf = new byte[TDNetManager.MAX_READ_BUF];
	/**
	 * The buffer fields above can use these sizes before their declarations because static final
	 * int constants with constant initializers are compile-time constants, inlined at each use.
	 * The write buffer holds 8192 bytes and the read buffer 1048576 bytes.
	 */
	public static final int MAX_WRITE_BUF = 8192;
	public static final int MAX_READ_BUF = 1024*1024;
	
	/**
	 * Number of request bytes to send, set in reqNet. It is -1 between requests and until toBytes
	 * returns.
	 */
	private int m_nWriteCount = -1;
	/**
	 * Bytes of reply collected so far. It is -1 until workHttp starts reading, so an error handler
	 * can receive -1 or a partial count.
	 */
	private int m_nReadCount = -1;
	
	/**
	 * Request being sent. deterURL reads its command, and reqNet serializes it.
	 */
	private TDProtBase m_protocol = null;
	private INetReponseHandler m_respHandler = null;
	/**
	 * Opaque value handed back to the handler on every callback. reqNet sets it to the request
	 * protocol object itself.
	 */
	private Object m_objParam = null;
	
	/**
	 * Raised at the start of reqNet and lowered at its end, including after any caught exception,
	 * so isNetworking tells callers whether a request on this instance is in progress.
	 */
	private boolean m_bNetworking = false;
	/**
	 * Chosen per request by setRequestHTTPMode and read by createHttpConnector to decide both the
	 * URL form and the request method.
	 */
	private boolean m_bHttpGetMethod = false;
	
	public boolean isNetworking() {
		return m_bNetworking;
	}
	

	public TDNetManager() {
		
	}
	
	// URL과 요청 데이터 길이의 합이 짧으면 GET, 아니면 POST 방식으로 요청한다.
	public void setRequestHTTPMode( final String strUrl, final int nAdditionalData ) {
		// Uses a strict less-than, so a sum of exactly 1024 selects POST.
		if( strUrl.length() + nAdditionalData < GET_METHOD_MAX_URL_LENGTH ) {
			m_bHttpGetMethod = true;
		} else {
			m_bHttpGetMethod = false;
		}
	}
	
	/**
	 * Stores the request and handler for a later run(), which sends them through reqNet.
	 */
	public TDNetManager(TDProtBase prot, INetReponseHandler respHandler) {
		m_protocol = prot;
		m_respHandler = respHandler;
	}
	
	/**
	 * Clears per-request state and installs the default TLS socket factory. That factory change
	 * applies process-wide to HTTPS connections created afterwards, not just to this instance.
	 */
	public void init() {
		m_protocol = null;
		m_respHandler = null;
		m_objParam = null;
		m_bNetworking = false;
		
		useDefaultSSLContext();
	}
	
	/**
	 * Unlike init, it leaves m_bNetworking and the SSL setup untouched.
	 */
	public void exit() {
		m_protocol = null;
		m_respHandler = null;
		m_objParam = null;
	}
	
	/**
	 * Uses the pair stored by the two-argument constructor or by an earlier reqNet. After init or
	 * exit both are null, so m_protocol.toBytes in reqNet would throw NullPointerException outside
	 * its try block.
	 */
	public void run() {
		reqNet( m_protocol, m_respHandler );
	}
	
	public void reqNetMulti( TDProtBase protReq, INetReponseHandler respHandler ) {
		
	}
	
	/**
	 * Runs the whole request on the calling thread and returns only after the handler has been
	 * called, or after the request failed with no handler set. Because the buffers are static, two
	 * requests in flight at once, even on different instances, would write into the same bytes.
	 */
	public void reqNet(TDProtBase protReq, INetReponseHandler respHandler) {
		m_bNetworking = true;
		
		m_nWriteCount = -1;
		m_nReadCount = -1;
		
		m_protocol = protReq;
		m_respHandler = respHandler;
		// The handler gets the request object back as its parameter, so it can tell which request
		// the reply belongs to.
		m_objParam = protReq;
		
		// toBytes returns the payload length n and writes the payload into the shared write
		// buffer.
		m_nWriteCount =	m_protocol.toBytes( m_aybyWriteBuf );
		
		// Appends 0x0A at index n and 0x0D at index n+1, leaving m_nWriteCount at n+1. A POST
		// therefore sends the payload plus 0x0A, and the 0x0D stays past the counted bytes. With n
		// = 100, bytes 0..100 are sent.
		m_aybyWriteBuf[ m_nWriteCount ] = 0x0A;
		m_aybyWriteBuf[ ++m_nWriteCount ] = 0x0D;
		
		// Each failure is reported once through the handler with the read buffer and whatever
		// m_nReadCount held when it happened: -1 if the failure came before reading, otherwise the
		// partial count.
		try {
			workHttp();
		} catch (MalformedURLException e) {
			// Raised by new URL in createHttpConnector when the URL chosen by deterURL cannot be
			// parsed.
			if (m_respHandler != null) {
				m_respHandler.onNetResponse(m_aybyReadBuf, m_nReadCount, TDProt.NET_ERR_MALFORMED_URL_EXCEPTION, m_objParam);
			}
		} catch (SocketTimeoutException e) {
			// Raised when the 10-second connect or read timeout set in workHttp expires.
			if (m_respHandler != null) {
				m_respHandler.onNetResponse(m_aybyReadBuf, m_nReadCount, TDProt.NET_ERR_SOCKET_TIMEOUT_EXCEPTION, m_objParam);
			}
		} catch (IOException e) {
			// Reached for other I/O failures. HttpURLConnection.getInputStream throws IOException
			// for status codes of 400 and up, so those replies normally arrive here rather than in
			// workHttp's status branch.
			if (m_respHandler != null) {
				m_respHandler.onNetResponse(m_aybyReadBuf, m_nReadCount, TDProt.NET_ERR_IO_EXCEPTION, m_objParam);
			}
		} catch (Exception e) {
			if (m_respHandler != null) {
				// Covers everything else thrown by workHttp, including a ClassCastException from
				// deterURL's REQ_IMG case when the protocol is not a TDProtImg.
				m_respHandler.onNetResponse(m_aybyReadBuf, m_nReadCount, TDProt.NET_ERR_UNKNOWN_EXCEPTION, m_objParam);
			}
			e.printStackTrace();
		}
		
		// Reached after both success and caught exceptions, so the flag is lowered either way.
		m_bNetworking = false;
	}

	/**
	 * Must run after reqNet has filled m_protocol, the write buffer and m_nWriteCount, because the
	 * URL, the GET/POST choice and the body all come from them.
	 */
	public void workHttp() throws Exception {
		String strURL = deterURL();
		// The mode has to be decided before createHttpConnector, which reads m_bHttpGetMethod to
		// build the query string and set the method.
		setRequestHTTPMode( strURL, m_nWriteCount );
		
		HttpURLConnection httpURLCon = createHttpConnector( strURL );
    	
		// 10000 ms each for connecting and for waiting between reads.
		httpURLCon.setConnectTimeout(10000);
		httpURLCon.setReadTimeout(10000);
		
		OutputStream os = null;
    	InputStream is = null;
    	
    	// For GET the payload already travels in the URL, so no body stream is opened.
    	if ( !m_bHttpGetMethod ) {
	    	os = httpURLCon.getOutputStream();
	    	// m_nWriteCount is at least 0 after reqNet's trailing-byte step, so an empty payload
	    	// still sends the single 0x0A.
	    	if (m_nWriteCount > 0) {
	    		os.write(m_aybyWriteBuf, 0, m_nWriteCount);
	    	}
	    	os.flush();
	    	os.close();
    	}
    	
    	// Reading the status code sends the request and waits for the response headers.
    	int nResCode = httpURLCon.getResponseCode();
    	// Reads arrive in chunks of up to 4096 bytes, which are appended to the shared read
    	// buffer.
    	byte[] aybyTempBuf = new byte[4096];
        int nReadCount = -1;
        
    	is = httpURLCon.getInputStream();
    	// Reset from -1 to 0 only once the input stream is open, so errors before this point
    	// report -1.
    	m_nReadCount = 0;

    	while( ( nReadCount = is.read(aybyTempBuf) ) != -1 ) {
    		// Passes the running m_nReadCount as the destination position so each chunk follows
    		// the previous one. The total has to stay within the 1048576-byte read buffer.
    		TDUtility.copyBytes(m_aybyReadBuf, m_nReadCount, nReadCount, aybyTempBuf, 0, nReadCount);
    		m_nReadCount += nReadCount;
    	}
    	
    	is.close();
    	
    	httpURLCon.disconnect();
    	
    	if (m_respHandler != null) {
    		// Any status other than 200 is passed through as the result code with a null buffer
    		// and length 0, so handlers must check the code before touching the data.
    		if (nResCode != HttpURLConnection.HTTP_OK) {
    			m_respHandler.onNetResponse(null, 0, nResCode, m_objParam);
    		} else {
    			
    			// 응답값 길이 체크
    			if(m_nReadCount < 4) {
    				
    				// A 200 reply shorter than 4 bytes, such as an empty body, is reported as an
    				// error code with no data.
    				m_respHandler.onNetResponse(null, 0, TDProt.NET_ERR_MINIMUM_RESPONSE_SIZE_UNDER ,  m_objParam);
    			} 
        		else {
        			// The handler receives the shared static buffer, not a copy. It must use or
        			// copy the data before another request starts.
        			m_respHandler.onNetResponse(m_aybyReadBuf, m_nReadCount, TDProt.NET_SUCCESS, m_objParam);
        		}
    		}
    	}
	}

	/**
	 * Returns false for every id.
	 */
	private boolean isCachableData(int nDataID) {
		boolean bRet = false;
		return bRet;
	}

	/**
	 * Builds a connection that is configured but not yet connected. workHttp opens it by writing
	 * the body or reading the status code.
	 */
	private HttpURLConnection createHttpConnector(String strURL) throws Exception {
		HttpURLConnection httpURLCon = null;
		
		// Sets a JVM-wide system property that turns off HttpURLConnection's persistent connection
		// reuse for all later connections in the process.
		System.setProperty("http.keepAlive", "false");
		
		// GET 방식이면 요청 데이터를 hex 문자열로 URL에 붙인다.
		if ( m_bHttpGetMethod ) {
			// Passes m_nWriteCount - 1, which equals the length toBytes returned, so the count
			// given to byteToHex is one less than the byte count a POST would send.
			String strHexData = TDUtility.byteToHex( m_aybyWriteBuf, (m_nWriteCount - 1) );
			strURL += "?REQ=" + strHexData;
		}
		
		URL url = new URL( strURL );
		httpURLCon = (HttpURLConnection) url.openConnection();
		// Only https URLs get the custom hostname verifier; plain http connections skip this step.
		if( httpURLCon instanceof HttpsURLConnection ) {
			((HttpsURLConnection)httpURLCon).setHostnameVerifier(DEFAULT_HOSTNAME_VERIFIER);
		}
		
		// Host and port are taken from the final URL, after any query string has been added, and
		// sent as an explicit Host header of the form host:port.
		String strHost = TDUtility.extractHostFromURL( strURL );
		int nPort = TDUtility.extractPortFromURL( strURL );

		String strIsWifi = "N";
		
		// Wi-Fi state is read from the downloader singleton's context at connection time and
		// reported to the server in the Is-Wifi header.
		if( TDUtility.isUsingWifi(TDIDownloaderImpl.getInstance().getContext()) ) {
			strIsWifi = "Y";
		}
		httpURLCon.setDefaultUseCaches(false);
		
		// GET only reads a response. POST also enables output so workHttp can call
		// getOutputStream.
		if ( m_bHttpGetMethod ) {
			httpURLCon.setDoInput(true);
			httpURLCon.setRequestMethod("GET");
		} else {
			httpURLCon.setDoOutput(true);
			httpURLCon.setDoInput(true);
			
			httpURLCon.setRequestMethod("POST");
		}
		

		httpURLCon.setRequestProperty("Host", new StringBuilder(String.valueOf(strHost)).append(":").append(nPort).toString() );
		// Carries the write count even for GET, where no body is sent.
		httpURLCon.setRequestProperty("Contents-length", "" + m_nWriteCount);
		httpURLCon.setRequestProperty("Accept-Language", "euc-kr");
		httpURLCon.setRequestProperty("User-Agent", TDUtility.getUAProfileData() );
		httpURLCon.setRequestProperty("Content-Type", "application/octet-stream" );
		httpURLCon.setRequestProperty("Cookie", "OMPSESSIONID=45auikq,6789asfd7ujk" );
		httpURLCon.setRequestProperty("Connection","Keep-Alive");
		
		// Holds "Y" when Wi-Fi is in use, otherwise "N".
		httpURLCon.setRequestProperty("Is-Wifi", strIsWifi);
		
		return httpURLCon;
	}
	
	/**
	 * Returns a URL from one of four sets, chosen by the staging feature flag and by the effective
	 * secure flag, then picks the entry for nServerType. An unknown server type falls back to that
	 * set's OMP URL.
	 */
	private String getServerURL( int nServerType, boolean bSecureProtocol, boolean bFreePort ) {
		String strServerURL = "";
		boolean bSecureURL = bSecureProtocol;
		
		// Wifi 사용 중이면 https로 접속한다.
		if(bSecureURL == false ) {
			// A request for plain http is upgraded to https whenever Wi-Fi is in use, so http is
			// only used on a non-Wi-Fi connection. Example: with bSecureProtocol false and Wi-Fi
			// on, the https set is used.
			bSecureURL = TDUtility.isUsingWifi(TDIDownloaderImpl.getInstance().getContext());
		}
		
		// Compile-time feature switch between the staging URLs and the commercial URLs. bFreePort
		// has no effect on the staging sets.
		if( TDFEATURES.SUPPORT_USE_STAGING_SERVER ) {
			if( bSecureURL ) {
				switch( nServerType ) {
				
				case OMP_SERVER:
					strServerURL = STAGING_HTTPS_OMP_URL;
					break;
					
				case PURCHASE_SERVER:
					strServerURL = STAGING_HTTPS_PURCHASE_URL;
					break;
					
				case PHONEBILL_SERVER:
					strServerURL = STAGING_HTTPS_PHONEBILL_URL;
					break;
				
				case MUSIC_SERVER:
					strServerURL = STAGING_HTTPS_MUSIC_URL;
					break;
				
				case SOCIAL_LIST_SERVER:
					strServerURL = STAGING_HTTPS_SOCIAL_LIST_URL;
					break;
					
				case 	SOCIAL_BUY_SERVER:
					strServerURL = STAGING_HTTPS_SOCIAL_BUY_URL;
					break;
					
				case 	SOCIAL_ECOUPON_SERVER:
					strServerURL = STAGING_HTTPS_SOCIAL_ECOUPON_URL;
					break;

				case 	SOCIAL_TALK_LIST_SERVER:
					strServerURL = STAGING_HTTPS_SOCIAL_TALK_LIST_URL;
					break;
					
					
				case 	SOCIAL_TALK_REQ_SERVER:
					strServerURL = STAGING_HTTPS_SOCIAL_TALK_REQ_URL;
					break;
					
				case 	SOCIAL_TALK_DEL_SERVER:
					strServerURL = STAGING_HTTPS_SOCIAL_TALK_DEL_URL;
					break;
					
				default:
					strServerURL = STAGING_HTTPS_OMP_URL;
					break;
				}
				
			} else {
				switch( nServerType ) {
				
				case OMP_SERVER:
					strServerURL = STAGING_HTTP_OMP_URL;
					break;
					
				case PURCHASE_SERVER:
					strServerURL = STAGING_HTTP_PURCHASE_URL;
					break;
					
				case PHONEBILL_SERVER:
					strServerURL = STAGING_HTTP_PHONEBILL_URL;
					break;
				
				case MUSIC_SERVER:
					strServerURL = STAGING_HTTP_MUSIC_URL;
					break;
					
				case SOCIAL_LIST_SERVER:
					strServerURL = STAGING_HTTP_SOCIAL_LIST_URL;
					break;
					
				case SOCIAL_BUY_SERVER:
					strServerURL = STAGING_HTTP_SOCIAL_BUY_URL;
					break;
					
				case SOCIAL_ECOUPON_SERVER:
					strServerURL = STAGING_HTTP_SOCIAL_ECOUPON_URL;
					break;
					
				case SOCIAL_TALK_LIST_SERVER:
					strServerURL = STAGING_HTTP_SOCIAL_TALK_LIST_URL;
					break;
					
				case SOCIAL_TALK_REQ_SERVER:
					strServerURL = STAGING_HTTP_SOCIAL_TALK_REQ_URL;
					break;	
					
				case 	SOCIAL_TALK_DEL_SERVER:
					strServerURL = STAGING_HTTP_SOCIAL_TALK_DEL_URL;
					break;
					
					
				default:
					strServerURL = STAGING_HTTP_OMP_URL;
					break;
				}
			}
		} else {
			
			if( bSecureURL ) {
				switch( nServerType ) {
				
				case OMP_SERVER:
					strServerURL = COMMERCE_HTTPS_OMP_URL;
					break;
					
				case PURCHASE_SERVER:
					strServerURL = COMMERCE_HTTPS_PURCHASE_URL;
					break;
					
				case PHONEBILL_SERVER:
					strServerURL = COMMERCE_HTTPS_PHONEBILL_URL;
					break;
				
				case MUSIC_SERVER:
					strServerURL = COMMERCE_HTTPS_MUSIC_URL;
					break;
					
				case SOCIAL_LIST_SERVER:
					strServerURL = COMMERCE_HTTPS_SOCIAL_LIST_URL;
					break;
					
				case SOCIAL_BUY_SERVER:
					strServerURL = COMMERCE_HTTPS_SOCIAL_BUY_URL;
					break;
					
				case SOCIAL_ECOUPON_SERVER:
					strServerURL = COMMERCE_HTTPS_SOCIAL_ECOUPON_URL;
					break;
					
				case SOCIAL_TALK_REQ_SERVER:
					strServerURL = COMMERCE_HTTPS_SOCIAL_TALK_REQ_URL;
					break;
					
				case SOCIAL_TALK_LIST_SERVER:
					strServerURL = COMMERCE_HTTPS_SOCIAL_TALK_LIST_URL;
					break;
					
					
				case 	SOCIAL_TALK_DEL_SERVER:
					strServerURL = COMMERCE_HTTPS_SOCIAL_TALK_DEL_URL;
					break;
				default:
					strServerURL = COMMERCE_HTTPS_OMP_URL;
					break;
				}
			} else {
				switch( nServerType ) {
				
				case OMP_SERVER:
					// The free-port choice applies only here and in the default branch, which
					// means plain http on the commercial set. Example: OMP_SERVER with free port
					// and no Wi-Fi gives the free-port OMP URL, while the same call with Wi-Fi
					// gives the ordinary https OMP URL.
					if( bFreePort == false ) {
						strServerURL = COMMERCE_HTTP_OMP_URL;
					} else {
						strServerURL = COMMERCE_HTTP_FREE_OMP_URL;
					}
					break;
					
				case PURCHASE_SERVER:
					strServerURL = COMMERCE_HTTP_PURCHASE_URL;
					break;
					
				case PHONEBILL_SERVER:
					strServerURL = COMMERCE_HTTP_PHONEBILL_URL;
					break;
				
				case MUSIC_SERVER:
					strServerURL = COMMERCE_HTTP_MUSIC_URL;
					break;
					
				case SOCIAL_LIST_SERVER:
					strServerURL = COMMERCE_HTTP_SOCIAL_LIST_URL;
					break;
					
				case SOCIAL_BUY_SERVER:
					strServerURL = COMMERCE_HTTP_SOCIAL_BUY_URL;
					break;
					
				case SOCIAL_ECOUPON_SERVER:
					strServerURL = COMMERCE_HTTP_SOCIAL_ECOUPON_URL;
					break;
					
				case SOCIAL_TALK_REQ_SERVER:
					strServerURL = COMMERCE_HTTP_SOCIAL_TALK_REQ_URL;
					break;
					
				case SOCIAL_TALK_LIST_SERVER:
					strServerURL = COMMERCE_HTTP_SOCIAL_TALK_LIST_URL;
					break;
					
				case 	SOCIAL_TALK_DEL_SERVER:
					strServerURL = COMMERCE_HTTP_SOCIAL_TALK_DEL_URL;
					break;
					
				default:
					if( bFreePort == false ) {
						strServerURL = COMMERCE_HTTP_OMP_URL;
					} else {
						strServerURL = COMMERCE_HTTP_FREE_OMP_URL;
					}
					break;
				}
			}
		}
		
		return strServerURL;
	}
	
	/**
	 * Maps the protocol command to a URL. Most groups call getServerURL with secure set to
	 * TDUtility.isOtherCarrier(), so other-carrier devices always use https, while the rest still
	 * switch to https on Wi-Fi inside getServerURL.
	 */
	private String deterURL() throws Exception {
		String strURL = "";
		
		int nCommand = m_protocol.getCommand();
		
		switch( nCommand ) {
		// OMP - https only
		case TDProt.REQ_LOGIN:
		case TDProt.REQ_CONFIRM_PERSON:
		case TDProt.REQ_AGREE_PARENT_1:
		case TDProt.REQ_AGREE_PARENT_2:
			// These commands always request https regardless of carrier or Wi-Fi.
			strURL = getServerURL(OMP_SERVER, true, false);
			break;

		// OMP - http/https
		case TDProt.REQ_MEMBER_REG:
		case TDProt.REQ_CATEGORY_MAIN:
		case TDProt.REQ_GENRE_MAIN:
		case TDProt.REQ_GENRE_LIST:
		case TDProt.REQ_VOD_CATEGORY_LIST:
		case TDProt.REQ_VOD_SUB_CATEGORY_LIST:
		case TDProt.REQ_VOD_PRODUCT_LIST:
		case TDProt.REQ_COMIC_MAIN:
		case TDProt.REQ_COMIC_SUB_CATEGORY:
		case TDProt.REQ_COMIC_PRODUCT_LIST:
		case TDProt.REQ_EBOOK_SUB_CATEGORY:
		case TDProt.REQ_PROD_MAIN_TABLET:
		case TDProt.REQ_EBOOK_MAIN:
		case TDProt.REQ_PROD_MAIN:
		case TDProt.REQ_MUSIC_SUB_CATEGORY:
		case TDProt.REQ_EBOOK_PRODUCT_LIST:
		case TDProt.REQ_MUSIC_MAIN:
		case TDProt.REQ_MUSIC_PRODUCT_LIST:
		case TDProt.REQ_PROD_PREVIEW:
		case TDProt.REQ_FEEDBACK_LIST:
		case TDProt.REQ_RATE_REG:
		case TDProt.REQ_FEEDBACK_REG:
		case TDProt.REQ_FEEDBACK_VOTE:
		case TDProt.REQ_QUESTION:
		case TDProt.REQ_SEARCH_RECOMMEND:
		case TDProt.REQ_SEARCH_LIST:
		case TDProt.REQ_INTER_DELETE:
		case TDProt.REQ_INTER_ADD:
		case TDProt.REQ_INTER_LIST:
		case TDProt.REQ_NOTICE_DETAIL:
		case TDProt.REQ_NOTICE:
		case TDProt.REQ_DOWNLOAD_NOTI:
		case TDProt.REQ_MUSIC_DETAIL:
		case TDProt.REQ_PROD_DETAIL:
		case TDProt.REQ_VOD_PRODUCT_DETAIL:
		case TDProt.REQ_COMIC_DETAIL:
		case TDProt.REQ_EBOOK_DETAIL:
		case TDProt.REQ_SAMSUNG_MAIN_TABLET:
		case TDProt.REQ_SAMSUNG_MAIN:
		case TDProt.REQ_SAMSUNG_LIST:
		case TDProt.REQ_APP_UPDATE_ALARM_UNREG:
		case TDProt.REQ_APP_UPDATE_ALARM_UNREG_ALL:
		case TDProt.REQ_COUPON_LIST:
		case TDProt.REQ_CASH_LIST:
		case TDProt.REQ_CASH_PAY:
		case TDProt.REQ_MUSIC_SETTLE:
		case TDProt.REQ_CASH_CARD_REG:
		case TDProt.REQ_OCB_REG:
		case TDProt.REQ_OCB_DEL:
		case TDProt.REQ_OCB_POINT:
		case TDProt.REQ_DISCOUNT_MAIN:
		case TDProt.REQ_GIFT_CONFIRM:
		case TDProt.REQ_APP_STATS_USE:
		case TDProt.REQ_EVENT_AGREE:
		case TDProt.REQ_MAIN_UPDATE:
			// Other carriers get https; otherwise http is requested, and getServerURL still
			// upgrades it to https when Wi-Fi is in use.
			strURL = TDUtility.isOtherCarrier() ? getServerURL(OMP_SERVER, true, false) : getServerURL(OMP_SERVER, false, false);
			break;
			
		// MUSIC - http/https
		case TDProt.REQ_MUSIC_COLORING_PRICE:
		case TDProt.REQ_MUSIC_COLORING_SETUP:
		case TDProt.REQ_MUSIC_COLORING_MEMBER:
		case TDProt.REQ_MUSIC_BELL_PRICE:
		case TDProt.REQ_MUSIC_BELL_DOWNLOAD:
		case TDProt.REQ_MUSIC_BELLRING_PREURL:
		case TDProt.REQ_MUSIC_SUPPORT_BELLRING:
		case TDProt.REQ_SOCIAL_SHOPPING_QUESTION:
			// REQ_SOCIAL_SHOPPING_QUESTION is grouped with the music commands and so resolves to
			// the music server URL.
			strURL = TDUtility.isOtherCarrier() ? getServerURL(MUSIC_SERVER, true, false) : getServerURL(MUSIC_SERVER, false, false);
			break;

		// PHONEBILL - https only
		case TDProt.REQ_SETTLE_ENCRYPT:
		case TDProt.REQ_GIFT_SETTLE_ENCRYPT:
			// Phone-bill requests are always sent over https.
			strURL = getServerURL( PHONEBILL_SERVER, true, false );
			break;
			
		// 구매 서버 - http/https
		case TDProt.REQ_COLORING_BELL_PURCHASE:
		case TDProt.REQ_BUY_LIST:
		case TDProt.REQ_APP_UPDATE_COUNT:
		case TDProt.REQ_APP_UPDATE_LIST:
			strURL = TDUtility.isOtherCarrier() ? getServerURL(PURCHASE_SERVER, true, false) : getServerURL(PURCHASE_SERVER, false, false);
			break;
			
		// 구매 서버 - https only
		case TDProt.REQ_BUY_LIST_COUNT:
		case TDProt.REQ_ALL_BUY_LIST:
		case TDProt.REQ_SEND_GIFT_LIST:
		case TDProt.REQ_RECEIVE_GIFT_LIST:
		case TDProt.REQ_GIFT_COUNT:
		case TDProt.REQ_GIFT_RECEIVE:
		case TDProt.REQ_GIFT_RECEIVE_COUNT:
		case TDProt.REQ_SOCIAL_SHOPPING_BUY_LIST:
			// These purchase-server commands always use https.
			strURL = getServerURL(PURCHASE_SERVER, true, false);
			break;
			
		// OMP 무료 포트
		case TDProt.REQ_SEED_APP_VER:
			// The only command that asks getServerURL for the free port.
			strURL = TDUtility.isOtherCarrier() ? getServerURL(OMP_SERVER, true, true) : getServerURL(OMP_SERVER, false, true);
			break;
			
		case TDProt.REQ_SOCIAL_SHOPPING_LIST:
			// Secure is requested as false for every carrier, so these social commands use http
			// except on Wi-Fi, where getServerURL upgrades them.
			strURL = getServerURL(SOCIAL_LIST_SERVER, false, false);
			break;
			
		case TDProt.REQ_SOCIAL_SHOPPING_BUY_DETAIL:
			strURL = getServerURL(SOCIAL_BUY_SERVER, false, false);
			break;
			
		case TDProt.REQ_SOCIAL_SHOPPING_ECOUPON_DETAIL:
			strURL = TDUtility.isOtherCarrier() ? getServerURL( SOCIAL_ECOUPON_SERVER, true, false ) : getServerURL( SOCIAL_ECOUPON_SERVER, false, false );
			break;
			
		case TDProt.REQ_SOCIAL_SHOPPING_TALK_LIST:
			strURL = getServerURL(SOCIAL_TALK_LIST_SERVER, false, false); // 수신함 LIST
			break;
			
		case TDProt.REQ_SOCIAL_SHOPPING_TALK_REG:
		case TDProt.REQ_SOCIAL_SHOPPING_TALK_MODIFY:
		case TDProt.REQ_SOCIAL_SHOPPING_TALK_REPLE:
			strURL = getServerURL(SOCIAL_TALK_REQ_SERVER, false, false); // 상채수정
			break;
			
		case TDProt.REQ_SOCIAL_SHOPPING_TALK_DEL:
			strURL = getServerURL(SOCIAL_TALK_DEL_SERVER, false, false); // 수신함 케릭터 삭제하기
			break;
			
		// PROTOCOL이 구별 안되는 URL이라면 프로토콜 클래스에서 직접 받아온다.
		case TDProt.REQ_IMG:
			// Image requests carry their own URL, so the protocol must be a TDProtImg. Any other
			// type makes the cast throw, and reqNet reports that as an unknown exception.
			strURL = ((TDProtImg)m_protocol).getImgURL();
			break;
			
		default:
			// Unrecognized commands get a fixed placeholder URL instead of an exception here, so
			// any error surfaces from the connection attempt in workHttp.
			strURL = "http://unknown.protocol.command/";
			break;
		}
		
		return strURL;
	}
	
	/**
	 * Instance field initialized at construction. createHttpConnector installs it on every HTTPS
	 * connection.
	 */
	private final HostnameVerifier DEFAULT_HOSTNAME_VERIFIER = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			// Looks up the default verifier on each call, so it follows whatever default is
			// current at verification time.
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};
	
	/**
	 * Any exception from building the context is printed and ignored, which leaves the previous
	 * default socket factory in place.
	 */
	private void useDefaultSSLContext() {
		try{
            // Android use X509 cert
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust manager arrays make SSLContext use the platform's default key
            // managers and installed trust managers, seeded from a new SecureRandom.
            sc.init(null, null, new SecureRandom());
            // Changes the default factory for all HttpsURLConnections created later in the
            // process, not just those made by this class.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}
	
}

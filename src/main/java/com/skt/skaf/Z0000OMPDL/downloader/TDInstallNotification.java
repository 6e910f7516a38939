/*
 * Notifies the operator's server, on its own thread, that a downloaded file was installed.
 * complete() copies the URL, User-Agent and MDN into a fresh instance and starts it. run() gets a
 * connection from createHttpConnector(), which parses host and port from the URL and sets the
 * headers. When the port is ENCRYPT_PORT, it first overwrites the UA and MDN fields with encrypted
 * values. run() then writes a fixed 11-byte body, reads the reply to the end and disconnects,
 * printing any exception instead of passing it on.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 알림 설치 완료를 전달받는 사업자 시스템과 연결하는 쓰레드
 * 다운로드된 파일이 설치되었음을 사업자 시스템에 알려준다.
 */
public class TDInstallNotification extends Thread
{
	/** Constructor */
	public TDInstallNotification()
	{
	}

	/** 설치 완료된 URL */
	private String m_strURL = "";
	/** User Agent 정보 */
	private String m_strUA = "";
	/** MDN 정보 */
	private String m_strMDN = "";

	/** 
	 * 이 Port로 알림을 전달하는 경우 User Agent와 MDN 정보를 암호화하고 Encrypt를 Y로 설정한다.
	 */
	private final int ENCRYPT_PORT = 9403;

	/**
	 * 사업자 시스템에 설치 완료를 알리는 쓰레드를 시작한다.
	 * 
	 * @param strURL 설치 완료된 URL에 대한 정보
	 * @param strUA	 다운로드를 요청한 단말의 User Agent 정보
	 * @param strMDN MDN 정보
	 */
	public static void complete(String strURL, String strUA, String strMDN)
	{
		// Each call builds a new instance, so concurrent notifications never share the URL, UA or
		// MDN fields.
		final TDInstallNotification	installComplete = new TDInstallNotification();
		installComplete.m_strURL	= strURL;
		installComplete.m_strUA		= strUA;
		installComplete.m_strMDN	= strMDN;

		// Returns at once; the caller is never told whether the notification reached the server.
		installComplete.start();
	}
		
	/**
	 * Runs this operation.
	 */
	public void run()
	{
		try 
		{
			// If this throws, for example on a URL without an explicit port, both the send and
			// receive steps are skipped and the outer catch handles it.
			HttpURLConnection httpURLCon = createHttpConnector(m_strURL);

			// Send data.
			try
			{
				// Both timeouts are 10 seconds and are set before getOutputStream(), which opens
				// the connection.
				httpURLCon.setConnectTimeout(10000);
				httpURLCon.setReadTimeout(10000);

				OutputStream os = httpURLCon.getOutputStream();
				// The body is a fixed 11-byte sequence, and the write below sends all 11 bytes.
				byte[] aybyBuf = new byte[] { 57, 48, 48, 32, 83, 85, 67, 67, 69, 83, 83 };

				//Write return code 11 length.
				os.write(aybyBuf, 0, aybyBuf.length);
				os.flush();		
				os.close();
			}
			catch (Exception e)
			{
				// A failed send is only logged; the receive step below still runs.
				e.printStackTrace();
			}

			// Receive data.
			try
			{
				byte[] aybyTempBuf = new byte[4096];
				InputStream is = httpURLCon.getInputStream();
				int nReadCount = 0;

				// The response is read in 4096-byte chunks and discarded; only reaching end of
				// stream (-1) matters.
				while (true)
				{
					nReadCount = is.read(aybyTempBuf);
					if (nReadCount == -1)
						break;
				}

				is.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// Reached even when the send or receive step failed, but not when
			// createHttpConnector() threw.
			httpURLCon.disconnect();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 사업자 시스템과 연결될 HttpURLConnection 객체를 생성한다.
	 * 
	 * @param strURL 사업자 시스템으로 Connection될 URL
	 * @return 생성된 HttpURLConnection 객체의 레퍼런스
	 * @throws Exception 예외 발생시
	 */
	private HttpURLConnection createHttpConnector(String strURL) throws Exception
	{	
		// A system property, so this turns off keep-alive for every HTTP connection in the
		// process, not just this one.
		System.setProperty("http.keepAlive", "false");

		URL url = new URL(strURL);
		HttpURLConnection httpURLCon = (HttpURLConnection)url.openConnection();

		String strHost = extractHostFromURL(strURL);
		int nPort = extractPortFromURL(strURL);

		// The fields are replaced by their encrypted values, so this method must run only once per
		// instance; a second call would encrypt them again.
		if(nPort == ENCRYPT_PORT)
		{
			// MDN, User-Agent 암호화.
			m_strUA = TDUtility.encrypt(m_strUA, "YOUR_24_CHAR_ENCRYPT_KEY");
			m_strMDN = TDUtility.encrypt(m_strMDN, "YOUR_24_CHAR_ENCRYPT_KEY");				
			
			httpURLCon.setRequestProperty("Encrypt", "Y");
		}
		// 캐시를 사용하지 않도록 설정.
		httpURLCon.setDefaultUseCaches(false);

		httpURLCon.setDoInput(true);
		httpURLCon.setDoOutput(true);
		httpURLCon.setRequestMethod("GET");

		// Both branches set the same Host, User-Agent and MDN headers and differ only in order, so
		// HTTP and HTTPS requests carry identical headers.
		if(httpURLCon instanceof HttpsURLConnection)
		{
			httpURLCon.setRequestProperty("User-Agent", m_strUA);

			// The Host value always includes the port parsed from the URL, for example "a.b:9403".
			httpURLCon.setRequestProperty("Host", strHost + ":" + nPort);
			httpURLCon.setRequestProperty("MDN", m_strMDN);
		}
		else
		{
			httpURLCon.setRequestProperty("Host",strHost + ":" + nPort);
			httpURLCon.setRequestProperty("User-Agent", m_strUA);

			// 본문(900 SUCCESS)과 그 Content-Length는 run()에서 출력 스트림으로 보낸다.
			httpURLCon.setRequestProperty("MDN", m_strMDN);
		}

		return httpURLCon;
	}

	/**
	 * 모든 인증서를 신뢰하는 TrustManager를 기본 SSL 설정으로 등록한다.
	 */
	private void trustAllHosts() 
	{
		// Create a trust manager that does not validate certificate chains
		final TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() 
																	{
																		public X509Certificate[] getAcceptedIssuers() 
																		{
																			return new X509Certificate[0];
																		}
																		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException 
																		{
																		}
																		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException 
																		{
																		}
																	}
																};

		// Install the all-trusting trust manager
		try 
		{
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, trustAllCerts, new SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * URL로부터 Host 정보를 추출한다.
	 * 
	 * @param strURL 분석할 URL 문자열
	 * @return Host 정보
	 */
	private String extractHostFromURL(String strURL)
	{
		int nS = strURL.indexOf("://", 0) + 3;
		int nE = strURL.indexOf(":", nS + 1);

		return strURL.substring(nS, nE);
	}

	/**
	 * URL로부터 Port 정보를 추출한다.
	 * 
	 * @param strURL 분석할 URL 문자열
	 * @return Port 정보
	 */
	private int extractPortFromURL(String strURL)
	{
		int nS = strURL.indexOf(":", 8) + 1;
		int nE = strURL.indexOf("/", nS + 1);

		String strPort = strURL.substring(nS, nE);
		return Integer.parseInt(strPort);
	}
}

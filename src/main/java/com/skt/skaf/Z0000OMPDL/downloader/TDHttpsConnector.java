/*
 * Downloads over HTTPS in the same sequence the plain connector uses: queue headers, connect,
 * read, disconnect. connect first checks the network for RMS content, then opens an
 * HttpsURLConnection. It sets timeouts by content type, applies the queued headers and gets a
 * response code through tryConnect, which retries MP3 and bell requests on a fresh connection.
 * Only 200 or 206 counts as success. A code of -1 or a socket timeout marks the downloader's
 * running item with bNeedRetry. getOutputStream prepares a POST connection in the same field that
 * read and the header getters later use.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.Context;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.interfaces.IConnector;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;

public class TDHttpsConnector implements IConnector {

	/**
	 * Null until connect or getOutputStream runs, and null again after disconnect; the reading
	 * methods throw ERROR_NETWORK_NO_CONNECTION while it is null.
	 */
	private HttpsURLConnection m_httpsConnection = null;

	/**
	 * Pending request headers. connect and each reopen in tryConnect copy them onto the
	 * connection; disconnect drops them.
	 */
	private Properties m_properties;
	private InputStream m_inputStream;

	private Context m_context = null;

	@Override
	public long getContentLength() throws TDDownloaderException {
		if (m_httpsConnection == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_NO_CONNECTION);
		}

		// -1 when the server sent no length.
		return m_httpsConnection.getContentLength();
	}

	@Override
	public String getHeaderInfo(String key) throws TDDownloaderException {
		if (m_httpsConnection == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_NO_CONNECTION);
		}

		// Null if the header is absent.
		return m_httpsConnection.getHeaderField(key);
	}

	/**
	 * 
	 * 초기화 함수
	 *
	 * @param cx
	 */
	public TDHttpsConnector(Context cx) {
		m_context = cx;
	}

	/**
	 * 
	 * 연결 함수
	 * 
	 * @param _url
	 *            연결할 URL
	 * @param n3gDownState
	 *            미디어 파일 다운로드 시 네트워크 상태 (Off, Wi-Fi, 3G)
	 * @param nContentType
	 *            컨텐츠 타입
	 * @return 연결 성공 여부
	 * @throws Exception
	 */
	@Override
	public boolean connect(String _url, int n3gDownState, int nContentType) throws Exception {

		// For RMS content, state 0 requires Wi-Fi and state 2 requires mobile data; other states
		// download on any network. A mismatch returns false without opening anything.
		if (TDUtility.isRMSContent(nContentType)) {
			if (n3gDownState == 0) {
				if (!TDUtility.isUsingWifi(m_context)) {
					return false;
				}
			} else if (n3gDownState == 2) {
				if (!TDUtility.isUsingMobile(m_context)) {
					return false;
				}
			}
		}

		URL url = new URL(_url);
		m_httpsConnection = (HttpsURLConnection) url.openConnection();

		if (!(m_httpsConnection instanceof HttpsURLConnection))
		{
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_WRONG_PROTOCOL);
		}

		// MP3 and bell content uses the music connect and read timeouts; every other type uses the
		// standard pair.
		if (nContentType != TDCONSTS.CONTENT_MP3 && nContentType != TDCONSTS.CONTENT_BELL) {
			m_httpsConnection.setReadTimeout(TDCONSTS.NETOWRK_READ_TIMEOUT);
			m_httpsConnection.setConnectTimeout(TDCONSTS.NETOWRK_CONNECT_TIMEOUT);
		}

		else {
			m_httpsConnection.setConnectTimeout(TDCONSTS.NETOWRK_MUSIC_CONNECT_TIMEOUT);
			m_httpsConnection.setReadTimeout(TDCONSTS.NETOWRK_MUSIC_READ_TIMEOUT);
		}

		// Headers are added here because tryConnect's first getResponseCode call sends the
		// request.
		if (m_properties != null) {
			Enumeration<Object> keysEnum = m_properties.keys();
			while (keysEnum.hasMoreElements()) {
				String key = (String) keysEnum.nextElement();
				String value = m_properties.getProperty(key);
				m_httpsConnection.addRequestProperty(key, value);
			}
		}

		int responseCode;
		try {
			// Retry budget: 1 for general content and 3 for MP3 and bell, which gives at most 2 or
			// 4 response-code requests.
			if (nContentType != TDCONSTS.CONTENT_MP3 && nContentType != TDCONSTS.CONTENT_BELL) {
				responseCode = tryConnect(1, url, nContentType);
			} else {
				responseCode = tryConnect(3, url, nContentType);
			}
		} catch (SocketTimeoutException e) {
			TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_TIMEOUT, "occur server response timeout.");
		} catch (Exception e) {
			// Non-timeout errors are printed before being rethrown unchanged.
			e.printStackTrace();
			throw e;
		}

		boolean bSuccess = true;
		// 200 or 206 means the body can be read. The network is checked again for RMS content,
		// since it may have switched during the handshake, and the connection is closed if it no
		// longer matches.
		if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {

			if (TDUtility.isRMSContent(nContentType)) {
				if (n3gDownState == 0) {
					if (!TDUtility.isUsingWifi(m_context)) {
						m_httpsConnection.disconnect();
						return false;
					}
				} else if (n3gDownState == 2) {
					if (!TDUtility.isUsingMobile(m_context)) {
						m_httpsConnection.disconnect();
						return false;
					}
				}
			}

		} else {
			bSuccess = false;
			// -1 is HttpURLConnection's value for a response with no valid status line, so only
			// that case flags a retry.
			if (responseCode == -1) {
				TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;
			}
		}

		return bSuccess;

	}

	@Override
	public void addHeaderInfo(String key, String value) {
		if (m_properties == null) {
			m_properties = new Properties();
		}
		// Setting an existing key overwrites its earlier value.
		m_properties.setProperty(key, value);
	}

	@Override
	public int read(byte[] buf, int offset, int len) throws Exception {
		if (m_httpsConnection == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_NO_CONNECTION);
		}

		// The stream is fetched on the first read and reused until disconnect.
		if (m_inputStream == null) {
			// The stream is fetched once per connection.
			m_inputStream = m_httpsConnection.getInputStream();
		}

		try {
			// A timeout here flags the running item for retry before surfacing as
			// ERROR_NETWORK_TIMEOUT; other exceptions pass through as thrown.
			return m_inputStream.read(buf, offset, len);
		} catch (SocketTimeoutException e) {
			TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_TIMEOUT, "occur server response timeout.");
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public int read(byte[] buf) throws Exception {
		return this.read(buf, 0, buf.length);
	}

	@Override
	public void disconnect() {
		if (m_httpsConnection != null) {
			m_httpsConnection.disconnect();
			m_httpsConnection = null;
			m_properties = null;
			// Dropping the stream and headers leaves no state from this connection for the next
			// connect.
			m_inputStream = null;
		}
	}

	@Override
	public OutputStream getOutputStream(String strURL) throws Exception {

		URL url = new URL(strURL);
		// getOutputStream connects immediately, so all request properties must be set before the
		// last line.
		m_httpsConnection = (HttpsURLConnection) url.openConnection();

		String strHost = TDUtility.extractHostFromURL(strURL);
		int nPort = TDUtility.extractPortFromURL(strURL);

		m_httpsConnection.setDoInput(true);
		m_httpsConnection.setDoOutput(true);
		m_httpsConnection.setConnectTimeout(TDCONSTS.NETOWRK_CONNECT_TIMEOUT);
		m_httpsConnection.setReadTimeout(TDCONSTS.NETOWRK_READ_TIMEOUT);

		m_httpsConnection.setRequestMethod("POST");
		m_httpsConnection.setRequestProperty("Accept-Language", "utf-8");
		m_httpsConnection.setRequestProperty("User-Agent", TDUtility.getUAProfileData());
		// Host is sent as "host:port" using the values TDUtility extracts from the URL.
		m_httpsConnection.setRequestProperty("Host", strHost + ":" + nPort);
		m_httpsConnection.setRequestProperty("Contents-length", "48");
		m_httpsConnection.setRequestProperty("Content-Type", "application/octet-stream");
		m_httpsConnection.setRequestProperty("Connection", "Keep-Alive");

		return m_httpsConnection.getOutputStream();
	}

	/**
	 * 
	 * 접속 시도 함수
	 * 
	 * @param nRetryCount
	 *            재시도 횟수
	 * @param url
	 *            다운로드 URL
	 * @param nContentType
	 *            컨텐츠 타입
	 * @return
	 * @throws Exception
	 */
	private int tryConnect(int nRetryCount, URL url, int nContentType) throws Exception {
		int nResponseCode = 0;
		// Example with nRetryCount 3 for MP3: a code of -1 on passes 0 through 3 reopens the
		// connection each time, and -1 is returned. A code of 200 on pass 1 breaks with 200. For
		// other content, the first code breaks the loop, so only timeouts cause another pass.
		for (int i = 0; i <= nRetryCount; i++) {
			try {
				nResponseCode = m_httpsConnection.getResponseCode();

				if (nContentType == TDCONSTS.CONTENT_BELL || nContentType == TDCONSTS.CONTENT_MP3) {
					if (nResponseCode < 0) {
						m_httpsConnection.disconnect();
						// The replacement connection gets music timeouts and the queued headers
						// again, since a new connection starts without them.
						m_httpsConnection = (HttpsURLConnection) url.openConnection();
						m_httpsConnection.setConnectTimeout(TDCONSTS.NETOWRK_MUSIC_CONNECT_TIMEOUT);
						m_httpsConnection.setReadTimeout(TDCONSTS.NETOWRK_MUSIC_READ_TIMEOUT);

						// properties
						if (m_properties != null) {
							Enumeration<Object> keysEnum = m_properties.keys();
							while (keysEnum.hasMoreElements()) {
								String key = (String) keysEnum.nextElement();
								String value = m_properties.getProperty(key);
								m_httpsConnection.addRequestProperty(key, value);
							}
						}
					} else {
						break;
					}
				} else {
					break;
				}
			} catch (SocketTimeoutException e) {
				// Timeouts before the final pass retry on the same connection object; the final
				// one flags the item and throws.
				if (i >= nRetryCount) {
					TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;
					throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_TIMEOUT,
							"occur server response timeout.");
				}
			} catch (Exception e) {
				throw e;
			}
		}

		return nResponseCode;
	}
}

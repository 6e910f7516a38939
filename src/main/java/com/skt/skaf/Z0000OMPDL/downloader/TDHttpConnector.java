/*
 * Opens a plain HTTP download connection, checks the response and streams the body, reporting
 * failures as TDDownloaderException. Callers queue request headers with addHeaderInfo, then call
 * connect. For RMS content, connect can refuse when the active network does not match
 * n3gDownState. Otherwise it opens the URL, applies the queued headers and gets the response code
 * through tryConnect. After a 200 or 206 result, read pulls bytes from one lazily fetched stream,
 * and getContentLength and getHeaderInfo query the same connection, until disconnect drops the
 * connection, headers and stream. Timeouts and a response code of -1 set bNeedRetry on the
 * downloader's running item.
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

public class TDHttpConnector implements IConnector {

	/**
	 * Set by connect, tryConnect or getOutputStream and cleared by disconnect; getContentLength,
	 * getHeaderInfo and read throw ERROR_NETWORK_NO_CONNECTION while it is null.
	 */
	private HttpURLConnection m_httpConnection = null;

	/**
	 * Headers queued by addHeaderInfo are copied onto the connection opened in connect and onto
	 * each one reopened in tryConnect. disconnect discards them, so they must be queued again
	 * before the next connect.
	 */
	private Properties m_properties;
	private InputStream m_inputStream;
	private Context m_context = null;

	@Override
	public long getContentLength() throws TDDownloaderException {
		if (m_httpConnection == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_NO_CONNECTION);
		}

		// HttpURLConnection reports -1 when the length is unknown; the int is widened to long.
		return m_httpConnection.getContentLength();
	}

	@Override
	public String getHeaderInfo(String key) throws TDDownloaderException {
		if (m_httpConnection == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_NO_CONNECTION);
		}

		// Returns null when the response has no header with this key.
		return m_httpConnection.getHeaderField(key);
	}
	
	/**
	 * 
	 * 초기화 함수
	 *
	 * @param cx
	 */
	public TDHttpConnector(Context cx) {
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

			// Network check for RMS content only: state 0 needs Wi-Fi, state 2 needs mobile data,
			// and any other state skips the check. Returning false here happens before any
			// connection is opened.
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
			m_httpConnection = (HttpURLConnection) url.openConnection();
			if (nContentType != TDCONSTS.CONTENT_MP3 && nContentType != TDCONSTS.CONTENT_BELL) {
				m_httpConnection.setReadTimeout(TDCONSTS.NETOWRK_READ_TIMEOUT);
				m_httpConnection.setConnectTimeout(TDCONSTS.NETOWRK_CONNECT_TIMEOUT);
			}
			else {
				m_httpConnection.setConnectTimeout(TDCONSTS.NETOWRK_MUSIC_CONNECT_TIMEOUT);
				m_httpConnection.setReadTimeout(TDCONSTS.NETOWRK_MUSIC_READ_TIMEOUT);
			}

			m_httpConnection.setConnectTimeout(TDCONSTS.NETOWRK_CONNECT_TIMEOUT);
			m_httpConnection.setReadTimeout(TDCONSTS.NETOWRK_READ_TIMEOUT);


			
			// Headers must be added before tryConnect asks for the response code, because that
			// call sends the request.
			if (m_properties != null) {
				Enumeration<Object> keysEnum = m_properties.keys();
				while (keysEnum.hasMoreElements()) {
					String key = (String) keysEnum.nextElement();
					String value = m_properties.getProperty(key);
					m_httpConnection.addRequestProperty(key, value);
				}
			}

			int responseCode;
			// MP3 and bell content gets three retries, four attempts in all. Other content gets
			// one retry, and only after a socket timeout, because tryConnect stops at the first
			// code it receives for those types.
			try {
				if (nContentType != TDCONSTS.CONTENT_MP3 && nContentType != TDCONSTS.CONTENT_BELL) {
					responseCode = tryConnect(1, url, nContentType);
				} else {
					responseCode = tryConnect(3, url, nContentType);
				}
			} catch (SocketTimeoutException e) {
				TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_TIMEOUT, "occur server response timeout.");
			} catch (Exception e) {
				throw e;
			}

			boolean bSuccess = true;

			// Only 200 and 206 count as success. A code of -1 means no valid HTTP response, so the
			// item is flagged for retry; other codes, such as 404, return false without the flag.
			if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_PARTIAL) {
				bSuccess = false;
				if (responseCode == -1) {
					TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;
				}
			} else {
				// The network is checked again after the response because it can change while
				// connecting. On a mismatch the connection is closed, but the field stays set
				// until disconnect.
				if (TDUtility.isRMSContent(nContentType)) {
					if (n3gDownState == 0) {
						if (!TDUtility.isUsingWifi(m_context)) {
							m_httpConnection.disconnect();
							return false;
						}
					} else if (n3gDownState == 2) {
						if (!TDUtility.isUsingMobile(m_context)) {
							m_httpConnection.disconnect();
							return false;
						}
					}
				}
			}

			return bSuccess;

	}

	@Override
	public void addHeaderInfo(String key, String value) {
		if (m_properties == null) {
			m_properties = new Properties();
		}
		// A repeated key keeps only the last value.
		m_properties.setProperty(key, value);
	}

	@Override
	public int read(byte[] buf, int offset, int len) throws Exception {
		if (m_httpConnection == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_NO_CONNECTION);
		}

		// The stream is fetched on the first read and reused for later reads, until disconnect.
		if (m_inputStream == null) {
			m_inputStream = m_httpConnection.getInputStream();
		}

		try {
			// Returns -1 at end of stream. A read timeout flags the item for retry and is rethrown
			// as a network-timeout TDDownloaderException.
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
		return read(buf, 0, buf.length);
	}

	@Override
	public void disconnect() {
		if (m_httpConnection != null) {
			m_httpConnection.disconnect();
			m_httpConnection = null;
			// Clearing the stream makes the next read fetch a fresh one from the next connection.
			m_properties = null;
			m_inputStream = null;
		}
	}
	
	@Override
	public OutputStream getOutputStream(String strURL) throws Exception {

		// Opens a POST upload. Asking for the output stream makes the connection, and read can
		// later fetch the response from this same field.
		URL url = new URL(strURL);
		m_httpConnection = (HttpURLConnection) url.openConnection();
		String strHost = TDUtility.extractHostFromURL(strURL);
		int nPort = TDUtility.extractPortFromURL(strURL);

		m_httpConnection.setDoInput(true);
		m_httpConnection.setDoOutput(true);
		m_httpConnection.setConnectTimeout(TDCONSTS.NETOWRK_MUSIC_CONNECT_TIMEOUT);
		m_httpConnection.setReadTimeout(TDCONSTS.NETOWRK_MUSIC_READ_TIMEOUT);

		m_httpConnection.setRequestMethod("POST");
		m_httpConnection.setRequestProperty("Accept-Language", "utf-8");
		m_httpConnection.setRequestProperty("User-Agent", TDUtility.getUAProfileData());
		// The Host header is built from the host and port that TDUtility extracts from the URL.
		m_httpConnection.setRequestProperty("Host", strHost + ":" + nPort);
		m_httpConnection.setRequestProperty("Contents-length", "48");
		m_httpConnection.setRequestProperty("Content-Type", "application/octet-stream");
		m_httpConnection.setRequestProperty("Connection", "Keep-Alive");
		
		return m_httpConnection.getOutputStream();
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
		// The loop runs nRetryCount + 1 times; for example, nRetryCount 3 allows four
		// getResponseCode calls. Other content breaks after the first code. For MP3 or bell, a
		// negative code closes the connection and opens a fresh one, then the loop asks again. If
		// every attempt is negative, the last negative code is returned.
		for (int i = 0; i <= nRetryCount; i++) {
			try {
				nResponseCode = m_httpConnection.getResponseCode();
				if (nContentType == TDCONSTS.CONTENT_BELL || nContentType == TDCONSTS.CONTENT_MP3) {
					if (nResponseCode < 0) {
						m_httpConnection.disconnect();
						// A new connection carries none of the queued headers, so they are added
						// again below.
						m_httpConnection = (HttpURLConnection) url.openConnection();
						m_httpConnection.setConnectTimeout(TDCONSTS.NETOWRK_MUSIC_CONNECT_TIMEOUT);
						m_httpConnection.setReadTimeout(TDCONSTS.NETOWRK_MUSIC_READ_TIMEOUT);

						// properties
						if (m_properties != null) {
							Enumeration<Object> keysEnum = m_properties.keys();
							while (keysEnum.hasMoreElements()) {
								String key = (String) keysEnum.nextElement();
								String value = m_properties.getProperty(key);
								m_httpConnection.addRequestProperty(key, value);
							}
						}
					} else {
						break;
					}
				} else {
					break;
				}
			} catch (SocketTimeoutException e) {
				// A timeout before the last attempt is swallowed, and the same connection is asked
				// again. On the last attempt, the item is flagged for retry and a timeout error is
				// thrown.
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

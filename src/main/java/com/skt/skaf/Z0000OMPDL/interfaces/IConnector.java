/*
 * Declares a connection that opens a server and port with a timeout, exposes response headers and
 * content length, reads into caller buffers, and hands out an output stream for a file path.
 * addHeaderInfo records a header key and value.
 */
package com.skt.skaf.Z0000OMPDL.interfaces;

import com.skt.skaf.Z0000OMPDL.downloader.TDDownloaderException;

import java.io.OutputStream;

public interface IConnector {

	public boolean connect(String server, int port, int timeout) throws Exception;

	public void disconnect();

	public long getContentLength() throws TDDownloaderException;

	public String getHeaderInfo(String strKey) throws TDDownloaderException;

	public int read(byte[]readBuf, int off, int len) throws Exception;

	public int read(byte[] readBuf) throws Exception;

	public OutputStream getOutputStream(String filePath) throws Exception;

	public void addHeaderInfo(String strKey, String strValue);

}

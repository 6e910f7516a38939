package com.skt.skaf.Z0000OMPDL.tool;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class TDMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
	private MediaScannerConnection	m_msConnection = null;
	private Context					m_context = null;
	private String					m_strPath = "";
	private String					m_strMimeType = "";
	
	public TDMediaScanner()
	{
		
	}
	
	public TDMediaScanner(Context context, String strPath, String strMimeType)
	{
		m_context = context;
		m_strPath = strPath;
		m_strMimeType = strMimeType;
	}
	
	@Override
	public void onMediaScannerConnected() {
		// scanFile needs a live connection, so scanning waits for this callback.
		if(m_msConnection != null)
			m_msConnection.scanFile(m_strPath, m_strMimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Releases the scanner service once the one requested file is done.
		if(m_msConnection != null)
			m_msConnection.disconnect();		
	}
	
	public void connectScanner(Context context, String strPath, String strMimeType)
	{
		// A connection in use does not connect again, so no callback would scan the new file and
		// its path would overwrite one not yet scanned: the file gets a scanner of its own.
		if(m_msConnection != null){
			new TDMediaScanner(context, strPath, strMimeType).connectScanner();
			return;
		}
		m_context = context;
		m_strPath = strPath;
		m_strMimeType = strMimeType;
		
		// The connection is created on the first call; later files go to scanners of their own.
		if(m_msConnection == null)
			m_msConnection = new MediaScannerConnection(m_context, this);
		
		m_msConnection.connect();		
	}
	
	public void connectScanner()
	{
		if(m_msConnection == null)
			m_msConnection = new MediaScannerConnection(m_context, this);
		
		m_msConnection.connect();
	}
}

/*
 * Keeps a process-wide record, keyed by package name, of items awaiting install: pid, file path,
 * URI and content type. putInstallItem stores or replaces a package's entry. The getters fall back
 * to an empty string or 0 when none exists. removeInstallItem blanks an entry and drops it.
 * initialize empties the map and clears the singleton, so the next getInstance builds a new
 * manager.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TDInstallItemManager {
	private static TDInstallItemManager m_installItemManager = null;
	
	/**
	 * Keyed by package name, so a second putInstallItem for the same package replaces the first
	 * entry.
	 */
	private Map<String, DLInstallItem> m_mapInstallItem = null;
	
	private class DLInstallItem {
		private String strPid = "";
		private String strFilePath = "";
		private String strPackageName = "";
		private String strURI = "";
		private int nContentType = 0;
		
		public DLInstallItem(String strPid, String strFilePath, String strPackageName, String strURI, int nContentType) {
			this.strPid = strPid;
			this.strFilePath = strFilePath;
			this.strPackageName = strPackageName;
			this.strURI = strURI;
			this.nContentType = nContentType;
		}
		
		/**
		 * Blanks every field, so any other reference to this item reads empty values after
		 * removal.
		 */
		public void initialize() {
			this.strPid = "";
			this.strFilePath = "";
			this.strPackageName = "";
			this.strURI = "";
			this.nContentType = 0;
		}
		
		public String getPid() {
			return this.strPid;
		}
		
		public String getFilePath() {
			return this.strFilePath;
		}
		
		public String getPackageName() {
			return this.strPackageName;
		}
		
		public int getContentType() {
			return this.nContentType;
		}
		
		public String getURI() {
			return this.strURI;
		}
	}
	
	private TDInstallItemManager() {
		m_mapInstallItem = new HashMap<String, DLInstallItem>();
	}
	
	/**
	 * Created lazily on first call; initialize resets it to null.
	 */
	public static TDInstallItemManager getInstance() {
		if(null == m_installItemManager) {
			m_installItemManager = new TDInstallItemManager();
		}
		
		return m_installItemManager;
	}
	
	public void initialize() {
		if (m_mapInstallItem != null) {
			// The keys are copied first because removeInstallItem changes the map; iterating its
			// live key set while removing would throw ConcurrentModificationException.
			Set<String> keys = new HashSet<String>(m_mapInstallItem.keySet());
			String strPackageName;
			for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
				strPackageName = iterator.next();
				removeInstallItem(strPackageName);
			}
		}
		
		// Existing references keep the emptied old instance; only later getInstance calls get a
		// new one.
		m_installItemManager = null;
	}
	
	public void putInstallItem(String strPid, String strFilePath, String strPackageName, String strURI, int nContentType) {
		DLInstallItem installItem = new DLInstallItem(strPid, strFilePath, strPackageName, strURI, nContentType);
		m_mapInstallItem.put(strPackageName, installItem);
	}
	
	public void removeInstallItem(String strPackageName) {
		DLInstallItem removeItem = m_mapInstallItem.get(strPackageName);
		if (removeItem != null) {
			removeItem.initialize();
		}
		// Removing a package with no entry does nothing.
		m_mapInstallItem.remove(strPackageName);
	}
	
	public String getPid(String strPackageName) {
		String strPid = "";
		DLInstallItem installItem = m_mapInstallItem.get(strPackageName);
		
		if (installItem != null) {
			strPid = installItem.getPid();
		}
		
		return strPid;
	}
	
	public String getFilePath(String strPackageName) {
		String strFilePath = "";
		DLInstallItem installItem = m_mapInstallItem.get(strPackageName);
		
		if (installItem != null) {
			strFilePath = installItem.getFilePath();
		}
		
		return strFilePath;
	}
	
	public int getContentType(String strPackageName) {
		// 0 is returned for an unknown package, so it cannot be told apart from a stored content
		// type of 0.
		int nContentType = 0;
		DLInstallItem installItem = m_mapInstallItem.get(strPackageName);
		
		if (installItem != null) {
			nContentType = installItem.getContentType();
		}
		
		return nContentType;
	}
	
	public String getURI(String strPackageName) {
		String strURI = "";
		DLInstallItem installItem = m_mapInstallItem.get(strPackageName);
		
		if (installItem != null) {
			strURI = installItem.getURI();
		}
		
		return strURI;
	}
}

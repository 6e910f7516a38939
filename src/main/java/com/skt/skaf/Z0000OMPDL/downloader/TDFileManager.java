/*
 * Writes one downloaded file at a time and answers storage questions for the download code. The
 * expected order is setFilename, then a prepare method that checks free space and opens the output
 * stream, then repeated write calls, then close. close drops both the stream and the file name, so
 * setFilename is needed again for the next file. Because the stream and an optional
 * ParcelFileDescriptor are instance state shared by these calls, one instance serves one transfer
 * at a time. Static helpers write whole files, test existence, delete, and measure internal, sub
 * and SD storage.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.Context;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

/**
 * 다운로드 중인 파일에 데이타 쓰기 클래스
 */
public class TDFileManager {
	/**
	 * Target file; it is null until setFilename and again after close, and write and getFilename
	 * reject that state with ERROR_FILE_NOT_EXIST.
	 */
	private File					m_contentFile			= null;
	private FileOutputStream		m_outStream;
	private Context					m_context;
	/**
	 * Set only when a fresh main-storage file is opened through a ParcelFileDescriptor; close
	 * releases it after the stream.
	 */
	private ParcelFileDescriptor	m_pfd = null;
	
	public void setContext(Context context){
		m_context = context;
	}
	
	/**
	 *  파일명 설정
	 * @param name
	 */
	public void setFilename(String name) {
		m_contentFile = new File(name);
	}
	
	/**
	 * 다운로드 전 초기화 및 파일 열기
	 * @param contentSize 받을 파일 크기
	 * @return resume position
	 * @throws TDDownloaderException
	 */
	public long prepareDownloadNormalContent(long contentSize, int targetSpace) throws TDDownloaderException {
		// Throws for an unsupported SD card or an unknown target before any file is touched.
		long nCurrentCapacity = getAvailableSize(targetSpace);
		
		// 진행중인 다운로드는 여유공간에서 체크안되도록 함.
		long currentExistFileSize = getExistFileSize();
		// Only the bytes still missing must fit: for 100 MB of content with 40 MB already on disk,
		// 60 MB of free space is enough.
		long realCalcTotalSize = contentSize - currentExistFileSize;
		
		if (realCalcTotalSize > nCurrentCapacity){
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_SHORT_STORAGE_DOWN, "not enough memory space");
		}

		long resumePos = 0;
		
		try{
			
			// A name with no directory part gives a null parent here; the resulting exception is
			// caught below and reported as ERROR_FILE_OPEN_FAIL.
			File contentParentDir = new File(m_contentFile.getParent());
			if(!contentParentDir.exists()) {
				// On main storage the app's private "apps" directory is obtained and created
				// through getDir instead of the file's parent path.
				if(targetSpace == TDCONSTS.STORAGE_MAIN) {
					contentParentDir = m_context.getDir("apps", Context.MODE_WORLD_READABLE);
				}
				contentParentDir.mkdirs();
			}
			resumePos = getExistFileSize();
			// A non-empty existing file is appended to, and its length is returned so the caller
			// can resume the transfer from that byte offset.
			if (resumePos > 0){
				m_outStream = new FileOutputStream(m_contentFile, true);
			}
			else{
				if (targetSpace == TDCONSTS.STORAGE_MAIN){
					// A fresh file on main storage is opened world-readable through a
					// ParcelFileDescriptor, kept in m_pfd so close can release it.
					m_pfd = ParcelFileDescriptor.open(m_contentFile,
										ParcelFileDescriptor.MODE_READ_WRITE |
										ParcelFileDescriptor.MODE_CREATE |
										ParcelFileDescriptor.MODE_TRUNCATE |
										ParcelFileDescriptor.MODE_APPEND |
										ParcelFileDescriptor.MODE_WORLD_READABLE );
					m_outStream = new FileOutputStream(m_pfd.getFileDescriptor());
				}
				else
					m_outStream = new FileOutputStream( m_contentFile );
				resumePos = 0;
			}
			return resumePos;
		}
		catch(Exception e){
			// Every failure to create the directory or open the stream becomes one
			// ERROR_FILE_OPEN_FAIL; the cause is only printed.
			e.printStackTrace();
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_OPEN_FAIL, "can't open file for write");
		}
	}
	
	/**
	 * 다운로드 전 초기화 및 파일 열기
	 * @param contentSize 받을 파일 크기
	 * @return resume position
	 * @throws TDDownloaderException
	 */
	public long prepareDownloadMediaContent(long contentSize, int targetSpace) throws TDDownloaderException {
		// Same space check and resume logic as prepareDownloadNormalContent, except a fresh file
		// is always opened with a plain FileOutputStream, so m_pfd stays unset.
		long nCurrentCapacity = getAvailableSize(targetSpace);
		
		// 진행중인 다운로드는 여유공간에서 체크안되도록 함.
		long currentExistFileSize = getExistFileSize();
		long realCalcTotalSize = contentSize - currentExistFileSize;
		
		if (realCalcTotalSize > nCurrentCapacity){
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_SHORT_STORAGE_DOWN, "not enough memory space");
		}

		long resumePos = 0;
		
		try{
			
			File contentParentDir = new File(m_contentFile.getParent());
			if(!contentParentDir.exists()) {
				if(targetSpace == TDCONSTS.STORAGE_MAIN) {
					contentParentDir = m_context.getDir("apps", Context.MODE_WORLD_READABLE);
				}
				contentParentDir.mkdirs();
			}
			resumePos = getExistFileSize();
			if (resumePos > 0){
				m_outStream = new FileOutputStream(m_contentFile, true);
			}
			else{
				m_outStream = new FileOutputStream( m_contentFile );
				resumePos = 0;
			}
			return resumePos;
		}
		catch(Exception e){
			e.printStackTrace();
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_OPEN_FAIL, "can't open file for write");
		}
	}
	
	public static void writeString(String strPath, String strContent){
		// Creates missing parent directories, then truncates the file and writes the whole string
		// world-readable; failures are only printed, so callers get no signal.
		try{
			File f = new File(strPath);
			File fParent = new File(f.getParent());
			if(!fParent.exists()) {
				fParent.mkdirs();
			}

			ParcelFileDescriptor fileDes = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE
					| ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE
					| ParcelFileDescriptor.MODE_APPEND
					| ParcelFileDescriptor.MODE_WORLD_READABLE );
			
			FileWriter fw = new FileWriter(fileDes.getFileDescriptor());
			fw.write(strContent);
			fw.flush();
			fw.close();
			fileDes.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void writeBytes(String strPath, byte[] byteData){
		// Same flow as writeString, but writes raw bytes through a FileOutputStream.
		try{
			File f = new File(strPath);
			File fParent = new File(f.getParent());
			if(!fParent.exists()) {
				fParent.mkdirs();
			}
			ParcelFileDescriptor fileDes = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE
					| ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE
					| ParcelFileDescriptor.MODE_APPEND
					| ParcelFileDescriptor.MODE_WORLD_READABLE );
			FileOutputStream fos = new FileOutputStream(fileDes.getFileDescriptor());
			fos.write(byteData);
			fos.close();
			fileDes.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 이전 다운받은 파일이 존재하는지 알려줌
	 * @return 이전 이어받기할 파일이 있는 경우 size 리턴 그렇지 않은 경우 0 리턴
	 */
	private long getExistFileSize(){
		// Zero both for a missing file and for an empty one, so an empty leftover file counts as a
		// fresh start.
		return (m_contentFile.exists() ? (m_contentFile.length()) : 0);
	}
	
	public String getFilename() throws TDDownloaderException {
		if (m_contentFile == null){
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_NOT_EXIST, "file not exist");
		}
		return m_contentFile.getPath();
	}
	
	public static long getTotalInternalMemorySize() {
		// Total size of the data partition in bytes, block size times block count, with no reserve
		// taken off.
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long		lBlockSize = stat.getBlockSize();
		long ltotalBlocks = stat.getBlockCount();
		return lBlockSize * ltotalBlocks;
	}
	
	/**
	 *  내부메모리, 외부메모리(SD카드) 여유공간 용량 확인
	 * @param targetSpace
	 * @return
	 * @throws TDDownloaderException
	 */
	public static long getAvailableSize(int targetSpace) throws TDDownloaderException
	{
		long nRet = 0;
		
		switch(targetSpace)
		{
			case TDCONSTS.STORAGE_MAIN:
				// Free bytes on the data partition minus the TDCONSTS.TEN_MEGA_BYTES reserve,
				// clamped to 0 so a nearly full disk reports no space rather than a negative
				// number.
				File path1 = Environment.getDataDirectory();
				StatFs stat = new StatFs(path1.getPath());
				long		lBlockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();
				// 시스템 사용분으로 10MB를 남겨둠
				long useSystem = TDCONSTS.TEN_MEGA_BYTES;
				nRet = (lBlockSize * availableBlocks) - useSystem;				
				if (nRet < 0) {
					nRet = 0;
				}
				break;
			case TDCONSTS.STORAGE_SUB:
				nRet = TDUtility.getAvailableSubMemorySize();
				break;
			case TDCONSTS.STORAGE_SDCARD:
				// An unsupported SD card throws ERROR_FILE_NOT_SUPPORT_SD_CARD; otherwise all free
				// space at the external path is returned, with no reserve.
				if (!TDUtility.isSupportExternalMemory())
					throw new TDDownloaderException(TDCONSTS.ERROR_FILE_NOT_SUPPORT_SD_CARD, "not support sd card");
				
				Environment.getExternalStorageDirectory();
				String strPath = TDUtility.getExternalMemoryPath();
				StatFs stat2 = new StatFs(strPath);
				lBlockSize = stat2.getBlockSize();
				long lAvailableBlocks = stat2.getAvailableBlocks();
				
				nRet = (lBlockSize * lAvailableBlocks);
				break;
			default:
				// Any other target value is rejected with ERROR_WRONG_ARGUMENT.
				throw new TDDownloaderException(TDCONSTS.ERROR_WRONG_ARGUMENT, "wrong argument");
		}
		
		return nRet;
	}
	
	public TDFileManager(Context context){
		m_context = context;
	}
	
	/**
	 * 받아온 파일 데이타 쓰기
	 */
	public void write(byte[] data) throws TDDownloaderException{
		write(data, 0, data.length);
	}
	public void write(byte[] data, int offset, int length) throws TDDownloaderException{
		if (m_contentFile == null){
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_NOT_EXIST, "file not exist");
		}
		
		try{
			// If no prepare method ran, m_outStream is null; the exception this raises is caught
			// below and rethrown as ERROR_FILE_WRITE_FAIL.
			m_outStream.write(data, offset, length);
		}
		catch(Exception e){
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_WRITE_FAIL, e.getMessage());
		}
		
	}
	
	/**
	 * 다운로드 작업 종료 후 파일 닫기
	 */
	public void close() throws TDDownloaderException{
		try{
			// The stream is closed before the descriptor it writes through, and the fields are
			// cleared so the next transfer starts from setFilename.
			if(m_outStream != null) {
				m_outStream.close();
			}
			m_outStream = null;
			m_contentFile = null;
			if(m_pfd != null) {
				m_pfd.close();
			}
			m_pfd = null;
		}
		catch(Exception e){
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_WRITE_FAIL, "file close error");
		}
		

	}
	
	/**
	 * 파일 삭제
	 */
	public boolean removeFile(File	deleteFile) throws TDDownloaderException{
		// A null argument throws; otherwise the result of File.delete is returned, and false also
		// when delete throws.
		if (deleteFile == null){
			throw new TDDownloaderException(TDCONSTS.ERROR_FILE_NOT_EXIST, "file not exist");
		}
		boolean isDeleted	= false;
		try{
			isDeleted = deleteFile.delete();
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return isDeleted;
	}
	public static void removeFile(String strPath)
	{
		// This static variant ignores whether the delete succeeded.
		try
		{
			File	deleteFile = new File(strPath);
			deleteFile.delete();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void removeEBookMetaFile( TDDownloadItem di )
	{
	}
	
	public static boolean isExist(String strPath)
	{
		// A zero-length file counts as absent and is deleted as a side effect, so a later download
		// starts over.
		boolean bExist = false;
		try
		{
			File f = new File(strPath);
			long length = f.length();
			bExist = f.exists();
			if(bExist && length <= 0)
			{
				bExist = false;
				f.delete();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return bExist;
	}
	
	public String getReplacedFilename(String original, String title, String strQuality)
	{
		String replaced = null;
		// No title means null, which leaves the caller to keep the original name.
		if(title == null || title.length() == 0) return replaced;
		
		try
		{
			String filename = original;
			String ext		= "";
			String fileURL	= filename.toLowerCase();
			// An extension is taken only when the lowercased name contains "dcf" or "mp4"
			// anywhere, and only from a dot within the last five characters: "a/b.dcf" gives
			// "dcf", while "book.epub" leaves ext empty.
			if( fileURL.toLowerCase().indexOf("dcf") != -1 || fileURL.toLowerCase().indexOf("mp4") != -1 )
			{
				int len = filename.length();
				for(int i = len - 1; (i >= 0) && (i >= len - 5); i--) {
					if(filename.charAt(i) == '.') {
						ext = filename.substring(i + 1);
						break;
					}
				}
			}
			// Archive extensions return null so those files keep their original name.
			if(ext.equalsIgnoreCase("tar") || ext.equalsIgnoreCase("zip") ||
					ext.equalsIgnoreCase("alz") || ext.equalsIgnoreCase("rar") ||
					ext.equalsIgnoreCase("jar"))
			{
				return null;
			}
			
			String replacedTitle = title;
			
			// The class matches / : * ? " < > | (the doubled backslash escapes the slash), and
			// each match becomes '_': title "A:B?" turns into "A_B_".
			String pattern = "[\\/:*?\"<>|]";
			replacedTitle = replacedTitle.replaceAll(pattern, "_");
			
			// With an empty ext the name ends in a dot, e.g. title "T" with quality "HQ" gives
			// "T.HQ."; any exception leaves the result null.
			replaced = replacedTitle + "." + strQuality +"." + ext;
		}
		catch(Exception e){}

		return replaced;
	}
	
	public void rename(String nameAfter)
	{
		// m_contentFile follows the new name only when renameTo succeeds, so getFilename still
		// reports the old path after a failed rename.
		if(m_contentFile != null) {
			File after = new File(nameAfter);
			if (m_contentFile.renameTo(after))
				m_contentFile = after;
		}
	}
}

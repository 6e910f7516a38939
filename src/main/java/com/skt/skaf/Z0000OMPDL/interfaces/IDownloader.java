/*
 * Declares one download request per content kind, each taking a TDDownloadItem and returning a
 * boolean, plus requestSingleDownload, which takes an item but returns nothing.
 */
package com.skt.skaf.Z0000OMPDL.interfaces;

import com.skt.skaf.Z0000OMPDL.downloader.TDDownloadItem;

public interface IDownloader
{
	public boolean requestAppDownload(TDDownloadItem item);

	public boolean requestMP3Download(TDDownloadItem item);

	public boolean requestMagazineDownload(TDDownloadItem item);

	public boolean requestEBookDownload(TDDownloadItem item);

	public boolean requestBookContentDownload(TDDownloadItem item);

	public boolean requestBookCoverDownload(TDDownloadItem item);

	public boolean requestBellDownload(TDDownloadItem item);

	public boolean requestVODDownload(TDDownloadItem item);

	public boolean requestComicDownload(TDDownloadItem item);

	public void requestSingleDownload(TDDownloadItem item);

}

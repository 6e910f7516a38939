/*
 * Keeps download items in a list guarded by the instance lock, so every method is synchronized and
 * threads see one consistent order. Items enter at the tail with push or jump to the head with
 * pushTop, and pop takes the head, giving first-in-first-out order with a priority lane. Items are
 * found by their strPid through a linear scan, which both delete variants and findItem rely on.
 * getList hands out a copy so callers can iterate without holding the lock.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TDDownloadQueue {
	private ArrayList<TDDownloadItem> queue = null;

	// 큐에 하나의 항목을 꼬리에 추가함
	public synchronized void push(TDDownloadItem item) {
		queue.add(item);
	}
	
	public TDDownloadQueue() {
		queue = new ArrayList<TDDownloadItem>();
	}
	
	// 큐에 하나의 항목을 머리에 추가함
	public synchronized void pushTop(TDDownloadItem item) {
		queue.add(0, item);
	}

	// 큐에서 하나의 항목을 꺼냄
	public synchronized TDDownloadItem pop(){
		// Returns null on an empty queue rather than throwing, so polling callers must test for
		// null.
		if (queue == null || queue.isEmpty()) {
			return null;
		}
		TDDownloadItem item = queue.get(0);
		queue.remove(0);
		return item;
	}
	
	// 큐에서 항목을 삭제함
	public synchronized void delete(String pid){
		int index = findItemIndex(pid);
		if(index != -1) {
			queue.remove(index);
		}
	}
	
	// 큐에서 항목을 삭제하고 해당 경로의 파일도 삭제함
	public synchronized void delete(String pid, String path){
		int index = findItemIndex(pid);
		if(index != -1) {
			queue.remove(index);
		}
		// The file is removed even when no queued item matched pid; a null or empty path skips
		// only the file step.
		if (path != null && !path.equals("")) {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
		}
	}

	// 큐에서 특정 항목을 찾음
	public synchronized TDDownloadItem findItem(String pid) {
		if (queue == null || queue.isEmpty()) {
			return null;
		}
		int nSize = queue.size();
		for (int i = 0; i < nSize; i++) {
			TDDownloadItem di = queue.get(i);
			// A null pid matches nothing here, because equals(null) is false.
			if(di.strPid.equals(pid)) {
				return di;
			}
		}
		return null;
	}

	// 큐에서 특정 항목의 인덱스를 찾음 
	public synchronized int findItemIndex(String pid){
		if (queue == null || queue.isEmpty()) {
			return -1;
		}
		int nSize = queue.size();
		for (int i = 0; i < nSize; i++) {
			TDDownloadItem di = queue.get(i);
			if (di.strPid.compareTo(pid) == 0) {
				return i;
			}
		}
		return -1;
	}

	// 큐가 비었는지 조사
	public synchronized boolean isEmpty(){
		return queue.size() == 0 ? true : false;
	}

	// 큐의 크기
	public synchronized int size(){
		return queue.size();
	}

	// 큐의 리스트를 얻음
	public synchronized List getList(){
		// ArrayList.clone copies the list but not the items, so changes made to an item through
		// the copy are seen in the queue.
		ArrayList<TDDownloadItem> list = (ArrayList<TDDownloadItem>) queue.clone();
		return list;
	}

	// 설치 가능한 항목이 있는지 여부
	public synchronized boolean hasReadyInstaller(){
		int nSize = queue.size();
		for(int i=0; i<nSize; i++) {
			TDDownloadItem di = queue.get(i);
			// True as soon as one queued item has content type CONTENT_NORMAL; items of any other
			// type are ignored.
			if(di.nContentType == TDCONSTS.CONTENT_NORMAL) {
				return true;
			}
		}
		return false;
	}

	// 큐의 모든 항목을 삭제함
	public synchronized void removeAll(){
	       queue.clear();
	}
}

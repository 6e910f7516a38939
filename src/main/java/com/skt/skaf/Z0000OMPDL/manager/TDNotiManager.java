/*
 * Builds and posts the downloader's status-bar notifications from one custom RemoteViews layout.
 * There is a single ongoing progress notification for the running download, per-URI message
 * notifications for download results, errors and install outcomes, and standalone error and gift
 * notices. A map from download URI to NotiItem, together with m_strDownProgressURI, lets each new
 * download or error message first cancel what the same URI showed before, so a URI normally has at
 * most one message in the bar. Message IDs come from a rotating counter kept apart from the fixed
 * progress ID. The install methods reuse an ID recorded by an earlier download or error message,
 * so they must follow one of those for the same URI. Tap actions come from getPendingIntent by
 * state and content type, and the texts come from getMsg, getErrorMsg and getTime.
 */
package com.skt.skaf.Z0000OMPDL.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.RemoteViews;

import com.skt.skaf.Z0000OMPDL.R;
import com.skt.skaf.Z0000OMPDL.downloader.TDDownloader;
import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class TDNotiManager {
	 	/**
	 	 * Fixed ID shared by every progress notification, so a newer progress post replaces the
	 	 * older one; the message counter's range of 1001 to 10000 never reaches it.
	 	 */
	 	private final int PROGRESS_NOTI_ID =1000;
	 	private Context m_context = null;
	 	/**
	 	 * Maps a download URI to the message notification last posted for it; an entry is dropped
	 	 * by deleteNoti, by notifyProgress for that URI, or just before a new download or error
	 	 * message replaces it.
	 	 */
	 	private Map<String, NotiItem> m_mapNotiItem = null;
	 	/**
	 	 * Last message ID handed out; it is advanced before use, so the first message gets 1002,
	 	 * and once it passes 10000 it wraps to 1001.
	 	 */
	 	private int m_nMessageNotiID = 1001;
	 	/**
	 	 * URI whose progress is currently shown under PROGRESS_NOTI_ID, or empty once a download
	 	 * or error message for that URI has cleared it.
	 	 */
	 	private String m_strDownProgressURI = "";
		
	 	/**
	 	 * Record of one posted message notification, kept so later calls for the same URI can
	 	 * cancel it or, for install results, reuse its ID, title and file path.
	 	 */
	 	class NotiItem{
	 		private int m_nNotiID = 0;
			private String m_strTitle = "";
			private int m_nState = 0;
			private int m_nContentType = 0;
			private String m_strURI = "";
			private String m_strFilePath = "";
			private String m_strPackageName = ""; 
			
			public int getNotiID() {
				return m_nNotiID;
			}
			public void setNotiID(int m_nNotiID) {
				this.m_nNotiID = m_nNotiID;
			}
			public String getTitle() {
				return m_strTitle;
			}
			public void setTitle(String m_strTitle) {
				this.m_strTitle = m_strTitle;
			}
			public int getState() {
				return m_nState;
			}
			public void setState(int m_nState) {
				this.m_nState = m_nState;
			}
			public int getContentType() {
				return m_nContentType;
			}
			public void setContentType(int m_nContentType) {
				this.m_nContentType = m_nContentType;
			}
			public String getURI() {
				return m_strURI;
			}
			public void setURI(String m_strURI) {
				this.m_strURI = m_strURI;
			}
			public String getFilePath() {
				return m_strFilePath;
			}
			public void setFilePath(String m_strFilePath) {
				this.m_strFilePath = m_strFilePath;
			}
			public String getPackageName() {
				return m_strPackageName;
			}
			public void setPackageName(String m_strPackageName) {
				this.m_strPackageName = m_strPackageName;
			}
	 	}
	 	
	 	public final String ACTION_VOD_BOX_MEDIAPLAYER = "android.intent.action.SKT_VODBOX_MEDIAPLAYER";
		/**
		 * getVodBoxIntent passes this value as the component class name inside the package from
		 * TDCONSTS.VOD_STORAGE_BOX_PACKAGE_NAME.
		 */
		public final String ACTION_VOD_BOX_PAGE = "com.skt.skaf.A000VODBOX.page.normal.VDMediaPlayerPage";
	 	
		/**
		 * The context serves every system-service lookup, package query and PendingIntent; the map
		 * starts empty, so install notifications have nothing to reuse until a download or error
		 * message is posted.
		 */
		public TDNotiManager(Context context) {
			m_context = context;
			m_mapNotiItem = new HashMap<String, NotiItem>();
		}
		
		/**
		 * Only the running state posts anything; calls with any other state are ignored, so ready,
		 * stop and finish updates must go through the message methods.
		 */
		public void notifyProgress(String strURI, String strTitle, int nProgress, int nState,  int nContentType) {
			// MP3 and bell titles are shortened before any text is built, so both the ticker and
			// the view title use the cut title.
			if(nContentType == TDCONSTS.CONTENT_MP3 || nContentType == TDCONSTS.CONTENT_BELL){
				strTitle = getMusicNotiTitle(strTitle);
			}
			
		    if(nState == TDCONSTS.STATE_RUNNING){
		    	// A message still shown for this URI is cancelled and forgotten, so the bar never
		    	// shows a message and progress for the same URI together.
		    	if(m_mapNotiItem.containsKey(strURI)){
					NotiItem notiItem = m_mapNotiItem.get(strURI);
					cancelNoti(notiItem.getNotiID());
					m_mapNotiItem.remove(strURI);
				}
		    	
		    	// Recorded so that a later download or error message for this URI knows to cancel
		    	// the progress notification.
		    	m_strDownProgressURI = strURI;
		    	
				NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notification = new Notification(R.drawable.icon_notification, strTitle + " 다운로드 중..", System.currentTimeMillis());
				
				// The shared layout holds a progress block and a message block; progress shows the
				// first and hides the second, the reverse of every message method.
				notification.contentView = new RemoteViews(m_context.getPackageName(), R.layout.layout_noti);
				notification.contentView.setTextViewText(R.id.NT_TV_TITLE, strTitle);
				notification.contentView.setViewVisibility(R.id.NT_LL_PROGRESS, View.VISIBLE);
		        notification.contentView.setViewVisibility(R.id.NT_LL_MSG, View.GONE);
				// The bar's maximum is 100, so nProgress is read as a percentage: 42 fills the bar
				// to 42 of 100 and the label reads "42%".
				notification.contentView.setProgressBar(R.id.NT_PB_PROGRESS , 100, nProgress, false);
				notification.contentView.setTextViewText(R.id.NT_TV_PERCENT, nProgress + "%");
		        notification.contentView.setImageViewResource(R.id.NT_IV_ICON, R.drawable.icon);		       
		        // Text color follows the background reported by TDUtility: opaque white on a dark
		        // background, opaque black otherwise.
		        if(TDUtility.isNotiDarkBackground()){
		        	notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xffffffff);
		        	notification.contentView.setTextColor(R.id.NT_TV_PERCENT, 0xffffffff);
		        }else{
		        	notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xff000000);
		        	notification.contentView.setTextColor(R.id.NT_TV_PERCENT, 0xff000000);
		        }
		        // The ongoing flag keeps the user from swiping the progress notification away
		        // while the download runs.
		        notification.flags |= Notification.FLAG_ONGOING_EVENT;
		        
				// Placeholder tap target with request code 0 and an empty intent, the same one
				// getPendingIntent returns for ready and running states.
				notification.contentIntent = PendingIntent.getActivity(m_context, 0, new Intent(), 0);
				
				// Posting under the fixed ID updates the existing progress notification in place
				// instead of stacking, even when the URI changes.
				nm.notify(PROGRESS_NOTI_ID, notification);
		    }
		}
		
		public void notifyDownMessage(String strPid, String strTitle,  String strURI, String strFilePath, int nState, int nContentType) { 
			
			if(nContentType == TDCONSTS.CONTENT_MP3 || nContentType == TDCONSTS.CONTENT_BELL){
				strTitle = getMusicNotiTitle(strTitle);
			}
			
			// Cancel-then-remove keeps one message per URI; the new message gets a fresh ID below
			// instead of reusing this one.
			if(m_mapNotiItem.containsKey(strURI)){
				NotiItem notiItem = m_mapNotiItem.get(strURI);
				cancelNoti(notiItem.getNotiID());
				m_mapNotiItem.remove(strURI);
			}
			
			// Only this URI's progress is cleared; if another URI is the one in progress, its
			// notification stays visible.
			if(strURI.equals(m_strDownProgressURI)){
				cancelNoti(PROGRESS_NOTI_ID);
				m_strDownProgressURI = "";
			}
				
			// State text with error code 0, for example the download-complete text for
			// STATE_COMPLETE, or an empty string for states getMsg does not list.
			String strMsg = getMsg(nState , 0);
			String strNotiTitle = strTitle;
			// For an empty or null title, the view shows a fallback. The ticker gets only a state
			// text, and for states other than 0, 1 and 4 it stays unchanged.
			if(strNotiTitle == null || strNotiTitle.equals("")){
				strTitle = "다운로드 준비중...";
				if (nState == TDCONSTS.STATE_READY || nState == TDCONSTS.STATE_RUNNING) {
					strNotiTitle = " 다운로드 준비중..." ;
				}else if (nState == TDCONSTS.STATE_COMPLETE) {
					strNotiTitle = " 다운로드 완료";
				}
			}

			NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification(R.drawable.icon_notification, strNotiTitle, System.currentTimeMillis());
			// For the complete state the flags are assigned rather than or-ed, leaving only
			// auto-cancel so a tap removes it; the two state checks cannot both match, so it never
			// becomes ongoing.
			if (nState == TDCONSTS.STATE_COMPLETE) notification.flags = notification.FLAG_AUTO_CANCEL;
	        if(nState==TDCONSTS.STATE_READY || nState== TDCONSTS.STATE_RUNNING) notification.flags |= Notification.FLAG_ONGOING_EVENT;
	        
			notification.contentView = new RemoteViews(m_context.getPackageName(), R.layout.layout_noti);
			notification.contentView.setTextViewText(R.id.NT_TV_TITLE, strTitle);
			notification.contentView.setViewVisibility(R.id.NT_LL_PROGRESS, View.GONE);
            notification.contentView.setViewVisibility(R.id.NT_LL_MSG, View.VISIBLE);
			notification.contentView.setTextViewText(R.id.NT_TV_MSG, strMsg);
	        notification.contentView.setImageViewResource(R.id.NT_IV_ICON, R.drawable.icon);
	        
	        if(TDUtility.isNotiDarkBackground()){
		        notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xffffffff);
		        notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xffffffff);
		        notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xffffffff);
	        }else{
		        notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xff000000);
		        notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xff000000);
		        notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xff000000);
	        }
	        
	        // Time of posting from getTime; this method also forces the time view visible, while
	        // the error message hides it.
	        String strTime = getTime(); 
	        notification.contentView.setTextViewText(R.id.NT_TV_TIME, strTime);
	        notification.contentView.setViewVisibility(R.id.NT_TV_TIME,  View.VISIBLE);

			// The package name is passed empty; getPendingIntent reads it only for
			// STATE_INSTALL_COMPLETE.
			notification.contentIntent = getPendingIntent(strURI, strPid, strFilePath, "", nContentType, nState, strTitle);
			
			// Wrap example: 10000 becomes 10001, fails the bound and resets to 1001, so message
			// IDs stay within 1001 to 10000 and never equal PROGRESS_NOTI_ID.
			m_nMessageNotiID ++ ;
			if(m_nMessageNotiID > 10000) m_nMessageNotiID = 1001;
			// The stored title is the possibly shortened or fallback one, and the install methods
			// later show exactly this text.
			NotiItem notiItem = new NotiItem();
			notiItem.setNotiID(m_nMessageNotiID);
			notiItem.setTitle(strTitle);
			notiItem.setFilePath(strFilePath);
			notiItem.setURI(strURI);
			notiItem.setContentType(nContentType);
			notiItem.setState(nState);
			m_mapNotiItem.put(strURI,  notiItem);
			
			// The map holds the same ID that is posted here, which is what lets cancelNoti,
			// deleteNoti and the install methods find this notification later.
			nm.notify(m_nMessageNotiID, notification);
		}	
		
		/**
		 * Error counterpart of notifyDownMessage: the same replacement of the URI's old message
		 * and progress, but with the failure icon, a message built from nErrorCode and no visible
		 * time.
		 */
		public void notifyErrorMessage(String strPid, String strTitle,  String strURI, String strFilePath, int nState, int nContentType, int nErrorCode) { 	
			
			if(nContentType == TDCONSTS.CONTENT_MP3 || nContentType == TDCONSTS.CONTENT_BELL){
				strTitle = getMusicNotiTitle(strTitle);
			}
			
			if(m_mapNotiItem.containsKey(strURI)){
				NotiItem notiItem = m_mapNotiItem.get(strURI);
				cancelNoti(notiItem.getNotiID());
				m_mapNotiItem.remove(strURI);
			}
			
			if(strURI.equals(m_strDownProgressURI)){
				cancelNoti(PROGRESS_NOTI_ID);
				m_strDownProgressURI = "";
			}
						
			// The empty check runs after music shortening, so a music title such as "-(abc" is cut
			// to an empty string and gets the failure fallback.
			if(strTitle==null || strTitle.equals("")){
				strTitle = "다운로드 실패";
			}

			NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification(R.drawable.icon_notification, strTitle, System.currentTimeMillis());
			// Auto-cancel only for complete and error states; other states keep default flags and,
			// unlike notifyDownMessage, are never ongoing here.
			if (nState == TDCONSTS.STATE_COMPLETE || nState == TDCONSTS.STATE_ERROR) notification.flags = notification.FLAG_AUTO_CANCEL;
			
	        notification.contentView = new RemoteViews(m_context.getPackageName(), R.layout.layout_noti);
	        notification.contentView.setImageViewResource(R.id.NT_IV_ICON, R.drawable.failicon);
			notification.contentView.setTextViewText(R.id.NT_TV_TITLE, strTitle);
			notification.contentView.setViewVisibility(R.id.NT_LL_PROGRESS, View.GONE);
            notification.contentView.setViewVisibility(R.id.NT_LL_MSG, View.VISIBLE);
            // For STATE_ERROR this is the error text plus the code in parentheses; for example a
            // network timeout code gives the network-error text followed by " (code)".
            String strMsg = getMsg(nState, nErrorCode);
			notification.contentView.setTextViewText(R.id.NT_TV_MSG, strMsg);
			
	        if(TDUtility.isNotiDarkBackground()){
		        notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xffffffff);
		        notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xffffffff);
		        notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xffffffff);
	        }else{
	        	notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xff000000);
	        	notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xff000000);
	        	notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xff000000);
	        }
	        
	        notification.contentView.setViewVisibility(R.id.NT_TV_TIME,  View.GONE);

			// For error, stop and ready-stop states the tap starts TDDownloader with this URI as
			// an extra.
			notification.contentIntent = getPendingIntent(strURI, strPid, strFilePath, "", nContentType, nState, strTitle);
						
			// Same wrap rule as notifyDownMessage; both methods draw from one counter, so their
			// IDs only repeat after it wraps.
			m_nMessageNotiID ++ ;
			if(m_nMessageNotiID > 10000) m_nMessageNotiID = 1001;
			NotiItem notiItem = new NotiItem();
			notiItem.setNotiID(m_nMessageNotiID);
			notiItem.setTitle(strTitle);
			notiItem.setFilePath(strFilePath);
			notiItem.setURI(strURI);
			notiItem.setContentType(nContentType);
			notiItem.setState(nState);
			m_mapNotiItem.put(strURI,  notiItem);
			
			nm.notify(m_nMessageNotiID, notification);
		}	

		/**
		 * Cancels and forgets the URI's message; unlike cancelNoti(String), a later install result
		 * for this URI then finds no entry and posts nothing.
		 */
		public void deleteNoti(String strURI){
			if(m_mapNotiItem.containsKey(strURI)){
				NotiItem notiItem = m_mapNotiItem.get(strURI);
				cancelNoti(notiItem.getNotiID());
				m_mapNotiItem.remove(strURI);
			}
		}
		 
		/**
		 * Does nothing for an empty package name or when no message was recorded for the URI.
		 */
		public void notifyInstallMassage(String strPid,String strPackageName, String strURI, int nContentType, int nState) {  	
			if(!TDUtility.isEmpty(strPackageName)){
				
				NotiItem notiItem = null;
				// Cancel first and repost under the same ID below; the map entry is kept so an
				// install error or another install message can still find it.
				if(m_mapNotiItem.containsKey(strURI)){
					notiItem = m_mapNotiItem.get(strURI);
					cancelNoti(notiItem.getNotiID());
				}
								
				if (notiItem != null){
					// State text with error code 0, such as the install-started or
					// install-succeeded text.
					String strMsg = getMsg(nState , 0);
					String strTitle = notiItem.getTitle();
					// The ticker is the stored title plus an install-complete suffix; the view
					// shows only the stored title.
					String strNotiTitle = strTitle + " 설치 완료";

					NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
					Notification notification = new Notification(R.drawable.icon_notification, strNotiTitle, System.currentTimeMillis());
					notification.flags = notification.FLAG_AUTO_CANCEL;
					
					notification.contentView = new RemoteViews(m_context.getPackageName(), R.layout.layout_noti);
					notification.contentView.setTextViewText(R.id.NT_TV_TITLE, strTitle);
					notification.contentView.setViewVisibility(R.id.NT_LL_PROGRESS, View.GONE);
			        notification.contentView.setViewVisibility(R.id.NT_LL_MSG, View.VISIBLE);
					notification.contentView.setTextViewText(R.id.NT_TV_MSG, strMsg);
			        String strTime = getTime(); 
			        notification.contentView.setTextViewText(R.id.NT_TV_TIME, strTime);
			        
			        if(TDUtility.isNotiDarkBackground()){
				        notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xffffffff);
				        notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xffffffff);
				        notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xffffffff);
			        }else{
			        	notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xff000000);
			        	notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xff000000);
			        	notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xff000000);
			        }

					// URI and file path come from the stored item rather than the caller, and the
					// package name is passed so STATE_INSTALL_COMPLETE can launch the installed
					// app.
					notification.contentIntent = getPendingIntent(notiItem.getURI(), strPid,  notiItem.getFilePath(), strPackageName, nContentType, nState, strTitle);

					// The map entry is kept and the counter is not advanced, so this posts under
					// the item's own ID, replacing only the URI's earlier message.
					nm.notify(notiItem.getNotiID(), notification);				
				}
			}
		}
		
		/**
		 * Like the install message, this acts only when a message notification already exists for
		 * the URI, and it reuses that notification's ID.
		 */
		public void notifyInstallError(String strURI, int nErrorCode) {	
			NotiItem notiItem = null;
			if(m_mapNotiItem.containsKey(strURI)){
				notiItem = m_mapNotiItem.get(strURI);
				cancelNoti(notiItem.getNotiID());
			}
			
			if (notiItem != null){
				// The raw install error code is shown in the message, so code 7 reads as the
				// install-failed text followed by "(7)".
				String strMsg = "설치 실패 하였습니다. (" + nErrorCode+ ")";
				String strTitle = notiItem.getTitle();
				String strNotiTitle = strTitle + " 설치 실패";

				NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notification = new Notification(R.drawable.icon_notification, strNotiTitle, System.currentTimeMillis());
				notification.flags = notification.FLAG_AUTO_CANCEL;
				
				notification.contentView = new RemoteViews(m_context.getPackageName(), R.layout.layout_noti);
				notification.contentView.setTextViewText(R.id.NT_TV_TITLE, strTitle);
				notification.contentView.setViewVisibility(R.id.NT_LL_PROGRESS, View.GONE);
		        notification.contentView.setViewVisibility(R.id.NT_LL_MSG, View.VISIBLE);
				notification.contentView.setTextViewText(R.id.NT_TV_MSG, strMsg);
		        String strTime = getTime(); 
		        notification.contentView.setTextViewText(R.id.NT_TV_TIME, strTime);
		        
		        if(TDUtility.isNotiDarkBackground()){
			        notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xffffffff);
			        notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xffffffff);
			        notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xffffffff);
		        }else{
		        	notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xff000000);
		        	notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xff000000);
		        	notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xff000000);
		        }

				// No content-specific tap action here; unlike the install message, the shared
				// placeholder is used.
				notification.contentIntent = PendingIntent.getActivity(m_context, 0, new Intent(), 0);

				// Reusing the item's ID makes the failure replace the URI's earlier message in
				// place; the map entry stays.
				nm.notify(notiItem.getNotiID(), notification);				
			}
		}
		
		/**
		 * Standalone notice not tied to any URI: no map entry is made and the counter is not
		 * advanced.
		 */
		public void notifyErrorMessage(String strTitle, String strMsg) {	
			NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification(R.drawable.icon_notification, strTitle, System.currentTimeMillis());
			notification.flags = notification.FLAG_AUTO_CANCEL;
			
			notification.contentView = new RemoteViews(m_context.getPackageName(), R.layout.layout_noti);
			notification.contentView.setTextViewText(R.id.NT_TV_TITLE, strTitle);
			notification.contentView.setViewVisibility(R.id.NT_LL_PROGRESS, View.GONE);
	        notification.contentView.setViewVisibility(R.id.NT_LL_MSG, View.VISIBLE);
			notification.contentView.setTextViewText(R.id.NT_TV_MSG, strMsg);
	        String strTime = getTime(); 
	        notification.contentView.setTextViewText(R.id.NT_TV_TIME, strTime);
	        
	        if(TDUtility.isNotiDarkBackground()){
		        notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xffffffff);
		        notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xffffffff);
		        notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xffffffff);
	        }else{
	        	notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xff000000);
	        	notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xff000000);
	        	notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xff000000);
	        }

			notification.contentIntent = PendingIntent.getActivity(m_context, 0, new Intent(), 0);

			// Posts under the current counter value, so it takes the place of whichever message
			// last got that ID, and a later cancel for that message's URI also removes this
			// notice.
			nm.notify(m_nMessageNotiID, notification);				
		}
		
		/**
		 * Gift notice whose text is built from the sender ID; like the standalone error it has no
		 * map entry and is auto-cancelled on tap.
		 */
		public void notifyGiftMassage(String  strId ,  String strTitle) {
			String strMsg =  strId + "님으로 부터 선물이 도착했습니다.";
		       NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
		       // The ticker shows the gift text rather than strTitle; the view shows the title
		       // above the gift text.
		       Notification notification = new Notification(R.drawable.icon_notification, strMsg, System.currentTimeMillis());
		       notification.flags = notification.FLAG_AUTO_CANCEL;

		       notification.contentView = new RemoteViews(m_context.getPackageName(), R.layout.layout_noti);
		       notification.contentView.setTextViewText(R.id.NT_TV_TITLE, strTitle);
		       notification.contentView.setViewVisibility(R.id.NT_LL_PROGRESS, View.GONE);
		       notification.contentView.setViewVisibility(R.id.NT_LL_MSG, View.VISIBLE);
		       notification.contentView.setTextViewText(R.id.NT_TV_MSG, strMsg);
		       String strTime = getTime(); 
		       notification.contentView.setTextViewText(R.id.NT_TV_TIME, strTime);
		       
		       if(TDUtility.isNotiDarkBackground()){
			        notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xffffffff);
			        notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xffffffff);
			        notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xffffffff);
		       }else{
		        	notification.contentView.setTextColor(R.id.NT_TV_TITLE, 0xff000000);
		        	notification.contentView.setTextColor(R.id.NT_TV_MSG, 0xff000000);
		        	notification.contentView.setTextColor(R.id.NT_TV_TIME, 0xff000000);
		       }
		       
		       // The truncated clock gives each gift notification its own PendingIntent.
		       // FLAG_ONE_SHOT lets it fire only once. Without the gift app there is no launch
		       // intent, and the placeholder intent is used instead.
		       int nId = (int)System.currentTimeMillis();
		       Intent giftIntent = getTstoreGiftIntent();
		       notification.contentIntent = giftIntent != null ? PendingIntent.getActivity(m_context, nId, giftIntent, PendingIntent.FLAG_ONE_SHOT)
		    		   : PendingIntent.getActivity(m_context, 0, new Intent(), 0);
		       // Same ID rule as the standalone error: it replaces whatever notification last used
		       // the current counter value.
		       nm.notify(m_nMessageNotiID, notification);
		}

		/**
		 * Cancels by raw ID and leaves the map alone; the callers that want the entry gone remove
		 * it themselves.
		 */
		private void cancelNoti(int nNotiId) {
			NotificationManager  nm = (NotificationManager )m_context.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.cancel(nNotiId);
		}
		
		/**
		 * Cancels the URI's message but keeps its map entry, so a later install message or install
		 * error can still repost under the same ID; deleteNoti also forgets it.
		 */
		public void cancelNoti(String strURI){
			if(m_mapNotiItem.containsKey(strURI)){
				NotiItem notiItem = m_mapNotiItem.get(strURI);
				cancelNoti(notiItem.getNotiID());
			}
		}

		/**
		 * T-GIFT 와 연동하기 위한 intent
		 */
		private Intent getTstoreGiftIntent(){
			// Null when the package manager is missing or the target package has no launch intent,
			// which makes notifyGiftMassage fall back to the placeholder tap target.
			Intent intent = null;
			PackageManager pManager =  m_context.getPackageManager();
			String uri ="RECEIVED_GIFTS_LIST";
			if(pManager!=null) {
				intent = pManager.getLaunchIntentForPackage("com.skt.skaf.A000Z00040");
				if(intent!=null){
					// The launch intent is retargeted with an explicit class, a custom action and
					// extras; the URI extra is sent as the string's bytes in the platform default
					// charset.
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP  );
					intent.setClassName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040");
			    	intent.setAction("COLLAB_ACTION");
			    	intent.putExtra("com.skt.skaf.COL.URI", uri.getBytes());
			    	intent.putExtra("com.skt.skaf.COL.REQUESTER", "A000Z00040");
				}	
			}
			
			return intent;
		}
		/**
		 * VOD OEM 플레이어를 실행
		 * @param strDownPath 실행 전체 PATH
		 * @return Intent
		 */
		private Intent getVodOEMIntent(String strDownPath) {
			// The MIME type comes from the extension: "x.DCF" or "x.dcf" gives video/skm, "x.MP4"
			// gives video/mp4, other extensions pass through as they are, so "x.avi" gives
			// video/avi, and a name without a dot gives just video/.
			Intent intent = null;
			try{
				intent = new Intent(Intent.ACTION_VIEW);
				File file = new File(strDownPath);
				String strExtFileName = extractExt(strDownPath);
				String strMimeType = "video/";
				if(strExtFileName.equals("dcf") || strExtFileName.equals("DCF")){
					strExtFileName = "skm";
				}else if(strExtFileName.equals("MP4")){
					strExtFileName = "mp4";
				}

				strMimeType += strExtFileName;
				intent.setDataAndType(Uri.fromFile(file), strMimeType);
			}catch(ActivityNotFoundException e){
				e.printStackTrace();
			}

			return intent;
		}

		/**
		 * VOD STORAGE Box (A000VODBOX)의 재생 화면을 실행한다
		 * @param strSeriesId Series ID
		 * @param strTitle 재생 영상의 Title.
		 * @param strUrl 실재 재생 대상
		 * @return Intent
		 */
		private Intent getVodBoxIntent(String strSeriesId, String strTitle, String strUrl){
			// File.length returns 0 when the file does not exist; the size goes into the FileSize
			// extra as a long.
			File file 			= 	new File(strUrl);
			long lFileSize		=	file.length();
			String strReqType 	= 	"D";
			boolean bDebug 		= 	false;
			
			// Explicit component from the TDCONSTS package and ACTION_VOD_BOX_PAGE, with NEW_TASK
			// set for the start from a notification.
			Intent intent = new Intent();
			intent.setClassName(TDCONSTS.VOD_STORAGE_BOX_PACKAGE_NAME, ACTION_VOD_BOX_PAGE);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			// Debug is always false, the request type is always "D" and the caller is always the
			// same fixed string; only the ID, title, path and size vary.
			intent.putExtra("Debug", bDebug);
			intent.putExtra("SPID", strSeriesId);
			intent.putExtra("Title", strTitle);
			intent.putExtra("ObjectURI",  strUrl);
			intent.putExtra("FileSize", lFileSize);
			intent.putExtra("X-REQ-TP",  strReqType);
			intent.putExtra("CallerApp",  "TSTORE");
			return intent;
		}
		
		/**
		 * The MIME type is always audio/mp3, whatever the file's real extension.
		 */
		private Intent getMP3PlayerIntent(String strDownPath) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			File file = new File(strDownPath);
			intent.setDataAndType(Uri.fromFile(file), "audio/mp3");
			return intent;
		}

		/**
		 * Returns a plain sound-settings intent, so a finished bell download opens the system
		 * sound settings rather than a player.
		 */
		private Intent getBellSettingIntent(Context context, String strDownPath, String strTitle) {
			Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
			return intent;
		}

		
		/**
		 * Maps state, then content type, to the tap action. Placeholders use request code 0 and an
		 * empty intent, so they share one PendingIntent. Content targets use the truncated current
		 * time as request code with FLAG_ONE_SHOT, so each notification gets its own PendingIntent
		 * with its own extras, and each can fire once. States, or complete-state content types,
		 * not listed leave the result null.
		 */
		private PendingIntent getPendingIntent(String strURI, String strPid, String strFilePath, String strPackageName, int nContentType, int nState, String strTitle) {
			PendingIntent piFinal = null;
		    int nId = (int)System.currentTimeMillis();
		    
			
			switch(nState){
			case TDCONSTS.STATE_READY: // 준비중..
				piFinal = PendingIntent.getActivity(m_context, 0, new Intent(), 0);                                                     	
				break;
			case TDCONSTS.STATE_RUNNING: // 준비중..
				piFinal = PendingIntent.getActivity(m_context, 0, new Intent(), 0);                                                     
				break;
			case TDCONSTS.STATE_COMPLETE:
				switch (nContentType) {
					case TDCONSTS.CONTENT_MP3:
						piFinal = PendingIntent.getActivity(m_context, nId, getMP3PlayerIntent(strFilePath), PendingIntent.FLAG_ONE_SHOT);
						break;
					case TDCONSTS.CONTENT_NORMAL:
					case TDCONSTS.CONTENT_NORMAL_INSTALL:
					case TDCONSTS.CONTENT_COMPONENT:
					case TDCONSTS.CONTENT_KWAC:
						piFinal = PendingIntent.getActivity(m_context, 0, new Intent(), 0);
						break;
					case TDCONSTS.CONTENT_VOD:
					case TDCONSTS.CONTENT_BTV:
						// If the package from TDCONSTS is installed, the product ID goes to it as
						// the series ID; otherwise a generic view intent by MIME type is used.
						if(TDUtility.isInstallApp(m_context, TDCONSTS.VOD_STORAGE_BOX_PACKAGE_NAME)){
							piFinal = PendingIntent.getActivity(m_context, nId, getVodBoxIntent(strPid, strTitle, strFilePath), PendingIntent.FLAG_ONE_SHOT);
						}else{
							piFinal = PendingIntent.getActivity(m_context, nId, getVodOEMIntent(strFilePath), PendingIntent.FLAG_ONE_SHOT);
						}
						break;
					case TDCONSTS.CONTENT_EBOOK:
					case TDCONSTS.CONTENT_COMIC:
					case TDCONSTS.CONTENT_MAGAZINE:
					case TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE:
						// Viewer content is delivered as a broadcast, not an activity start, using
						// the action set in getViewerIntent.
						piFinal =PendingIntent.getBroadcast(m_context, nId, getViewerIntent(strPid, nContentType), PendingIntent.FLAG_ONE_SHOT);
						break;
					case TDCONSTS.CONTENT_BELL:
						piFinal = PendingIntent.getActivity(m_context, nId, getBellSettingIntent(m_context, strFilePath, strTitle), PendingIntent.FLAG_ONE_SHOT);
						break;
				}
				break;
			case TDCONSTS.STATE_READY_STOP:
			case TDCONSTS.STATE_STOP:
			case TDCONSTS.STATE_ERROR:
				// Tapping a stopped or failed download starts the TDDownloader service with the
				// URI extra; the default error text tells the user that a tap retries.
				Intent serviceIntent = new Intent(m_context, TDDownloader.class);
				serviceIntent.putExtra("URI", strURI);
				piFinal = PendingIntent.getService(m_context, nId, serviceIntent, PendingIntent.FLAG_ONE_SHOT);
				break;
			case TDCONSTS.STATE_INSTALL_START:
				piFinal = PendingIntent.getActivity(m_context, 0, new Intent(), 0);
				break;
			case TDCONSTS.STATE_INSTALL_COMPLETE:
				// getLaunchIntentForPackage returns null for a package that is not installed or
				// has no launcher entry, and in that case the placeholder is used.
				Intent intent =  m_context.getPackageManager().getLaunchIntentForPackage(strPackageName);
    			if(intent != null  ){
    				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  );
    				piFinal = PendingIntent.getActivity(m_context, nId, intent, PendingIntent.FLAG_ONE_SHOT );
    			}	
    			else {
    				piFinal = PendingIntent.getActivity(m_context, 0, new Intent(), 0);
    			}
				
				
				break;
			}

			return piFinal;
		}
		
		/**
		 * start_mode is 1 for ebooks and both magazine types and 2 for comics; any other type gets
		 * no start_mode. The PID always goes in execute_pid.
		 */
		private Intent getViewerIntent(String strPid, int nProductType) {
			Intent intent = new Intent();

			try {
				if (nProductType == TDCONSTS.CONTENT_EBOOK) {
					intent.putExtra("start_mode", 1);
				} else if (nProductType == TDCONSTS.CONTENT_COMIC) {
					intent.putExtra("start_mode", 2);
				} else if (nProductType == TDCONSTS.CONTENT_MAGAZINE
						|| nProductType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE) {
					intent.putExtra("start_mode", 1);
				}
				intent.putExtra("execute_pid", strPid);

				intent.setAction("com.skt.skaf.OA00050017.LAUNCH");
			} catch (ActivityNotFoundException anfe) {
				anfe.printStackTrace();
			}

			return intent;
		}

		/**
		 * Returns the text after the last dot, so "movie.final.MP4" gives "MP4", and a name
		 * without a dot gives an empty string. Case is kept, which the DCF and MP4 checks in
		 * getVodOEMIntent rely on.
		 */
		private String extractExt(String strFileName){
			String strExt = "";
			int nIndex = strFileName.lastIndexOf(".");
			if(nIndex != -1){
				strExt = strFileName.substring(nIndex+1);
			}

			return strExt;
		}

		/**
		 * Formats the current local time as a 12-hour clock with a Korean morning or afternoon
		 * prefix.
		 */
		private String getTime(){
			String strTime = "";

			Calendar calendar = Calendar.getInstance();

			int nHour = calendar.get(Calendar.HOUR);
			int nMinute = calendar.get(Calendar.MINUTE);
			int nAmPm = calendar.get(Calendar.AM_PM);
			// Calendar.HOUR runs from 0 to 11, so noon and midnight read 0 and are shown as 12.
			if (nHour == 0) nHour = 12;
			if  (nAmPm == Calendar.AM){
				// Minutes below 10 get a leading zero, so 9:05 in the morning shows as the morning
				// prefix and "9:05" rather than "9:5"; hours are never padded.
				if (nMinute >= 10)
					strTime = "오전 " + nHour + ":" + nMinute;
				else
					strTime = "오전 " + nHour + ":0" + nMinute;
			} else {
				if (nMinute >= 10)
					strTime = "오후 " + nHour + ":" + nMinute;
				else
					strTime = "오후 " + nHour + ":0" + nMinute;
			}

			return strTime;
		}

		/**
		 * State text for the message view; ready and running share the preparing text, both stop
		 * states share one text, and any state not listed gives an empty string.
		 */
		private String getMsg(int nState, int nErrorCode){
			String strMsg = "";

			switch(nState){
			case TDCONSTS.STATE_READY:
				strMsg = "준비중";
				break;
			case TDCONSTS.STATE_RUNNING:
				strMsg = "준비중";
				break;
			case TDCONSTS.STATE_READY_STOP:
			case TDCONSTS.STATE_STOP:
				strMsg = "정지";
				break;
			case TDCONSTS.STATE_COMPLETE:
				strMsg = "다운로드 완료 되었습니다.";
				break;
			case TDCONSTS.STATE_INSTALL_START:
				strMsg = "설치 중...";
				break;
			case TDCONSTS.STATE_INSTALL_COMPLETE:
				strMsg = "성공적으로 설치되었습니다";
				break;
			case TDCONSTS.STATE_ERROR:
				// Every code above TDCONSTS.ERROR_INTERFACE shares one interface-error text, and
				// lower codes are looked up in getErrorMsg. Either way the code is appended, so
				// code 5 gives its text plus " (5)".
				if (nErrorCode > TDCONSTS.ERROR_INTERFACE) strMsg = "인터페이스 오류";
				else strMsg = getErrorMsg(nErrorCode);
				strMsg += " (" + nErrorCode +")";
				break;
			}

			return strMsg;
		}

		
		/**
		 * Many codes share one text, such as all network and per-type download failures. Any code
		 * not listed gets the default text, which tells the user that tapping the item retries.
		 */
		private String getErrorMsg(int nErrorCode){
			String errorMsg = "";

			switch (nErrorCode) {
			case TDCONSTS.ERROR_WRONG_ARGUMENT:
				errorMsg = "T store의 저장공간 설정을 확인하세요.";
				break;

			case TDCONSTS.ERROR_NETWORK_DOWNLOAD_FAIL:
			case TDCONSTS.ERROR_NETWORK_CONNECT_FAIL:
			case TDCONSTS.ERROR_BELL_DOWNLOAD_FAIL:
			case TDCONSTS.ERROR_MP3_DOWNLOAD_FAIL:
			case TDCONSTS.ERROR_BTV_DOWNLOAD_FAIL:
			case TDCONSTS.ERROR_RMS_DOWNLOAD_FAIL:
			case TDCONSTS.ERROR_NETWORK_INVALID_SESSION:
			case TDCONSTS.ERROR_NETWORK_TIMEOUT:
				errorMsg = "네트워크 오류. 재시도하세요.";
				break;

			case TDCONSTS.ERROR_FILE_SHORT_STORAGE_DOWN:
				errorMsg = "저장공간이 부족합니다.";
				break;

			case TDCONSTS.ERROR_NETWORK_WRONG_ADDRESS:
				errorMsg = "요청URL 오류";
				break;

			case TDCONSTS.ERROR_FILE_NOT_EXIST:
				errorMsg = "파일 없음";
				break;

			case TDCONSTS.ERROR_NETWORK_NO_RESPONSE:
				errorMsg = "응답 결과 없음";
				break;

			case TDCONSTS.ERROR_BELL_DD_RESPONSE_FAIL:
			case TDCONSTS.ERROR_MP3_DD_RESPONSE_FAIL:
			case TDCONSTS.ERROR_BTV_DD_RESPONSE_FAIL:
			case TDCONSTS.ERROR_MEDIA_DD_RESPONSE_FAIL:
				errorMsg = "서버 응답 오류";
				break;

			case TDCONSTS.ERROR_NETWORK_WRONG_RESPONSE:
				errorMsg = "잘못된 응답";
				break;

			case TDCONSTS.ERROR_RMS_READ_FAIL:
				errorMsg = "다운로드 서버 오류";
				break;

			case TDCONSTS.ERROR_BUF_ALLOC_FAIL:
				errorMsg = "메모리가 부족 합니다.";
				break;

			case TDCONSTS.ERROR_METAFILE_READ_FAIL:
			case TDCONSTS.ERROR_DD_READ_FAIL:
				errorMsg = "다운로드 정보 부족";
				break;

			case TDCONSTS.ERROR_NETWORK_IS_NOT_WIFI:
				errorMsg = "Wi-Fi로만 다운받으 수 있는 상품입니다.";
				break;

			case TDCONSTS.ERROR_NETWORK_NOT_USING_MOBILE:
				errorMsg = "3G로만 다운받으 수 있는 상품입니다.";
				break;

			case TDCONSTS.ERROR_FILE_NOT_SUPPORT_SD_CARD:
				errorMsg = "SD카드가 없습니다. T store 저장경로를 변경하세요.";
				break;

			case TDCONSTS.ERROR_NOT_EQUAL_FLASH_ENGINE:
			case TDCONSTS.ERROR_NOT_EQUAL_DRM:
				errorMsg = "잘못된 파일 DRM";
				break;

			case TDCONSTS.ERROR_FILE_PATH_UNUSEABLE:
				errorMsg = "잘못된 파일 경로";
				break;

			case TDCONSTS.ERROR_FILE_OPEN_FAIL:
				errorMsg = "파일 오픈 실패";
				break;

			case TDCONSTS.ERROR_FILE_WRITE_FAIL:
				errorMsg = "파일 쓰기 실패";
				break;

			case TDCONSTS.ERROR_FILE_DELETE_FAIL:
				errorMsg = "파일 삭제 실패";
				break;

			case TDCONSTS.ERROR_FILE_INSTALL_FAIL:
				errorMsg = "설치 실패";
				break;

			case TDCONSTS.ERROR_CONTENT_PARSE_FAIL:
				errorMsg = "잘못된 다운로드 형식";
				break;

			case TDCONSTS.ERROR_OS_VERSION_NOT_MATCH:
			case TDCONSTS.ERROR_NOT_EQUAL_OS_TYPE:
			case TDCONSTS.ERROR_NOT_EQUAL_OS_VERSION:
				errorMsg = "지원하지 않는 OS";
				break;

			case TDCONSTS.ERROR_WIPI_LCD_SIZE:
			case TDCONSTS.ERROR_NOT_EQUAL_DEVICE_SOUND:
			case TDCONSTS.ERROR_NOT_EQUAL_3D_SOUND:
			case TDCONSTS.ERROR_NOT_EQUAL_GIGA_VERSION:
			case TDCONSTS.ERROR_DCD_PROVISIONING:
			case TDCONSTS.ERROR_NOT_EQUAL_DEVICE_COLOR:
			case TDCONSTS.ERROR_NOT_EQUAL_LCD_SIZE:
			case TDCONSTS.ERROR_NOT_EQUAL_CPU_INFO:
			case TDCONSTS.ERROR_DEVICE_MAPPING:
			case TDCONSTS.ERROR_NOT_EQUAL_VM_VERSION:
			case TDCONSTS.ERROR_NOT_EQUAL_VIRTUAL_KEY:
			case TDCONSTS.ERROR_NOT_EQUAL_TOUCH_TYPE:
				errorMsg = "지원하지 않는 단말";
				break;

			case TDCONSTS.ERROR_TSTORE_DOWNLOADING:
				errorMsg = "이미 T store에서 다운로드 중인 콘텐츠입니다";
				break;

			case TDCONSTS.ERROR_TGIFT_DOWNLOADING:
				errorMsg = "이미 T freemium에서 다운로드 중인 콘텐츠입니다";
				break;

			case TDCONSTS.ERROR_GRAD_CONFIRM_FAIL:
				errorMsg = "이용 가능 연령 확인 실패";
				break;

			case TDCONSTS.ERROR_NOT_PURCHASE:
				errorMsg = "구매정보가 없음";
				break;

			default:
				errorMsg = "항목을 터치하시면 재시도 합니다.";
				break;
			}

			return errorMsg;
		}
		
		/**
		 * Keeps the text before the first "-(", so "Song-(Artist)" gives "Song". A title without
		 * "-(" stays whole, and strTitle must not be null for content types 12 and 13.
		 */
		private String getMusicNotiTitle(String strTitle){
			String strNotiTitle = strTitle;
			
			if(strTitle.contains("-(")){
				strNotiTitle = strTitle.substring(0, strTitle.indexOf("-("));
			}
			return strNotiTitle;
		}
}

package com.skt.skaf.Z0000OMPDL.downloader;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;

/**
 * 다운로드 아이템 - 액티비티 관점에서 다운로드 요청
 *
 */
public class TDDownloadItem
{
	/**
	 * These three fields are not copied by clone, so a copy restarts with false, 0 and false.
	 */
	public boolean bRequestInstall = false;			// 설치요청 여부
	public int nTryCount = 0;						// 시도 횟수
	public boolean bNeedRetry = false;				// 재시도가 필요한 아이템으로 여부 결정
	
	public String strName;							// 컨텐츠 이름
	public String strClientId; 						// 클라이언트 아이디, 기본값 ""
	public String strPid; 							// product id	
	public String strBillKey; 						// 과금키
	public String strBillType;						// 과금타입	
	public int nContentType; 						// 컨텐츠 타입
	public int nState; 								// 다운로드 상태
	public String strFilepath; 						// 파일경로	
	public long lTimeStamp; 						// 다운로드 시작 시간
	public String strNotifyURL;						// 노티피케이션 URL
	public String strPackageName;					// 패키지네임
	public long lPresentCurrent;					// 컨텐츠 다운로드 현재용량 
	public long lPresentTotal;						// 컨텐츠 다운로드 총용량 
	
	// 백업(일시중지)용 변수
	public long lTotalSize;				// 개별컨텐츠 총사이즈
	public long lCurrentSize;			// 개별컨텐츠 다운완료 사이즈
	
	public int nStorageArea; 					// 저장위치(내부, 외부)
	public int n3gDownState;
	
	public String strScid;
	public String strCid;
	public String strVersion;
 
    public String strTitle; // tstore 다운로드 아이템 타이틀
    public String strMetaFilePath; // tstore 메타파일 저장 위치
    public String strCoverImgPath; // tstore 커버이미지 저장 위치	
    public String strEbookPath; // tstore ebook 디렉토리 저장 위치
    public String strQuality; // tstore 컨텐츠 화질정보
    public boolean bAlwaysHttp; // 항상 HTTP 사용 여부
	
	public String strBroadcastPrefix;
	public int nDSContentType;
	
	public int nSeriesType; // for series service
	public String strURI;
	public boolean bNeedDetailProt;
	public int nSeriesIndex;
	public String strReqType;
	public String strOriginalPid;
	
	public TDDownloadItem()
	{
		nTryCount = 0;
		bNeedRetry = false;
		strName = "";				
		strClientId = "";
		strPid = "";
		strBillKey = "";
		strBillType = "";	
		nContentType = 0;
		nState = 0;
		strFilepath = "";
		// Construction time. stampTimeNow refreshes it, and clone overwrites it with the source
		// value.
		lTimeStamp = System.currentTimeMillis();
		strNotifyURL = "";
		strPackageName = "";
		lPresentCurrent = 0;
		lPresentTotal = 0;
		lTotalSize = 0;
		lCurrentSize = 0;
		nStorageArea = TDCONSTS.STORAGE_SDCARD; 
		n3gDownState = 0;
		strScid = "";
		strCid ="";
		strVersion = "";
		strTitle = "";
		strMetaFilePath = "";
		strCoverImgPath = "";
		strEbookPath = "";
		strQuality = "";
		bAlwaysHttp = false;
		strBroadcastPrefix = "";
		nDSContentType = 0;
		nSeriesType = 0;
		strURI = "";
		// Defaults to true, so a new item needs the detail step unless a caller clears it.
		bNeedDetailProt = true;
		nSeriesIndex = 0;
		strReqType = "";
		strOriginalPid = "";
	}
	
	public void stampTimeNow()
	{
		lTimeStamp = System.currentTimeMillis();
	}
	
	/**
	 * Field-by-field copy that does not call Object.clone, so it needs no Cloneable and throws
	 * nothing. Strings are shared, not duplicated. Any new field must be added here, or copies get
	 * the constructor default.
	 */
	protected TDDownloadItem clone()
	{
		TDDownloadItem clonedObj = new TDDownloadItem();

		clonedObj.strName = this.strName;		
		clonedObj.strClientId = this.strClientId;
		clonedObj.strPid = this.strPid;
		clonedObj.strBillKey = this.strBillKey;
		clonedObj.strBillType = this.strBillType;	
		clonedObj.nContentType = this.nContentType;
		clonedObj.nState = this.nState;
		clonedObj.strFilepath = this.strFilepath;
		clonedObj.lTimeStamp = this.lTimeStamp;
		clonedObj.strNotifyURL = this.strNotifyURL;
		clonedObj.strPackageName = this.strPackageName;
		clonedObj.lPresentCurrent = this.lPresentCurrent;
		clonedObj.lPresentTotal = this.lPresentTotal;
		clonedObj.lTotalSize = this.lTotalSize;
		clonedObj.lCurrentSize = this.lCurrentSize;
		clonedObj.nStorageArea = this.nStorageArea;
		clonedObj.n3gDownState = this.n3gDownState;
		clonedObj.strScid = this.strScid;
		clonedObj.strCid = this.strCid;
		clonedObj.strVersion = this.strVersion;
		clonedObj.strTitle = this.strTitle;
		clonedObj.strMetaFilePath = this.strMetaFilePath;
		clonedObj.strCoverImgPath = this.strCoverImgPath;
		clonedObj.strEbookPath = this.strEbookPath;
		clonedObj.strQuality = this.strQuality;
		clonedObj.bAlwaysHttp = this.bAlwaysHttp;
		clonedObj.strBroadcastPrefix = this.strBroadcastPrefix;
		clonedObj.nDSContentType = this.nDSContentType;
		clonedObj.nSeriesType = this.nSeriesType;
		clonedObj.strURI = this.strURI;
		clonedObj.bNeedDetailProt = this.bNeedDetailProt;
		clonedObj.strReqType = this.strReqType;
		clonedObj.nSeriesIndex = this.nSeriesIndex;
		clonedObj.strOriginalPid = this.strOriginalPid;
		
		return clonedObj;
	}
}

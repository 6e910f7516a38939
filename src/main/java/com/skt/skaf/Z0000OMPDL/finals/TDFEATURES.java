/*
 * Holds feature switches as static booleans. Most are final, so checks against them are fixed at
 * compile time; SUPPORT_USE_STAGING_SERVER, SUPPORT_EMUL and SUPPORT_CHECK_INTALLABLE_MEMORY are
 * not final and can be changed at run time. TDServiceableChecker reads SUPPORT_USE_STAGING_SERVER
 * each time it builds its request URL to choose between its two hosts.
 */
package com.skt.skaf.Z0000OMPDL.finals;

public class TDFEATURES {
	
	/**
	 * PRIVATE DEBUG 기능.
	 */
	public static final boolean SUPPORT_DEBUG_NOTI = false;
	
	public static final boolean SUPPORT_DEBUG_DL = false;
	
	public static final boolean SUPPORT_DEBUG_PROT = false;
	
	/**
	 * 항상 와이파이를 사용한다.
	 */
	public static final boolean SUPPORT_USE_ALWAYS_WIFI = false;

	/**
	 * 연속적인 다운로드를 지원할 것인가?
	 */
	public static final boolean SUPPORT_CONTINUEALLY_DOWN = true;

	/**
	 * HTTP 메소드를 GET방식으로 사용할 것인가?
	 */
	public static final boolean SUPPORT_HTTP_METHOD_GET = true;

	/**
 	* 스태이징 서버를 쓰는가, 리얼 서버를 쓰는가?
 	*/
	public static boolean SUPPORT_USE_STAGING_SERVER = false;
	/**
 	* 에뮬레이터를 사용하는가, 폰을 사용하는가?
 	*/
	public static boolean SUPPORT_EMUL = false;
	/**
 	* SSL예외처리를 지원하는가?
 	* SSL예외처리를 예외로 하고 다운로드 될 수 있도록 한다. 
 	*/
	public static final boolean SUPPORT_SSL_EXCEPTION_DOWN = true;
	
	/**
	 * 사용자의 UA를 수집하는가?
	 */
	public static final boolean SUPPORT_UAPROFILE = true;

	/**
	 * 다운로드 완료에 대한 Notification 제출이 될 것인가에 관한 것이다.
	 */
	public static final boolean SUPPORT_DOWN_COMPLETE_NOTIFICATION = false;
	
	/**
	 * other carrier download support.
	 */
	public static final boolean  SUPPORT_OTHER_CARRIER = true;
	
	/**
	 * remove memory leak.
	 */
	public static final boolean  SUPPORT_REMOVE_MEMORY_LEAK = true;
	
	/**
	 * 다운로드시 App용량 체크 로직 사용여부
	 */
	public static boolean  SUPPORT_CHECK_INTALLABLE_MEMORY = false;
}

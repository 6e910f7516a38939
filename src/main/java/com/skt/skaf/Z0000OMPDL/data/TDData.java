/*
 * Defines the integer message IDs that tag data objects, and a base data class that carries one
 * such ID plus valid, cache and copy flags. id2str maps an ID back to its constant name, and
 * formats any value it does not list as a hex code. clone creates a fresh TDData and hands it to
 * copy, which moves the ID and the valid and cache flags across and marks the result as a copy.
 * init clears only the valid and cache flags, and finalize calls init.
 */
package com.skt.skaf.Z0000OMPDL.data;

import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

public class TDData implements Cloneable {
	/**
	 * Every ID constant fits in 16 bits, the largest being 0xFFFF; the default branch of id2str
	 * relies on this when it prints an unlisted value as two bytes.
	 */
	public static final int ID_LOGIN = 			0x0100;//PDU ID
	public static final int ID_MEMBER_REG =		0x0102;//PDU ID

	public static final int ID_CATEGORY_MAIN = 	0x0212;
	public static final int ID_GENRE_MAIN = 	0x0214;
	public static final int ID_GENRE_LIST = 	0x0216;
	public static final int ID_VOD_CATEGORY_LIST = 		0x0222;
	public static final int ID_VOD_SUB_CATEGORY_LIST =	0x0224;
	public static final int ID_VOD_PRODUCT_LIST = 		0x0226;
	public static final int ID_COMIC_MAIN = 	0x0232;
	public static final int ID_COMIC_SUB_CATEGORY = 	0x0234;
	public static final int ID_COMIC_PRODUCT_LIST = 	0x0236;
	public static final int ID_EBOOK_MAIN = 	0x0252;
	public static final int ID_EBOOK_SUB_CATEGORY = 	0x0244;
	public static final int ID_EBOOK_PRODUCT_LIST = 	0x0266;
	public static final int ID_MUSIC_MAIN =		0x0272;
	public static final int ID_MUSIC_SUB_CATEGORY = 	0x0264;
	public static final int ID_MUSIC_PRODUCT_LIST = 	0x0276;
	public static final int ID_PROD_MAIN =		0x0260;
	public static final int ID_PROD_DETAIL = 	0x2344;
	public static final int ID_MUSIC_DETAIL = 	0x2310;
	public static final int ID_VOD_PRODUCT_DETAIL = 	0x2346;
	public static final int ID_COMIC_DETAIL = 	0x2348;
	/**
	 * This has the same value as ID_COMIC_DETAIL, so id2str reports it as "ID_COMIC_DETAIL", and
	 * code that compares IDs sees the two as equal.
	 */
	public static final int ID_COMIC_DETAIL_MORE = 	0x2348;
	public static final int ID_EBOOK_DETAIL = 	0x2350;
	public static final int ID_PROD_PREVIEW =		0x0326;
	public static final int ID_PROD_BESTSELLER_MAIN =	0xF050;
	public static final int ID_RATE_REG = 		0x0364;//작품평 남기기
	public static final int ID_FEEDBACK_REG =	0x0366;//feedback reg
	public static final int ID_FEEDBACK_LIST =	0x0328;//feedback list
	public static final int ID_FEEDBACK_VOTE =	0x0374;//feedback vote

	public static final int ID_QUESTION =		0x0390;

	public static final int ID_INTER_LIST = 	0x0524;
	public static final int ID_INTER_ADD = 		0x0506;
	public static final int ID_INTER_DELETE = 	0x0504;
	public static final int ID_SEARCH_RECOMMEND =		0x0432;
	public static final int ID_SEARCH_LIST =	0x0434;

	//url 미리듣기
	public static final int ID_MUSIC_PRE_URL =	0xFFFF;

	//컬러링 관련
	public static final int ID_MUSIC_COLOR_PRICE =		0x03E8;
	public static final int ID_MUSIC_COLOR_SETUP =		0x044C;
	public static final int ID_MUSIC_COLOR_MEMBER =		0x04B0;
	public static final int ID_MUSIC_SUPPORT_BELLRING =	0x0FA0;
	public static final int ID_MUSIC_BELLRING_PREURL =	0x0BB8;

	//벨 관련
	public static final int ID_MUSIC_BELL_PRICE =		0x07D0;
	public static final int ID_MUSIC_BELL_DOWNLOAD =	0x0834;
	/**
	 * 0xF060 has no case in id2str, so it is reported through the default branch.
	 */
	public static final int ID_BELL_PURCHASE =			0xF060;

	public static final int ID_SETTLE =			0x0710;
	public static final int ID_MUSIC_SETTLE =	0x4610;

	//구매내역 리스트.
	public static final int ID_BUY_LIST = 		0x2510;
	public static final int ID_BUY_LIST_COUNT = 0x2530;
	public static final int ID_ALL_BUY_LIST = 	0x2540;
	public static final int ID_DEL_BUY_LIST = 	0x4840;

	//단말 인증 조회
	public static final int ID_CONFIRM_PERSON = 0x0900;

	public static final int ID_AGREE_PARENT_1 = 0x1110;
	public static final int ID_AGREE_PARENT_2 = 0x1112;

	//선물하기 method
	public static final int ID_GIFT_SETTLE = 	0x0800;
	public static final int ID_GIFT_CONFIRM = 	0x4880;
	public static final int ID_GIFT_COUNT = 	0x4920;
	public static final int ID_SEND_GIFT_LIST = 	0x4890;
	public static final int ID_RECEIVE_GIFT_LIST = 	0x4900;
	public static final int ID_GIFT_RECEIVE_COUNT = 	0x4940;
	public static final int ID_GIFT_RECEIVE = 		0x4930;
	/**
	 * 0x4960 has no case in id2str and is reported as ID_UNKNOWN.
	 */
	public static final int ID_EVENT_AGREE =		0x4960;

	//ocb 관련.
	public static final int ID_OCB_REG = 				0x4810;
	public static final int ID_OCB_POINT = 				0x4830;
	public static final int ID_OCB_DEL = 				0x4820;

	//discount 관련 method
	public static final int ID_DISCOUNT_MAIN =        0x4870;

	//4640 : notice
	public static final int ID_NOTICE =      0x1220;

	public static final int ID_NOTICE_DETAIL =     0x1204;

	public static final int ID_COUPON_LIST = 0x4300;

	public static final int ID_CASH_LIST = 		0x4500;
	public static final int ID_CASH_PAY = 		0x4600;
	public static final int ID_CASH_CARD_REG =	0x4700;

    public static final int ID_DOWNLOAD_NOTI =			0x1500;

	//application update 관련
	public static final int ID_SEED_APP_VER =				0x4010;
	public static final int ID_APP_UPDATE_ALARM_UNREG =		0x4206;
	public static final int ID_APP_UPDATE_ALARM_UNREG_ALL =	0x4208;
	public static final int ID_APP_UPDATE_COUNT =			0x4210;
	public static final int ID_APP_UPDATE_LIST =			0x4212;
	public static final int ID_APP_STATS_USE =				0x4950;

	public static final int ID_MAIN_UPDATE =			0xF020;
	public static final int ID_MAIN_APP_UPDATE_COUNT =	0xFF00;
	public static final int ID_MAIN_NOTICE =			0xFF10;
	public static final int ID_MAIN_LOGIN =				0xFF20;
	//세션 로그인
	public static final int ID_SESSION_LOGIN =			0xFF30;
	public static final int ID_MAIN_GIFT_COUNT =		0xFF40;

	//img download method
	public static final int ID_IMG =	0xF010;

	//삼성 어플.
	public static final int ID_SAMSUNG_MAIN_TABLET =	0x3130;
	public static final int ID_SAMSUNG_MAIN =			0x3150;
	public static final int ID_SAMSUNG_LIST =			0x3210;

	// 쇼셜쇼핑 관련 pdu
	public static final int ID_SOCIAL_SHOPPING_SUB_CATEGORY =	0;
	public static final int ID_SOCIAL_SHOPPING_LIST =			0x9020;
	public static final int ID_SOCIAL_SHOPPING_BUY_DETAIL =		0x9030;
	public static final int ID_SOCIAL_SHOPPING_ECOUPON_DETAIL =	0x9040;
	public static final int ID_SOCIAL_SHOPPING_TALK_LIST =		0x9050;
	public static final int ID_SOCIAL_SHOPPING_TALK_REG =		0x9060;
	/**
	 * ID_SOCIAL_SHOPPING_TALK_MODIFY, ID_SOCIAL_SHOPPING_TALK_REPLE and
	 * ID_SOCIAL_SHOPPING_BUY_LIST have no case in id2str, so their values print as unknown.
	 */
	public static final int ID_SOCIAL_SHOPPING_TALK_MODIFY =	0x9070;
	public static final int ID_SOCIAL_SHOPPING_TALK_REPLE =		0x9080;
	public static final int ID_SOCIAL_SHOPPING_TALK_DEL =		0x9090;
	public static final int ID_SOCIAL_SHOPPING_QUESTION =		0x9100;
	public static final int ID_SOCIAL_SHOPPING_BUY_LIST =		0x9110;

	/**
	 * The switch compares against literal hex values, not against the constants above, so a new or
	 * changed constant also needs its own case here. Because the default branch always assigns
	 * aStr, the method never returns the initial empty string.
	 */
	public static String id2str(int nID)
	{
		String aStr = "";
		
		switch (nID)
		{
			case 0x0100 :		aStr = "ID_LOGIN";						break;
			case 0x0102 :		aStr = "ID_MEMBER_REG";					break;
	
			case 0x0212 :		aStr = "ID_CATEGORY_MAIN";				break;
			case 0x0214 :		aStr = "ID_GENRE_MAIN";					break;
			case 0x0216 :		aStr = "ID_GENRE_LIST";					break;
			
			case 0x0222 :		aStr = "ID_VOD_CATEGORY_LIST"; 			break;
			case 0x0224 :		aStr = "ID_VOD_SUB_CATEGORY_LIST"; 		break;
			case 0x0226 :		aStr = "ID_VOD_PRODUCT_LIST"; 			break;

			case 0x0232 :		aStr = "ID_COMIC_MAIN";					break;
			case 0x0234 :		aStr = "ID_COMIC_SUB_CATEGORY";			break;
			case 0x0236 :		aStr = "ID_COMIC_PRODUCT_LIST";			break; 
			case 0x0244 :		aStr = "ID_EBOOK_SUB_CATEGORY";			break; 
			
			case 0x0252 :		aStr = "ID_EBOOK_MAIN";					break; 
			case 0x0266 :		aStr = "ID_EBOOK_PRODUCT_LIST"; 		break; 

			case 0x0264 :		aStr = "ID_MUSIC_SUB_CATEGORY";			break;
			case 0x0272 :		aStr = "ID_MUSIC_MAIN";					break;

			case 0x0276 :		aStr = "ID_MUSIC_PRODUCT_LIST";			break;
			
			case 0x0260 :		aStr = "ID_PROD_MAIN";				break;
			case 0x2344 :		aStr = "ID_PROD_DETAIL";				break;
			case 0x2310 :		aStr = "ID_MUSIC_DETAIL";				break;
			case 0x2346 :		aStr = "ID_VOD_PRODUCT_DETAIL";			break;
			case 0x2348 :		aStr = "ID_COMIC_DETAIL";				break;
			case 0x2350 :		aStr = "ID_EBOOK_DETAIL";				break;

			case 0x0326 :		aStr = "ID_PROD_PREVIEW";				break;
			case 0x0328 :		aStr = "ID_FEEDBACK_LIST";				break;

			case 0x0364 :		aStr = "ID_RATE_REG";				 	break;
			case 0x0366 :		aStr = "ID_FEEDBACK_REG";				break;
			case 0x0374 :		aStr = "ID_FEEDBACK_VOTE";				break;

			case 0x0390 :		aStr = "ID_QUESTION";					break;

			case 0x0432 :		aStr = "ID_SEARCH_RECOMMEND";			break;
			case 0x0434 :		aStr = "ID_SEARCH_LIST";				break;

			case 0x0506 :		aStr = "ID_INTER_ADD";					break;
			case 0x0504 :		aStr = "ID_INTER_DELETE";				break;
			case 0x0524 :		aStr = "ID_INTER_LIST";					break;


			case 0x03E8 :		aStr = "ID_MUSIC_COLOR_PRICE";			break;
			case 0x07D0 :		aStr = "ID_MUSIC_BELL_PRICE";			break;

			case 0x044C :		aStr = "ID_MUSIC_COLOR_SETUP";			break;
			case 0x04B0 :		aStr = "ID_MUSIC_COLOR_MEMBER";			break;
			case 0x0BB8 :		aStr = "ID_MUSIC_BELLRING_PREURL"; 		break; 


			case 0x0834 :		aStr = "ID_MUSIC_BELL_DOWNLOAD";		break;

			case 0x4010 :		aStr = "ID_SEED_APP_VER";				break;
			case 0x4210 :		aStr = "ID_APP_UPDATE_COUNT";			break;
			case 0x4212 :		aStr = "ID_APP_UPDATE_LIST";			break;
			case 0x4950 :		aStr = "ID_APP_STATS_USE";				break;			
			case 0x4206 :		aStr = "ID_APP_UPDATE_ALARM_UNREG";		break;
			case 0x4208 :		aStr = "ID_APP_UPDATE_ALARM_UNREG_ALL";	break;

			case 0x0710 :		aStr = "ID_SETTLE";						break;
			case 0x4610 :		aStr = "ID_MUSIC_SETTLE";				break;
			case 0x0FA0 :		aStr = "ID_MUSIC_SUPPORT_BELLRING";		break;
			case 0x0900 :		aStr = "ID_CONFIRM_PERSON";				break;

			case 0x1110 :		aStr = "ID_AGREE_PARENT_1";				break;
			case 0x1112 :		aStr = "ID_AGREE_PARENT_2";				break;
			case 0x1204 :		aStr = "ID_NOTICE_DETAIL";				break;
			case 0x1220 :		aStr = "ID_NOTICE";						break;
			case 0x1500 :		aStr = "ID_DOWNLOAD_NOTI";				break;

			//구매내역 관련
			case 0x2510 :		aStr = "ID_BUY_LIST";					break;
			case 0x2530 :		aStr = "ID_BUY_LIST_COUNT";				break;
			case 0x2540 :		aStr = "ID_ALL_BUY_LIST";				break;
			case 0x4840 :		aStr = "ID_DEL_BUY_LIST";				break;

			case 0x4300 :		aStr = "ID_COUPON_LIST";				break;
			case 0x4500 :		aStr = "ID_CASH_LIST";					break;
			case 0x4600 :		aStr = "ID_CASH_PAY";					break;
			case 0x4700 :		aStr = "ID_CASH_CARD_REG";				break;
			case 0x4870 :		aStr = "ID_DISCOUNT_MAIN";				break;

			//선물하기 관련
			case 0x0800 :		aStr = "ID_GIFT_SETTLE";				break;
			case 0x4880 :		aStr = "ID_GIFT_CONFIRM";				break;

			//ocb 관련.
			case 0x4830 :		aStr = "ID_OCB_POINT";					break;
			case 0x4810 :		aStr = "ID_OCB_REG";					break;
			case 0x4820 :		aStr = "ID_OCB_DEL";					break;

			case 0x4920 : 		aStr = "ID_GIFT_COUNT"; 				break;

			case 0x4890 : 		aStr = "ID_SEND_GIFT_LIST"; 			break;
			case 0x4900 : 		aStr = "ID_RECEIVE_GIFT_LIST"; 			break;
			case 0x4940 : 		aStr = "ID_GIFT_RECEIVE_COUNT"; 		break;
			case 0x4930 : 		aStr = "ID_GIFT_RECEIVE"; 				break;

			case 0xFF10 : 		aStr = "ID_MAIN_NOTICE"; 				break;
			case 0xF020 : 		aStr = "ID_MAIN_UPDATE"; 				break;
			case 0xF050 : 		aStr = "ID_PROD_BESTSELLER_MAIN"; 		break;
			case 0xFF00 : 		aStr = "ID_MAIN_APP_UPDATE_COUNT"; 		break;
			case 0xFF20 : 		aStr = "ID_MAIN_LOGIN"; 				break;

			//세션 로그인
			case 0xFF30 : 		aStr = "ID_SESSION_LOGIN"; 				break;
			case 0xFF40 : 		aStr = "ID_MAIN_GIFT_COUNT"; 		break;

			//삼성 어플. 
			case 0x3130 : 		aStr = "ID_SAMSUNG_MAIN_TABLET"; 		break;
			case 0x3150 : 		aStr = "ID_SAMSUNG_MAIN"; 				break;
			case 0x3210 : 		aStr = "ID_SAMSUNG_LIST"; 				break;

			//img download method
			case 0xf010 : 		aStr = "ID_IMG"; 				break;


			// 쇼셜쇼핑 관련 pdu 
			case 0x9020: 		aStr = "ID_SOCIAL_SHOPPING_LIST";		break;
			case 0x9030: 		aStr = "ID_SOCIAL_SHOPPING_BUY_DETAIL ";		break;			
			case 0x9040: 		aStr = "ID_SOCIAL_SHOPPING_ECOUPON_DETAIL";		break;
			case 0x9050: 		aStr = "ID_SOCIAL_SHOPPING_TALK_LIST";		break;
			case 0x9060: 		aStr = "ID_SOCIAL_SHOPPING_TALK_REG";		break;
			case 0x9090: 		aStr = "ID_SOCIAL_SHOPPING_TALK_DEL";		break;
			case 0x9100: 		aStr = "ID_SOCIAL_SHOPPING_QUESTION";		break;
			
			default:
				// Splits nID into a high byte (nID / 0x100) and a low byte (nID % 0x100), and
				// hex-formats each with TDUtility.byte2hexstr. For example, 0xF060 gives 0xF0 and
				// 0x60. For a value above 0xFFFF, the (byte) cast keeps only the low 8 bits of the
				// quotient: 0x12345 gives 0x123, which is cast to 0x23, so the top bits are not
				// printed. For a negative nID, Java division and remainder both give negative
				// parts.
				aStr = "ID_UNKNOWN(   0x" + TDUtility.byte2hexstr((byte)(nID / 0x100)) + TDUtility.byte2hexstr((byte)(nID % 0x100)) + " )";
				break;
		}		
		
		return aStr;
	}
	
	/**
	 * Starts at -1, which matches no ID constant; 0 is already taken by
	 * ID_SOCIAL_SHOPPING_SUB_CATEGORY. In this class the field is only written by copy, which
	 * passes the source's value to the destination.
	 */
	protected int		m_nDataID 		= -1;
	/**
	 * Set through setValid, cleared by init, and carried to a clone by copy.
	 */
	protected boolean	m_bValid 		= false;
	/**
	 * Set through setCacheData, cleared by init, and carried to a clone by copy like m_bValid.
	 */
	protected boolean	m_bCacheData 	= false;
	/**
	 * Has no setter and init does not reset it; the only write is in copy, which sets it to true
	 * on the destination object.
	 */
	protected boolean	m_bCopy			= false;
	
	/**
	 * Returns -1 until the ID has been written, for example by copy from a source that holds an
	 * ID.
	 */
	public int getID() 
				{ 
					return m_nDataID; 
				}

	public void setValid(boolean bValid)
				{
					m_bValid = bValid;
				}
	
	public boolean isValid()
				{
					return m_bValid;
				}
	
	public void setCacheData(boolean bCacheData)
				{
					m_bCacheData = bCacheData;
				}
	
	public boolean isCacheData()
				{
					return m_bCacheData;
				}
	
	public boolean isCopy()
				{
					return m_bCopy;
				}
	
	/**
	 * Resets only the valid and cache flags; m_nDataID and m_bCopy keep their values, so after
	 * init a copied object still reports isCopy() as true.
	 */
	public void init()
				{
					m_bValid = false;
					m_bCacheData = false;
				}
	
	/**
	 * The garbage collector may run this before it reclaims the object; all it does is clear the
	 * two flags through init.
	 */
	protected void finalize()
				{
					init();
				}
	
	/**
	 * Delegates to dump(String) with an empty strTab.
	 */
	public void dump()
				{
					dump("");
				}
	
	/**
	 * The body is empty, so calling dump on a plain TDData produces no output.
	 */
	public void dump(String strTab)
				{
				}
	
	// copies this object's state into the given destination and marks it as a copy
	protected void copy(TDData oDestData)
				{
					// The fields are written directly into oDestData, so passing null throws
					// NullPointerException before any field changes.
					oDestData.m_nDataID = this.m_nDataID;
					oDestData.m_bValid = this.m_bValid;
					oDestData.m_bCacheData = this.m_bCacheData;
					
					// The destination is always flagged, whatever the source's own m_bCopy holds,
					// and the source is left unchanged. A clone of a clone is therefore also
					// marked as a copy.
					oDestData.m_bCopy = true;
				}
	
	/**
	 * The object is built with new TDData() and Object.clone is not called, so no
	 * CloneNotSupportedException can be thrown. Called on an object with ID -1 that is valid and
	 * not cached, it returns a new TDData with ID -1, valid true, cache false and copy true.
	 */
	public TDData clone()
				{
					TDData oDestData = new TDData();
					copy(oDestData);
					
					return oDestData;
				}
}

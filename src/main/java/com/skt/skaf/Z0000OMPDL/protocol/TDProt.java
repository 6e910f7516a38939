/*
 * Holds the numeric vocabulary of a request/response protocol (command codes, field widths and
 * several families of result codes) and static helpers that turn one such number into text for
 * logs or screens. Commands come in REQ_/RESP_ pairs; most hex pairs differ by one, while the
 * decimal music pairs share one value. No method in the class reads the SIZE_ widths. Each helper
 * is a stateless switch over one family whose default embeds the raw number, so calls need no
 * order. The families reuse numbers (1000 is both RC_SUCCESS and PROT_ERR_DATA_NOT_FOUND), so the
 * caller must pick the helper matching where a code came from.
 */
package com.skt.skaf.Z0000OMPDL.protocol;

import java.net.HttpURLConnection;

import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

/**
 * 프로토콜에서 사용하는 Command, Size, ErrorCode들을 정의한 Class
 */
public class TDProt {

    // ******************************* Command
    // *******************************//
    public static final int REQ_MEMBER_REG = 0x0102;
    /**
     * The response code is the request code plus one: 0x0102 + 1 = 0x0103. Most hex pairs in the
     * class keep that step (0x0100/0x0101, 0x9020/0x9021, 0x0810/0x0811), which keeps both
     * directions of one exchange adjacent in value. Neither registration constant has a case in
     * command2str, so both are logged through its default branch; command2str(RESP_MEMBER_REG)
     * builds its label from a high byte of 0x01 and a low byte of 0x03.
     */
    public static final int RESP_MEMBER_REG = 0x0103;
    public static final int REQ_LOGIN = 0x0100;
    public static final int RESP_LOGIN = 0x0101;
    /**
     * 0xF010 is 61456 in decimal, held as a positive int. Like every command constant here it is
     * no larger than 0xFFFF, the 16 bits that command2str keeps in its default branch, so the
     * whole command set fits that mask; this pair also has its own labels in that switch, so the
     * mask is never used for it.
     */
    public static final int REQ_IMG = 0xF010;
    public static final int RESP_IMG = 0xF011;
    public static final int REQ_PROD_MAIN = 0x0260;
    public static final int RESP_PROD_MAIN = 0x0261;
    /**
     * Tablet counterpart of the product main pair, 0x10 below 0x0260/0x0261. command2str gives
     * both tablet constants their own labels, so log lines tell the tablet and non-tablet main
     * requests apart by value alone.
     */
    public static final int REQ_PROD_MAIN_TABLET = 0x0250;
    public static final int RESP_PROD_MAIN_TABLET = 0x0251;
    public static final int REQ_CATEGORY_MAIN = 0x0212;
    public static final int RESP_CATEGORY_MAIN = 0x0213;
    public static final int REQ_GENRE_MAIN = 0x0214;
    public static final int RESP_GENRE_MAIN = 0x0215;
    public static final int REQ_GENRE_LIST = 0x0216;
    public static final int RESP_GENRE_LIST = 0x0217;
    public static final int REQ_PROD_DETAIL = 0x2344;
    public static final int RESP_PROD_DETAIL = 0x2345;
    public static final int REQ_BUY_LIST = 0x2510;
    public static final int RESP_BUY_LIST = 0x2511;
    public static final int REQ_RATE_REG = 0x0364;
    /**
     * Answers REQ_RATE_REG (0x0364 + 1 = 0x0365). command2str prints this constant under the same
     * RESP_RATE_REGG spelling, so a log search for the rating response must use that exact text
     * rather than the request name with a RESP_ prefix.
     */
    public static final int RESP_RATE_REGG = 0x0365;
    public static final int REQ_SEARCH_LIST = 0x0434;
    public static final int RESP_SEARCH_LIST = 0x0435;
    public static final int REQ_SEARCH_RECOMMEND = 0x0432;
    public static final int RESP_SEARCH_RECOMMEND = 0x0433;
    public static final int REQ_AGREE_PARENT_1 = 0x1110;
    public static final int RESP_AGREE_PARENT_1 = 0x1111;
    public static final int REQ_AGREE_PARENT_2 = 0x1112;
    public static final int RESP_AGREE_PARENT_2 = 0x1113;
    public static final int REQ_VOD_PRODUCT_LIST = 0x0226;
    public static final int RESP_VOD_PRODUCT_LIST = 0x0227;
    public static final int REQ_EBOOK_PRODUCT_LIST = 0x0266;
    public static final int RESP_EBOOK_PRODUCT_LIST = 0x0267;
    public static final int REQ_COMIC_PRODUCT_LIST = 0x0236;
    public static final int RESP_COMIC_PRODUCT_LIST = 0x0237;
    public static final int REQ_MUSIC_PRODUCT_LIST = 0x0276;
    public static final int RESP_MUSIC_PRODUCT_LIST = 0x0277;
    public static final int REQ_VOD_SUB_CATEGORY_LIST = 0x0224;
    public static final int RESP_VOD_SUB_CATEGORY_LIST = 0x0225;
    public static final int REQ_VOD_CATEGORY_LIST = 0x0222;
    public static final int RESP_VOD_CATEGORY_LIST = 0x0223;
    public static final int REQ_EBOOK_SUB_CATEGORY = 0x0244;
    public static final int RESP_EBOOK_SUB_CATEGORY = 0x0245;
    public static final int REQ_COMIC_SUB_CATEGORY = 0x0234;
    public static final int RESP_COMIC_SUB_CATEGORY = 0x0235;
    public static final int REQ_MUSIC_SUB_CATEGORY = 0x0264;
    public static final int RESP_MUSIC_SUB_CATEGORY = 0x0265;
    public static final int REQ_MUSIC_MAIN = 0x0272;
    public static final int RESP_MUSIC_MAIN = 0x0273;
    public static final int REQ_COMIC_MAIN = 0x0232;
    public static final int RESP_COMIC_MAIN = 0x0233;
    public static final int REQ_EBOOK_MAIN = 0x0252;
    public static final int RESP_EBOOK_MAIN = 0x0253;
    public static final int REQ_CONFIRM_PERSON = 0x0900;
    public static final int RESP_CONFIRM_PERSON = 0x0901;
    /**
     * From here the music commands are decimal and each REQ_ shares its value with its RESP_, 2000
     * for this pair. Java forbids two case labels of equal value, so command2str can list only
     * REQ_MUSIC_BELL_PRICE, and calling it with RESP_MUSIC_BELL_PRICE returns the REQ_ label; the
     * direction of such a message cannot be read from its code alone. The same 2000 is
     * PROT_ERR_NOT_DEFINED_REQ, RC_BAD_REQUEST and MUSIC_ERROR_NOT_COLORING_MEM in other families.
     */
    public static final int REQ_MUSIC_BELL_PRICE = 2000;
    public static final int RESP_MUSIC_BELL_PRICE = 2000;
    /**
     * 1000 recurs as RC_SUCCESS, PROT_ERR_DATA_NOT_FOUND and MUSIC_ERROR_BAD_REQUEST. Each family
     * is decoded by its own switch, so these never collide at compile time, yet a bare 1000 in a
     * log means success, missing data or a bad request depending solely on which field it was read
     * from.
     */
    public static final int REQ_MUSIC_COLORING_PRICE = 1000;
    public static final int RESP_MUSIC_COLORING_PRICE = 1000;
    public static final int REQ_SETTLE = 0x0710;
    public static final int RESP_SETTLE = 0x0711;
    /**
     * The encrypted settle pair sits two above the plain pair (0x0710 + 2 = 0x0712) and keeps the
     * plus-one reply at 0x0713. command2str has a separate label for each of the four constants,
     * so logs show which of the two variants was exchanged.
     */
    public static final int REQ_SETTLE_ENCRYPT = 0x0712;
    public static final int RESP_SETTLE_ENCRYPT = 0x0713;
    public static final int REQ_MUSIC_COLORING_SETUP = 1100;
    public static final int RESP_MUSIC_COLORING_SETUP = 1100;
    public static final int REQ_MUSIC_COLORING_MEMBER = 1200;
    public static final int RESP_MUSIC_COLORING_MEMBER = 1200;
    public static final int REQ_NOTICE = 0x1220;
    public static final int RESP_NOTICE = 0x1221;
    public static final int REQ_NOTICE_DETAIL = 0x1204;
    public static final int RESP_NOTICE_DETAIL = 0x1205;
    public static final int REQ_PROD_PREVIEW = 0x0326;
    public static final int RESP_PROD_PREVIEW = 0x0327;
    public static final int REQ_FEEDBACK_LIST = 0x0328;
    public static final int RESP_FEEDBACK_LIST = 0x0329;
    public static final int REQ_FEEDBACK_REG = 0x0366;
    public static final int RESP_FEEDBACK_REG = 0x0367;
    public static final int REQ_FEEDBACK_VOTE = 0x0374;
    public static final int RESP_FEEDBACK_VOTE = 0x0375;
    public static final int REQ_QUESTION = 0x0390;
    public static final int RESP_QUESTION = 0x0391;
    public static final int REQ_DOWNLOAD_NOTI = 0x1500;
    public static final int RESP_DOWNLOAD_NOTI = 0x1501;
    public static final int REQ_MUSIC_SETTLE_SEND = 5000;
    public static final int RESP_MUSIC_SETTLE_SEND = 5000;
    /**
     * Both directions are 0xFFFF, 65535, the largest value the mask in command2str can keep, and
     * the largest command constant in the class. There is no case for it, so
     * command2str(REQ_MUSIC_PRE_URL) takes the default and hands TDUtility.byte2hexstr a high byte
     * and a low byte of 255, each cast to byte, which in Java turns 255 into -1.
     */
    public static final int REQ_MUSIC_PRE_URL = 0xFFFF;
    public static final int RESP_MUSIC_PRE_URL = 0xFFFF;
    /**
     * Both directions are 0x0000, the same number as NET_SUCCESS, PROT_SUCCESS,
     * BILLING_CODE_SUCCESS and MUSIC_SUCCESS. No command2str case matches zero, so its label comes
     * from the default branch with a high byte and a low byte of 0.
     */
    public static final int REQ_SOCIAL_SHOPPING_SUB_CATEGORY = 0x0000; 
    public static final int RESP_SOCIAL_SHOPPING_SUB_CATEGORY = 0x0000;	

    // *****************************
    // *******************************//

    // ******************************* PROTOCOL Error
    // *******************************//

    public static final int PROT_SUCCESS = 0;
    /**
     * Every PROT_ERR_ value is 1000 or more while PROT_SUCCESS is 0, so in this family success is
     * the single value 0 and anything else is an error. pe2str and pe2msg decode only part of the
     * codes declared from here on; a value without a case, such as anything in the 6100 and 6200
     * blocks below, comes back from both as PROT_ERR_UNKNOWN( n ) with n in decimal.
     */
    public static final int PROT_ERR_DATA_NOT_FOUND = 1000;
    public static final int PROT_ERR_DB_REGIT_FAIL = 1001;
    public static final int PROT_ERR_DB_EDIT_FAIL = 1002;
    public static final int PROT_ERR_DB_DELETE_FAIL = 1003;
    /**
     * 1011 leaves a gap after 1003 within this group. Both pe2str and pe2msg have a case for it,
     * and pe2msg prefixes its text with the same number, 1011-, as it does with every code it
     * knows.
     */
    public static final int PROT_ERR_DB_DUPLICATE = 1011;

    /**
     * 2000 here equals RC_BAD_REQUEST and REQ_MUSIC_BELL_PRICE. Given 2000, pe2str returns
     * PROT_ERR_NOT_DEFINED_REQ, rc2str returns 2000-RC_BAD_REQUEST and command2str returns the
     * bell-price request label, which is why each helper only makes sense for codes of its own
     * family.
     */
    public static final int PROT_ERR_NOT_DEFINED_REQ = 2000;
    public static final int PROT_ERR_INVALID_REQ_LENGTH = 2001;
    public static final int PROT_ERR_INVALID_REQ_PARAM = 2002;
    public static final int PROT_ERR_INVALID_REQ_DATA = 2003;

    /**
     * 3000 is also REQ_MUSIC_BELLRING_PREURL among the commands. Of this block, 3000, 3001 and
     * 3002 are decoded by both pe2str and pe2msg, while 3003 to 3005 below are decoded by pe2msg
     * only.
     */
    public static final int PROT_ERR_ALREADY_DOWNLOADED = 3000;
    public static final int PROT_ERR_NOT_EXIST = 3001;
    public static final int PROT_ERR_ALREADY_EXIST = 3002;
    public static final int PROT_ERR_MEMBER_NOT_FOUND = 3003;
    /**
     * pe2msg has text for 3003, 3004 and 3005 but pe2str has no case for them, so
     * pe2str(PROT_ERR_DUPLICATION_SETTLE) returns PROT_ERR_UNKNOWN( 3004 ) while pe2msg with the
     * same argument returns the 3004 duplicate-purchase text. These three values are the only
     * difference between the case lists of the two switches.
     */
    public static final int PROT_ERR_DUPLICATION_SETTLE = 3004;
    public static final int PROT_ERR_PURCHASE_LIMIT = 3005;

    public static final int PROT_ERR_ERROR = 4000;
    public static final int PROT_ERR_EMAIL_SEND_FAIL = 4001;
    /**
     * Neither pe2str nor pe2msg has a case for 4498 or 4454, so both helpers report them through
     * their default, for example PROT_ERR_UNKNOWN( 4454 ). They lie outside the 4000–4002 run that
     * both helpers do decode, and 4498 is one below RC_ECG_EP_0000 (4499), a value of the RC_
     * family.
     */
    public static final int PROT_ERR_CONFIRM_NUMBER_ERROR = 4498; //계정접속 오류
    public static final int PROT_ERR_PASSWORD_ERROR = 4454; //암호 오류.
    public static final int PROT_ERR_INVALID_EMAIL = 4002;

    /**
     * Declared before the 5000 device codes, but declaration order has no effect: each switch
     * matches by value only. 6000 is decoded by pe2str and pe2msg, whereas the 6100 and 6200
     * blocks below are not.
     */
    public static final int PROT_ERR_IDP_NETWORK = 6000;
    
    /**
     * 5000 also names RC_INTERNAL_SERVER_ERROR, REQ_MUSIC_SETTLE_SEND and, written as 0x1388,
     * BILLING_CODE_HP_CONNECT_FAIL, so the family of a 5000 must be known before it can be read;
     * pe2str and pe2msg both decode 5000 and 5001 as device codes.
     */
    public static final int PROT_ERR_DEVICE_NOT_FOUND = 5000;
    public static final int PROT_ERR_NOT_SUPPORTED_DEVICE = 5001;

    /**
     * Only the 7000 code of this block has a case in pe2str and pe2msg; 7002 and 7003, declared in
     * reverse order, reach both defaults and print as PROT_ERR_UNKNOWN( 7002 ) or
     * PROT_ERR_UNKNOWN( 7003 ).
     */
    public static final int PROT_ERR_NATE_INTERACTION = 7000;
    public static final int PROT_ERR_NATE_INTERACTION_ADULT_MSG = 7003;
    public static final int PROT_ERR_NATE_INTERACTION_INHIBIT_MSG = 7002;


    /**
     * The block runs without gaps from 6100 to 6117, one value per condition in the trailing
     * remarks. No helper in this class has a case for any of them, so pe2str and pe2msg both
     * answer PROT_ERR_UNKNOWN( n ) for the whole range. 6101 also equals
     * BILLING_CODE_LATER_OVERFLOW_MAX_COUNT, written as 0x17D5 (23 × 256 + 213), so bc2str(6101)
     * names a billing condition instead.
     */
    public static final int PROT_ERR_OCB_INTERACTION = 6100;		//OCB CARD 연동 오류  
    public static final int PROT_ERR_OCB_MEMBER_SOCIAL_NUMBER_ERROR = 6101;	//회원정보의 주민번호가 올바르지 않음 
    public static final int PROT_ERR_OCB_CARD_SOCIAL_NUMBER_ERROR_NETWORK = 6102;	//카드소유자의 주민번호가 올바르지 않음 (네트워크구간) 
    public static final int PROT_ERR_OCB_DISCORD_CARD_NUMBER = 6103;		//카드 번호 불일치 
    public static final int PROT_ERR_OCB_WRONG_PASSWD = 6104;		//카드비밀번호 불일치 
    public static final int PROT_ERR_OCB_EXCEED_TRY_PASSWORD_COUNT_ERROR = 6105;	//카드비밀번호 연속 부정사용 금지(Block) 
    public static final int PROT_ERR_OCB_NOT_EXIST_MEMBER = 6106;	//존재하지 않는 신용카드 고객 
    public static final int PROT_ERR_OCB_TERMINATED_MEMBER = 6107;		//해지된신용카드 고객 
    public static final int PROT_ERR_OCB_TERMINATED_QUALIFICATION = 6108;	//신용카드자격 상실 고객 
    public static final int PROT_ERR_OCB_WITHDRAWAL_MEMBER = 6109;		//회원탈퇴 고객 
    public static final int PROT_ERR_OCB_MEMBER_CONDITION_ERROR = 6110;		//OCB 회원이 조건에 맞는 카드를 보유하지 않음 
    public static final int PROT_ERR_OCB_NOT_EXIST_CARD = 6111;		//등록된 OCB 카드 없음 
    public static final int PROT_ERR_OCB_MEMBER_INQUIRY_ERROR = 6112;		//OCB 회원정보 오류 
    public static final int PROT_ERR_OCB_NOT_EXIST_POINT = 6113;	//포인트 미보유 
    public static final int PROT_ERR_OCB_POINT_INQUIRY_ERROR = 6114;		//OCB 보유포인트 오류 
    public static final int PROT_ERR_OCB_USE_POINT_INQUIRY_ERROR = 6115;	//포인트 사용 오류 
    public static final int PROT_ERR_OCB_ISSUE_CARD = 6116;		//회원 OCB카드 발급 오류 
    public static final int PROT_ERR_OCB_CARD_UNUSUALNESS = 6117;		//회원 OCB제휴카드 보유자료 오류 


    // OCB_ONLINE 결재 비밀번호 확인 실패
    public static final int PROT_ERR_OCB_ONLINE_DIGIT_NUMBER_ERROR = 5458;		//한도 자리수 초과(금액: 정수 9, 소수 1)
    /**
     * These codes sit between 5001 and 6000 and have no case in pe2str or pe2msg, so they reach
     * logs only as PROT_ERR_UNKNOWN( 5465 ) and the like; showing them with wording needs a
     * mapping these helpers do not provide.
     */
    public static final int PROT_ERR_OCB_ONLINE_WRONG_PASSWD = 5465;	//잘못된 비밀번호 입력
    public static final int PROT_ERR_OCB_ONLINE_NOT_EXIST_PASSWD = 5466;	//기등록된 비밀번호가 없음

    /**
     * Six consecutive codes, 6200 to 6205, none decoded by pe2str or pe2msg. Their range overlaps
     * the billing family: 0x1839 there is also 6201 (24 × 256 + 57), so bc2str(6201) and
     * pe2str(6201) give unrelated answers for the same number.
     */
    public static final int PROT_ERR_GIFT_SK_NOT_EXIST_MEMBER = 6200;	
    public static final int PROT_ERR_GIFT_NOT_SUPPORT_DEVICE = 6201;	
    public static final int PROT_ERR_GIFT_EXIST_PRODUCT = 6202;	
    public static final int PROT_ERR_GIFT_AUTH_FAIL = 6203;	
    public static final int PROT_ERR_GIFT_GRADE_LIMIT = 6204;	
    public static final int PROT_ERR_GIFT_SERVICE_NOT_DEVICE = 6205;

    /**
     * NET_ codes form a separate family: 0 for success and 101 to 106 for failures named after
     * Java exception kinds or a short response. ne2str returns the bare constant name and ne2msg a
     * two-line screen text; both fall back to NET_ERR_UNKNOWN( n ), so 107 prints as
     * NET_ERR_UNKNOWN( 107 ) from either.
     */
    public static final int NET_SUCCESS = 0;
    public static final int NET_ERR_UNKNOWN_EXCEPTION = 101;
    public static final int NET_ERR_OFFLINE = 102;
    public static final int NET_ERR_MALFORMED_URL_EXCEPTION = 103;
    public static final int NET_ERR_SOCKET_TIMEOUT_EXCEPTION = 104;
    public static final int NET_ERR_IO_EXCEPTION = 105;
    /**
     * 106 is the highest NET_ value. A new NET_ code needs a case in both ne2str and ne2msg, or it
     * shows as NET_ERR_UNKNOWN( n ) in both places.
     */
    public static final int NET_ERR_MINIMUM_RESPONSE_SIZE_UNDER = 106;

    // ***************************************************************//

    // *******************************Detail Length
    // *******************************//
    public static final int SIZE_DETAIL_LENGTH = 16;

    // ******************************* Size
    // *******************************//

    public static final int SIZE_DEVICECODE = 4;
    /**
     * SIZE_ constants give fixed field widths for the messages; no method in this class reads
     * them. Each is a compile-time constant, so Java copies its value into every class that uses
     * it, and a change here reaches those classes only when they are recompiled. Equal values are
     * interchangeable to the compiler, so the name chosen at a use site is the only record of
     * which field it meant.
     */
    public static final int SIZE_OSVERSION = 30;
    public static final int SIZE_SHOPCLIENT_VERSION = 10;
    public static final int SIZE_INT_SUBS_PERIOD = 2;


    /**
     * Several fields share a width without sharing a name: SIZE_MODEL_ID and SIZE_DEVICECODE are
     * both 4, while SIZE_USER_CODE is 6 and SIZE_EBOOK_VER 8.
     */
    public static final int SIZE_USER_CODE = 6;
    public static final int SIZE_EBOOK_VER = 8;
    public static final int SIZE_MODEL_ID = 4;

    /**
     * Every command constant lies in 0..0xFFFF, the largest being REQ_MUSIC_PRE_URL at 0xFFFF,
     * which is the same 16-bit range that command2str keeps with its mask before splitting an
     * unknown code into a high and a low byte.
     */
    public static final int SIZE_COMMAND = 2;
    public static final int SIZE_START_LOOP = 1;
    public static final int SIZE_END_LOOP = 1;
    /**
     * SIZE_MOBILE_SIGN, SIZE_SIGN_DATA and SIZE_SING_DATA all carry 128; the last is used as
     * spelled, and any code that refers to it gets the same width as SIZE_SIGN_DATA.
     */
    public static final int SIZE_MOBILE_SIGN = 128;
    public static final int SIZE_SIGN_DATA = 128;
    public static final int SIZE_SING_DATA = 128;
    public static final int SIZE_BOOLEAN = 1;
    /**
     * Four-wide integer field; many counters below, such as SIZE_TOTAL_COUNT, SIZE_PAGE_NO and
     * SIZE_PROD_PRICE, carry the same 4, while the SIZE_BUY_LIST_ paging fields use 2.
     */
    public static final int SIZE_INT4 = 4;
    /**
     * 12 wide, as are SIZE_PARENTS_MDN and SIZE_PROD_SENDER_MDN, while the related
     * SIZE_MDN_MACADDRESS is 28 and SIZE_MDN_ENCRYPT 32, so the width used depends on which form
     * of the value a message carries.
     */
    public static final int SIZE_MDN = 12;
    public static final int SIZE_MDN_CORP = 3;
    public static final int SIZE_MDN_MACADDRESS = 28;
    public static final int SIZE_MDN_ENCRYPT = 32;
    public static final int SIZE_TEST_MDN = 1;
    /**
     * SIZE_MBR_ID is 13 and its suffixed siblings SIZE_MBR_ID_30 and SIZE_MBR_ID_50 are 30 and 50.
     * Where a numeric suffix is present it states the width, a pattern repeated by names such as
     * SIZE_PASSWORD_16, SIZE_PROD_TITLE_256 and SIZE_COMIC_DESC_6000.
     */
    public static final int SIZE_MBR_ID = 13;
    public static final int SIZE_MBR_ID_30 = 30;
    public static final int SIZE_MBR_ID_50 = 50;
    public static final int SIZE_PASSWORD_16 = 16;
    public static final int SIZE_CARD_NUMBER = 16;
    public static final int SIZE_CARD_EXP_Y = 2;
    public static final int SIZE_CARD_EXP_M = 2;
    public static final int SIZE_CARD_QUOTA = 2;
    public static final int SIZE_CARD_INTEREST = 1;
    /**
     * Seven wide. The neighbouring card fields split an expiry into two 2-wide parts,
     * SIZE_CARD_EXP_Y and SIZE_CARD_EXP_M, while SIZE_CARD_NUMBER gives 16 and SIZE_CARD_INTEREST
     * 1.
     */
    public static final int SIZE_BIRTH_DATE = 7;
    public static final int SIZE_HP_TELECOM = 3;
    public static final int SIZE_PARENTS_MDN = 12;
    public static final int SIZE_PARENTS_MDN_CORP = 3;
    public static final int SIZE_PARENTS_NAME = 30;
    public static final int SIZE_PARENTS_SOCIAL_NUMBER = 20;
    public static final int SIZE_MEMBER_NAME = 50;
    public static final int SIZE_MEMBER_EMAIL = 50;
    public static final int SIZE_CID = 10;
    public static final int SIZE_CATEGORY_TYPE = 4;
    public static final int SIZE_CATEGORY_COUNT = 4;
    public static final int SIZE_CATEGORY_NO = 20;
    public static final int SIZE_CATEGORY_NM = 50;

    public static final int SIZE_DEVICE_OS_VERSION = 30;

    /**
     * Rating fields are 4 for the value and the part count and 1 for the type; SIZE_PROD_RATE
     * further down is 5, a different width for rating data inside product records.
     */
    public static final int SIZE_RATE_REG = 4;
    public static final int SIZE_RATE_TYPE = 1;
    public static final int SIZE_RATE_REG_PART_CNT = 4;
    /**
     * 128, the same width as the signature fields above and the 128-wide URL fields such as
     * SIZE_PROD_IMAGE_URL.
     */
    public static final int SIZE_USER_AUTH_KEY = 128;

    public static final int SIZE_SEARCH_LIST_PAGE_NO = 4;
    public static final int SIZE_SEARCH_LIST_PROD_COUNT_PER_PAGE = 4;
    /**
     * URL widths in this class come mostly in two sizes, 128 (SIZE_PROD_IMAGE_URL,
     * SIZE_FEATURE_IMAGE_URL, SIZE_BANNER_PROD) and 300 (this one and the _300 and _NEW siblings);
     * SIZE_MUSIC_IMAGE_URL at 100, SIZE_PROD_SHOPPING_IMAGE_URL at 384 and SIZE_MUSIC_URL at 512
     * are the exceptions.
     */
    public static final int SIZE_PROD_THUMB_IMAGE_URL = 300;
    public static final int SIZE_PROD_RESULT_COUNT = 4;
    /**
     * 256 wide, while SIZE_SEARCH_LIST_SEARCH_WORD_CM further down is 200, so the two search-word
     * fields do not share a width.
     */
    public static final int SIZE_SEARCH_LIST_SEARCH_WORD = 256;
    public static final int SIZE_SEARCH_LIST_SEARCH_WORD_TYPE = 2;
    public static final int SIZE_SEARCH_LIST_ORDER_TYPE = 1;
    public static final int SIZE_SEARCH_LIST_SEARCH_TYPE = 10;
    public static final int SIZE_SEARCH_LIST_DATE_TYPE = 1;
    public static final int SIZE_SEARCH_LIST_PRICE_TYPE = 1;
    public static final int SIZE_SEARCH_LIST_DATE = 8;
    public static final int SIZE_SEARCH_LIST_CATEGORY_NO = 20;

    public static final int SIZE_PROD_COMPANY_NUMBER = 50;
    /**
     * 800 is the widest of the company fields; the name is 100, the number 50 and the phone 13.
     */
    public static final int SIZE_PROD_COMPANY_ADDRESS = 800;
    public static final int SIZE_PROD_COMPANY_PHONE = 13;
    public static final int SIZE_PROD_COMPANY_NAME = 100;
    public static final int SIZE_PROD_REGISTER_ID = 14;
    public static final int SIZE_PROD_GRD_CD = 1;
    public static final int SIZE_EBOOK_USE_TERM = 2;
    public static final int SIZE_EBOOK_USE_TERM_UNIT = 10;
    public static final int SIZE_PROD_DESC = 200;
    public static final int SIZE_PROD_PURCHASE_CHANNEL = 1;
    /**
     * Start and end dates are 16 wide, like most date and time fields in the class
     * (SIZE_PROD_REG_DATE, SIZE_NOTICE_DATE, SIZE_PRCHS_DT); SIZE_PROD_UPDATE_DATE and
     * SIZE_AUTH_DATE use 14 and SIZE_EBOOK_UPDATE_DATE 20.
     */
    public static final int SIZE_PROD_START_DATE = 16;
    public static final int SIZE_PROD_END_DATE = 16;
    public static final int SIZE_PROD_VERSION = 8;
    public static final int SIZE_PROD_SIZE = 4;
    public static final int SIZE_PROD_TAG_INFO = 600;
    public static final int SIZE_PROD_PRICE = 4;
    public static final int SIZE_FEATURE_IMAGE_URL = 128;
    public static final int SIZE_FEATURE_IMAGE_URL_300 = 300;
    public static final int SIZE_FEATURE_PROD_COUNT = 4;
    public static final int SIZE_FEATURE_PROD_ID = 10;
    public static final int SIZE_FEATURE_GRADE_CODE = 1;
    public static final int SIZE_MOID = 30;

    public static final int SIZE_PROD_DEBUG_YN = 1;
    public static final int SIZE_PROD_DEBUG_VER = 7;

    public static final int SIZE_MODEL_CD = 20;

    public static final int SIZE_PROD_TYPE = 2;
    public static final int SIZE_PROD_ID = 10;
    public static final int SIZE_PROD_NAME = 50;
    public static final int SIZE_PROD_SELLER_TYPE = 8;
    /**
     * 13 wide. The register field also appears as SIZE_PROD_REGISTER (13), SIZE_PROD_REGISTER_ID
     * and SIZE_PROD_REGISTER_14 (14), SIZE_PROD_REGISTER_15 and SIZE_PROD_REGISTER_50, so the
     * suffix, not the base name, fixes the width.
     */
    public static final int SIZE_PROD_REGISTER_13 = 13;
    public static final int SIZE_PROD_INTER_NO = 20;
    public static final int SIZE_COUNT_PER_PAGE = 4;
    public static final int SIZE_PROD_METACODE = 10;
    public static final int SIZE_PROD_GBN = 8;
    public static final int SIZE_PROD_SETTLE_TYPE = 1;
    public static final int SIZE_PROD_PRICE_DISCOUNT = 2;
    public static final int SIZE_PROD_SENDER_MDN = 12;
    public static final int SIZE_PROD_USE_DATE = 50;
    public static final int SIZE_PROD_VALID_DATE = 50;
    public static final int SIZE_PROD_SUB_CONTENT_ID = 10;
    public static final int SIZE_PROD_BANNER_CATEGORY_TYPE = 4;
    public static final int SIZE_PROD_BANNER_CATEGORY_NO = 20;
    /**
     * SIZE_PROD_PKG_NM and SIZE_PROD_PACKAGE_NAME are both 128, as is SIZE_VIEWER_PACKAGE_NAME;
     * SIZE_SOCIAL_PACKAGE_NAME, declared near the end, is 20.
     */
    public static final int SIZE_PROD_PKG_NM = 128;
    public static final int SIZE_PROD_PACKAGE_NAME = 128;
    public static final int SIZE_PROD_DESC_600 = 600;
    public static final int SIZE_PROD_REGISTER_15 = 15;
    public static final int SIZE_PROD_REG_DATE = 16;
    public static final int SIZE_PROD_OSVERSION = 200;
    /**
     * 2000 wide, equal to SIZE_SOCIAL_PROD_SUPPLY_NAME and SIZE_FEEDBACK_NOTI_DESCRIPTION; the
     * long text fields go further, to 4000 (SIZE_PROD_FULL_DESC), 6000 (SIZE_COMIC_DESC_6000) and
     * 7500 (SIZE_SOCIAL_PROD_USE_INFO).
     */
    public static final int SIZE_PROD_EVENT_MSG = 2000;
    public static final int SIZE_PROD_IMAGE_URL = 128;
    public static final int SIZE_PROD_IMAGE_URL_300 = 300;
    public static final int SIZE_COMIC_META_CLS_CD = 10;
    public static final int SIZE_COMIC_CHLN_COMP_NM = 100;
    public static final int SIZE_COMIC_PLN_COMP_NM = 50;
    public static final int SIZE_COMIC_ISBN = 25;
    /**
     * SIZE_COMIC_DESC is 1500, while SIZE_COMIC_DESC_6000 in the response block is 6000; the two
     * are separate widths for comic description text.
     */
    public static final int SIZE_COMIC_DESC = 1500;
	public static final int SIZE_COMIC_PUBLICATION_DATE = 10;
	public static final int SIZE_COMIC_CHAPTER_UNIT = 4;
	public static final int SIZE_COMIC_CHAPTER = 4;
	public static final int SIZE_COMIC_BOOKS_PAGES = 4;
    public static final int SIZE_COMIC_COLOR_SPRT_YN = 1;
    public static final int SIZE_COMIC_ETC_YN = 1;
    public static final int SIZE_COMIC_ARTIST_NM = 256;
    public static final int SIZE_COMIC_UPDATE_CYCLE = 100;

    /**
     * SIZE_PROD_VER, SIZE_PROD_VERSION, SIZE_EBOOK_VER and SIZE_VOD_SERIES_VER are all 8, whereas
     * SIZE_PROD_DEBUG_VER is 7.
     */
    public static final int SIZE_PROD_VER = 8;
    public static final int SIZE_PROD_RATE = 5;
    public static final int SIZE_PROD_PREVIEW_IMAGE_URL = 128;
    public static final int SIZE_PROD_PREVIEW_IMAGE_URL_NEW = 300;
    public static final int SIZE_PROD_SHOPPING_IMAGE_URL = 384;
    /**
     * SIZE_PROD_DLCOUNT and SIZE_PROD_DL_COUNT are two names for the same value, 4.
     */
    public static final int SIZE_PROD_DLCOUNT = 4;
    public static final int SIZE_PROD_DL_COUNT = 4;
    public static final int SIZE_TOTAL_PREVIEW_IMG_COUNT = 4;
    public static final int SIZE_BANNER_PROD = 128;
    public static final int SIZE_BANNER_PROD_300 = 300;
    public static final int SIZE_PROD_UPDATE_DATE = 14;
    public static final int SIZE_EBOOK_SCID = 10;
    public static final int SIZE_EBOOK_TITLE = 256;
    /**
     * Titles come in 50 (SIZE_PROD_TITLE), 256 and 280; this 280 matches SIZE_PROD_TITLE_280 and
     * SIZE_VOD_SERIES_PROD_TITLE.
     */
    public static final int SIZE_EBOOK_TITLE_280 = 280;
    public static final int SIZE_EBOOK_CHRG_CLS = 1;
    public static final int SIZE_EBOOK_UPDATE_DATE = 20;
    public static final int SIZE_EBOOK_DESC = 600;
    public static final int SIZE_EBOOK_MALL_NAME = 50;
    public static final int SIZE_EBOOK_PUBLICATION_DATE = 10;
    /**
     * 1000 wide, the largest of the e-book fields; the e-book description is 600 and the title 256
     * or 280.
     */
    public static final int SIZE_EBOOK_INDEX = 1000;
    public static final int SIZE_EBOOK_IMAGE_URL = 300;
    public static final int SIZE_PROD_SOCIAL_COMPANY = 20;

    // ******************************* 도서 schema 규격서 공통 사이즈 *******************************
    public static final int SIZE_META_CODE = 10;
    /**
     * Price widths differ by field: 5 here, 6 for SIZE_MUSIC_RN_AMT, and 4 for SIZE_PROD_PRICE and
     * SIZE_COMIC_PRICE.
     */
    public static final int SIZE_COLOR_PRICE = 5;
    public static final int SIZE_MUSIC_RN_AMT = 6;
    public static final int SIZE_SOCIAL_AREA = 2;
    public static final int SIZE_SOCIAL_BUY_COUNT = 2;
    public static final int SIZE_SOCIAL_NUMBER = 20;
    /**
     * The three password widths 4, 12 and 16 stay separate constants even though the 16 matches
     * SIZE_PASSWORD_16, so a use site picks the width by the field it fills.
     */
    public static final int SIZE_OCB_PASSWORD_4 = 4;			//OCB 카드 4자리 비밀번호
    public static final int SIZE_OCB_PASSWORD_12 = 12;			//OCB INTERFACE 대기용 카드 비밀번호
    public static final int SIZE_OCB_PASSWORD_16 = 16;			//OCB 카드 16자리 비밀번호
    public static final int SIZE_OCB_SOCIAL_NO = 13;			//OCB 회원 주민번호
    public static final int SIZE_OCB_CARD_NO_16 = 16;
    /**
     * 37 is the widest card-number field in the class, against 16 for its sibling, for
     * SIZE_CARD_NUMBER and for SIZE_CASH_CARD_SERIAL_NO.
     */
    public static final int SIZE_OCB_CARD_NO_37 = 37;
    public static final int SIZE_SOCIAL_ORDER_TYPE = 2;
    public static final int SIZE_SOCIAL_PROD_ID = 10;
    public static final int SIZE_SOCIAL_CATEGORY_TYPE = 3;
    public static final int SIZE_SOCIAL_PROD_CATEGORY = 3;
    public static final int SIZE_SOCIAL_PROD_AREA = 2;
    public static final int SIZE_SOCIAL_PROD_TITLE = 50;
    public static final int SIZE_SOCIAL_PROD_DESCRIPTION = 250;
    public static final int SIZE_SOCIAL_SELLER_NAME = 25;
    public static final int SIZE_SOCIAL_SERVER_TIME = 16;
    public static final int SIZE_AUTH_SOCIAL = 13;
    public static final int SIZE_SOCIAL_PROD_SUPPLY_NAME = 2000;
    /**
     * 500*15 is a constant expression that the compiler folds to 7500, the widest field in the
     * class; the next line folds 100*15 to 1500 the same way. Changing either factor changes the
     * width only in classes compiled afterwards.
     */
    public static final int SIZE_SOCIAL_PROD_USE_INFO = 500*15;
    public static final int SIZE_SOCIAL_PROD_STORE_INFO = 100*15;
    public static final int SIZE_SOCIAL_SELLER_INFO = 256;
    public static final int SIZE_MEMBER_STATUS = 8;
 
    public static final int SIZE_SOCIAL_LCD_SIZE = 9;

    // ******************************* Response Parameter Size
    // *******************************//

    public static final int SIZE_RESULT_COUNT = 4;

    /**
     * SIZE_RESULT_CODE and SIZE_ERROR_CODE are both 2, whereas SIZE_MUSIC_ERROR_CODE and
     * SIZE_MUSIC_COMMAND are 4, twice SIZE_COMMAND and SIZE_ERROR_CODE.
     */
    public static final int SIZE_RESULT_CODE = 2;

    /**
     * 50 wide, the same as SIZE_NAME, SIZE_MEMBER_NAME and SIZE_MEMBER_EMAIL.
     */
    public static final int SIZE_SESSION_ID = 50;
    

    /**
     * Subscription periods use several widths: 2 here and in SIZE_INT_SUBS_PERIOD,
     * SIZE_SUBS_PERIOD_2 and SIZE_SUBS_PERIOD_ADD, 10 for SIZE_SUBS_PERIOD, 8 for
     * SIZE_SUBS_PERIOD_TYPE and 7 for SIZE_SUBS_PERIOD_UNIT.
     */
    public static final int SIZE_SUBS_FIXD_PERIOD = 2;
    public static final int SIZE_SUBS_PERIOD = 10;

    /**
     * From here the widths run in alphabetical order of name, which keeps groups such as
     * SIZE_CASH_LIST_ together but separates near-duplicates: SIZE_PROD_REGISTER, _14 and _50 sit
     * in this block while _13 and _15 are above.
     */
    public static final int SIZE_ADDITIONAL_INFO_TYPE = 1;
    public static final int SIZE_ADMIN_ID = 10;
    /**
     * The name field is 1000 wide against 10 for the admin ID beside it, a hundredfold difference
     * between adjacent fields.
     */
    public static final int SIZE_ADMIN_NAME = 1000;
    public static final int SIZE_AGENT_APROV = 1;
    public static final int SIZE_ARTICLE_TYPE = 1;
    public static final int SIZE_AUTH_DATE = 14;
    public static final int SIZE_AUTH_NUM = 2;
    public static final int SIZE_BANNER_COUNT = 4;
    public static final int SIZE_BANNER_TITLE = 500;
    public static final int SIZE_BANNER_TYPE = 1;
    public static final int SIZE_BOOK_CLS = 10;
    public static final int SIZE_BRAND_TITLE = 100;
    /**
     * The buy-list paging fields are 2 wide, while the SIZE_INTER_LIST_ and SIZE_VOD_LIST_ paging
     * fields are 4, so a page number or total count takes a different width depending on which
     * list a message belongs to.
     */
    public static final int SIZE_BUY_LIST_INTER_COUNT = 2;
    public static final int SIZE_BUY_LIST_ORDER_TYPE = 1;
    public static final int SIZE_BUY_LIST_PAGE_NO = 2;
    public static final int SIZE_BUY_LIST_PRIOD = 1;
    public static final int SIZE_BUY_LIST_PROD_COUNT_PER_PAGE = 2;
    public static final int SIZE_BUY_LIST_PROD_RESULT_COUNT = 2;
    public static final int SIZE_BUY_LIST_TOTAL_COUNT = 2;
    public static final int SIZE_BUY_LIST_TOTAL_PAGE_NO = 2;
    public static final int SIZE_CASH_AMT = 4;
    public static final int SIZE_CASH_CARD_AMT = 4;
    public static final int SIZE_CASH_CARD_SERIAL_NO = 16;
    public static final int SIZE_CASH_ID = 20;
    public static final int SIZE_CASH_LIST_AVAIL_AMT = 4;
    public static final int SIZE_CASH_LIST_COUNT_PER_PAGE = 4;
    /**
     * 20 wide, whereas the other cash amounts (SIZE_CASH_AMT, SIZE_CASH_LIST_AVAIL_AMT,
     * SIZE_CASH_PAY_PROD_AMT) are 4.
     */
    public static final int SIZE_CASH_LIST_OCCR_AMT = 20;
    public static final int SIZE_CASH_LIST_OCCR_DATE = 16;
    public static final int SIZE_CASH_LIST_OCCR_STAT = 128;
    public static final int SIZE_CASH_LIST_OP_TYPE = 1;
    public static final int SIZE_CASH_LIST_PAGE_CASH_COUNT = 4;
    public static final int SIZE_CASH_LIST_PAGE_NO = 4;
    public static final int SIZE_CASH_LIST_TOTAL_COUNT = 4;
    public static final int SIZE_CASH_LIST_TOTAL_PAGE_NO = 4;
    public static final int SIZE_CASH_PAY_AVAIL_AMT = 4;
    public static final int SIZE_CASH_PAY_PROD_AMT = 4;
    public static final int SIZE_CASH_USE_YN = 1;
    public static final int SIZE_CATEGORY_APP_COUNT = 4;
    public static final int SIZE_CHECK_DRM = 1;
    /**
     * 600 and 6000 are the comic artist-name and description widths of this block;
     * SIZE_COMIC_ARTIST_NM and SIZE_COMIC_DESC above are 256 and 1500.
     */
    public static final int SIZE_COMIC_ARTIST_NM_600 = 600;
    public static final int SIZE_COMIC_DESC_6000 = 6000;
    public static final int SIZE_COMIC_PRICE = 4;
    public static final int SIZE_COUPON_AMT = 4;
    public static final int SIZE_COUPON_DATE = 8;
    public static final int SIZE_COUPON_END_DT = 16;
    /**
     * Coupon dates use two widths: 8 for SIZE_COUPON_DATE and 16 for the start and end fields.
     */
    public static final int SIZE_COUPON_ID = 12;
    public static final int SIZE_COUPON_KIND = 10;
    public static final int SIZE_COUPON_NAME = 60;
    public static final int SIZE_COUPON_STRT_DT = 16;
    public static final int SIZE_COUPON_TITLE = 60;
    public static final int SIZE_COUPON_USE_YN = 1;
    public static final int SIZE_CURRENT_SELLING_COUNT = 4;
    public static final int SIZE_DEVICE_COUNT = 4;
    public static final int SIZE_DISC_ACTION = 10;
    public static final int SIZE_DOTORI_AMT = 4;
    public static final int SIZE_DOTORI_ID = 11;
    public static final int SIZE_DOTORI_ID_TYPE = 1;
    public static final int SIZE_DOTORI_USE_YN = 1;
    public static final int SIZE_DP_CAT_DEPTH = 4;
    public static final int SIZE_DP_CAT_NO = 20;
    public static final int SIZE_ERROR_CODE = 2;
    public static final int SIZE_FEEDBACK_COUNT_PER_PAGE = 4;
    public static final int SIZE_FEEDBACK_DATE = 16;
    /**
     * 4000 wide, while SIZE_FEEDBACK_DETAIL_NEW and SIZE_FEEDBACK_DETAIL_SOCIAL are 600.
     */
    public static final int SIZE_FEEDBACK_DETAIL = 4000;
    public static final int SIZE_FEEDBACK_DETAIL_NEW = 600;
    public static final int SIZE_FEEDBACK_DETAIL_SOCIAL = 600;
    public static final int SIZE_FEEDBACK_EBOOK_WRITER = 14;
    public static final int SIZE_FEEDBACK_NO = 4;
    public static final int SIZE_FEEDBACK_NOTI_DESCRIPTION = 2000;
    public static final int SIZE_FEEDBACK_RESULT_COUNT = 4;
    public static final int SIZE_FEEDBACK_RESULT_NO = 4;
    public static final int SIZE_FEEDBACK_TYPE = 1;
    /**
     * Feedback writer fields come in 13 here, 14 for SIZE_FEEDBACK_EBOOK_WRITER, 15 for
     * SIZE_FEEDBACK_WRITER_MDN and 50 for SIZE_FEEDBACK_WRITER_ID.
     */
    public static final int SIZE_FEEDBACK_WRITER = 13;
    public static final int SIZE_FEEDBACK_WRITER_ID = 50;
    public static final int SIZE_FEEDBACK_WRITER_MDN = 15;
    public static final int SIZE_FIXD_PERIOD = 2;
    public static final int SIZE_FIXD_TP = 8;
    public static final int SIZE_FIXD_UNIT = 2;
    /**
     * SIZE_FIXD_UNIT is 2 and this suffixed sibling 7, the same as SIZE_SUBS_PERIOD_UNIT.
     */
    public static final int SIZE_FIXD_UNIT_7 = 7;
    public static final int SIZE_GENRE_COUNT = 4;
    public static final int SIZE_GENRE_ID = 20;
    public static final int SIZE_GENRE_TITLE = 50;
    public static final int SIZE_GERNE_APP_COUNT = 4;
    public static final int SIZE_GIFT_YN = 1;
    public static final int SIZE_HP_SOCIAL_NUM = 13;
    public static final int SIZE_INTER_LIST_ORDER_TYPE = 1;
    public static final int SIZE_INTER_LIST_PAGE_NO = 4;
    public static final int SIZE_INTER_LIST_PRCHS_COUNT = 4;
    public static final int SIZE_INTER_LIST_PROD_COUNT_PER_PAGE = 4;
    public static final int SIZE_INTER_LIST_PROD_RESULT_COUNT = 4;
    public static final int SIZE_INTER_LIST_TOTAL_COUNT = 4;
    public static final int SIZE_INTER_LIST_TOTAL_PAGE_NO = 4;
    public static final int SIZE_MAIN_YN = 1;
    public static final int SIZE_MAKE_HOST = 10;
    public static final int SIZE_MALL_CD = 8;
    public static final int SIZE_MAX_SELLING_COUNT = 4;
    public static final int SIZE_MEMBER_NO = 30;
    public static final int SIZE_MUSIC_COMMAND = 4;
    public static final int SIZE_MUSIC_ERROR_CODE = 4;
    public static final int SIZE_MUSIC_IMAGE_URL = 100;
    public static final int SIZE_MUSIC_RN_PID = 10;
    public static final int SIZE_MUSIC_SONGID = 50;
    public static final int SIZE_MUSIC_SONG_TITLE = 32;
    public static final int SIZE_MUSIC_SOUND_TYPE = 2;
    public static final int SIZE_MUSIC_TYPE = 1;
    public static final int SIZE_MUSIC_URL = 512;
    public static final int SIZE_NAME = 50;
    /**
     * SIZE_NOTICE_DATA, SIZE_NOTICE_DATE and SIZE_NOTICE_NUMBER are all 16.
     */
    public static final int SIZE_NOTICE_DATA = 16;
    public static final int SIZE_NOTICE_DATE = 16;
    public static final int SIZE_NOTICE_DETAIL = 1000;
    /**
     * SIZE_NOTICE_DETAIL is 1000 and this _NEW sibling 4000.
     */
    public static final int SIZE_NOTICE_DETAIL_NEW = 4000;
    public static final int SIZE_NOTICE_NUMBER = 16;
    public static final int SIZE_NOTICE_TITLE = 100;
    public static final int SIZE_PAGE_NO = 4;
    public static final int SIZE_POINT_AMT = 4;
    public static final int SIZE_POINT_ID = 20;
    public static final int SIZE_PRCHS_DT = 16;
    public static final int SIZE_PRCHS_TM = 16;
    public static final int SIZE_PROD_CATEGORY_TYPE = 4;
    public static final int SIZE_PROD_COUNT = 4;
    public static final int SIZE_PROD_COUNT_AMT = 4;
    public static final int SIZE_PROD_DEBUG_MODE_YN = 1;
    public static final int SIZE_PROD_DESC_MOVIE_URL_200 = 200;
    public static final int SIZE_PROD_EXPIRE = 1;
    public static final int SIZE_PROD_FULL_DESC = 4000;
    public static final int SIZE_PROD_PURCHASE_DATE = 16;
    public static final int SIZE_PROD_REGISTER = 13;
    public static final int SIZE_PROD_REGISTER_14 = 14;
    public static final int SIZE_PROD_REGISTER_50 = 50;
    public static final int SIZE_PROD_TITLE = 50;
    public static final int SIZE_PROD_TITLE_256 = 256;
    public static final int SIZE_PROD_TITLE_280 = 280;
    public static final int SIZE_PROD_UPDATE = 1;
    public static final int SIZE_PROD_UPDATE_YN = 1;
    public static final int SIZE_PURCHASE = 1;
    public static final int SIZE_PURCHASE_DATE = 16;
    public static final int SIZE_PURCHASE_ID = 20;
    public static final int SIZE_QUESTION_CONTENTS = 4000;
    public static final int SIZE_QUESTION_EMAIL = 100;
    public static final int SIZE_QUESTION_LENGTH = 2;
    public static final int SIZE_QUESTION_SUBJECT = 100;
    public static final int SIZE_REAL_NAME_AUTH = 1;
    public static final int SIZE_REPLE_TYPE = 1;
    public static final int SIZE_REP_YN = 1;
    public static final int SIZE_SEARCH_LIST_KEYWORD_COUNT = 4;
    public static final int SIZE_SEARCH_LIST_PROD_RESULT_COUNT = 4;
    public static final int SIZE_SEARCH_LIST_SEARCH_WORD_CM = 200;
    public static final int SIZE_SEARCH_LIST_TOTAL_COUNT = 4;
    public static final int SIZE_SEARCH_LIST_TOTAL_PAGE_NO = 4;
    /**
     * 200 wide, equal to SIZE_PROD_OSVERSION, whereas SIZE_OSVERSION and SIZE_DEVICE_OS_VERSION
     * are 30.
     */
    public static final int SIZE_SEED_OS_VERSION = 200;
    public static final int SIZE_SEED_TYPE = 20;
    public static final int SIZE_SELLING_END_TIME = 16;
    public static final int SIZE_SETTLE_APPL_NUM = 20;
    public static final int SIZE_SETTLE_AVAIL_AMT = 4;
    public static final int SIZE_SETTLE_BILLING_CODE = 2;
    public static final int SIZE_SETTLE_CARD_NAME = 40;
    public static final int SIZE_SETTLE_PAYMETHOD = 10;
    public static final int SIZE_SETTLE_PRCHS_ID = 20;
    public static final int SIZE_SETTLE_TEST_MDN = 1;
    public static final int SIZE_SETTLE_TID = 40;
    public static final int SIZE_SOCIAL_VER_CODE = 4;
    public static final int SIZE_SSCATEGORY_TYPE = 20;
    public static final int SIZE_SUBS_BOOK_PAGES = 2;
    public static final int SIZE_SUBS_CHEPTER = 2;
    public static final int SIZE_SUBS_CNT = 4;
    public static final int SIZE_SUBS_DISCOUNTED = 4;
    public static final int SIZE_SUBS_FIXED_PRICE = 4;
    public static final int SIZE_SUBS_FREE_SS = 30;
    public static final int SIZE_SUBS_PERIOD_2 = 2;
    public static final int SIZE_SUBS_PERIOD_ADD = 2;
    public static final int SIZE_SUBS_PERIOD_TYPE = 8;
    public static final int SIZE_SUBS_PERIOD_UNIT = 7;
    public static final int SIZE_SUBS_YN = 1;
    public static final int SIZE_SUB_CONTS_ID = 10;
    public static final int SIZE_SUPPORT_APP_STAT = 1;
    public static final int SIZE_SUPPORT_COMIC = 1;
    public static final int SIZE_SUPPORT_EBOOK = 1;
    public static final int SIZE_SUPPORT_HD = 1;
    public static final int SIZE_SUPPORT_PRODUCT = 1;
    public static final int SIZE_SUPPORT_SHOPPING = 1;
    public static final int SIZE_SUPPORT_YN = 1;
    public static final int SIZE_SVC_NUMBER = 20;
    public static final int SIZE_TAG_NAME = 100;
    public static final int SIZE_TAG_TYPE = 10;
    public static final int SIZE_TOTAL_COUNT = 4;
    public static final int SIZE_TOTAL_FEEDBACK_COUNT = 4;
    public static final int SIZE_TOTAL_PAGE_NO = 4;
    public static final int SIZE_TOTAL_PLAYER_COUNT = 4;
    public static final int SIZE_UPDATE_COUNT = 2;
    public static final int SIZE_UPDATE_DESC = 4000;
    public static final int SIZE_USER_TYPE = 1;
    public static final int SIZE_USE_TERM = 2;
    public static final int SIZE_USE_TERM_UNIT = 10;
    public static final int SIZE_VIEWER_PACKAGE_NAME = 128;
    public static final int SIZE_VIEWER_PROD_ID = 10;
    public static final int SIZE_VIEWER_VERSION_CODE = 4;
    public static final int SIZE_VOD_ARTIST_NM = 256;
    /**
     * SIZE_VOD_ARTIST_NM and SIZE_VOD_ARTIST_NM2 are both 256 and the _600 form below is 600; the
     * series block repeats the 256 pair as SIZE_VOD_SERIES_ARTIST_NM and
     * SIZE_VOD_SERIES_ARTIST_NM2.
     */
    public static final int SIZE_VOD_ARTIST_NM2 = 256;
    public static final int SIZE_VOD_ARTIST_NM_600 = 600;
    public static final int SIZE_VOD_CHNL_COMP_NM = 100;
    public static final int SIZE_VOD_DOWN_NET_MODE = 1;
    public static final int SIZE_VOD_DP_CAT_NO = 20;
    public static final int SIZE_VOD_DRM_YN = 1;
    public static final int SIZE_VOD_GERNE_NM = 50;
    public static final int SIZE_VOD_LIST_INTER_COUNT = 4;
    public static final int SIZE_VOD_LIST_ORDER_TYPE = 1;
    public static final int SIZE_VOD_LIST_PAGE_NO = 4;
    public static final int SIZE_VOD_LIST_PROD_COUNT_PER_PAGE = 4;
    public static final int SIZE_VOD_LIST_PROD_RESULT_COUNT = 4;
    public static final int SIZE_VOD_LIST_TOTAL_COUNT = 4;
    public static final int SIZE_VOD_LIST_TOTAL_PAGE_NO = 4;
    public static final int SIZE_VOD_META_CLS_CD = 10;
    public static final int SIZE_VOD_PLN_COMP_NM = 50;
    public static final int SIZE_VOD_PROD_DESC = 600;
    public static final int SIZE_VOD_PROD_SALE_DATE = 14;
    public static final int SIZE_VOD_PROD_TITLE = 256;
    public static final int SIZE_VOD_PURCHASE_COUNT = 4;
    public static final int SIZE_VOD_SERIES_ARTIST_NM = 256;
    public static final int SIZE_VOD_SERIES_ARTIST_NM2 = 256;
    public static final int SIZE_VOD_SERIES_BTV_CID = 50;
    public static final int SIZE_VOD_SERIES_CHNL_COMP_NM = 100;
    public static final int SIZE_VOD_SERIES_CHRG_CLS = 1;
    public static final int SIZE_VOD_SERIES_CID = 10;
    public static final int SIZE_VOD_SERIES_COUNT_PER_PAGE = 4;
    public static final int SIZE_VOD_SERIES_EXPIRE_TIME = 14;
    public static final int SIZE_VOD_SERIES_FEEDBACK_COUNT_PER_PAGE = 4;
    public static final int SIZE_VOD_SERIES_FILE_SIZE = 4;
    public static final int SIZE_VOD_SERIES_GENRE_NM = 100;
    public static final int SIZE_VOD_SERIES_IMG_URL = 128;
    public static final int SIZE_VOD_SERIES_META_CLS_CD = 10;
    public static final int SIZE_VOD_SERIES_PAGE_NO = 4;
    public static final int SIZE_VOD_SERIES_PIXEL_INFO = 15;
    public static final int SIZE_VOD_SERIES_PIXEL_RATIO = 10;
    public static final int SIZE_VOD_SERIES_PLAY_TIME = 20;
    public static final int SIZE_VOD_SERIES_PLN_COMP_NM = 50;
    public static final int SIZE_VOD_SERIES_PRCHS_ID = 20;
    public static final int SIZE_VOD_SERIES_PROD_DESC = 600;
    public static final int SIZE_VOD_SERIES_PROD_GBN = 8;
    public static final int SIZE_VOD_SERIES_PROD_GRD_CD = 1;
    public static final int SIZE_VOD_SERIES_PROD_ID = 10;
    public static final int SIZE_VOD_SERIES_PROD_REG_DT = 16;
    public static final int SIZE_VOD_SERIES_PROD_RESISTER = 13;
    public static final int SIZE_VOD_SERIES_PROD_SALE_DT = 14;
    /**
     * 280, the longer title width; SIZE_VOD_PROD_TITLE above is 256.
     */
    public static final int SIZE_VOD_SERIES_PROD_TITLE = 280;
    public static final int SIZE_VOD_SERIES_PURCHASE = 1;
    public static final int SIZE_VOD_SERIES_PURCHASE_ID = 20;
    public static final int SIZE_VOD_SERIES_SAMPLE_URL = 300;
    public static final int SIZE_VOD_SERIES_SUB_CONTS_ID = 10;
    public static final int SIZE_VOD_SERIES_TOTAL_COUNT = 4;
    public static final int SIZE_VOD_SERIES_TOTAL_PAGE_NO = 4;
    public static final int SIZE_VOD_SERIES_USE_TERM = 2;
    public static final int SIZE_VOD_SERIES_USE_TERM_UNIT = 10;
    public static final int SIZE_VOD_SERIES_VER = 8;
    public static final int SIZE_VOD_SUB_CAT_YN = 1;
    /**
     * 20 wide, unlike SIZE_USE_TERM and SIZE_VOD_SERIES_USE_TERM, which are 2 with a separate
     * 10-wide unit field.
     */
    public static final int SIZE_VOD_USE_TERM = 20;
    

    // ******************************* Error Code
    // *******************************//
    public static final int RC_SUCCESS = 1000;
    /**
     * RC_ result codes form their own family; RC_SUCCESS above is 1000 rather than the 0 of the
     * NET_, PROT_, BILLING_CODE_ and MUSIC_ families, so a success test must compare against
     * RC_SUCCESS itself. rc2str has a case for every RC_ constant and puts the decimal value
     * before the name, e.g. 2201-RC_WRONG_PASSWD, while rc2msg covers only thirteen values.
     */
    public static final int RC_NO_CONTENTS = 1001;

    public static final int RC_BAD_REQUEST = 2000;
    public static final int RC_BAD_REQUEST_DATA = 2001;
    public static final int RC_REQUEST_DATA_DEFICIENCY = 2002;
    public static final int RC_DATA_LENGTH_ERROR = 2003; /* 요청 파라미터 길이 이상 오류 */
    public static final int RC_AUTH_KEY_FAIL = 2004; /* 인증 오류 - 인증 key 체크 실패, VMS에서 응답받지 못한 경우 등 */
    public static final int RC_UNAUTHORIZED_PVD = 2005; /* 인증 오류 - PVD_ID 및 PVD_PASSWD Check */
    public static final int RC_UNAUTHORIZED_IP = 2006; /* 인증 오류 - PVD가 Client IP 가 Mobile Network IP 가 아닌 경우 */
    public static final int RC_UNAUTHORIZED = 2007; /* 인증 오류 - 기타 오류 */
    /**
     * 2008 to 2017 run without gaps; rc2str decodes all of them and rc2msg none, so rc2msg(2010)
     * returns RESULT_ERR_UNKNOWN( 2010 ).
     */
    public static final int RC_NO_PROVISIONING = 2008;
    public static final int RC_WAIT_PROVISIONING = 2009;
    public static final int RC_NOT_MOBILE_ACCESS = 2010;
    public static final int RC_UNSUPPORTED_PHONE = 2011;
    public static final int RC_NOT_REGISTER_CONFIG = 2012;
    public static final int RC_MAC_GENERATE_FAIL = 2013;
    public static final int RC_CONFIG_WAP_AUTH_TYPE_FAIL = 2014;
    public static final int RC_CONFIG_WEB_USER_TYPE_FAIL = 2015;
    public static final int RC_CONFIG_SP_ADDR_IP_FAIL = 2016;
    public static final int RC_EMAIL_AUTH_PERIOD_EXPIRE = 2017;
    /**
     * Declared among the 2000s but valued 5003, next to RC_DB_ERROR (5002). rc2str matches by
     * value and prints 5003-RC_CHECK_CONFIG_FAIL; rc2msg has no case for it.
     */
    public static final int RC_CHECK_CONFIG_FAIL = 5003;

    /**
     * The 2100 block covers joining and password rules; rc2str prints each code as value-name, and
     * rc2msg has no text for any of them.
     */
    public static final int RC_ALREADY_JOIN = 2100;
    public static final int RC_WAIT_JOIN = 2101;
    public static final int RC_PASSWORD_LENGTH_ERROR = 2102;
    public static final int RC_PASSWORD_ID_ERROR = 2103;
    public static final int RC_PASSWORD_ONLY_NUMBER_ERROR = 2104;
    public static final int RC_PASSWORD_ONLY_CHAR_ERROR = 2105;
    public static final int RC_PASSWORD_ONLY_SPECIAL_CHAR_ERROR = 2106;

    /**
     * In the 2200 block rc2msg has text only for 2205 to 2209; the other codes here reach its
     * default, RESULT_ERR_UNKNOWN( n ), though rc2str names all of them.
     */
    public static final int RC_NOT_EXIST_ID = 2200;
    public static final int RC_WRONG_PASSWD = 2201;
    public static final int RC_MOBILE_AUTH_FAIL = 2202;
    public static final int RC_MDN_AUTH_JOINALL = 2203;
    public static final int RC_MDN_AUTH_NOT_WIRELESS_JOIN = 2204;
    public static final int RC_DISCORD_NAME = 2205;
    public static final int RC_PREVENT_ILLEGAL_USE = 2206;
    public static final int RC_SOCIAL_NUMBER_CHECKSUM_ERROR = 2207;
    public static final int RC_INVALID_SOCIAL_NUMBER = 2208;
    public static final int RC_HSJ_OTHER_ERRORS = 2209;
    public static final int RC_NATEID_AUTH_FAIL = 2210;
    public static final int RC_CLONE_WATERMARK_IMAGE_FAIL = 2211;
    public static final int RC_CREATE_WATERMARK_IMAGE_FAIL = 2212;
    public static final int RC_STORE_WATERMARK_IMAGE_FAIL = 2213;
    public static final int RC_WATERMARK_AUTH_FAIL = 2214;
    public static final int RC_WAIT_JOIN_APPROVE = 2215;
    public static final int RC_SVCMNGNUM_GET_FAIL = 2216;


  

    /**
     * 2701, 2702 and 2900 below are all decoded by rc2str and none by rc2msg.
     */
    public static final int RC_WRONG_PIN_NUMBER = 2701;
    public static final int RC_NOT_CONFIRM_PIN_NUMBER = 2702;

    public static final int RC_MDN_NOT_JOIN = 2900;

    /**
     * 4000 here equals PROT_ERR_ERROR and REQ_MUSIC_SUPPORT_BELLRING; rc2str prints it as 4000-
     * followed by this name, and rc2msg has a user message for it.
     */
    public static final int RC_NICE_LINKAGE_FAIL = 4000;

    public static final int RC_ICAS_ERROR = 4100; /* ICAS 연동 오류 */
    /**
     * Within this block the number in each constant's name differs from its value: the first is
     * named with 3101 but worth 4101. rc2str prints the value first and the name after it, so its
     * labels carry both numbers. Of the ten codes here rc2msg has text only for 4107.
     */
    public static final int RC_ICAS_3101 = 4101; /* 등록한 본인확인번호가 중복등록이 된 경우 */
    public static final int RC_ICAS_3151 = 4102; /* 전화번호가 등록되지 않은 경우 */
    public static final int RC_ICAS_3156 = 4103; /* 본인확인번호가 동록되지 않은 경우 */
    public static final int RC_ICAS_3401 = 4104; /* 조회결과가 판이한 경우 */
    public static final int RC_ICAS_3448 = 4105; /* 가명이 아닌 경우 */
    public static final int RC_ICAS_3449 = 4106; /* 존재하지 않는 본인확인번호일 경우 */
    public static final int RC_ICAS_3450 = 4107; /* 중복된 본인확인번호를 등록하려는 경우 */
    public static final int RC_ICAS_3501 = 4108; /* 서비스 이용 내역이 없는 본인확인 번호일경우 */
    public static final int RC_ICAS_ETC_ERROR = 4109; /* 기타 오류 */

    /**
     * rc2msg has text for both 4200 and 4201; of the 4300 and 4400 codes that follow it covers
     * only 4400 and 4404.
     */
    public static final int RC_UAPS_ERROR = 4200; /* UAPS 연동 오류 */
    public static final int RC_UAPS_NOT_SKT_USER = 4201; /* 단말정보 확인에 실패 */

    public static final int RC_VSMSC_ERROR = 4300; /* VSMSC 연동 오류 */

    /**
     * As in the 4100 block, the digits in these names are not their values; 4499, the last, lies
     * apart from 4400 to 4404.
     */
    public static final int RC_ECG_ERROR = 4400; /* ECG 연동 오류 */
    public static final int RC_ECG_N0_0000 = 4401; /* 실패 : 고객변경사항확인 서비스 오류(SKT 고객 확인X) */
    public static final int RC_ECG_EP_1304 = 4402; /* 실패 : 입력값 오류 : 생년월일 정보의 자리수 18자리 초과 */
    public static final int RC_ECG_EP_1305 = 4403; /* 실패 : 입력값 오류 : psswrd값의 자리수 8자리이하 */
    public static final int RC_ECG_EP_1203 = 4404; /* 실패 : 고개정보 미등록(본인정보 미등록 고객) */
    public static final int RC_ECG_EP_0000 = 4499; /* Service 장애 (그외의 Application error) */

    public static final int RC_NATE_LINKAGE_FAIL = 4500;

    /**
     * 5000 to 5002, plus the 5003 code declared among the 2000s; rc2msg has text only for 5002.
     */
    public static final int RC_INTERNAL_SERVER_ERROR = 5000; /* Application error */
    public static final int RC_XML_PARSING_ERROR = 5001; /* XML Parsing 오류 */
    public static final int RC_DB_ERROR = 5002; /* DB오류 */

    /**
     * 5500 is decoded by rc2str as 5500-RC_FAIL; rc2msg has no case for it.
     */
    public static final int RC_FAIL = 5500;
    /**
     * 20002 lies far above the other RC_ values and lacks the RC_ prefix, yet rc2str and rc2msg
     * both list it, rc2str as 20002- followed by its name.
     */
    public static final int IDP_RESPONSE_TIMEOUT_PROBLEM = 20002;

    // ******************************* Billing Error Code
    // *******************************//
    public static final int BILLING_CODE_CARD_FAIL = 0x0001;

    /**
     * Billing success is 0. BILLING_CODE_CARD_FAIL above and BILLING_CODE_HP_SOCKET_ERROR below
     * are both 0x0001, and bc2str's case for that value names CARD_FAIL, so it returns
     * 0001-BILLING_CODE_CARD_FAIL for either constant.
     */
    public static final int BILLING_CODE_SUCCESS = 0;

    /**
     * The hex codes from here to 0x03E7 have no case in bc2str apart from 0x0001, so bc2str prints
     * them through its default in decimal: 0x019D gives BILLING_CODE_UNKNOWN( 413 ), since 1 × 256
     * + 9 × 16 + 13 = 413. Declaration order is not numeric here; 0x0008 follows 0x0004, but
     * 0x000D comes after 0x0012.
     */
    public static final int BILLING_CODE_HP_SOCKET_ERROR = 0x0001; // SOCKET과련 에러
    public static final int BILLING_CODE_HP_PACKET_ERROR = 0x0003; // 패킷을 확인해라
    public static final int BILLING_CODE_HP_POLICY_ERROR = 0x0004; // 빌링사 정책상 금액제한건
    public static final int BILLING_CODE_HP_M3S_ERROR_1 = 0x0008; // 소액결재 정책상 금액제한에 걸림(건당)
    public static final int BILLING_CODE_HP_M3S_ERROR_2 = 0x000A; // 소액결재 해당품목이 아닌경우.
    public static final int BILLING_CODE_HP_M3S_ERROR_3 = 0x000B; // 소액결재 결재실패
                                                                   // (휴대폰오류, 단말기 SIM문제)
    public static final int BILLING_CODE_HP_M3S_ERROR_4 = 0x0012; // 소액결재 결재서비스지원하지
                                                                   // 않는 단말.
    public static final int BILLING_CODE_HP_SOCKET_DATA_ERROR = 0x000D; // SOCKET에서
                                                                         // 데이터를
                                                                         // 읽을수
                                                                         // 없습안다.
    public static final int BILLING_CODE_HP_KT_ERROR = 0x0031; // KT 데이타 조회 에러
    /**
     * 0x0064 is 100 in decimal, and the 0x00C9 to 0x00D3 codes below are 201 to 211, which is how
     * they appear in bc2str's default output.
     */
    public static final int BILLING_CODE_HP_NOT_DEFINE_ERROR = 0x0064; // 빌링서버
                                                                         // 정의되지
                                                                         // 않은 에러에
                                                                         // 메시지
    public static final int BILLING_CODE_HP_CHECK_SERVER_ERROR = 0x0065; // 빌링서버
                                                                           // 체크에러
    public static final int BILLING_CODE_HP_DISCONNECT_SERVER_ERROR = 0x0067; // 서버를
                                                                                // 종료할수
                                                                                // 없읍니다.
    public static final int BILLING_CODE_HP_CHECK_SERVER_ERROR_2 = 0x00CC; // 빌링서버
                                                                             // 체크에러
                                                                             // 2
    public static final int BILLING_CODE_HP_DISCONNECT_BILL_SEVER_ERROR = 0x00CD; // 빌링서버
                                                                                    // 연결을
                                                                                    // 해제할수
                                                                                    // 없읍니다.
    public static final int BILLING_CODE_HP_SMS_ERROR = 0x00CB; // SMS전송 관련
                                                                   // 에러
    public static final int BILLING_CODE_HP_SETTLE_SERVER_ERROR = 0x00C9; // 데이타
                                                                            // 조회시
                                                                            // 빌링서버
                                                                            // 접속
                                                                            // 오류
    public static final int BILLING_CODE_HP_USER_INFO_ERROR = 0x00CA; // 사용자
                                                                        // 아이디에
                                                                        // 따른
                                                                        // user정보가
                                                                        // invalid
    public static final int BILLING_CODE_HP_DELAY_CHECK_DATA_ERROR = 0x00D3; // 빌링서버
                                                                               // 지연,조회시
                                                                               // 빌링서버
                                                                               // 연결오류
    public static final int BILLING_CODE_HP_DISCONNECT_SERVER_ERROR_2 = 0x00D2; // 빌링서버
                                                                                  // 종료시
                                                                                  // 연결끊기
                                                                                  // 관련에러
    public static final int BILLING_CODE_HP_CHECK_DEALINGS_ERROR = 0x003B; // 소액결재
                                                                             // 거래정보
                                                                             // 없음
                                                                             // 에러
    public static final int BILLING_CODE_HP_MONTH_LIMIT_ERROR = 0x0032; // 월결재한도
                                                                          // 초과
                                                                          // 에러
    public static final int BILLING_CODE_HP_REG_COMPANY_ERROR = 0x002F; // 등록된
                                                                          // 업체가
                                                                          // 아님
    public static final int BILLING_CODE_HP_SUM_ERROR = 0x0035; // 서핏에 의한
                                                                 // 이용총액 초과
    public static final int BILLING_CODE_HP_NOT_SUPPORT_SITE_ERROR = 0x0036; // 등록된
                                                                               // 서비스가
                                                                               // 아님
    public static final int BILLING_CODE_HP_SITE_LIMIT_ERROR = 0x0033; // 사이트
                                                                         // 금액한도
                                                                         // 초과
    public static final int BILLING_CODE_HP_IP_ERROR = 0x0034; // IP가 등록된
                                                                 // IP가 아님
    public static final int BILLING_CODE_HP_NOT_SUPPORT_SERVICE_ERROR = 0x0030; // 서비스
                                                                                  // 지원하지
                                                                                  // 않는
                                                                                  // 서비스
    public static final int BILLING_CODE_HP_PAUSE_BY_ID_ERROR = 0x0037; // 사용정지
                                                                          // (id/신용카드
                                                                          // 정지)
    public static final int BILLING_CODE_HP_PAUSE_BY_TELECOM_ERROR = 0x0038; // 사용정지
                                                                               // (통신공사
                                                                               // 정지)
    public static final int BILLING_CODE_HP_SITE_MONTH_LIMIT_ERROR = 0x0039; // 사이트
                                                                               // 월결재
                                                                               // 한도
                                                                               // 초과
    public static final int BILLING_CODE_HP_SITE_BY_CUSTOMER_ERROR = 0x003A; // 고객처
                                                                               // 사용정지
                                                                               // (정책정지)
    public static final int BILLING_CODE_HP_POLICY_ERROR_5 = 0x0268; // 소액결재
                                                                       // 정책상 금액
                                                                       // 제한건
    public static final int BILLING_CODE_HP_POLICY_ERROR_3 = 0x0262; // 빌링사
                                                                       // 정책상 금액
                                                                       // 제한건
    public static final int BILLING_CODE_HP_NOT_PERSONAL_PHONE_ERROR = 0x019D; // 개인폰
                                                                                 // 아님
    public static final int BILLING_CODE_HP_SUSPENDED_NUM_ERROR = 0x019B; // 정지중인
                                                                            // 번호상태
    public static final int BILLING_CODE_HP_TERMINATED_PHONE_ERROR = 0x019C; // 해지폰
    /**
     * 0x019E is 414. The codes of this stretch lie between 0x0195 (405) and 0x01F7 (503) and are
     * declared out of numeric order, so a lookup has to go by value rather than position.
     */
    public static final int BILLING_CODE_HP_UNPAID_CHARGE_ERROR = 0x019E; // 미납요금
                                                                            // 결재 에러
    public static final int BILLING_CODE_HP_EXCEED_PER_ONCE_ERROR = 0x01A8; // 1회
                                                                              // 이용금액
                                                                              // 초과
                                                                              // 에러
    public static final int BILLING_CODE_HP_EXCEED_BILL_AMOUNT_ERROR = 0x019A; // 이용금액초과에러(월/건수)
    public static final int BILLING_CODE_HP_PAUSE_NUM_ERROR = 0x01A3; // 일시정지
                                                                        // 번호오류
    public static final int BILLING_CODE_HP_OVERlAPPING_BILL_ERROR = 0x01A4; // 중복이용제한에러
    public static final int BILLING_CODE_HP_SUSPEND_BILL_ERROR = 0x01A6; // 일시정지
                                                                           // 오류
    public static final int BILLING_CODE_HP_ELECTRONIC_BILLING_ERROR = 0x01A9; // 전자결재
                                                                                 // 거부
                                                                                 // ERR
    public static final int BILLING_CODE_HP_MINOR_ERROR = 0x01AA; // 미성년자전용과금오류
    public static final int BILLING_CODE_HP_SITE_CONFIRM_ERROR = 0x01AB; // 고객실명인증오류
    public static final int BILLING_CODE_HP_TELECOM_ERROR = 0x01AC; // 단말결재이용불가
    public static final int BILLING_CODE_HP_USING_AMOUNT_ERROR = 0x01AD; // 지정이용금액
                                                                           // ERR
    public static final int BILLING_CODE_HP_PREPAID_PHONE_ERROR = 0x01AE; // 선불회원
                                                                            // ERR
    public static final int BILLING_CODE_HP_OVERDUE_ERROR = 0x01B0; // 연체회원ERR
    public static final int BILLING_CODE_HP_LESS_THAN_10WON_ERROR = 0x01AF; // 10원
                                                                              // 미결재
                                                                              // ERR
    public static final int BILLING_CODE_HP_DUAL_080_NUM_ERROR = 0x01B1; // 듀얼회원
                                                                           // 080
                                                                           // 번호
                                                                           // ERR
    public static final int BILLING_CODE_HP_NEW_CUSTOMER_ERROR = 0x01B2; // 신규고객
                                                                           // ERR
    public static final int BILLING_CODE_HP_ILLEGAL_COPY_ERROR = 0x01B7; // 번호도용금지
                                                                           // ERR
    public static final int BILLING_CODE_HP_REQUEST_SITE_ERROR = 0x01B6; // 서비스불가단말
    public static final int BILLING_CODE_HP_NOT_SUPPORT_FOR_SITE_ERROR = 0x01B5; // 제공할수
                                                                                   // 없는
                                                                                   // 서비스
    public static final int BILLING_CODE_HP_CALLING_CENTER_ERROR = 0x01B4; // 상담전화
                                                                             // ERR
    public static final int BILLING_CODE_HP_EXCEED_PER_PERSONAL_ERROR = 0x01B3; // 개별
                                                                                  // 한도초과
                                                                                  // ERR
    public static final int BILLING_CODE_HP_NEW_CUSTOMER_ERROR_2 = 0x01C5; // 신규고객
                                                                             // ERR
    public static final int BILLING_CODE_HP_USER_INFO_ERROR_2 = 0x01C2; // 정보를
                                                                          // 조회할수
                                                                          // 없음
                                                                          // ERR
    public static final int BILLING_CODE_HP_USER_INFO_ERROR_3 = 0x01C3; // 조회정보
                                                                          // 서버오류
                                                                          // ERR
    public static final int BILLING_CODE_HP_NOT_SITE_BY_CUSTOMER_ERROR = 0x01C4; // 등록된사이트가
                                                                                   // 아님
                                                                                   // ERR
    public static final int BILLING_CODE_HP_SITE_INFO_ERROR = 0x01C9; // 사이트
                                                                        // 정보전송
                                                                        // 인터페이스
                                                                        // 오류
    public static final int BILLING_CODE_HP_MINOR_ERROR_2 = 0x01C7; // 미성년
                                                                      // 보호자
                                                                      // 등록되지
                                                                      // 않은경우
    public static final int BILLING_CODE_HP_MINOR_ERROR_3 = 0x01C8; // 미성년
    /**
     * 0x025B is 603; 0x0262 (610) and 0x0268 (616) above belong to the same run, whose remaining
     * values from 0x0259 to 0x0274 are declared further down.
     */
    public static final int BILLING_CODE_HP_EXCEED_AMOUNT_ERROR = 0x025B; // 이용금액초과
                                                                            // -
                                                                            // 부모요청
    public static final int BILLING_CODE_HP_EXCEED_BILL_AMOUNT_ERROR_2 = 0x019F; // 이용금액초과에러(월/건수)

    /**
     * 0x01F4 is 500 in decimal, the number bc2str's default would print for it.
     */
    public static final int BILLING_CODE_HP_NOT_EXIST_REQ_DATA_ERROR = 0x01F4;

    public static final int BILLING_CODE_HP_CONFIRM_ERROR = 0x0195; // 인증 에러
    public static final int BILLING_CODE_HP_CHECK_SOCIAL_NUM_ERROR = 0x0196; // 주민번호
                                                                               // 체크에러
    public static final int BILLING_CODE_HP_CONFIRM_ERROR_2 = 0x01A7; // 인증 에러

    /**
     * 0x01A5 is 421. Three constants share the EXCEED_BILL_AMOUNT_ERROR stem, at 0x019A (410),
     * 0x019F (415) and 0x01A5 (421); they are distinct values despite the shared name.
     */
    public static final int BILLING_CODE_HP_EXCEED_BILL_AMOUNT_ERROR_3 = 0x01A5; // 이용금액초과에러(월/건수)

    // 정액제 에러값
    public static final int BILLING_CODE_HP_BILL_INFO_ERROR = 0x01A0;

    public static final int BILLING_CODE_HP_POLICY_FOR_SITE_ERROR = 0x01D7; // 사이트
                                                                             // 금액정책
                                                                             // 위배.
                                                                             // ERR
    public static final int BILLING_CODE_HP_FAIL_BILL_ERROR = 0x01D3; // FAIL
                                                                       // 결재금액
                                                                       // ERR

    public static final int BILLING_CODE_HP_PHONE_ERROR = 0x01F3;

    /**
     * From here down to 0x13FA the hex codes are declared in rising order, starting at 0x01A1
     * (417).
     */
    public static final int BILLING_CODE_HP_TELEDIT_NUM_ERROR = 0x01A1;
    public static final int BILLING_CODE_HP_RATE_ERROR = 0x01A2;
    public static final int BILLING_CODE_HP_CALLING_CENTER_ERROR_2 = 0x01B8;
    public static final int BILLING_CODE_HP_BLOCK_BILLING_ERROR = 0x01C6;
    public static final int BILLING_CODE_HP_DELAY_CHECKING_DATA_ERROR = 0x01CA;
    public static final int BILLING_CODE_HP_PWD_ERROR = 0x01CB;
    public static final int BILLING_CODE_HP_ARS_ERROR = 0x01CC;
    public static final int BILLING_CODE_HP_DELAY_ERROR = 0x01CD;
    public static final int BILLING_CODE_HP_DELAY_ERROR_2 = 0x01CE;
    public static final int BILLING_CODE_HP_DEALING_INFO_ERROR = 0x01D1;
    public static final int BILLING_CODE_HP_EXCEED_PER_MONTH_ERROR = 0x01D4;
    public static final int BILLING_CODE_HP_NEW_CUSTOMER_ERROR_3 = 0x01D5;
    public static final int BILLING_CODE_HP_BLOCK_AUTO_BILL_ERROR = 0x01D6;
    public static final int BILLING_CODE_HP_DEALY_CHEKING_DATA_ERROR_2 = 0x01D8;
    public static final int BILLING_CODE_HP_EXCEED_PER_MONTH_ERROR_2 = 0x01D9;
    public static final int BILLING_CODE_HP_CONFIRM_NUM_ERROR = 0x01E1;
    public static final int BILLING_CODE_HP_CONFIRM_NUM_ERROR_2 = 0x01E2;
    public static final int BILLING_CODE_HP_EXCEED_TRY_COUNT_ERROR = 0x01E3;
    public static final int BILLING_CODE_HP_PRODUCT_INFO_ERROR = 0x01E4;
    public static final int BILLING_CODE_HP_TIME_OUT_ERROR = 0x01EB;
    public static final int BILLING_CODE_HP_IGNORE_PROCESS_ERROR = 0x01EC;
    public static final int BILLING_CODE_HP_PERSONAL_CONFIRM_ERROR = 0x01F5;
    public static final int BILLING_CODE_HP_AUTO_BILL_BY_POLICY_ERROR = 0x01F6;
    public static final int BILLING_CODE_HP_SMALL_SUM_BY_POLICY_ERROR = 0x01F7;
    public static final int BILLING_CODE_HP_BILLING_PROCESSING_ERROR = 0x01FD;
    public static final int BILLING_CODE_HP_EXCEED_PER_ONCE_ERROR_2 = 0x0259;
    public static final int BILLING_CODE_HP_TELECOME_ERROR = 0x025A;
    public static final int BILLING_CODE_HP_EXCEED_BILLING_COUNT_ERROR = 0x025C;
    public static final int BILLING_CODE_HP_OVERDUE_ERROR_2 = 0x025D;
    public static final int BILLING_CODE_HP_EXCEED_PHONE_NUM_ERROR = 0x025E;
    public static final int BILLING_CODE_HP_EXCEED_ID_ERROR = 0x025F;
    public static final int BILLING_CODE_HP_POLICY_ERROR_2 = 0x0260;
    public static final int BILLING_CODE_HP_EXCEED_PHONE_NUM_ERROR_2 = 0x0261;
    public static final int BILLING_CODE_HP_EXCEED_PER_MONTH_ERROR_3 = 0x0263;
    public static final int BILLING_CODE_HP_EXCEED_PER_MONTH_ERROR_4 = 0x0264;
    public static final int BILLING_CODE_HP_EXCEED_PER_MONTH_ERROR_5 = 0x0265;
    public static final int BILLING_CODE_HP_EXCEED_PHONE_NUM_ERROR_3 = 0x0266;
    public static final int BILLING_CODE_HP_POLICY_ERROR_4 = 0x0267;
    public static final int BILLING_CODE_HP_SUSPEND_ID_ERROR = 0x0269;
    public static final int BILLING_CODE_HP_PAUSE_BY_PERSONAL_NUM_ERROR = 0x026A;
    public static final int BILLING_CODE_HP_IP_ERROR_2 = 0x026B;
    public static final int BILLING_CODE_HP_SITE_ERROR = 0x026C;
    public static final int BILLING_CODE_HP_SITE_ERROR_2 = 0x026D;
    public static final int BILLING_CODE_HP_PC_IP_ERROR = 0x026E;
    public static final int BILLING_CODE_HP_PC_IP_ERROR_2 = 0x026F;
    public static final int BILLING_CODE_HP_EXCEED_PER_IP_ERROR = 0x0270;
    public static final int BILLING_CODE_HP_SUSPEND_BILLING_IP_ERROR = 0x0271;
    public static final int BILLING_CODE_HP_EXCEED_CONFIRM_COUNT_ERROR = 0x0272;
    public static final int BILLING_CODE_HP_EXCEED_NUM_PER_IP_ERROR = 0x0274;
    public static final int BILLING_CODE_HP_SUSPEND_BILLING_NUM_ERROR = 0x0385;
    public static final int BILLING_CODE_HP_SUSPEND_BILLING_PERSONAL_ERROR = 0x0386;
    public static final int BILLING_CODE_HP_BLOCK_SMALL_BILLING_ERROR = 0x0387;
    public static final int BILLING_CODE_HP_REAL_DEALING_ERROR = 0x0388;
    public static final int BILLING_CODE_HP_SUSPEND_BILLING_PERSONAL_ERROR_2 = 0x0389;
    public static final int BILLING_CODE_HP_SUSPEND_BILLING_NUM_ERROR_2 = 0x038A;
    public static final int BILLING_CODE_HP_SUSPEND_BILLING_IP_ERROR_2 = 0x038B;
    /**
     * 0x03E3 to 0x03E7 are 995 to 999 in decimal; none has a bc2str case.
     */
    public static final int BILLING_CODE_HP_ETC_ERROR = 0x03E3;
    public static final int BILLING_CODE_HP_ETC_ERROR_2 = 0x03E4;
    public static final int BILLING_CODE_HP_ETC_ERROR_3 = 0x03E5;
    public static final int BILLING_CODE_HP_ETC_ERROR_4 = 0x03E6;
    public static final int BILLING_CODE_HP_ETC_ERROR_5 = 0x03E7;
    /**
     * 0x13F2 is 5106 and 0x13FA is 5114; bc2str has cases for both and prints those decimal
     * numbers before the name, as it does for every billing code it knows.
     */
    public static final int BILLING_CODE_HP_PARAMETER_ERROR_APROVE_NUMBER = 0x13F2;
    public static final int BILLING_CODE_HP_PARAMETER_ERROR_PRICE = 0x13FA;

    /**
     * Leading zeros in 0x00001392 do not change its value, 5010, and bc2str labels it 5010-. Every
     * billing constant from here to the end of the block is at or above 0x1388 (5000), and each
     * one has a bc2str case.
     */
    public static final int BILLING_CODE_HP_CARRIER_TIMEOUT = 0x00001392;
    /**
     * 0x176F is 5999, the highest of the 5000-range billing codes.
     */
    public static final int BILLING_CODE_HP_NOT_DEFINED_CODE = 0x0000176F;
    public static final int BILLING_CODE_HP_NETWORK_ERROR = 0x00001390;
    public static final int BILLING_CODE_HP_NETWORK_ERROR_CONNECT = 0x00001391;
    public static final int BILLING_CODE_HP_IMPAY_NOREGISTRATION_CP = 0x0000139A;
    public static final int BILLING_CODE_HP_ALREADY_CANCEL_SETTLE = 0x0000139D;

    // ******************************* Billing Error Code
    // *******************************//
    public static final int BILLING_CODE_HP_CONNECT_FAIL = 0x1388;
    /**
     * 0x1393 is 5011. The connect-fail code just above is 0x1388, i.e. 5000, the same number as
     * PROT_ERR_DEVICE_NOT_FOUND, RC_INTERNAL_SERVER_ERROR and REQ_MUSIC_SETTLE_SEND; only bc2str
     * reads 5000 as a billing code.
     */
    public static final int BILLING_CODE_HP_IMPAY_SYSTEM_ERROR = 0x1393;

    /**
     * The BILLING_CODE_LATER_ values start at 0x1775 (6005); this one is 0x17D5, 6101, which also
     * equals a PROT_ERR_ code in the 6100 block. bc2str has a case for every BILLING_CODE_LATER_
     * constant and prints its decimal value first.
     */
    public static final int BILLING_CODE_LATER_OVERFLOW_MAX_COUNT = 0x17D5;
    public static final int BILLING_CODE_LATER_OCG_QUERY_FAIL = 0x17D7;	//OCG 번호 조회 시 발생한 에러(번호검증실패)
    public static final int BILLING_CODE_LATER_OCG_CONNECT_FAIL = 0x17D9;
    public static final int BILLING_CODE_LATER_OCG_DISCOUNT_FAIL = 0x17DB;
    public static final int BILLING_CODE_LATER_OCG_NO_RESULT = 0x17DC;
    public static final int BILLING_CODE_LATER_OCG_ERROR = 0x17DD;
    public static final int BILLING_CODE_LATER_CPBS_DISCOUNT_FAIL = 0x1839;
    public static final int BILLING_CODE_LATER_CPBS_CONNECT_FAIL = 0x183B;
    public static final int BILLING_CODE_LATER_CPBS_ERROR = 0x1841;

    /**
     * 0x1775, 0x1776 and 0x1779 are 6005, 6006 and 6009; they are declared after 0x17D5 to 0x1841,
     * which makes no difference to bc2str's switch.
     */
    public static final int BILLING_CODE_LATER_UAPIS_CONNECT_FAIL = 0x1775;
    public static final int BILLING_CODE_LATER_UAPIS_NO_RESULT = 0x1776;
    public static final int BILLING_CODE_LATER_UAPIS_ERROR = 0x1779;
    // CPBS error CODE
    public static final int BILLING_CODE_LATER_CPBS_METHOD_PARAM_LACK = 0x1965;
    /**
     * 0x1965 to 0x1968 are 6501 to 6504, the numbers bc2str puts in front of their names.
     */
    public static final int BILLING_CODE_LATER_NO_EXIST_MDN = 0x1966;
    public static final int BILLING_CODE_LATER_PRICE_ERROR = 0x1967;
    public static final int BILLING_CODE_LATER_INVALID_CHANNEL = 0x1968;
    
    /**
     * 0x19C8 and 0x19CA to 0x19CD are 6600 and 6602 to 6605 in decimal.
     */
    public static final int BILLING_CODE_LATER_DUPLICATED_PURCHASE_ID = 0x19C8;
    public static final int BILLING_CODE_LATER_EXCEPTION_DURING_QUERY_BUY_LIST = 0x19CA;
    public static final int BILLING_CODE_LATER_INVALID_HANDPHONE = 0x19CB;
    public static final int BILLING_CODE_LATER_ERROR_DURING_QUERING_HANDPHONE = 0x19CC;
    public static final int BILLING_CODE_LATER_PRODUCT_QUERY_FAIL = 0x19CD;

    /**
     * MUSIC_ codes are decimal, with success at 0. mc2msg turns every error code declared here
     * into a user message except 9003, so both 0 and 9003 return MUSIC_ERR_UNKNOWN( n ).
     */
    public static final int MUSIC_SUCCESS = 0;
    public static final int MUSIC_ERROR_BAD_REQUEST = 1000;
    public static final int MUSIC_ERROR_INVALID_PARAM = 1010;
    public static final int MUSIC_ERROR_INVALID_PARAM_VALUE = 1020;
    public static final int MUSIC_ERROR_NO_CONTENTS = 1030;

    /**
     * 2000 and 2010 also exist in other families (2000 as REQ_MUSIC_BELL_PRICE, RC_BAD_REQUEST and
     * PROT_ERR_NOT_DEFINED_REQ, 2010 as RC_NOT_MOBILE_ACCESS); mc2msg is the only helper that
     * reads them as music results.
     */
    public static final int MUSIC_ERROR_NOT_COLORING_MEM = 2000;
    public static final int MUSIC_ERROR_COLORING_MEM_SEARCH_FAIL = 2010;
    public static final int MUSIC_ERROR_INVALID_CONTENTS = 2020;
    public static final int MUSIC_ERROR_NOT_PRICE_FAIL = 2030;
    public static final int MUSIC_ERROR_NOT_SET_COLORING_FAIL = 2050;
    public static final int MUSIC_ERROR_NON_SUPPORT_PRE_RING = 2110;
    public static final int MUSIC_ERROR_NON_SUPPORT_PRE_BELL = 2111;

    /**
     * The 9000 block; 9003 is the one code here without a message in mc2msg.
     */
    public static final int MUSIC_ERROR_OUT_OF_SERVICE = 9000;
    public static final int MUSIC_ERROR_RING_OUT_OF_SERVICE = 9001;
    public static final int MUSIC_ERROR_BELL_OUT_OF_SERVICE = 9002;
    public static final int MUSIC_ERROR_SERVER_NOTICE = 9003;
    public static final int MUSIC_ERROR_DB_HANDLE_ERROR = 9010;
    public static final int MUSIC_ERROR_DB_ERROR = 9020;
    public static final int MUSIC_ERROR_PRE_LISTEN_CONNECT_FAIL = 9030;
    /**
     * 9999 is the highest MUSIC_ value; mc2msg gives it the same text as the DB and pre-listen
     * codes.
     */
    public static final int MUSIC_ERROR_ERROR = 9999;

    /*************************** 구매 혜택 페이지용 공통 SIZE 정의 SocialSize *******************************/
    public static final int SIZE_SOCIAL_PACKAGE_NAME = 20;

    /*************************** 구매 혜택 페이지용 Request Command *******************************/
    // Social Shopping
    public static final int REQ_SOCIAL_SHOPPING_LIST = 0x9020;
    /**
     * The social shopping requests run from 0x9020 to 0x9110, and their responses, declared
     * further down, are each one higher. All twenty have command2str labels, while
     * REQ_SOCIAL_SHOPPING_SUB_CATEGORY, valued 0, has none.
     */
    public static final int REQ_SOCIAL_SHOPPING_BUY_DETAIL = 0x9030;
    public static final int REQ_SOCIAL_SHOPPING_ECOUPON_DETAIL = 0x9040;
    public static final int REQ_SOCIAL_SHOPPING_TALK_LIST = 0x9050;
    public static final int REQ_SOCIAL_SHOPPING_TALK_REG = 0x9060;
    public static final int REQ_SOCIAL_SHOPPING_TALK_MODIFY = 0x9070;
    public static final int REQ_SOCIAL_SHOPPING_TALK_REPLE = 0x9080;
    public static final int REQ_SOCIAL_SHOPPING_TALK_DEL = 0x9090;
    public static final int REQ_SOCIAL_SHOPPING_QUESTION = 0x9100;
    
    public static final int REQ_SOCIAL_SHOPPING_BUY_LIST = 0x9110;
    /**
     * 0x2530 pairs with RESP_BUY_LIST_COUNT 0x2531 below and sits beside REQ_BUY_LIST at 0x2510.
     */
    public static final int REQ_BUY_LIST_COUNT = 0x2530;

    /*************************** 상품권 요청 REQ CMD 정의 *******************************/
    public static final int REQ_COUPON_LIST = 0x4300;
    /**
     * 0x4310 and its response 0x4311 have no command2str case, so both log through the default:
     * 0x4310 = 17168 gives a high byte of 17168 / 256 = 67 (0x43) and a low byte of 17168 % 256 =
     * 16 (0x10).
     */
    public static final int REQ_COUPON_LIST_MUITI = 0x4310;

    /*************************** 캐쉬 카드 요청 REQ CMD 정의 *******************************/
    public static final int REQ_CASH_LIST = 0x4500;
    /**
     * REQ_MUSIC_SETTLE is 0x4610, a hex command with a plus-one response like the non-music
     * commands, unlike the decimal music commands; REQ_CASH_PAY sits at 0x4600 just below it.
     */
    public static final int REQ_MUSIC_SETTLE = 0x4610;
    public static final int REQ_CASH_CARD_REG = 0x4700;

    /*************************** OCB 요청 CMD 정의 *******************************/
    public static final int REQ_OCB_REG = 0x4810;
    /**
     * The three card commands here are 0x10 apart, 0x4810 to 0x4830, with responses one higher
     * declared below.
     */
    public static final int REQ_OCB_DEL = 0x4820;
    public static final int REQ_OCB_POINT = 0x4830;

    /*************************** 구매혜택 페이지용 Response Command *******************************/
    // Social Shopping
    public static final int RESP_SOCIAL_SHOPPING_LIST = 0x9021;
    public static final int RESP_SOCIAL_SHOPPING_BUY_DETAIL = 0x9031;
    public static final int RESP_SOCIAL_SHOPPING_ECOUPON_DETAIL = 0x9041;
    public static final int RESP_SOCIAL_SHOPPING_TALK_LIST = 0x9051;
    public static final int RESP_SOCIAL_SHOPPING_TALK_REG = 0x9061;
    public static final int RESP_SOCIAL_SHOPPING_TALK_MODIFY = 0x9071;
    public static final int RESP_SOCIAL_SHOPPING_TALK_REPLE = 0x9081;
    public static final int RESP_SOCIAL_SHOPPING_TALK_DEL = 0x9091;
    public static final int RESP_SOCIAL_SHOPPING_QUESTION = 0x9101;
    
    public static final int RESP_SOCIAL_SHOPPING_BUY_LIST = 0x9111;
    public static final int RESP_BUY_LIST_COUNT = 0x2531;

    /*************************** 상품권 응답 REQ CMD 정의 *******************************/
    public static final int RESP_COUPON_LIST = 0x4301;
    public static final int RESP_COUPON_LIST_MUITI = 0x4311;
    
    /*************************** 캐쉬 카드 응답 REQ CMD 정의 *******************************/
    public static final int RESP_CASH_LIST = 0x4501;
    public static final int RESP_MUSIC_SETTLE = 0x4611;
    public static final int RESP_CASH_CARD_REG = 0x4701;
    public static final int RESP_OCB_REG = 0x4811;
    public static final int RESP_OCB_DEL = 0x4821;
    public static final int RESP_OCB_POINT = 0x4831;

    /*************************** 도서 요청 REQ CMD 정의 *******************************/
    public static final int REQ_VOD_PRODUCT_DETAIL = 0x2346;
    /**
     * Detail requests sit beside REQ_PROD_DETAIL 0x2344 at 0x2346, 0x2348 and 0x2350, each
     * answered one higher; the music detail is apart at 0x2310.
     */
    public static final int REQ_COMIC_DETAIL = 0x2348;
    public static final int REQ_EBOOK_DETAIL = 0x2350;
    public static final int REQ_MUSIC_DETAIL = 0x2310;

    /*************************** 도서 응답 RESP CMD 정의 *******************************/
    public static final int RESP_VOD_PRODUCT_DETAIL = 0x2347;
    public static final int RESP_COMIC_DETAIL = 0x2349;
    public static final int RESP_EBOOK_DETAIL = 0x2351;
    public static final int RESP_MUSIC_DETAIL = 0x2311;

    /**
     * Decimal music pairs again: 3000, 4000 and 2100 serve request and response alike, so
     * command2str lists only the REQ_ names. 3000 and 4000 coincide with
     * PROT_ERR_ALREADY_DOWNLOADED and PROT_ERR_ERROR, and 2100 with RC_ALREADY_JOIN.
     */
    public static final int REQ_MUSIC_BELLRING_PREURL = 3000;
    public static final int RESP_MUSIC_BELLRING_PREURL = 3000;

    public static final int REQ_MUSIC_SUPPORT_BELLRING = 4000;
    public static final int RESP_MUSIC_SUPPORT_BELLRING = 4000;

    public static final int REQ_MUSIC_BELL_DOWNLOAD = 2100;
    public static final int RESP_MUSIC_BELL_DOWNLOAD = 2100;

    /**
     * The REQ_INTER_ commands are delete 0x0504, add 0x0506 and list 0x0524, each answered one
     * higher; command2str has labels for all six constants.
     */
    public static final int REQ_INTER_DELETE = 0x0504;
    public static final int RESP_INTER_DELETE = 0x0505;
    public static final int REQ_INTER_ADD = 0x0506;
    public static final int RESP_INTER_ADD = 0x0507;
    public static final int REQ_INTER_LIST = 0x0524;
    public static final int RESP_INTER_LIST = 0x0525;

    /*************************** BILLING - MUSIC COLORING 정의 *******************************/
    public static final int REQ_MUSIC_COLORING_INQUIRY = 1300;
    /**
     * 1300 for both directions, so command2str can label it only as the REQ_ constant.
     */
    public static final int RESP_MUSIC_COLORING_INQUIRY = 1300;

    /**
     * A hex pair, 0x0728/0x0729, declared among the decimal music codes, followed by
     * 0x0730/0x0731; both keep the plus-one response rule.
     */
    public static final int REQ_COLORING_BELL_PURCHASE = 0x0728;
    public static final int RESP_COLORING_BELL_PURCHASE = 0x0729;

    public static final int REQ_COLORING_BELL_SETTLE = 0x0730;
    public static final int RESP_COLORING_BELL_SETTLE = 0x0731;
    
    /*************************** Prevue Query Command 정의 *******************************/
    public static final int REQ_MAIN_LOGIN = 0xFF20;
    /**
     * The 0xFF00 to 0xFF40 commands step by 0x10 and have no RESP_ constants; command2str gives
     * each a label. Only 0xFFFF lies above them.
     */
    public static final int REQ_MAIN_NOTICE = 0xFF10;
    public static final int REQ_MAIN_APP_UPDATE_COUNT = 0xFF00;
    public static final int REQ_SESSION_LOGIN = 0xFF30;
    public static final int REQ_MAIN_GIFT_COUNT = 0xFF40;
    
    /**
     * Gift settle at 0x0800 and its encrypted form at 0x0810, each answered at plus one; the
     * encrypted response is named RESP_SIFT_SETTLE_ENCRYPT and appears in command2str under that
     * name.
     */
    public static final int REQ_GIFT_SETTLE = 0x0800;
    public static final int RESP_GIFT_SETTLE = 0x0801;
    public static final int REQ_GIFT_SETTLE_ENCRYPT = 0x0810;
    public static final int RESP_SIFT_SETTLE_ENCRYPT = 0x0811;
    
    /*************************** 할인빌몰 Command 정의 *******************************/
    public static final int REQ_DISCOUNT_MAIN = 0x4870;
    /**
     * 0x4871 answers REQ_DISCOUNT_MAIN 0x4870; the gift commands start 0x10 higher at 0x4880.
     */
    public static final int RESP_DISCOUNT_MAIN = 0x4871;
    /*************************** 선물하기 Command 정의 *******************************/
    public static final int REQ_GIFT_CONFIRM = 0x4880;
    public static final int RESP_GIFT_CONFIRM = 0x4881;
    /**
     * 0x4882 sits between the confirm pair 0x4880/0x4881 and the send list at 0x4890; the
     * receive-count pair at 0x4940/0x4941 closes the gift block.
     */
    public static final int REQ_RECOMMEND = 0x4882; 
    public static final int RESP_RECOMMEND = 0x4883;
    public static final int REQ_SEND_GIFT_LIST = 0x4890;
    public static final int RESP_SEND_GIFT_LIST = 0x4891;
    public static final int REQ_RECEIVE_GIFT_LIST = 0x4900;
    public static final int RESP_RECEIVE_GIFT_LIST = 0x4901;
    public static final int REQ_GIFT_COUNT = 0x4920;
    public static final int RESP_GIFT_COUNT = 0x4921;
    public static final int REQ_GIFT_RECEIVE = 0x4930;
    public static final int RESP_GIFT_RECEIVE = 0x4931;
    public static final int REQ_GIFT_RECEIVE_COUNT = 0x4940;
    public static final int RESP_GIFT_RECEIVE_COUNT = 0x4941;

    /**
     * The statistics and event-consent pairs continue after the gift block at 0x4950 and 0x4960;
     * REQ_CASH_PAY at 0x4600 falls in the cash range between 0x4500 and 0x4700.
     */
    public static final int REQ_APP_STATS_USE = 0x4950;
    public static final int RESP_APP_STATS_USE = 0x4951;
    public static final int REQ_EVENT_AGREE = 0x4960;
    public static final int RESP_EVENT_AGREE = 0x4961;
    public static final int REQ_CASH_PAY = 0x4600;
    public static final int RESP_CASH_PAY = 0x4601;
    
    /*************************** 상점/모바일 직배송 카테고리 Command 정의 *******************************/
    public static final int REQ_SAMSUNG_MAIN = 0x3150;
    /**
     * Of the three pairs here, five constants have command2str cases; the tablet response 0x3131
     * does not, so it is logged through the default with a high and a low byte of 0x31 each.
     */
    public static final int RESP_SAMSUNG_MAIN = 0x3151;
    public static final int REQ_SAMSUNG_LIST = 0x3210;
    public static final int RESP_SAMSUNG_LIST = 0x3211;
    public static final int REQ_SAMSUNG_MAIN_TABLET = 0x3130;
    public static final int RESP_SAMSUNG_MAIN_TABLET = 0x3131;
    
    /*************************** 앱업데이트 요청,응답 *******************************/
    public static final int REQ_APP_UPDATE_COUNT = 0x4210;
    /**
     * App-update commands occupy 0x4206 to 0x4231, with the seed-version pair apart at 0x4010;
     * each response is its request plus one.
     */
    public static final int RESP_APP_UPDATE_COUNT = 0x4211;
    
    public static final int REQ_SEED_APP_VER = 0x4010;
    public static final int RESP_SEED_APP_VER = 0x4011;
    
    public static final int REQ_ALL_APP_UPDATE_LIST = 0x4230;
    public static final int RESP_ALL_APP_UPDATE_LIST = 0x4231;
    
    public static final int REQ_APP_UPDATE_LIST = 0x4212;
    public static final int RESP_APP_UPDATE_LIST = 0x4213;
    
    public static final int REQ_APP_UPDATE_ALARM_UNREG = 0x4206;
    public static final int RESP_APP_UPDATE_ALARM_UNREG = 0x4207;
    
    public static final int REQ_APP_UPDATE_ALARM_UNREG_ALL = 0x4208;
    public static final int RESP_APP_UPDATE_ALARM_UNREG_ALL = 0x4209;
    
    /*************************** 구매 목록 전체 가져오기 Command 정의 *******************************/
    public static final int REQ_ALL_SHOPPING_COUPON_BUY_LIST = 0x2570;
    /**
     * Buy-list commands: 0x2540 for all, 0x2550 and 0x2570 for coupons, 0x2700 and 0x2720 for
     * bells, each answered at plus one, beside REQ_BUY_LIST 0x2510 and REQ_BUY_LIST_COUNT 0x2530.
     */
    public static final int RESP_ALL_SHOPPING_COUPON_BUY_LIST = 0x2571;
    
    public static final int REQ_ALL_COLORING_BELL_BUY_LIST = 0x2720;
    public static final int RESP_ALL_COLORING_BELL_BUY_LIST = 0x2721;
    
    public static final int REQ_ALL_BUY_LIST = 0x2540;
    public static final int RESP_ALL_BUY_LIST = 0x2541;
    
    public static final int REQ_COLORING_BELL_BUY_LIST = 0x2700;
    public static final int RESP_COLORING_BELL_BUY_LIST = 0x2701;
    
    public static final int REQ_SHOPPING_COUPON_BUY_LIST = 0x2550;
    public static final int RESP_SHOPPING_COUPON_BUY_LIST = 0x2551;
    
    /**
     * 0xF060/0xF061 have no command2str case, so they log through the default with a high byte of
     * 0xF0, which is 240 and becomes -16 when cast to byte.
     */
    public static final int REQ_BELL_PURCHASE = 0xF060;
    public static final int RESP_BELL_PURCHASE = 0xF061;
    
    public static final int REQ_DEL_BUY_LIST = 0x4840; // 구매목록 감추기/보기
    public static final int RESP_DEL_BUY_LIST = 0x4841; // 구매목록 감추기/보기
    
    /*************************** 전체 목록 불러오기 Command 정의 *******************************/
    public static final int REQ_PROD_BESTSELLER_MAIN = 0xF050;	//전체목록 불러오기 REQ 0xF050
    /**
     * REQ_PROD_BESTSELLER_MAIN and its response have no command2str case, whereas REQ_MAIN_UPDATE
     * below has one.
     */
    public static final int RESP_PROD_BESTSELLER_MAIN = 0xF051;	//전체목록 불러오기 RESP 0xF051
    
    /*************************** 마켓 전체 목록 불러오기 Command 정의 *******************************/
    public static final int REQ_MAIN_UPDATE = 0xF020;	//전체목록 불러오기 REQ 0xF020
    public static final int RESP_MAIN_UPDATE = 0xF021;	//전체목록 불러오기 RESP 0xF021


	// ********************** COMMAND 정의 부분 변환 *****************************//
	static public String command2str(int nCommand)
	{
		// Returns a log label for a command value. Matching is by value, so constants sharing a
		// value share one label, and each label is a literal whose hex figure is written into the
		// string rather than computed from nCommand; only the default branch builds hex from the
		// argument. Every branch assigns a non-empty string, so the empty initial value is never
		// returned and the result is never null.
		String szRet = "";
		
		// Java rejects two case labels of equal value, so a new command whose value is already
		// listed cannot get a case of its own; that is also why the decimal music RESP_ twins can
		// appear here only through their REQ_ names.
		switch(nCommand)
		{
		case REQ_LOGIN:		szRet = "REQ_LOGIN( 0x0100 )";	break;
		case RESP_LOGIN:		szRet = "RESP_LOGIN( 0x0101 )";	break;
		case REQ_MAIN_UPDATE:		szRet = "REQ_MAIN_UPDATE( 0xF020 )";	break;
		case RESP_MAIN_UPDATE:		szRet = "RESP_MAIN_UPDATE( 0xF021 )";	break;
		case REQ_VOD_PRODUCT_LIST:		szRet = "REQ_VOD_PRODUCT_LIST( 0x0226 )";	break;
		case RESP_VOD_PRODUCT_LIST:		szRet = "RESP_VOD_PRODUCT_LIST( 0x0227 )";	break;
		case REQ_SAMSUNG_MAIN_TABLET:		szRet = "REQ_SAMSUNG_MAIN_TABLET( 0x3130 )";	break;
		case REQ_SAMSUNG_MAIN:		szRet = "REQ_SAMSUNG_MAIN( 0x3150 )";	break;
		case RESP_SAMSUNG_MAIN:		szRet = "RESP_SAMSUNG_MAIN( 0x3151 )";	break;
		case REQ_SAMSUNG_LIST:		szRet = "REQ_SAMSUNG_LIST( 0x3210 )";	break;
		case RESP_SAMSUNG_LIST:		szRet = "RESP_SAMSUNG_LIST( 0x3211 )";	break;
		case REQ_PROD_MAIN:		szRet = "REQ_PROD_MAIN( 0x0260 )";	break;
		case RESP_PROD_MAIN:		szRet = "RESP_PROD_MAIN( 0x0261 )";	break;
		case REQ_PROD_MAIN_TABLET:		szRet = "REQ_PROD_MAIN_TABLET(\t0x0250 )";	break;
		case RESP_PROD_MAIN_TABLET:		szRet = "RESP_PROD_MAIN_TABLET( 0x0251 )";	break;
		case REQ_BUY_LIST:		szRet = "REQ_BUY_LIST( 0x2510 )";	break;
		case RESP_BUY_LIST:		szRet = "RESP_BUY_LIST( 0x2511 )";	break;
		case REQ_SEARCH_RECOMMEND:		szRet = "REQ_SEARCH_RECOMMEND( 0x0432 )";	break;
		case RESP_SEARCH_RECOMMEND:		szRet = "RESP_SEARCH_RECOMMEND( 0x0433 )";	break;
		case REQ_VOD_CATEGORY_LIST:		szRet = "REQ_VOD_CATEGORY_LIST( 0x0222 )";	break;
		case RESP_VOD_CATEGORY_LIST:		szRet = "RESP_VOD_CATEGORY_LIST( 0x0223 )";	break;
		case REQ_VOD_SUB_CATEGORY_LIST:		szRet = "REQ_VOD_SUB_CATEGORY_LIST( 0x0224 )";	break;
		case RESP_VOD_SUB_CATEGORY_LIST:		szRet = "RESP_VOD_SUB_CATEGORY_LIST( 0x0225 )";	break;
		case REQ_PROD_DETAIL:		szRet = "REQ_PROD_DETAIL( 0x2344 )";	break;
		case RESP_PROD_DETAIL:		szRet = "RESP_PROD_DETAIL( 0x2345 )";	break;
		case REQ_AGREE_PARENT_1:		szRet = "REQ_AGREE_PARENT_1( 0x1110 )";	break;
		case RESP_AGREE_PARENT_1:		szRet = "RESP_AGREE_PARENT_1( 0x1111 )";	break;
		case REQ_AGREE_PARENT_2:		szRet = "REQ_AGREE_PARENT_2( 0x1112 )";	break;
		case RESP_AGREE_PARENT_2:		szRet = "RESP_AGREE_PARENT_2( 0x1113 )";	break;
		case REQ_CONFIRM_PERSON:		szRet = "REQ_CONFIRM_PERSON( 0x0900 )";	break;
		case RESP_CONFIRM_PERSON:		szRet = "RESP_CONFIRM_PERSON( 0x0901 )";	break;
		// Also the label returned for RESP_MUSIC_BELL_PRICE, which has the same value, 2000.
		case REQ_MUSIC_BELL_PRICE:		szRet = "REQ_MUSIC_BELL_PRICE( 2000 )";	break;
		case REQ_VOD_PRODUCT_DETAIL:		szRet = "REQ_VOD_PRODUCT_DETAIL( 0x2346 )";	break;
		case RESP_VOD_PRODUCT_DETAIL:		szRet = "RESP_VOD_PRODUCT_DETAIL( 0x2347 )";	break;
		case REQ_EBOOK_PRODUCT_LIST:		szRet = "REQ_EBOOK_PRODUCT_LIST( 0x0246 )";	break;
		case RESP_EBOOK_PRODUCT_LIST:		szRet = "RESP_EBOOK_PRODUCT_LIST( 0x0247 )";	break;
		case REQ_COMIC_PRODUCT_LIST:		szRet = "REQ_COMIC_PRODUCT_LIST( 0x0236 )";	break;
		case RESP_COMIC_PRODUCT_LIST:		szRet = "RESP_COMIC_PRODUCT_LIST( 0x0237 )";	break;
		case REQ_MUSIC_PRODUCT_LIST:		szRet = "REQ_MUSIC_PRODUCT_LIST( 0x0276 )";	break;
		case RESP_MUSIC_PRODUCT_LIST:		szRet = "RESP_MUSIC_PRODUCT_LIST( 0x0277 )";	break;
		case REQ_SETTLE:		szRet = "REQ_SETTLE( 0x0710 )";	break;
		case RESP_SETTLE:		szRet = "RESP_SETTLE( 0x0711 )";	break;
		case REQ_SETTLE_ENCRYPT:		szRet = "REQ_SETTLE_ENCRYPT( 0x0712 )";	break;
		case RESP_SETTLE_ENCRYPT:		szRet = "RESP_SETTLE_ENCRYPT( 0x0713 )";	break;
		case REQ_GIFT_SETTLE:		szRet = "REQ_GIFT_SETTLE( 0x0800 )";	break;
		case RESP_GIFT_SETTLE:		szRet = "RESP_GIFT_SETTLE( 0x0801 )";	break;
		case REQ_GIFT_SETTLE_ENCRYPT:		szRet = "REQ_GIFT_SETTLE_ENCRYPT( 0x0810 )";	break;
		case RESP_SIFT_SETTLE_ENCRYPT:		szRet = "RESP_SIFT_SETTLE_ENCRYPT( 0x0811 )";	break;
		// The coloring commands 1000, 1100, 1200 and 1300 are matched here only under their REQ_
		// names; their RESP_ twins have equal values and return these labels.
		case REQ_MUSIC_COLORING_PRICE:		szRet = "REQ_MUSIC_COLORING_PRICE( 1000 )";	break;
		case REQ_MUSIC_COLORING_SETUP:		szRet = "REQ_MUSIC_COLORING_SETUP( 1100 )";	break;
		case REQ_IMG:		szRet = "REQ_IMG( 0xF010 )";	break;
		case RESP_IMG:		szRet = "RESP_IMG( 0xF011 )";	break;
		case REQ_RATE_REG:		szRet = "REQ_RATE_REG( 0x0364)";	break;
		case RESP_RATE_REGG:		szRet = "RESP_RATE_REGG( 0x0365)";	break;
		case REQ_MUSIC_SUB_CATEGORY:		szRet = "REQ_MUSIC_SUB_CATEGORY( 0x0264 )";	break; 
		case RESP_MUSIC_SUB_CATEGORY:		szRet = "RESP_MUSIC_SUB_CATEGORY\t ( 0x0265 )";	break;
		case REQ_COMIC_SUB_CATEGORY:		szRet = "REQ_COMIC_SUB_CATEGORY( 0x0234 )";	break;
		case RESP_COMIC_SUB_CATEGORY:		szRet = "RESP_COMIC_SUB_CATEGORY( 0x0235 )";	break;
		case REQ_EBOOK_SUB_CATEGORY:		szRet = "REQ_EBOOK_SUB_CATEGORY( 0x0244 )";	break;
		case RESP_EBOOK_SUB_CATEGORY:		szRet = "RESP_EBOOK_SUB_CATEGORY( 0x0245 )";	break;
		case REQ_NOTICE_DETAIL:		szRet = "REQ_NOTICE_DETAIL( 0x1202 )";	break;
		case RESP_NOTICE_DETAIL:		szRet = "RESP_NOTICE_DETAIL( 0x1203 )";	break;
		case REQ_MUSIC_COLORING_INQUIRY:		szRet = "REQ_MUSIC_COLORING_INQUIRY( 1300 )";	break;
		case REQ_MUSIC_COLORING_MEMBER:		szRet = "REQ_MUSIC_COLORING_MEMBER( 1200 )";	break;
		case REQ_MUSIC_MAIN:		szRet = "REQ_MUSIC_MAIN( 0x0272 )";	break;/*	 뮤직 메인 */
		case RESP_MUSIC_MAIN:		szRet = "RESP_MUSIC_MAIN( 0x0273 )";	break;/* 	 뮤직 메인 응답 */
		case REQ_MUSIC_DETAIL:		szRet = "REQ_MUSIC_DETAIL( 0x2310 )";	break;
		case RESP_MUSIC_DETAIL:		szRet = "RESP_MUSIC_DETAIL( 0x2311 )";	break;
		case REQ_BUY_LIST_COUNT:		szRet = "REQ_BUY_LIST_COUNT( 0x2530 )";	break; 
		case RESP_BUY_LIST_COUNT:		szRet = "RESP_BUY_LIST_COUNT( 0x2531 )";	break;
		case REQ_PROD_PREVIEW:		szRet = "REQ_PROD_PREVIEW( 0x0326 )";	break; /* 프리뷰요청 */
		case RESP_PROD_PREVIEW:		szRet = "RESP_PROD_PREVIEW( 0x0327 )";	break; /* 프리뷰응답 */
		case REQ_FEEDBACK_LIST:		szRet = "REQ_FEEDBACK_LIST( 0x0328 )";	break;
		case RESP_FEEDBACK_LIST:		szRet = "RESP_FEEDBACK_LIST( 0x0329 )";	break;
		case REQ_NOTICE:		szRet = "REQ_NOTICE( 0x1210 )";	break; /* 공지요청 */
		case RESP_NOTICE:		szRet = "REQP_NOTICE( 0x1211 )";	break; /* 공지응답 */
		case REQ_GENRE_MAIN:		szRet = "REQ_GENRE_MAIN( 0x0214 )";	break;
		case RESP_GENRE_MAIN:		szRet = "RESP_GENRE_MAIN( 0x0215 )";	break;	 
		case REQ_GENRE_LIST:		szRet = "REQ_GENRE_LIST( 0x0216 )";	break;
		case RESP_GENRE_LIST:		szRet = "RESP_GENRE_LIST( 0x0217 )";	break;
		case REQ_FEEDBACK_REG:		szRet = "REQ_FEEDBACK_REG( 0x0360)";	break;
		case RESP_FEEDBACK_REG:		szRet = "RESP_FEEDBACK_REG( 0x0361)";	break;
		case REQ_FEEDBACK_VOTE:		szRet = "REQ_FEEDBACK_VOTE( 0x0374)";	break;
		case RESP_FEEDBACK_VOTE:		szRet = "RESP_FEEDBACK_VOTE( 0x0375)";	break;
		case REQ_QUESTION:		szRet = "REQ_QUESTION( 0x0390)";	break;
		case RESP_QUESTION:		szRet = "RESP_QUESTION( 0x0391)";	break;
		// Decimal 5000 is REQ_MUSIC_SETTLE_SEND; the hex REQ_MUSIC_SETTLE, 0x4610, is a separate
		// command with its own label further down.
		case REQ_MUSIC_SETTLE_SEND:		szRet = "REQ_MUSIC_SETTLE_SEND( 5000 )";	break;/* 뮤직 결제 요청*/
		case REQ_MUSIC_BELLRING_PREURL:		szRet = "REQ_MUSIC_BELLRING_PREURL( 3000 )";	break;
		case REQ_MUSIC_SUPPORT_BELLRING:		szRet = "REQ_MUSIC_SUPPORT_BELLRING( 4000 )";	break;
		case REQ_MUSIC_BELL_DOWNLOAD:		szRet = "REQ_MUSIC_BELL_DOWNLOAD( 2100 )";	break;
		case REQ_INTER_ADD:		szRet = "REQ_INTER_ADD( 0x0506 )";	break;
		case RESP_INTER_ADD:		szRet = "RESP_INTER_ADD( 0x0507 )";	break;
		case REQ_INTER_DELETE:		szRet = "REQ_INTER_DELETE( 0x0504 )";	break;
		case RESP_INTER_DELETE:		szRet = "RESP_INTER_DELETE( 0x0505 )";	break;
		case REQ_INTER_LIST:		szRet = "REQ_INTER_LIST( 0x0512 )";	break;
		case RESP_INTER_LIST:		szRet = "RESP_INTER_LIST( 0x0513 )";	break;
		case REQ_COLORING_BELL_SETTLE:		szRet = "REQ_COLORING_BELL_SETTLE( 0x0730 )";	break;
		case RESP_COLORING_BELL_SETTLE:		szRet = "RESP_COLORING_BELL_SETTLE( 0x0731 )";	break;
		case REQ_COLORING_BELL_PURCHASE:		szRet = "REQ_COLORING_BELL_PURCHASE(0x0728)";	break;
		case RESP_COLORING_BELL_PURCHASE:		szRet = "RESP_COLORING_BELL_PURCHASE(0x0729)";	break;
		case REQ_COMIC_MAIN:		szRet = "REQ_COMIC_MAIN( 0x0232 )";	break;/*	 만화 메인 */
		case RESP_COMIC_MAIN:		szRet = "RESP_COMIC_MAIN( 0x0233 )";	break;/* 	 만화 메인 응답 */
		case REQ_COMIC_DETAIL:		szRet = "REQ_COMIC_DETAIL( 0x2348)";	break;
		case RESP_COMIC_DETAIL:		szRet = "RESP_COMIC_DETAIL( 0x2349)";	break;
		case REQ_EBOOK_MAIN:		szRet = "REQ_EBOOK_MAIN( 0x0252 )";	break;/*	 도서 메인 */
		case RESP_EBOOK_MAIN:		szRet = "RESP_EBOOK_MAIN( 0x0253 )";	break;/* 	 도서 메인 응답 */
		case REQ_EBOOK_DETAIL:		szRet = "REQ_EBOOK_DETAIL( 0x2350 )";	break;
		case RESP_EBOOK_DETAIL:		szRet = "RESP_EBOOK_DETAIL( 0x2351 )";	break;
		case REQ_DOWNLOAD_NOTI:		szRet = "REQ_DOWNLOAD_NOTI( 0x1500 )";	break; /*	 다운로드 메시지 보냄 */
		case RESP_DOWNLOAD_NOTI:		szRet = "RESP_DOWNLOAD_NOTI( 0x1501 )";	break; /*	 다운로드 메시지 응답 */
		case REQ_SEARCH_LIST:		szRet = "REQ_SEARCH_LIST( 0x0434 )";	break;
		case RESP_SEARCH_LIST:		szRet = "RESP_SEARCH_LIST( 0x0435 )";	break;
		case REQ_CATEGORY_MAIN:		szRet = "REQ_CATEGORY_MAIN( 0x0212 )";	break;
		case RESP_CATEGORY_MAIN:		szRet = "RESP_CATEGORY_MAIN( 0x0213 )";	break;
		case REQ_DISCOUNT_MAIN:				szRet = "REQ_DISCOUNT_MAIN( 0x4880  )";	break; /* 할인빌몰 메인 */
		case RESP_DISCOUNT_MAIN:		        szRet = "RESP_DISCOUNT_MAIN( 0x4871 )";	break; /* 할인빌몰 메인 응답 */
		case REQ_GIFT_CONFIRM:	szRet = "REQ_GIFT_CONFIRM( 0x4880 )";	break;
		case RESP_GIFT_CONFIRM:	szRet = "RESP_GIFT_CONFIRM( 0x4881 )";	break;
		case REQ_RECOMMEND:	szRet = "REQ_RECOMMEND( 0x4882 )";	break; /* 추천리스트 */
		case RESP_RECOMMEND:	szRet = "RESP_RECOMMEND( 0x4883 )";	break; /* 추천리스트 */
		case REQ_SEND_GIFT_LIST:	szRet = "REQ_SEND_GIFT( 0x4890 )";	break; /* 선물한 내역 */
		case RESP_SEND_GIFT_LIST:	szRet = "RESP_SEND_GIFT( 0x4891 )";	break; /* 선물한 내역 */	
		case REQ_RECEIVE_GIFT_LIST:	szRet = "REQ_RECEIVE_GIFT( 0x4900 )";	break; /* 선물받은 내역 */
		case RESP_RECEIVE_GIFT_LIST:	szRet = "RESP_RECEIVE_GIFT( 0x4901 )";	break; /* 선물받은 내역 */
		case REQ_GIFT_COUNT:	szRet = "REQ_GIFT_COUNT( 0x4920 )";	break;
		case RESP_GIFT_COUNT:	szRet = "RESP_GIFT_COUNT( 0x4921 )";	break;
		case REQ_GIFT_RECEIVE:	szRet = "REQ_GIFT_RECEIVE( 0x4930 )";	break;
		case RESP_GIFT_RECEIVE:	szRet = "RESP_GIFT_RECEIVE( 0x4931 )";	break;
		case REQ_GIFT_RECEIVE_COUNT:	szRet = "REQ_GIFT_RECEIVE_COUNT( 0x4940 )";	break;
		case RESP_GIFT_RECEIVE_COUNT:	szRet = "RESP_GIFT_RECEIVE_COUNT( 0x4941 )";	break;
		case REQ_APP_STATS_USE:		szRet = "REQ_APP_STATS_USE( 0x4950 )";	break; /* 어플 사용 통계*/
		case RESP_APP_STATS_USE:		szRet = "RESP_APP_STATS_USE( 0x4951 )";	break; /* 어플 사용 통계 응답 */
		case REQ_EVENT_AGREE:		szRet = "REQ_EVENT_AGREE( 0x4960 )";	break; /* 이벤트 수신동의 */
		case RESP_EVENT_AGREE:		szRet = "RESP_EVENT_AGREE( 0x4961 )";	break; /* 이벤트 수신동의 응답 */
		case REQ_CASH_PAY:		szRet = "REQ_CASH_PAY( 0x4600 )";	break;
		case RESP_CASH_PAY:		szRet = "RESP_CASH_PAY( 0x4601 )";	break;
    	
    	// The remaining cases cover app update, buy lists, coupons, cash, card points and the 0xFF
    	// and 0x9xxx groups; the order of cases has no effect on the result.
    	case REQ_SEED_APP_VER:		szRet = "REQ_SEED_APP_VER( 0x4010 )";	break;
    	case RESP_SEED_APP_VER:		szRet = "RESP_SEED_APP_VER( 0x4011 )";	break;
    	case REQ_APP_UPDATE_COUNT:		szRet = "REQ_APP_UPDATE_COUNT( 0x0318 )";	break;
    	case RESP_APP_UPDATE_COUNT:		szRet = "REQP_APP_UPDATE_COUNT( 0x0319 )";	break;
    	case REQ_APP_UPDATE_LIST:		szRet = "REQ_APP_UPDATE_LIST( 0x4202 )";	break;
    	case RESP_APP_UPDATE_LIST:		szRet = "RESP_APP_UPDATE_LIST( 0x4203 )";	break;
    	case REQ_ALL_APP_UPDATE_LIST:		szRet = "REQ_ALL_APP_UPDATE_LIST( 0x4230 )";	break;
    	case RESP_ALL_APP_UPDATE_LIST:		szRet = "RESP_ALL_APP_UPDATE_LIST( 0x4231 )";	break;
    	case REQ_ALL_SHOPPING_COUPON_BUY_LIST:		szRet = "REQ_ALL_SHOPPING_COUPON_BUY_LIST( 0x2570 )";	break;
    	case RESP_ALL_SHOPPING_COUPON_BUY_LIST:		szRet = "RESP_ALL_SHOPPING_COUPON_BUY_LIST( 0x2571 )";	break;
    	case REQ_COLORING_BELL_BUY_LIST:		szRet = "REQ_COLORING_BELL_BUY_LIST( 0x2700 )";	break;
    	case RESP_COLORING_BELL_BUY_LIST:		szRet = "RESP_COLORING_BELL_BUY_LIST( 0x2701 )";	break;
    	case REQ_ALL_COLORING_BELL_BUY_LIST:		szRet = "REQ_ALL_COLORING_BELL_BUY_LIST( 0x2720 )";	break;
    	case RESP_ALL_COLORING_BELL_BUY_LIST:		szRet = "RESP_ALL_COLORING_BELL_BUY_LIST( 0x2721 )";	break;
    	case REQ_SHOPPING_COUPON_BUY_LIST:		szRet = "REQ_SHOPPING_COUPON_BUY_LIST( 0x2550 )";	break;
    	case RESP_SHOPPING_COUPON_BUY_LIST:		szRet = "RESP_SHOPPING_COUPON_BUY_LIST( 0x2551 )";	break;
    	case REQ_APP_UPDATE_ALARM_UNREG:		szRet = "REQ_APP_UPDATE_ALARM_UNREG( 0x4200 )";	break;
    	case RESP_APP_UPDATE_ALARM_UNREG:		szRet = "RESP_APP_UPDATE_ALARM_UNREG( 0x4201 )";	break;
    	case REQ_APP_UPDATE_ALARM_UNREG_ALL:		szRet = "REQ_APP_UPDATE_ALARM_UNREG_ALL( 0x4208 )";	break;
    	case RESP_APP_UPDATE_ALARM_UNREG_ALL:		szRet = "RESP_APP_UPDATE_ALARM_UNREG_ALL( 0x4209 )";	break;
    	case REQ_DEL_BUY_LIST:		szRet = "REQ_DEL_BUY_LIST( 0x4840 )";	break; 
    	case RESP_DEL_BUY_LIST:		szRet = "RESP_DEL_BUY_LIST( 0x4841 )";	break; 
    	case REQ_COUPON_LIST:		szRet = "REQ_COUPON_LIST( 0x4300 )";	break;
    	case RESP_COUPON_LIST:		szRet = "RESP_COUPON_LIST( 0x4301 )";	break;
    	case REQ_CASH_LIST:		szRet = "REQ_CASH_LIST( 0x4500 )";	break;
    	case RESP_CASH_LIST:		szRet = "RESP_CASH_LIST( 0x4501 )";	break;
    	case REQ_MUSIC_SETTLE:		szRet = "REQ_MUSIC_SETTLE( 0x4610 )";	break;
    	case RESP_MUSIC_SETTLE:		szRet = "RESP_MUSIC_SETTLE( 0x4611 )";	break;
    	case REQ_CASH_CARD_REG:		szRet = "REQ_CASH_CARD_REG( 0x4700 )";	break;
    	case RESP_CASH_CARD_REG:		szRet = "RESP_CASH_CARD_REG( 0x4701 )";	break;
    	case REQ_OCB_REG:		szRet = "REQ_OCB_REG( 0x4810 )";	break;
    	case RESP_OCB_REG:		szRet = "RESP_OCB_REG( 0x4811 )";	break;
    	case REQ_OCB_DEL:		szRet = "REQ_OCB_DEL( 0x4820 )";	break;
    	case RESP_OCB_DEL:		szRet = "RESP_OCB_DEL( 0x4821 )";	break;
    	case REQ_OCB_POINT:		szRet = "REQ_OCB_POINT( 0x4830 )";	break;
    	case RESP_OCB_POINT:		szRet = "RESP_OCB_POINT( 0x4831 )";	break;
    	case REQ_MAIN_APP_UPDATE_COUNT:	szRet = "REQ_MAIN_APP_UPDATE_COUNT( 0xFF00 )";	break;
    	case REQ_MAIN_NOTICE:		szRet = "REQ_MAIN_NOTICE( 0xFF10 )";	break;
    	case REQ_MAIN_LOGIN:		szRet = "REQ_MAIN_LOGIN( 0xFF20 )";	break;
    	case REQ_SESSION_LOGIN:		szRet = "REQ_SESSION_LOGIN( 0xFF30 )";	break;
    	case REQ_MAIN_GIFT_COUNT:		szRet = "REQ_MAIN_GIFT_COUNT( 0xFF40 )";	break;

    	case REQ_SOCIAL_SHOPPING_LIST:		szRet = "REQ_SOCIAL_SHOPPING_LIST( 0x9020 )";	break;
    	case RESP_SOCIAL_SHOPPING_LIST:		szRet = "RESP_SOCIAL_SHOPPING_LIST( 0x9021 )";	break;
    	case REQ_SOCIAL_SHOPPING_BUY_DETAIL:		szRet = "REQ_SOCIAL_SHOPPING_BUY_DETAIL( 0x9030 )";	break;
    	case RESP_SOCIAL_SHOPPING_BUY_DETAIL:		szRet = "RESP_SOCIAL_SHOPPING_BUY_DETAIL( 0x9031 )";	break;
    	case REQ_SOCIAL_SHOPPING_ECOUPON_DETAIL:		szRet = "REQ_SOCIAL_SHOPPING_ECOUPON_DETAIL( 0x9040 )";	break;
    	case RESP_SOCIAL_SHOPPING_ECOUPON_DETAIL:		szRet = "RESP_SOCIAL_SHOPPING_ECOUPON_DETAIL( 0x9041 )";	break;
    	case REQ_SOCIAL_SHOPPING_TALK_LIST:		szRet = "REQ_SOCIAL_SHOPPING_TALK_LIST( 0x9050 )";	break;
    	case RESP_SOCIAL_SHOPPING_TALK_LIST:		szRet = "RESP_SOCIAL_SHOPPING_TALK_LIST( 0x9051 )";	break;
    	case REQ_SOCIAL_SHOPPING_TALK_REG:		szRet = "REQ_SOCIAL_SHOPPING_TALK_REG( 0x9060 )";	break;
    	case RESP_SOCIAL_SHOPPING_TALK_REG:		szRet = "RESP_SOCIAL_SHOPPING_TALK_REG( 0x9061 )";	break;
    	case REQ_SOCIAL_SHOPPING_TALK_MODIFY:		szRet = "REQ_SOCIAL_SHOPPING_TALK_MODIFY( 0x9070 )";	break;
    	case RESP_SOCIAL_SHOPPING_TALK_MODIFY:		szRet = "RESP_SOCIAL_SHOPPING_TALK_MODIFY( 0x9071 )";	break;
    	case REQ_SOCIAL_SHOPPING_TALK_DEL:		szRet = "REQ_SOCIAL_SHOPPING_TALK_DEL( 0x9090 )";	break;
    	case RESP_SOCIAL_SHOPPING_TALK_DEL:		szRet = "RESP_SOCIAL_SHOPPING_TALK_DEL( 0x9091 )";	break;
    	case REQ_SOCIAL_SHOPPING_TALK_REPLE:		szRet = "REQ_SOCIAL_SHOPPING_TALK_REPLE( 0x9080 )";	break;
    	case RESP_SOCIAL_SHOPPING_TALK_REPLE:		szRet = "RESP_SOCIAL_SHOPPING_TALK_REPLE( 0x9081 )";	break;
    	case REQ_SOCIAL_SHOPPING_QUESTION:		szRet = "REQ_SOCIAL_SHOPPING_QUESTION( 0x9100 )";	break; /* 	 상품문의 */
    	case RESP_SOCIAL_SHOPPING_QUESTION:		szRet = "RESP_SOCIAL_SHOPPING_QUESTION( 0x9101 )";	break;
    	case REQ_SOCIAL_SHOPPING_BUY_LIST:		szRet = "REQ_SOCIAL_SHOPPING_BUY_LIST( 0x9110 )";	break;
    	case RESP_SOCIAL_SHOPPING_BUY_LIST:		szRet = "RESP_SOCIAL_SHOPPING_BUY_LIST( 0x9111 )";	break;
    	
		// Reached by any value without a case, which includes declared commands such as
		// REQ_MEMBER_REG, REQ_COUPON_LIST_MUITI and REQ_BELL_PURCHASE as well as negative or
		// out-of-range ints.
		default:
			// Keeps only the low 16 bits: -1 becomes 65535 and 0x10100 becomes 0x0100. An
			// out-of-range value can therefore print the same hex digits as a real command (0x0100
			// is REQ_LOGIN) even though it did not match that case.
			int utCommand = nCommand & 0xFFFF;
			// Because utCommand is 0..65535, dividing by 256 gives the high byte 0..255: 0x4310 =
			// 17168 gives 67, i.e. 0x43.
			int bytHigh = utCommand / 256;
			// The remainder gives the low byte: 17168 % 256 = 16, i.e. 0x10.
			int bytLow = utCommand % 256;

			// Casting to byte maps 128..255 to -128..-1, so for 0xF061 the high byte 240 reaches
			// TDUtility.byte2hexstr as -16; the printed digits depend on how that helper treats
			// negative bytes.
			szRet = "REQ_UNKNOWN(   0x" + TDUtility.byte2hexstr((byte) bytHigh) + TDUtility.byte2hexstr((byte) bytLow) + " )";
			break;
		}
		return szRet;
	}
    

	// ********************** NETWORK ERROR 정의 부분 변환
	// *****************************//
	static public String ne2str(int nNetErr) {
		// Returns the bare constant name for a NET_ value, or NET_ERR_UNKNOWN( n ) with n in
		// decimal for anything else, e.g. ne2str(107). Unlike rc2str it adds no number to known
		// codes, and unlike ne2msg it returns no screen text.
		String szRet = "";

		switch (nNetErr) {
		case NET_SUCCESS:
			szRet = "NET_SUCCESS";
			break;
		case NET_ERR_UNKNOWN_EXCEPTION:
			szRet = "NET_ERR_UNKNOWN_EXCEPTION";
			break;
		case NET_ERR_OFFLINE:
			szRet = "NET_ERR_OFFLINE";
			break;
		case NET_ERR_MALFORMED_URL_EXCEPTION:
			szRet = "NET_ERR_MALFORMED_URL_EXCEPTION";
			break;
		case NET_ERR_SOCKET_TIMEOUT_EXCEPTION:
			szRet = "NET_ERR_SOCKET_TIMEOUT_EXCEPTION";
			break;
		case NET_ERR_IO_EXCEPTION:
			szRet = "NET_ERR_IO_EXCEPTION";
			break;
		case NET_ERR_MINIMUM_RESPONSE_SIZE_UNDER:
			szRet = "NET_ERR_MINIMUM_RESPONSE_SIZE_UNDER";
			break;
		default:
			// Same fallback text as ne2msg's default, so both helpers print an unknown network
			// code identically.
			szRet = "NET_ERR_UNKNOWN( " + nNetErr + " )";
			break;
		}

		return szRet;
	}

	// ********************** PROTOCOL ERROR 정의 부분 변환
	// *****************************//
	static public String pe2str(int nProtErr) {
		// Returns the constant name for a PROT_ value. The cases are 0, 1000 to 1003, 1011, 2000
		// to 2003, 3000 to 3002, 4000 to 4002, 5000, 5001, 6000 and 7000; every other value,
		// including 3003 to 3005 that pe2msg decodes, gives PROT_ERR_UNKNOWN( n ).
		String szRet = "";

		switch (nProtErr) {
		case PROT_SUCCESS:
			szRet = "PROT_SUCCESS";
			break;
		case PROT_ERR_DATA_NOT_FOUND:
			szRet = "PROT_ERR_DATA_NOT_FOUND";
			break;
		case PROT_ERR_DB_REGIT_FAIL:
			szRet = "PROT_ERR_DB_REGIT_FAIL";
			break;
		case PROT_ERR_DB_EDIT_FAIL:
			szRet = "PROT_ERR_DB_EDIT_FAIL";
			break;
		case PROT_ERR_DB_DELETE_FAIL:
			szRet = "PROT_ERR_DB_DELETE_FAIL";
			break;
		case PROT_ERR_DB_DUPLICATE:
			szRet = "PROT_ERR_DB_DUPLICATE";
			break;
		case PROT_ERR_NOT_DEFINED_REQ:
			szRet = "PROT_ERR_NOT_DEFINED_REQ";
			break;
		case PROT_ERR_INVALID_REQ_LENGTH:
			szRet = "PROT_ERR_INVALID_REQ_LENGTH";
			break;
		case PROT_ERR_INVALID_REQ_PARAM:
			szRet = "PROT_ERR_INVALID_REQ_PARAM";
			break;
		case PROT_ERR_INVALID_REQ_DATA:
			szRet = "PROT_ERR_INVALID_REQ_DATA";
			break;
		case PROT_ERR_ALREADY_DOWNLOADED:
			szRet = "PROT_ERR_ALREADY_DOWNLOADED";
			break;
		case PROT_ERR_NOT_EXIST:
			szRet = "PROT_ERR_NOT_EXIST";
			break;
		case PROT_ERR_ALREADY_EXIST:
			szRet = "PROT_ERR_ALREADY_EXIST";
			break;
		case PROT_ERR_ERROR:
			szRet = "PROT_ERR_ERROR";
			break;
		case PROT_ERR_EMAIL_SEND_FAIL:
			szRet = "PROT_ERR_EMAIL_SEND_FAIL";
			break;
		case PROT_ERR_INVALID_EMAIL:
			szRet = "PROT_ERR_INVALID_EMAIL";
			break;
		case PROT_ERR_DEVICE_NOT_FOUND:
			szRet = "PROT_ERR_DEVICE_NOT_FOUND";
			break;
		case PROT_ERR_NOT_SUPPORTED_DEVICE:
			szRet = "PROT_ERR_NOT_SUPPORTED_DEVICE";
			break;
		case PROT_ERR_IDP_NETWORK:
			szRet = "PROT_ERR_IDP_NETWORK";
			break;
		case PROT_ERR_NATE_INTERACTION:
			szRet = "PROT_ERR_NATE_INTERACTION";
			break;
		default:
			// n is printed in decimal: pe2str(6105) gives PROT_ERR_UNKNOWN( 6105 ).
			szRet = "PROT_ERR_UNKNOWN( " + nProtErr + " )";
			break;
		}

		return szRet;
	}

	// ********************** RESULT CODE 정의 부분 변환
	// *****************************//
	static public String rc2str(int rc) {
		// Returns value-name text for an RC_ code; every RC_ constant in the class has a case, and
		// the label begins with its decimal value, so rc2str(2201) is 2201-RC_WRONG_PASSWD. Other
		// ints give RC_UNKNOWN( n ), a different prefix from the RESULT_ERR_UNKNOWN that rc2msg
		// uses in the same situation.
		String szRet = "";

		switch (rc) {
		case RC_SUCCESS:
			szRet = "1000-RC_SUCCESS";
			break;
		case RC_NO_CONTENTS:
			szRet = "1001-RC_NO_CONTENTS";
			break;
		case RC_BAD_REQUEST:
			szRet = "2000-RC_BAD_REQUEST";
			break;
		case RC_BAD_REQUEST_DATA:
			szRet = "2001-RC_BAD_REQUEST_DATA";
			break;
		case RC_REQUEST_DATA_DEFICIENCY:
			szRet = "2002-RC_REQUEST_DATA_DEFICIENCY";
			break;
		case RC_DATA_LENGTH_ERROR:
			szRet = "2003-RC_DATA_LENGTH_ERROR";
			break;
		case RC_AUTH_KEY_FAIL:
			szRet = "2004-RC_AUTH_KEY_FAIL";
			break;
		case RC_UNAUTHORIZED_PVD:
			szRet = "2005-RC_UNAUTHORIZED_PVD";
			break;
		case RC_UNAUTHORIZED_IP:
			szRet = "2006-RC_UNAUTHORIZED_IP";
			break;
		case RC_UNAUTHORIZED:
			szRet = "2007-RC_UNAUTHORIZED";
			break;
		case RC_NO_PROVISIONING:
			szRet = "2008-RC_NO_PROVISIONING";
			break;
		case RC_WAIT_PROVISIONING:
			szRet = "2009-RC_WAIT_PROVISIONING";
			break;
		case RC_NOT_MOBILE_ACCESS:
			szRet = "2010-RC_NOT_MOBILE_ACCESS";
			break;
		case RC_UNSUPPORTED_PHONE:
			szRet = "2011-RC_UNSUPPORTED_PHONE";
			break;
		case RC_NOT_REGISTER_CONFIG:
			szRet = "2012-RC_NOT_REGISTER_CONFIG";
			break;
		case RC_MAC_GENERATE_FAIL:
			szRet = "2013-RC_MAC_GENERATE_FAIL";
			break;
		case RC_CONFIG_WAP_AUTH_TYPE_FAIL:
			szRet = "2014-RC_CONFIG_WAP_AUTH_TYPE_FAIL";
			break;
		case RC_CONFIG_WEB_USER_TYPE_FAIL:
			szRet = "2015-RC_CONFIG_WEB_USER_TYPE_FAIL";
			break;
		case RC_CONFIG_SP_ADDR_IP_FAIL:
			szRet = "2016-RC_CONFIG_SP_ADDR_IP_FAIL";
			break;
		case RC_EMAIL_AUTH_PERIOD_EXPIRE:
			szRet = "2017-RC_EMAIL_AUTH_PERIOD_EXPIRE";
			break;
		case RC_ALREADY_JOIN:
			szRet = "2100-RC_ALREADY_JOIN";
			break;
		case RC_WAIT_JOIN:
			szRet = "2101-RC_WAIT_JOIN";
			break;
		case RC_PASSWORD_LENGTH_ERROR:
			szRet = "2102-RC_PASSWORD_LENGTH_ERROR";
			break;
		case RC_PASSWORD_ID_ERROR:
			szRet = "2103-RC_PASSWORD_ID_ERROR";
			break;
		case RC_PASSWORD_ONLY_NUMBER_ERROR:
			szRet = "2104-RC_PASSWORD_ONLY_NUMBER_ERROR";
			break;
		case RC_PASSWORD_ONLY_CHAR_ERROR:
			szRet = "2105-RC_PASSWORD_ONLY_CHAR_ERROR";
			break;
		case RC_PASSWORD_ONLY_SPECIAL_CHAR_ERROR:
			szRet = "2106-RC_PASSWORD_ONLY_SPECIAL_CHAR_ERROR";
			break;
		case RC_NOT_EXIST_ID:
			szRet = "2200-RC_NOT_EXIST_ID";
			break;
		case RC_WRONG_PASSWD:
			szRet = "2201-RC_WRONG_PASSWD";
			break;
		case RC_MOBILE_AUTH_FAIL:
			szRet = "2202-RC_MOBILE_AUTH_FAIL";
			break;
		case RC_MDN_AUTH_JOINALL:
			szRet = "2203-RC_MDN_AUTH_JOINALL";
			break;
		case RC_MDN_AUTH_NOT_WIRELESS_JOIN:
			szRet = "2204-RC_MDN_AUTH_NOT_WIRELESS_JOIN";
			break;
		case RC_DISCORD_NAME:
			szRet = "2205-RC_DISCORD_NAME";
			break;
		case RC_PREVENT_ILLEGAL_USE:
			szRet = "2206-RC_PREVENT_ILLEGAL_USE";
			break;
		case RC_SOCIAL_NUMBER_CHECKSUM_ERROR:
			szRet = "2207-RC_SOCIAL_NUMBER_CHECKSUM_ERROR";
			break;
		case RC_INVALID_SOCIAL_NUMBER:
			szRet = "2208-RC_INVALID_SOCIAL_NUMBER";
			break;
		case RC_HSJ_OTHER_ERRORS:
			szRet = "2209-RC_HSJ_OTHER_ERRORS";
			break;
		case RC_NATEID_AUTH_FAIL:
			szRet = "2210-RC_NATEID_AUTH_FAIL";
			break;
		case RC_CLONE_WATERMARK_IMAGE_FAIL:
			szRet = "2211-RC_CLONE_WATERMARK_IMAGE_FAIL";
			break;
		case RC_CREATE_WATERMARK_IMAGE_FAIL:
			szRet = "2212-RC_CREATE_WATERMARK_IMAGE_FAIL";
			break;
		case RC_STORE_WATERMARK_IMAGE_FAIL:
			szRet = "2213-RC_STORE_WATERMARK_IMAGE_FAIL";
			break;
		case RC_WATERMARK_AUTH_FAIL:
			szRet = "2214-RC_WATERMARK_AUTH_FAIL";
			break;
		case RC_WAIT_JOIN_APPROVE:
			szRet = "2215-RC_WAIT_JOIN_APPROVE";
			break;
		case RC_SVCMNGNUM_GET_FAIL:
			szRet = "2216-RC_SVCMNGNUM_GET_FAIL";
			break;
			
			
		case RC_WRONG_PIN_NUMBER:
			szRet = "2701-RC_WRONG_PIN_NUMBER";
			break;
		case RC_NOT_CONFIRM_PIN_NUMBER:
			szRet = "2702-RC_NOT_CONFIRM_PIN_NUMBER";
			break;
		case RC_MDN_NOT_JOIN:
			szRet = "2900-RC_MDN_NOT_JOIN";
			break;
		case RC_NICE_LINKAGE_FAIL:
			szRet = "4000-RC_NICE_LINKAGE_FAIL";
			break;
		case RC_ICAS_ERROR:
			szRet = "4100-RC_ICAS_ERROR";
			break;
		case RC_ICAS_3101:
			szRet = "4101-RC_ICAS_3101";
			break;
		case RC_ICAS_3151:
			szRet = "4102-RC_ICAS_3151";
			break;
		case RC_ICAS_3156:
			szRet = "4103-RC_ICAS_3156";
			break;
		case RC_ICAS_3401:
			szRet = "4104-RC_ICAS_3401";
			break;
		case RC_ICAS_3448:
			szRet = "4105-RC_ICAS_3448";
			break;
		case RC_ICAS_3449:
			szRet = "4106-RC_ICAS_3449";
			break;
		case RC_ICAS_3450:
			szRet = "4107-RC_ICAS_3450";
			break;
		case RC_ICAS_3501:
			szRet = "4108-RC_ICAS_3501";
			break;
		case RC_ICAS_ETC_ERROR:
			szRet = "4109-RC_ICAS_ETC_ERROR";
			break;
		case RC_UAPS_ERROR:
			szRet = "4200-RC_UAPS_ERROR";
			break;
		case RC_UAPS_NOT_SKT_USER:
			szRet = "4201-RC_UAPS_NOT_SKT_USER";
			break;
		case RC_VSMSC_ERROR:
			szRet = "4300-RC_VSMSC_ERROR";
			break;
		case RC_ECG_ERROR:
			szRet = "4400-RC_ECG_ERROR";
			break;
		case RC_ECG_N0_0000:
			szRet = "4401-RC_ECG_N0_0000";
			break;
		case RC_ECG_EP_1304:
			szRet = "4402-RC_ECG_EP_1304";
			break;
		case RC_ECG_EP_1305:
			szRet = "4403-RC_ECG_EP_1305";
			break;
		case RC_ECG_EP_1203:
			szRet = "4404-RC_ECG_EP_1203";
			break;
		case RC_ECG_EP_0000:
			szRet = "4499-RC_ECG_EP_0000";
			break;
		case RC_NATE_LINKAGE_FAIL:
			szRet = "4500-RC_NATE_LINKAGE_FAIL";
			break;
		case RC_INTERNAL_SERVER_ERROR:
			szRet = "5000-RC_INTERNAL_SERVER_ERROR";
			break;
		case RC_XML_PARSING_ERROR:
			szRet = "5001-RC_XML_PARSING_ERROR";
			break;
		case RC_DB_ERROR:
			szRet = "5002-RC_DB_ERROR";
			break;
		// Cases run in rising value order, so the 5003 code appears after 5002 here though it is
		// declared among the 2000s.
		case RC_CHECK_CONFIG_FAIL:
			szRet = "5003-RC_CHECK_CONFIG_FAIL";
			break;
		case RC_FAIL:
			szRet = "5500-RC_FAIL";
			break;
			    // 20002, the one value outside the RC_ naming, still gets a value-name label.
			    case IDP_RESPONSE_TIMEOUT_PROBLEM:
				szRet = "20002-IDP_RESPONSE_TIMEOUT_PROBLEM";
				break;
		default:
			szRet = "RC_UNKNOWN( " + rc + " )";
			break;
		}

		return szRet;
	}

	// ********************** BILLING CODE 정의 부분 변환 *****************************//
	static public String bc2str(int bc) {
		// Returns a label of the form NNNN-NAME for a billing code, NNNN being the decimal value:
		// 0x1388 gives 5000-BILLING_CODE_HP_CONNECT_FAIL. Cases exist for 0, 0x0001 and every
		// billing constant from 0x1388 up; the hex codes from 0x0003 to 0x03E7 reach the default
		// and print as BILLING_CODE_UNKNOWN( n ) with n in decimal.
		String szRet = "";

		switch (bc) {
		case BILLING_CODE_SUCCESS:		szRet = "0000-BILLING_CODE_SUCCESS";	break; /* 과금 성공 */
		// BILLING_CODE_HP_SOCKET_ERROR is also 0x0001, so it returns this label too.
		case BILLING_CODE_CARD_FAIL:	szRet = "0001-BILLING_CODE_CARD_FAIL";	break;
		case BILLING_CODE_HP_CONNECT_FAIL:		szRet = "5000-BILLING_CODE_HP_CONNECT_FAIL";	break;
		case BILLING_CODE_HP_NETWORK_ERROR:		szRet = "5008-BILLING_CODE_HP_NETWORK_ERROR";	break;
		case BILLING_CODE_HP_NETWORK_ERROR_CONNECT:		szRet = "5009-BILLING_CODE_HP_NETWORK_ERROR_CONNECT";	break;
		case BILLING_CODE_HP_CARRIER_TIMEOUT:		szRet = "5010-BILLING_CODE_HP_CARRIER_TIMEOUT";	break;
		case BILLING_CODE_HP_IMPAY_SYSTEM_ERROR:		szRet = "5011-BILLING_CODE_HP_IMPAY_SYSTEM_ERROR";	break;
		case BILLING_CODE_HP_IMPAY_NOREGISTRATION_CP:		szRet = "5018-BILLING_CODE_HP_IMPAY_NOREGISTRATION_CP";	break;
		case BILLING_CODE_HP_ALREADY_CANCEL_SETTLE:		szRet = "5021-BILLING_CODE_HP_ALREADY_CANCEL_SETTLE";	break;
		case BILLING_CODE_HP_PARAMETER_ERROR_APROVE_NUMBER:		szRet = "5106-BILLING_CODE_HP_PARAMETER_ERROR_APROVE_NUMBER";	break;
		case BILLING_CODE_HP_PARAMETER_ERROR_PRICE:		szRet = "5114-BILLING_CODE_HP_PARAMETER_ERROR_PRICE";	break;
		case BILLING_CODE_HP_NOT_DEFINED_CODE:		szRet = "5999-BILLING_CODE_HP_NOT_DEFINED_CODE";	break;
		case BILLING_CODE_LATER_UAPIS_CONNECT_FAIL:		szRet = "6005-BILLING_CODE_LATER_UAPIS_CONNECT_FAIL";	break;
		case BILLING_CODE_LATER_UAPIS_NO_RESULT:		szRet = "6006-BILLING_CODE_LATER_UAPIS_NO_RESULT";	break;
		case BILLING_CODE_LATER_UAPIS_ERROR:		szRet = "6009-BILLING_CODE_LATER_UAPIS_ERROR";	break;
		// Cases here are not in value order (6105 before 6109, 6103 and 6203); the switch matches
		// by value regardless.
		case BILLING_CODE_LATER_OCG_CONNECT_FAIL:		szRet = "6105-BILLING_CODE_LATER_OCG_CONNECT_FAIL";	break;/* OCG 연결 실패 */
		case  BILLING_CODE_LATER_OCG_ERROR:szRet = "6109-BILLING_CODE_LATER_OCG_ERROR";	break;
		case BILLING_CODE_LATER_OCG_QUERY_FAIL:szRet = "6103-BILLING_CODE_LATER_OCG_QUERY_FAIL";	break;/* OCG 번호 조회 시 발생한 에러(번호검증실패) */
		case BILLING_CODE_LATER_CPBS_CONNECT_FAIL:szRet = "6203-BILLING_CODE_LATER_CPBS_CONNECT_FAIL";	break;/* CPBS 연결 실패 */
		case BILLING_CODE_LATER_OCG_NO_RESULT:szRet = "6108-BILLING_CODE_LATER_OCG_NO_RESULT";	break;
		case BILLING_CODE_LATER_OCG_DISCOUNT_FAIL:szRet = "6107-BILLING_CODE_LATER_OCG_DISCOUNT_FAIL";	break;/* OCG DISCOUNT 할인 실패  */
		case BILLING_CODE_LATER_OVERFLOW_MAX_COUNT:szRet = "6101-BILLING_CODE_LATER_OVERFLOW_MAX_COUNT";	break;
		case BILLING_CODE_LATER_CPBS_DISCOUNT_FAIL:		szRet = "6201-BILLING_CODE_LATER_CPBS_DISCOUNT_FAIL";	break;
		case BILLING_CODE_LATER_CPBS_ERROR:		szRet = "6209-BILLING_CODE_LATER_CPBS_ERROR";	break;
		case BILLING_CODE_LATER_CPBS_METHOD_PARAM_LACK:		szRet = "6501-BILLING_CODE_LATER_CPBS_METHOD_PARAM_LACK";	break;
		case BILLING_CODE_LATER_NO_EXIST_MDN:		szRet = "6502-BILLING_CODE_LATER_NO_EXIST_MDN";	break;
		case BILLING_CODE_LATER_PRICE_ERROR:		szRet = "6503-BILLING_CODE_LATER_PRICE_ERROR";	break;
		case BILLING_CODE_LATER_INVALID_CHANNEL:    szRet = "6504-BILLING_CODE_LATER_INVALID_CHANNEL";	break;
		
		case BILLING_CODE_LATER_DUPLICATED_PURCHASE_ID: szRet = "6600-BILLING_CODE_LATER_DUPLICATED_PURCHASE_ID";	break;
		case BILLING_CODE_LATER_EXCEPTION_DURING_QUERY_BUY_LIST:       szRet = "6602-BILLING_CODE_LATER_EXCEPTION_DURING_QUERY_BUY_LIST";	break;
		case BILLING_CODE_LATER_INVALID_HANDPHONE:       szRet = "6603-BILLING_CODE_LATER_INVALID_HANDPHONE";	break;
		case BILLING_CODE_LATER_ERROR_DURING_QUERING_HANDPHONE:       szRet = "6604-BILLING_CODE_LATER_ERROR_DURING_QUERING_HANDPHONE";	break;
		case BILLING_CODE_LATER_PRODUCT_QUERY_FAIL:       szRet = "6605-BILLING_CODE_LATER_PRODUCT_QUERY_FAIL";	break;
		
		// n is decimal, so a code declared as 0x03E7 prints as BILLING_CODE_UNKNOWN( 999 ).
		default:	szRet = "BILLING_CODE_UNKNOWN( " + bc + " )";	break;
		}

		return szRet;
	}

	// ********************** Http result code 정의 부분  *****************************//
	static public String HttpRC2msg(int nResCode){
		// Maps an HTTP status number to the name of the matching HttpURLConnection constant, for
		// example 200 to HTTP_OK and 504 to HTTP_GATEWAY_TIMEOUT. Sixteen statuses have cases;
		// others, such as 401 or 503, give RESULT_ERR_UNKNOWN( n ). rc2msg produces the same
		// fallback text, so that text alone does not show which helper wrote it.
		String strRet = "";
		switch(nResCode){
		case HttpURLConnection.HTTP_OK:
			// Each known label ends in a space and the fallback text does not; code that appends
			// to or compares these strings must allow for that.
			strRet = "HTTP_OK ";
			break;
		case HttpURLConnection.HTTP_CREATED:
			strRet= "HTTP_CREATED ";
			break;
		case HttpURLConnection.HTTP_ACCEPTED:
			strRet = "HTTP_ACCEPTED ";
			break;
		case HttpURLConnection.HTTP_BAD_REQUEST:
			strRet = "HTTP_BAD_REQUEST ";
			break;
		case HttpURLConnection.HTTP_FORBIDDEN:
			strRet = "HTTP_FORBIDDEN ";
			break;
		case HttpURLConnection.HTTP_NOT_FOUND:
			strRet = "HTTP_NOT_FOUND ";
			break;
		case HttpURLConnection.HTTP_BAD_METHOD:
			strRet = "HTTP_BAD_METHOD ";
			break;
		case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
			strRet = "HTTP_CLIENT_TIMEOUT ";
			break;
		case HttpURLConnection.HTTP_CONFLICT:
			strRet = "HTTP_CONFLICT ";
			break;
		case HttpURLConnection.HTTP_GONE:
			strRet = "HTTP_GONE ";
			break;
		case HttpURLConnection.HTTP_LENGTH_REQUIRED:
			strRet = "HTTP_LENGTH_REQUIRED ";
			break;
		case HttpURLConnection.HTTP_ENTITY_TOO_LARGE:
			strRet = "HTTP_ENTITY_TOO_LARGE ";
			break;
		case HttpURLConnection.HTTP_REQ_TOO_LONG:
			strRet = "HTTP_REQ_TOO_LONG ";
			break;
		case HttpURLConnection.HTTP_INTERNAL_ERROR:
			strRet = "HTTP_INTERNAL_ERROR ";
			break;
		case HttpURLConnection.HTTP_BAD_GATEWAY:
			strRet = "HTTP_BAD_GATEWAY ";
			break;
		case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
			strRet = "HTTP_GATEWAY_TIMEOUT ";
			break;
		default:
			strRet = "RESULT_ERR_UNKNOWN( " + nResCode + " )";
			break;
		}
		return strRet;
	}
	
	// ********************** 공통메시지  정의 부분  *****************************//
	public static String ne2msg(int nNetErr)
	{
		// Returns the screen text for a NET_ value: a Network Error line, a line break, then a
		// parenthesized detail in Korean. NET_SUCCESS returns its bare name, and unknown codes get
		// the same NET_ERR_UNKNOWN( n ) as ne2str.
		String szRet = "";
		
		switch(nNetErr)
		{
		case NET_SUCCESS:                                       szRet = "NET_SUCCESS";                                                                                              break;
		case NET_ERR_UNKNOWN_EXCEPTION:                 szRet = "Network Error\n( 알 수없는 Network Error )";                 break;
		case NET_ERR_OFFLINE:                                 szRet = "Network Error\n( offline 모드에서 Error 발생시 )";                                    break;
		case NET_ERR_MALFORMED_URL_EXCEPTION:         szRet = "Network Error\n( 무효인 서식의 URL )";                                              break;
		case NET_ERR_SOCKET_TIMEOUT_EXCEPTION:         szRet = "Network Error\n( Socket Timeout )";                                              break;
		case NET_ERR_IO_EXCEPTION:                         szRet = "Network Error\n( 입출력 Error )";                                                      break;
		case NET_ERR_MINIMUM_RESPONSE_SIZE_UNDER: szRet = "Network Error\n( 최소 Response Size 미달  )";                             break;
		
		default: szRet = "NET_ERR_UNKNOWN( " + nNetErr + " )"; break;
		}
	
		return szRet;
	}	
	/**
	 * Returns display text for a PROT_ value, prefixed with the code as four digits (PROT_SUCCESS
	 * gives 0000-Success). It covers the twenty codes of pe2str plus 3003, 3004 and 3005; other
	 * values return PROT_ERR_UNKNOWN( n ), the same fallback as pe2str.
	 */
	public static String pe2msg(int nProtErr)
	{
		String szRet = "";
		
		switch(nProtErr)
		{
		case PROT_SUCCESS:										szRet = "0000-Success";																										break;
		case PROT_ERR_DATA_NOT_FOUND:					szRet = "1000-결과값 없음 (No data found)";																			break;
		case PROT_ERR_DB_REGIT_FAIL:						szRet = "1001-DB 등록 실패";																												break;
		case PROT_ERR_DB_EDIT_FAIL:							szRet = "1002-DB 수정 실패";																												break;
		case PROT_ERR_DB_DELETE_FAIL:					szRet = "1003-DB 삭제 실패";																												break;
		case PROT_ERR_DB_DUPLICATE:						szRet = "1011-DB Duplicate 에러";																											break;
		case PROT_ERR_NOT_DEFINED_REQ:				szRet = "2000-정의되지 않은 요청임";																										break;
		case PROT_ERR_INVALID_REQ_LENGTH:				szRet = "2001-Content length가 잘못됨";																									break;
		case PROT_ERR_INVALID_REQ_PARAM:				szRet = "2002-필수 요청 parameter 부족";																									break;
		case PROT_ERR_INVALID_REQ_DATA:					szRet = "2003-잘못된 요청 data임";																										break;
		case PROT_ERR_ALREADY_DOWNLOADED:			szRet = "3000-기 다운로드 한 상품임";																										break;
		case PROT_ERR_NOT_EXIST:									szRet = "3001-존재하지 않는 상품임";																										break;
		case PROT_ERR_ALREADY_EXIST:							szRet = "3002-이미 존재하는 상품임";																										break;
		case PROT_ERR_MEMBER_NOT_FOUND:				szRet = "3003-회원 정보 없음";																													break;
		case PROT_ERR_DUPLICATION_SETTLE:				szRet = "3004-중복된 구매 요청임";																											break;
		case PROT_ERR_PURCHASE_LIMIT:							szRet = "3005-구매제한 회원임";																													break;
		case PROT_ERR_ERROR:											szRet = "4000-기타 오류";																																	break;
		case PROT_ERR_EMAIL_SEND_FAIL:						szRet = "4001-Email 발송 실패";																													break;
		case PROT_ERR_INVALID_EMAIL:							szRet = "4002-유효한 E-mail주소가 아님";																									break;
		case PROT_ERR_DEVICE_NOT_FOUND:					szRet = "5000-단말 정보 없음";																												break;
		case PROT_ERR_NOT_SUPPORTED_DEVICE:		szRet = "5001-해당 상품 미지원 단말";																											break;
		case PROT_ERR_IDP_NETWORK:							szRet = "6000-네트워크 에러 (IDP I/F 연동 관련)";																				break;
		case PROT_ERR_NATE_INTERACTION:					szRet = "7000-Nate 검색연동 오류";																												break;
			
		
		default:			szRet = "PROT_ERR_UNKNOWN( " + nProtErr + " )";																	break;
		}
	
		return szRet;
	}	
	
	/**
	 * Returns a user message for thirteen RC_ values: 2205 to 2209, 4000, 4107, 4200, 4201, 4400,
	 * 4404, 5002 and 20002. Any other code, RC_SUCCESS included, gives RESULT_ERR_UNKNOWN( n );
	 * rc2str is the helper that names every RC_ code.
	 */
	public static String rc2msg(int nResultErr)
	{
		String szRet = "";
		
		switch(nResultErr)
		{
		case RC_DISCORD_NAME:								szRet = "한국신용평가정보와 성명이 일치하지 않습니다.\nhttp://www.idcheck.co.kr 에 문의해주세요.";	break;
		case RC_PREVENT_ILLEGAL_USE:						szRet = "명의도용 방지 신청하셔서 인증 절차 진행이 불가능합니다.";	break;
		case RC_SOCIAL_NUMBER_CHECKSUM_ERROR:           szRet = "주민등록 번호가 올바르지 않습니다.";	break;
		case RC_INVALID_SOCIAL_NUMBER:								szRet = "한국신용평가정보에 사용자 정보가 존재하지 않습니다.\nhttp://www.idcheck.co.kr 에 문의해주세요.";		break;
		case RC_HSJ_OTHER_ERRORS:										szRet = "한국신용평가정보와의 확인 중에 오류가 있습니다.\nhttp://www.idcheck.co.kr 에 문의해주세요.";	break;
		case RC_NICE_LINKAGE_FAIL:                                                szRet = "한국신용평가정보와의 실명 확인에 실패했습니다.\nhttp://www.idcheck.co.kr 에 문의해주세요.";break;
		case RC_ICAS_3450:							szRet = "중복된 주민등록 번호입니다.";	break;
		case RC_UAPS_ERROR:							szRet = "단말 정보 확인에 실패했습니다.";	break;
		case RC_UAPS_NOT_SKT_USER:							szRet = "단말정보 확인에 실패했습니다.\nSKT 사용자를 인증할 수 없습니다.";	break;
		case RC_ECG_ERROR:												szRet = "회선의 변경상태확인에 실패했습니다.";	break;
		case RC_ECG_EP_1203:							szRet = "SKT 고객 확인이 되지 않습니다.";	break;
		case RC_DB_ERROR:  													szRet = "데이터 베이스에 접근할 수 없습니다.";	break;
		case IDP_RESPONSE_TIMEOUT_PROBLEM:					szRet = "회원 정보 확인 과정에서 오류가 발생했습니다.\n(timeout)";	break;		
		default:		szRet = "RESULT_ERR_UNKNOWN( " + nResultErr + " )";	break;
		}
		return szRet;
	}
	/**
	 * Returns a Korean user message for a MUSIC_ error code. Several codes share one text: 1000,
	 * 1010 and 1020 give the same connection message, and 1030, 2020, 9010, 9020, 9030 and 9999
	 * the same unavailable-song message, so the text cannot tell these apart. MUSIC_SUCCESS (0)
	 * and 9003 return MUSIC_ERR_UNKNOWN( n ).
	 */
	public static String mc2msg(int nMusicErr)
	{
		String szRet = "";
		
		switch(nMusicErr)
		{
		case MUSIC_ERROR_BAD_REQUEST:							szRet = "죄송합니다, 현재 서버와의 연결에 문제가 발생했습니다. 다시 이용해 주세요.";																												break;
		case MUSIC_ERROR_INVALID_PARAM:						szRet = "죄송합니다, 현재 서버와의 연결에 문제가 발생했습니다. 다시 이용해 주세요.";		break;
		case MUSIC_ERROR_INVALID_PARAM_VALUE:			szRet = "죄송합니다, 현재 서버와의 연결에 문제가 발생했습니다. 다시 이용해 주세요.";				break;
		case MUSIC_ERROR_NO_CONTENTS:						szRet = "죄송합니다. 선택하신 곡은 현재 서비스 제공이 되지 않아 이용이 불가합니다.";				break;
		case MUSIC_ERROR_NOT_COLORING_MEM:			szRet = "본 서비스는 컬러링 서비스 가입 후 이용이 가능합니다. 114 고객센터 또는 T world 를 통해 컬러링 서비스에 가입하신 후 이용해주세요.";										break;
		case MUSIC_ERROR_COLORING_MEM_SEARCH_FAIL:szRet = "죄송합니다. 현재 서버와의 접속이 원활하지 않아 정상적인 서비스 이용이 불가합니다. 잠시 후 다시 이용해 주세요.";			break;
		case MUSIC_ERROR_INVALID_CONTENTS:	szRet = "죄송합니다. 선택하신 곡은 현재 서비스 제공이 되지 않아 이용이 불가합니다.";		break;
		case MUSIC_ERROR_NOT_PRICE_FAIL:					szRet = "죄송합니다. 현재 사용자가 많아 서비스 이용이 불가합니다. 잠시 후 다시 이용해 주세요.";		break;
		case MUSIC_ERROR_NOT_SET_COLORING_FAIL:			szRet = "죄송합니다. 컬러링 설정이 실패하였습니다. ";		break;
		case MUSIC_ERROR_OUT_OF_SERVICE:					szRet = "죄송합니다. 더 나은 서비스를 위하여 시스템 점검 중입니다.";		break;
		case MUSIC_ERROR_RING_OUT_OF_SERVICE:		szRet = "죄송합니다. 더 나은 서비스를 위하여 컬러링 시스템 점검 중입니다.";			break;
		case MUSIC_ERROR_BELL_OUT_OF_SERVICE:		szRet = "죄송합니다. 더 나은 서비스를 위하여 벨소리 시스템 점검 중입니다.";			break;
		case MUSIC_ERROR_NON_SUPPORT_PRE_RING:		szRet = "선택하신 컬러링은 미리듣기를 지원하지 않습니다. 다른 컬러링을 선택해 주세요.";	break;
		case MUSIC_ERROR_NON_SUPPORT_PRE_BELL:		szRet = "죄송합니다. 선택하신 벨소리는 상품이 준비되어 있지 않습니다.";	break;
		case MUSIC_ERROR_DB_HANDLE_ERROR:					szRet = "죄송합니다. 선택하신 곡은 현재 서비스 제공이 되지 않아 이용이 불가합니다.";	break;
		case MUSIC_ERROR_DB_ERROR:							szRet = "죄송합니다. 선택하신 곡은 현재 서비스 제공이 되지 않아 이용이 불가합니다.";	break;
		case MUSIC_ERROR_PRE_LISTEN_CONNECT_FAIL:szRet = "죄송합니다. 선택하신 곡은 현재 서비스 제공이 되지 않아 이용이 불가합니다.";	break;
		case MUSIC_ERROR_ERROR:								szRet = "죄송합니다. 선택하신 곡은 현재 서비스 제공이 되지 않아 이용이 불가합니다."	;	break;
		default:					szRet = "MUSIC_ERR_UNKNOWN( " + nMusicErr + " )";					break;
		}

		return szRet;
	}
  }

package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.data.TDLoginData;
import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;

/**
 * Class which manages and services <code>Login Process</code>
 * 
 */
public class TDProtLogin extends TDProtBase {
    /** Client OS version */
    private String m_strOSVersion = "";
    /** SC version */
    private String m_strSCVersion = TDCONSTS.TSTORE_CLIENT_VERSION;

    /** <code>m_dataMgr</code> */
    private TDDataManager m_dataMgr = null;

    /**
     * Construct a new <code>TDProtLogin</code>
     * 
     * @param dataMgr
     */
    public TDProtLogin(TDDataManager dataMgr) {
        m_dataMgr = dataMgr;

        // 256 is this request's command code. The OS version is captured once, at construction.
        m_nCommand = REQ_LOGIN;
        m_strOSVersion = TDUtility.getFullOSVersion();
        m_strSCVersion = TDCONSTS.TSTORE_CLIENT_VERSION;
    }

    @Override
    public int toBytes(byte[] aybyBuf) {
        // After the header, the request body is a 30-byte OS version followed by a 10-byte SC
        // version.
        super.toBytes(aybyBuf);
        writeString(aybyBuf, m_strOSVersion, 30);
        writeString(aybyBuf, m_strSCVersion, 10);

        return m_nOffset;
    }

    @Override
    public void parseBytes(byte[] aybyBuf, int nLen) {
        super.parseBytes(aybyBuf, nLen);

        // The body is read only when the header reports no error. Otherwise the login data keeps
        // its previous state, including its valid flag.
        if (m_nRespProtErr == PROT_SUCCESS) {
            // The fixed response body is 214 bytes, starting with a 2-byte result code. Fields are
            // read in order, so changing one width shifts all later fields.
            TDLoginData dtLogin = m_dataMgr.getLoginData(false);

            // 가입자의 현재 상태를 응답함(로그인 성공 여부)
            int nResultCode = readInt(aybyBuf, 2);
            // 성인 인증시 성인인증 성공 여부(실명인증 성공 여부)
            boolean bRealNameAuth = readBool(aybyBuf, 1);
            // 생년월일
            String strBirthDate = readString(aybyBuf, 7);
            // 티스토어 mall no
            String strMemberNo = readString(aybyBuf, 30);
            // 사용자 이름 정보
            String strMemberName = readString(aybyBuf, 50);
            // 대리부모 인증 여부
            boolean bAgentAprov = readBool(aybyBuf, 1);
            // 사용자 식별 상태
            String strMemberStatus = readString(aybyBuf, 8);
            // 서버에서 생성된 세션 id
            String strSessionID = readString(aybyBuf, 50);
            // 티스토어 어플리케이션 MBRID
            String strMBRID = readString(aybyBuf, 50);
            // eBook List를 서비스
            boolean bSupportEbook = readBool(aybyBuf, 1);
            // Comic List를 서비스
            boolean bSupportComic = readBool(aybyBuf, 1);
            // HD Video List를 서비스
            boolean bSupportHD = readBool(aybyBuf, 1);
            // Local 단말이 직접 할인/쿠폰 설치후 Action
            String strDiscAction = readString(aybyBuf, 10);
            // 앱 통계 서비스
            String strSpportAppStats = readString(aybyBuf, 1);
            // SNS 서비스
            boolean bSupportSocial = readBool(aybyBuf, 1);

            dtLogin.setResultCode(nResultCode);
            dtLogin.setRealNameAuth(bRealNameAuth);
            dtLogin.setBirthDate(strBirthDate);
            dtLogin.setMemberNo(strMemberNo);
            dtLogin.setMemberName(strMemberName);
            dtLogin.setAgentAprov(bAgentAprov);
            dtLogin.setMemberStatus(strMemberStatus);
            dtLogin.setSessionID(strSessionID);
            dtLogin.setMBRID(strMBRID);
            dtLogin.setSupportEbook(bSupportEbook);
            dtLogin.setSupportComic(bSupportComic);
            dtLogin.setSupportHD(bSupportHD);
            dtLogin.setDiscAction(strDiscAction);
            // 0: 지원, 2: 값 없음, 1: 미지원
            if (strSpportAppStats.equals("Y")) {
                dtLogin.setSupportAppStats(0);
            } else {
                if (TDUtility.isEmpty(strSpportAppStats)) {
                    dtLogin.setSupportAppStats(2);
                } else {
                    dtLogin.setSupportAppStats(1);
                }
            }
            dtLogin.setSupportSocial(bSupportSocial);
            // The data is marked valid last, after every field has been set.
            dtLogin.setValid(true);
        }
    }

    @Override
    public void dump(String strTab) {
        super.dump(strTab + "\t\t");
    }
}

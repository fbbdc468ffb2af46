/*
 * Carries the reply to a password-factor request. retCode and retMsg give the outcome,
 * serverRandom holds the factor itself, and returnSerNo holds a serial number sent back with it.
 * It repeats the status pair instead of extending TFStatusBackBean, and it is not Parcelable.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

/**
 * <pre>
 *     desc   : 密码因子过程中获取的实体类
 * </pre>
 */
@SuppressWarnings({"unused"})
@Keep
public class TFPwdRandomBean {
    private String retCode;
    private String retMsg;
    private String serverRandom; //密码因子
    private String returnSerNo;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getServerRandom() {
        return serverRandom;
    }

    public void setServerRandom(String serverRandom) {
        this.serverRandom = serverRandom;
    }

    public String getReturnSerNo() {
        return returnSerNo;
    }

    public void setReturnSerNo(String returnSerNo) {
        this.returnSerNo = returnSerNo;
    }
}

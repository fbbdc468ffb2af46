/*
 * Registration request that pairs an SMS code with the request code of the SMS send it came from,
 * plus a login password and a separate trading password. It has getters and setters only.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseReqInfo;

public class RegisterReqInfo extends BaseReqInfo {
    /**
     * This is the same field as SendSmsRespInfo's vcChecking, so the value read from that reply
     * can be set here unchanged.
     */
    private String vcChecking; //SMS验证码请求码
    private String verifyCode; // SMS验证码
    private String password;
    private String tradingPassword;

    public String getPassword() {
        return password;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public String getVcChecking() {
        return vcChecking;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    public void setVcChecking(String vcChecking) {
        this.vcChecking = vcChecking;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

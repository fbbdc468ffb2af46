/*
 * Holds a single old trade-password string. It is set either by the one-argument constructor or by
 * setOldPayPwd after the no-argument constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CheckOldPwdParams {
    /**
     * 校验原交易密码
     **/
    private String oldPayPwd;

    public CheckOldPwdParams() {
    }

    public String getOldPayPwd() {
        return oldPayPwd;
    }

    public void setOldPayPwd(String oldPayPwd) {
        this.oldPayPwd = oldPayPwd;
    }

    public CheckOldPwdParams(String oldPayPwd) {
        this.oldPayPwd = oldPayPwd;
    }
}

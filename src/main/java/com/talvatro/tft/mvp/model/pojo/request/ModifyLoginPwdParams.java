package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 修改/重置登录密码参数: the MD5 of the old password or of the verification token, and the new value
 */
public class ModifyLoginPwdParams {

    private String password;
    private String newPassword;

    public ModifyLoginPwdParams(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }
}

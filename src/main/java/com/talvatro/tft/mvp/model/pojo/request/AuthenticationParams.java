/*
 * Request body with the name and ID number to check; both are set only by the constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 实名信息校验参数
 */
public class AuthenticationParams {

    private String realName;
    private String idNumber;

    public AuthenticationParams(String realName, String idNumber) {
        this.realName = realName;
        this.idNumber = idNumber;
    }
}

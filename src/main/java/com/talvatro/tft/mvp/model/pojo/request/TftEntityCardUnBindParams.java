/*
 * Holds the binding record id and the verification code that a physical-card unbind needs. Both
 * are filled by setters after the empty constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 实体卡解绑参数
 */
public class TftEntityCardUnBindParams {

    /** 绑定记录id **/
    private String id;
    /** 解绑验证码 **/
    private String code;

    public TftEntityCardUnBindParams() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Carries the bank card number to unbind, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 解绑银行卡参数
 */
public class UnbindCardParams {

    /** 解绑的银行卡卡号 **/
    private String custcardno;

    public UnbindCardParams(String custcardno) {
        this.custcardno = custcardno;
    }
}

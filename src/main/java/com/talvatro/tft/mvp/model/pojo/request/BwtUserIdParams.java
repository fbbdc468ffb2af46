/*
 * Request body carrying a single user id; its setter returns this, so the value can be set while
 * building the instance.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class BwtUserIdParams {

    /** 百维通用户ID **/
    private String bwtUserId;

    public String getBwtUserId() {
        return bwtUserId;
    }

    public BwtUserIdParams setBwtUserId(String bwtUserId) {
        this.bwtUserId = bwtUserId;
        return this;
    }

}

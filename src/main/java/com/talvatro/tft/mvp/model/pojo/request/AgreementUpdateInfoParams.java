/*
 * Request body carrying only the user id, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 协议更新信息查询参数
 */
public class AgreementUpdateInfoParams {

    private String userId;

    public AgreementUpdateInfoParams(String userId) {
        this.userId = userId;
    }
}

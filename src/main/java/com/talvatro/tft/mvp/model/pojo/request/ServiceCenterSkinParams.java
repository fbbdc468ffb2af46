/*
 * Carries the code of the service-center skin to fetch, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 服务中心皮肤参数
 */
public class ServiceCenterSkinParams {

    private String skinCode;

    public ServiceCenterSkinParams(String skinCode) {
        this.skinCode = skinCode;
    }
}

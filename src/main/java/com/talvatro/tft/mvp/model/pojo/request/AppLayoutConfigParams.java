/*
 * Request body for the home and profile page layouts, sending a city code, a sign-in flag that
 * defaults to "yes", and a client version number chosen by environment.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.talvatro.tft.app.utils.TFTUtils;

/**
 * 首页、“我的”页面布局信息请求参数
 *
 */
public class AppLayoutConfigParams {

    /**
     * Sent as startVersionNumber when TFTUtils.isProductEnvironment() returns true at
     * construction; NO_PROD_START_VERSION_NUMBER is sent otherwise. The field is final with no
     * setter, so the choice is fixed per instance.
     */
    public static final String PROD_START_VERSION_NUMBER = "40300";
    public static final String NO_PROD_START_VERSION_NUMBER = "4030001";
    /** 客户端版本号 */
    private final String startVersionNumber = TFTUtils.isProductEnvironment()?PROD_START_VERSION_NUMBER:NO_PROD_START_VERSION_NUMBER;

    /** 城市编码(8位) */
    private String cityCode;

    /** 是否已有签到标识  yes-有 no-没有 */
    private String haveSign = "yes";

    public AppLayoutConfigParams(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getHaveSign() {
        return haveSign;
    }

    public String getStartVersionNumber() {
        return startVersionNumber;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setHaveSign(String haveSign) {
        this.haveSign = haveSign;
    }
}

package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 乘车码码种
 */
public interface RideQrcodeType {

    /**
     * 普通乘车码
     */
    String TFT = "TFT";

    /**
     * 铁路乘车码
     */
    String RAILWAY = "RAILWAY";

    /**
     * 公交卡乘车码
     */
    String JTB = "JTB";

    /**
     * 公交卡乘车码
     */
    String SMT = "SMT";
}

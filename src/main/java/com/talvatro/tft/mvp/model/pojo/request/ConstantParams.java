/*
 * Declares two string type codes as interface constants. Being interface fields, they are
 * implicitly public, static and final.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public interface ConstantParams {
    /*
    0：FAQ类型；
     */
    String TYPE_FAQ_TYPE = "0";
    /*
    1：网点类型
     */
    String TYPE_NET_POINT_TYPE = "1";
}

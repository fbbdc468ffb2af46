package com.talvatro.tft.app.constants;

/**
 * 商户地图的查询方式, sent as the type of the business list query
 */
public enum BusinessMapQueryType {
    /** 按距离 **/
    DISTANCE("distance"),
    /** 按区域 **/
    AREA("area"),
    /** 按机构 **/
    ORGANIZATION("organization"),
    /** 按名称 **/
    NAME("name"),
    /** 搜索框输入 **/
    SEARCH("search");

    private final String type;

    BusinessMapQueryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

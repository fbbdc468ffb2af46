/*
 * Holds one point-type entry from the server, pairing an int pointType code with its display name
 * in pointTypeName, read and written through plain accessors with no checks.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 网点信息
 **/

public class AllPointTypesRespInfo extends BaseRespInfo {

    /**
     * pointType : 0
     * pointTypeName : 全部
     */
    private int pointType;
    private String pointTypeName;

    public int getPointType() {
        return pointType;
    }

    public String getPointTypeName() {
        return pointTypeName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPointTypeName(String pointTypeName) {
        this.pointTypeName = pointTypeName;
    }
}

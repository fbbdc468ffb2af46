/*
 * Request that carries a single pointType filter, held as a String even though
 * AllPointTypesRespInfo and AllThePointsRespInfo both hold pointType as an int.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 网点信息
 **/

public class AllThePointsReqInfo extends BaseReqInfo {

    /**
     * pointType : 0
     */

    private String pointType;

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }
}

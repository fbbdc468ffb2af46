/*
 * Describes one service point returned by the server: its id, name, type code, opening hours,
 * business scope and coordinates. Every field is set and read through plain accessors that do no
 * validation or conversion, and toString prints all seven fields for logging.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 网点信息
 **/
public class AllThePointsRespInfo extends BaseRespInfo {

    /**
     * pointId : 111
     * pointName : 北京北京北京北京北京北京
     * pointType : 1
     * pointTimeTable : 周一至周五  9:00-13:00
     * pointBusinessScope : 对私存款、对私取款、个人外汇、ATM存款、现金兑换、ATM取款、银商POS消费、转账
     * pointLongitude : 1.111111
     * pointLatitude : 2.111111
     */

    private String pointId;
    private String pointName;
    /**
     * The type code is an int, so an unset value reads 0, the same code that the
     * AllPointTypesRespInfo sample lists for its first entry.
     */
    private int pointType;
    private String pointTimeTable;
    private String pointBusinessScope;
    /**
     * Longitude and latitude are kept as text, not numbers, so any code that needs them as
     * coordinates must parse them and handle null or malformed values itself.
     */
    private String pointLongitude;
    private String pointLatitude;

    public String getPointBusinessScope() {
        return pointBusinessScope;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointLatitude() {
        return pointLatitude;
    }

    public String getPointLongitude() {
        return pointLongitude;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointTimeTable() {
        return pointTimeTable;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointBusinessScope(String pointBusinessScope) {
        this.pointBusinessScope = pointBusinessScope;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointLatitude(String pointLatitude) {
        this.pointLatitude = pointLatitude;
    }

    public void setPointLongitude(String pointLongitude) {
        this.pointLongitude = pointLongitude;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointTimeTable(String pointTimeTable) {
        this.pointTimeTable = pointTimeTable;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    @Override
    public String toString() {
        // Each String field is printed inside quotes while pointType appears bare, so a missing
        // name shows as 'null' in quotes.
        return "AllThePointsRespInfo{" +
                "pointId='" + pointId + '\'' +
                ", pointName='" + pointName + '\'' +
                ", pointType=" + pointType +
                ", pointTimeTable='" + pointTimeTable + '\'' +
                ", pointBusinessScope='" + pointBusinessScope + '\'' +
                ", pointLongitude='" + pointLongitude + '\'' +
                ", pointLatitude='" + pointLatitude + '\'' +
                '}';
    }
}

/*
 * Holds one service point as a Serializable bean of Strings: identity, name, type, opening times,
 * scope, address, coordinates, phone number and distance. Coordinates and distance are kept as
 * text, so any arithmetic on them needs parsing by the caller. The no-argument constructor leaves
 * most fields null, while the eight-argument constructor fills all but distance and pointMsisdn,
 * which keep their empty-string defaults.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class NetPoint implements Serializable {
    /**
     * Distance, address and msisdn start as "" rather than null, so reading them on a fresh object
     * yields "" until a setter or the constructor replaces them; a setter given null still makes
     * them null.
     */
    private String distance = "";
    private String pointAddress = "";
    private String pointBusinessScope;
    private String pointId;
    private String pointLatitude;
    private String pointLongitude;
    private String pointMsisdn = "";
    private String pointName;
    private String pointTimeTable;
    private String pointType;

    public NetPoint() {
    }

    public String getDistance() {
        return distance;
    }

    public String getPointAddress() {
        return pointAddress;
    }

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

    public String getPointMsisdn() {
        return pointMsisdn;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointTimeTable() {
        return pointTimeTable;
    }

    public String getPointType() {
        return pointType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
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

    public void setPointMsisdn(String pointMsisdn) {
        this.pointMsisdn = pointMsisdn;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointTimeTable(String pointTimeTable) {
        this.pointTimeTable = pointTimeTable;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    /**
     * Prints all ten fields, each quoted, in an order that differs from the declaration order.
     */
    @Override
    public String toString() {
        return "NetPoint{" +
                "pointId='" + pointId + '\'' +
                ", pointName='" + pointName + '\'' +
                ", pointType='" + pointType + '\'' +
                ", pointTimeTable='" + pointTimeTable + '\'' +
                ", pointMsisdn='" + pointMsisdn + '\'' +
                ", pointBusinessScope='" + pointBusinessScope + '\'' +
                ", pointAddress='" + pointAddress + '\'' +
                ", pointLongitude='" + pointLongitude + '\'' +
                ", distance='" + distance + '\'' +
                ", pointLatitude='" + pointLatitude + '\'' +
                '}';
    }

    /**
     * Field initialisers run before this body, so distance and pointMsisdn, which it does not
     * take, stay as "". Longitude comes before latitude in the parameter list; swapping them at a
     * call site still compiles, since both are Strings.
     */
    public NetPoint(String pointId, String pointName, String pointType, String pointTimeTable, String pointBusinessScope, String pointAddress, String pointLongitude, String pointLatitude) {
        this.pointId = pointId;
        this.pointName = pointName;
        this.pointType = pointType;
        this.pointTimeTable = pointTimeTable;
        this.pointBusinessScope = pointBusinessScope;
        this.pointAddress = pointAddress;
        this.pointLongitude = pointLongitude;
        this.pointLatitude = pointLatitude;
    }

    /**
     * Where a route to this point is planned from or to: its address.
     */
    public String getStartPoint() {
        return pointAddress;
    }
}

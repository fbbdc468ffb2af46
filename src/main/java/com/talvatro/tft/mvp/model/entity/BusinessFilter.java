/*
 * Holds three string lists for area, distance and organization filter choices; each is null until
 * its setter runs and keeps the same list object passed in, so later changes to that list show
 * through the getter.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class BusinessFilter {
    private List<String> areaList;
    private List<String> distanceList;
    private List<String> organizationList;

    public List<String> getAreaList() {
        return areaList;
    }

    public List<String> getDistanceList() {
        return distanceList;
    }

    public List<String> getOrganizationList() {
        return organizationList;
    }

    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public void setDistanceList(List<String> distanceList) {
        this.distanceList = distanceList;
    }

    public void setOrganizationList(List<String> organizationList) {
        this.organizationList = organizationList;
    }
}

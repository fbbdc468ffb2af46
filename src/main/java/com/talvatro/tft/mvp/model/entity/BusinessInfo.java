/*
 * Read-only response model for one merchant on the map: identity, contact numbers, opening hours,
 * distance, the accepting institutions and a nested location. No setters or constructors are
 * declared, so an absent value keeps its Java default: null for objects and lists, 0 for distance
 * and the coordinates.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

/**
 * 数字人民币受理商户
 */
public class BusinessInfo {

    private String id;
    private String name;
    private String address;
    private String businessTime;
    /** 距离(米) **/
    private int distance;
    private String phoneNo;
    private String serviceTel;
    /** 受理机构 **/
    private List<String> organizationId;
    private LocationBean location;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public int getDistance() {
        return distance;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    /**
     * A list, because one merchant may name several institutions; it is null when the response
     * leaves it out.
     */
    public List<String> getOrganizationId() {
        return organizationId;
    }

    public LocationBean getLocation() {
        return location;
    }

    /**
     * Map coordinates plus a detail address, held apart from the merchant's own address string.
     */
    public static class LocationBean {
        private double latitude;
        private double longitude;
        private String addressDetail;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getAddressDetail() {
            return addressDetail;
        }
    }
}

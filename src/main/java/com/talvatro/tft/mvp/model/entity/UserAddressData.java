/*
 * A saved home or company address. In code it is built only through createHome or createCompany,
 * which set the type tag to HOME or COMPANY. isHome and isCampany compare that tag by string
 * equality, so a record read back with any other type answers false to both.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 用户常用地址(服务端保存): 家或公司
 */
public class UserAddressData {

    private static final String TYPE_HOME = "HOME";
    private static final String TYPE_COMPANY = "COMPANY";

    private String addressType;
    private String address;
    private double lat;
    private double lon;

    public static UserAddressData createHome(String address, double lat, double lon) {
        return create(TYPE_HOME, address, lat, lon);
    }

    public static UserAddressData createCompany(String address, double lat, double lon) {
        return create(TYPE_COMPANY, address, lat, lon);
    }

    /**
     * Uses the implicit no-argument constructor and sets the fields directly; the address is not
     * checked for null, nor the coordinates for range.
     */
    private static UserAddressData create(String addressType, String address, double lat, double lon) {
        UserAddressData data = new UserAddressData();
        data.addressType = addressType;
        data.address = address;
        data.lat = lat;
        data.lon = lon;
        return data;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Putting the constant first means a null addressType yields false rather than a
     * NullPointerException.
     */
    public boolean isHome() {
        return TYPE_HOME.equals(addressType);
    }

    public boolean isCampany() {
        return TYPE_COMPANY.equals(addressType);
    }
}

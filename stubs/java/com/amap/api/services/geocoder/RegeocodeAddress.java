// Stands in for the AMap search SDK's reverse-geocoded address: the full address and its parts.
package com.amap.api.services.geocoder;

/**
 * Carries only the address text and its administrative parts, while the SDK's class also gives the
 * street number, roads and nearby places.
 */
public class RegeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;
    private final String adCode;
    private final String township;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district,
                     String adCode, String township) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }
}

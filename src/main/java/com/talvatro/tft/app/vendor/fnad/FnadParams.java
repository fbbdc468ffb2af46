/*
 * Holds the device, screen, network and location values sent with ad requests as a Gson-mapped
 * bean, with JSON keys taken from the @SerializedName annotations. Every field starts at a
 * default, so a fresh instance already serializes to a full object. FnadParamsUtils.getFnadParams
 * overwrites the OS version, carrier, manufacturer, model, connection type, screen size, device
 * type and OAID. It sets the four location fields only when a saved LocationInfo can be read. The
 * slot size, IMEI, Android ID, ad ID and ticket fields keep their defaults there.
 */
package com.talvatro.tft.app.vendor.fnad;

import com.google.gson.annotations.SerializedName;

/**
 * Plain mutable bean with no validation; setters accept any value, including codes outside the
 * ranges listed beside the fields.
 */
public class FnadParams {
    ////坐标点
    @SerializedName(value = "lat") private long lat;
    /**
     * Like lat, a long holding degrees multiplied by LocationInfo.BASE, e.g. 116.397 degrees
     * stored as 116397000; both stay 0 when no location was saved.
     */
    @SerializedName(value = "lng") private long lng;
    //精确度
    @SerializedName(value = "location_accuracy") private double locationAccuracy;
    //坐标时间
    @SerializedName(value = "coord_time") private long coordTime;
    //广告位宽度
    @SerializedName(value = "width") private int width = 640;
    //广告位高度
    @SerializedName(value = "height") private int height = 960;
    ////系统版本
    @SerializedName(value = "os_version") private String osVersion = "unknown";
    //机型
    @SerializedName(value = "model") private String model = "unknown";
    //机型制造商
    @SerializedName(value = "manufacturer") private String manufacturer = "unknown";
    //设备类型：1=phone 2= pad 0=tv
    @SerializedName(value = "device_type") private int deviceType = 1;
    //屏幕宽度
    @SerializedName(value = "screen_width") private int screenWidth = 360;
    //屏幕高度
    @SerializedName(value = "screen_height") private int screenHeight = 640;
    ////IMEI
    @SerializedName(value = "imei") private String imei = "123456789009876";
    //android ID
    @SerializedName(value = "android_id") private String androidId = "9774d56d682e549c";
    //## gaid---android用户标识，安卓广告ID，一般用不到，可不填
    @SerializedName(value = "android_ad_id") private String androidAdId = "";
    ////oaid---二选一
    @SerializedName(value = "oaid") private String oaid = "";
    /**
     * Both tickets default to empty strings and getFnadParams never sets them; Gson writes an
     * empty string as "" rather than dropping the key, which it does only for null.
     */
    @SerializedName(value = "aid_ticket") private String aidTicket = "";
    //taid---二选一
    @SerializedName(value = "taid_ticket") private String taidTicket = "";

    //网络状态：0=未知 1=Wi-Fi 2=2G 3=3G 4=4G 5=5G
    @SerializedName(value = "connect_type") private int connectType = 1;
    //运营商：0=unknow 1=中国移动 2=中国联通 3=中国电信
    @SerializedName(value = "carrier") private int carrier = 3;




    /**
     * Having a no-argument constructor lets Gson build instances through it when deserializing, so
     * the field defaults above apply to keys missing from the JSON.
     */
    public FnadParams() {
    }

    public String getAidTicket() {
        return aidTicket;
    }

    public String getAndroidAdId() {
        return androidAdId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public int getCarrier() {
        return carrier;
    }

    public int getConnectType() {
        return connectType;
    }

    public long getCoordTime() {
        return coordTime;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getHeight() {
        return height;
    }

    public String getImei() {
        return imei;
    }

    public long getLat() {
        return lat;
    }

    public long getLng() {
        return lng;
    }

    public double getLocationAccuracy() {
        return locationAccuracy;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getTaidTicket() {
        return taidTicket;
    }

    public int getWidth() {
        return width;
    }

    public void setAidTicket(String aidTicket) {
        this.aidTicket = aidTicket;
    }

    public void setAndroidAdId(String androidAdId) {
        this.androidAdId = androidAdId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * FnadParamsUtils.getCarrier only yields 0 to 3, matching the table on the field.
     */
    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    /**
     * FnadParamsUtils.getConnectType produces only 0 to 4, so the 5 listed on the field is never
     * set from there.
     */
    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    /**
     * Milliseconds since the epoch, copied from LocationInfo, where it records when that object
     * was created.
     */
    public void setCoordTime(long coordTime) {
        this.coordTime = coordTime;
    }

    /**
     * Codes as produced by getDeviceType: 0 for TV mode, 2 for large or bigger screens, 1
     * otherwise.
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Expects degrees already multiplied by LocationInfo.BASE, not raw degrees.
     */
    public void setLat(long lat) {
        this.lat = lat;
    }

    public void setLng(long lng) {
        this.lng = lng;
    }

    public void setLocationAccuracy(double locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setTaidTicket(String taidTicket) {
        this.taidTicket = taidTicket;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}

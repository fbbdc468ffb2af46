/*
 * Carries device information as public string fields with no accessors or defaults, plus a
 * toString that lists them.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class UploadDevicesInfosParams {
    public String dt;
    public String sv;
    public String di;
    public String cn;
    public String imei;
    public String ma;
    public String st;
    public String si;
    public String td;
    public String ud;
    public String lo;
    public String la;
    public String imsi;

    /**
     * Each value in the text is wrapped in single quotes, so an unset field shows as 'null'. imsi
     * does not appear in the output.
     */
    @Override
    public String toString() {
        return "UploadDevicesInfosParams{" +
                "dt='" + dt + '\'' +
                ", sv='" + sv + '\'' +
                ", di='" + di + '\'' +
                ", cn='" + cn + '\'' +
                ", imei='" + imei + '\'' +
                ", ma='" + ma + '\'' +
                ", st='" + st + '\'' +
                ", si='" + si + '\'' +
                ", td='" + td + '\'' +
                ", ud='" + ud + '\'' +
                ", lo='" + lo + '\'' +
                ", la='" + la + '\'' +
                '}';
    }
}

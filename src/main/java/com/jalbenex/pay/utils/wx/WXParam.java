/*
 * Gson target for the WeChat pay parameters: each field maps a lowercase JSON key to a getter, and
 * sign is exposed as paySign. All values, the timestamp included, are kept as strings.
 */
package com.jalbenex.pay.utils.wx;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat app-pay parameters the gateway returns in returnMsg.
 */
public class WXParam {
    @SerializedName("appid")
    private String appId;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * "package" is a Java keyword, hence the different field name.
     */
    @SerializedName("package")
    private String packageStr;
    @SerializedName("noncestr")
    private String nonceStr;
    @SerializedName("timestamp")
    private String timeStamp;
    @SerializedName("sign")
    private String paySign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}

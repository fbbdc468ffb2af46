/*
 * Request holder with a type and a qrCodeType, both set through setters. The four string constants
 * are not referenced anywhere inside the class.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QpPayInfoParams {

    /**
     * Named USRE, and its value is the string "USER".
     */
    public static final String USRE = "USER";
    public static final String USER_QR_CODE = "USER_QR_CODE";
    public static final String ALL = "ALL";


    public final static String USER_DETAIL = "USER_DETAIL";

    private String type;

    private String qrCodeType;

    public String getQrCodeType() {
        return qrCodeType;
    }

    public String getType() {
        return type;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public void setType(String type) {
        this.type = type;
    }
}

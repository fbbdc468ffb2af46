/*
 * Holds thirteen String parameters for an offline QR code, including app and service ids, a public
 * key and its format, a signature with its expiry, validity time and batch number. It is a plain
 * Serializable bean: setters store values unchecked and getters return them. Times are kept as
 * Strings, so callers parse them before comparing.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class OfflineQRData implements Serializable {
    /**
     * appId                       应用编号
     * spId                        服务编号
     * serviceScope				   可用范围
     * publicKey                   公钥
     * signExpireTime             签名过期时间
     * authSign                    授权签名信息
     * version                    版本
     * qrType                     二维码类型
     * certIndex                  证书索引
     * userId                     用户
     * validTime                  二维码有效期 || 时间范围
     * batchNo                  二维码批次号
     * publicKeyFormat          公钥格式
     */
    private String appId;
    /**
     * Fields are declared in alphabetical order, unlike the order in the comment above; toString
     * is the place that follows that comment's order.
     */
    private String authSign;
    private String batchNo;
    private String certIndex;
    private String publicKey;
    private String publicKeyFormat;
    private String qrType;
    private String serviceScope;
    private String signExpireTime;
    private String spId;
    private String userId;
    private String validTime;
    private String version;

    public String getAppId() {
        return appId;
    }

    public String getAuthSign() {
        return authSign;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCertIndex() {
        return certIndex;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPublicKeyFormat() {
        return publicKeyFormat;
    }

    public String getQrType() {
        return qrType;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    /**
     * Returns the signature expiry as the raw String received; no date parsing or expiry check
     * happens in this class.
     */
    public String getSignExpireTime() {
        return signExpireTime;
    }

    public String getSpId() {
        return spId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Per the comment above, may hold a validity period or a time range; this class keeps either
     * as one opaque String.
     */
    public String getValidTime() {
        return validTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * No setter validates its input; null, empty or malformed values are stored as given.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthSign(String authSign) {
        this.authSign = authSign;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCertIndex(String certIndex) {
        this.certIndex = certIndex;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setPublicKeyFormat(String publicKeyFormat) {
        this.publicKeyFormat = publicKeyFormat;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public void setServiceScope(String serviceScope) {
        this.serviceScope = serviceScope;
    }

    public void setSignExpireTime(String signExpireTime) {
        this.signExpireTime = signExpireTime;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Quotes the first ten values but prints validTime, batchNo and publicKeyFormat bare, so a
     * null there shows as null and an empty one shows as nothing.
     */
    @Override
    public String toString() {
        return "OfflineQRData{" +
                "appId='" + appId + '\'' +
                ", spId='" + spId + '\'' +
                ", serviceScope='" + serviceScope + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", signExpireTime='" + signExpireTime + '\'' +
                ", authSign='" + authSign + '\'' +
                ", version='" + version + '\'' +
                ", qrType='" + qrType + '\'' +
                ", certIndex='" + certIndex + '\'' +
                ", userId='" + userId + '\'' +
                ", validTime=" + validTime +
                ", batchNo=" + batchNo +
                ", publicKeyFormat=" + publicKeyFormat +
                '}';
    }
}

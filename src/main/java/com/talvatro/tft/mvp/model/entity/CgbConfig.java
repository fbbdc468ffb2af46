/*
 * Configuration for a payment channel: request url, app, institution and certificate ids, version,
 * merchant number and three keys kept as strings. Setters return this, so a config is built by
 * chaining. The three byte getters convert the matching key string through
 * TypeConversion.hexString2Bytes on each call instead of caching the result.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.utils.sm.TypeConversion;

//招商config
public class CgbConfig {

    /**
     * url : 请求地址
     * appId : 应用号
     * instId : 机构号
     * certId : 证书id
     * version : 版本号
     * privateKey : 商户私钥
     * cgbPublicKey : 招行的公钥
     * publicKey : 商户公钥
     */

    private String url;
    private String appId;
    private String instId;
    private String certId;
    private String version;
    /**
     * privateKey, cgbPublicKey and publicKey stay as the strings that were set; only their byte
     * getters convert them.
     */
    private String privateKey;
    private String cgbPublicKey;
    private String publicKey;

    //商户编号
    private String merchantNum;

    public String getAppId() {
        return appId;
    }


    public String getCertId() {
        return certId;
    }

    public String getCgbPublicKey() {
        return cgbPublicKey;
    }

    /**
     * Converts afresh on every call, so the next call sees a key changed through its setter; how
     * null or malformed text is handled is decided inside TypeConversion.
     */
    public byte[] getCgbPublicKeyBytes() {
        return TypeConversion.hexString2Bytes(cgbPublicKey);
    }

    public String getInstId() {
        return instId;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public byte[] getPrivateKeyBytes() {
        return TypeConversion.hexString2Bytes(privateKey);
    }

    public String getPublicKey() {
        return publicKey;
    }

    public byte[] getPublicKeyBytes() {
        return TypeConversion.hexString2Bytes(publicKey);
    }


    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns this so setters chain, for example new
     * CgbConfig().setUrl(u).setAppId(a).setVersion(v). Nothing is checked, so a missing value
     * surfaces only where it is read.
     */
    public CgbConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }


    public CgbConfig setCertId(String certId) {
        this.certId = certId;
        return this;
    }

    public CgbConfig setCgbPublicKey(String cgbPublicKey) {
        this.cgbPublicKey = cgbPublicKey;
        return this;
    }

    public CgbConfig setInstId(String instId) {
        this.instId = instId;
        return this;
    }

    public CgbConfig setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
        return this;
    }


    public CgbConfig setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        return this;
    }

    public CgbConfig setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public CgbConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public CgbConfig setVersion(String version) {
        this.version = version;
        return this;
    }
}

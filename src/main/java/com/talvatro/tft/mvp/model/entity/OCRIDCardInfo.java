/*
 * Holds the fields of an identity document read by OCR, all as Strings, together with the file ids
 * of its front and back images. Fields are public and also have getters and setters, so code may
 * use either path; both reach the same storage. It implements Serializable with no explicit
 * serialVersionUID, so the JVM computes one from the class shape, and adding or removing a public
 * member changes it, making old serialized data fail to load.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class OCRIDCardInfo implements Serializable {

    /**
     * 地址
     */
    public String certAddress;
    /**
     * 签发机关
     */
    public String certAuthority;
    /**
     * 日
     */
    public String certDay;
    /**
     * 性别
     */
    public String certGender;
    /**
     * 月
     */
    public String certMonth;
    /**
     * 真实姓名
     */
    public String certName;
    /**
     * 民族
     */
    public String certNation;
    /**
     * 证件号码
     */
    public String certNo;
    /**
     * 证件类型
     */
    public String certType;
    /**
     * 有效时间
     */
    public String certValidity;
    /**
     * 年
     */
    public String certYear;

    /**
     * OCR返回证件的背面图片 FileId
     */
    public String ocrBackImage;
    /**
     * OCR返回证件的正面图片 FileId
     */
    public String ocrFrontImage;
    /**
     * Carried as a plain String; nothing in this class restricts its value.
     */
    public String verifySide;

    public String getCertAddress() {
        return certAddress;
    }

    public String getCertAuthority() {
        return certAuthority;
    }

    /**
     * The date is split across certYear, certMonth and certDay as three separate Strings; nothing
     * here checks that they form a valid date.
     */
    public String getCertDay() {
        return certDay;
    }

    public String getCertGender() {
        return certGender;
    }

    public String getCertMonth() {
        return certMonth;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNation() {
        return certNation;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertType() {
        return certType;
    }

    /**
     * Validity is one String; this class does not split or parse it.
     */
    public String getCertValidity() {
        return certValidity;
    }

    public String getCertYear() {
        return certYear;
    }

    public String getOcrBackImage() {
        return ocrBackImage;
    }

    public String getOcrFrontImage() {
        return ocrFrontImage;
    }

    public String getVerifySide() {
        return verifySide;
    }

    /**
     * Setters write straight to the public fields with no trimming or checks, so null or empty
     * values pass through.
     */
    public void setCertAddress(String certAddress) {
        this.certAddress = certAddress;
    }

    public void setCertAuthority(String certAuthority) {
        this.certAuthority = certAuthority;
    }

    public void setCertDay(String certDay) {
        this.certDay = certDay;
    }

    public void setCertGender(String certGender) {
        this.certGender = certGender;
    }

    public void setCertMonth(String certMonth) {
        this.certMonth = certMonth;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNation(String certNation) {
        this.certNation = certNation;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertValidity(String certValidity) {
        this.certValidity = certValidity;
    }

    public void setCertYear(String certYear) {
        this.certYear = certYear;
    }

    public void setOcrBackImage(String ocrBackImage) {
        this.ocrBackImage = ocrBackImage;
    }

    public void setOcrFrontImage(String ocrFrontImage) {
        this.ocrFrontImage = ocrFrontImage;
    }

    public void setVerifySide(String verifySide) {
        this.verifySide = verifySide;
    }
}

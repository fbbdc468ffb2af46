/*
 * Holds one card review as a Serializable record: card number and type, a yyyyMM start and end
 * month with a count of valid months, identity and face photos, OCR, face and recharge results,
 * region, phone, user id and, for a manual review, a reason and a result. All fields are public
 * and have no checks.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.io.Serializable;

public class ReviewRecordParams implements Serializable {

    /*
     * 年审人工审核时填
     */
    public String annualReviewReason;
    /*
     * 年审人工审核时填
     */
    public String annualReviewResult;
    /*
     * 卡面号
     */
    public String cardNo;
    /*
     * 卡类型          OLD老卡，STUDENT 学生卡
     */
    public String cardType;
    /*
     * 结束年月，yyyyMM
     */
    public String endMonth;
    /**
     * These result and image fields are plain strings, and this class gives them no fixed format.
     */
    public String faceResult;
    public String id;
    public String idCardBackImg;
    public String idCardFrontImg;
    public String livingFacePhotos;
    public String ocrResult;
    public String phone;
    public String rechargeResult;
    public String region;
    /*
     * 开始年月，yyyyMM
     */
    public String startMonth;
    /*
     * 有效月
     */
    public int totalCount;
    // 现场用户拍照照片
    public String usersUploadPhotos;
    public String userId;

    /**
     * Prints totalCount unquoted as a number and every other field in quotes, with null fields
     * shown as the text null.
     */
    @Override
    public String toString() {
        return "ReviewRecordParams{" +
                "annualReviewReason='" + annualReviewReason + '\'' +
                ", annualReviewResult='" + annualReviewResult + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardType='" + cardType + '\'' +
                ", endMonth='" + endMonth + '\'' +
                ", faceResult='" + faceResult + '\'' +
                ", id='" + id + '\'' +
                ", idCardBackImg='" + idCardBackImg + '\'' +
                ", idCardFrontImg='" + idCardFrontImg + '\'' +
                ", livingFacePhotos='" + livingFacePhotos + '\'' +
                ", ocrResult='" + ocrResult + '\'' +
                ", phone='" + phone + '\'' +
                ", rechargeResult='" + rechargeResult + '\'' +
                ", region='" + region + '\'' +
                ", startMonth='" + startMonth + '\'' +
                ", totalCount=" + totalCount +
                ", usersUploadPhotos='" + usersUploadPhotos + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}

/*
 * Holds the fields of a student card application as plain strings, one private field per value
 * with a matching getter and setter and no other logic. A caller fills it through the setters and
 * reads it back through the getters. Nothing is checked, converted or derived, so what goes in is
 * exactly what comes out, and an unset field stays null. The class has only the implicit
 * no-argument constructor, so it is built empty and filled field by field.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * Every field is a String, including those holding images, dates and gender, so any format rules
 * belong to whoever fills or reads the object.
 */
public class StudentCardApplyParams {

    /**
     * id and userId are separate fields; setting one never fills the other.
     */
    private String id;
    private String userId;
    /**
     * status here and applyStatus below are independent fields with their own accessors, so a
     * caller that needs both must set each one itself.
     */
    private String status;
    /**
     * cardNo and cardNumber are two distinct fields; no accessor copies between them, so each must
     * be set on its own.
     */
    private String cardNo;
    /**
     * faceImage and faceImage2 are also independent; leaving faceImage2 unset keeps it null.
     */
    private String faceImage;
    private String signatory;
    private String schoolName;
    private String schoolArea;
    private String cardUserName;
    private String cardUserGender;
    private String cardUserArea;
    private String cardExpireDate;
    private String cardIssueArea;
    private String cardAddress;
    private String cardNumber;
    /**
     * The image fields from photoImage to cardBackImage are stored exactly as given, with no check
     * on length or content.
     */
    private String photoImage;
    private String cardFrontImage;
    private String accountBookImage;
    private String cardBackImage;
    private String applyType;
    private String applyStatus;
    /**
     * delivery, mailingAddress and contactNumber are not tied together: the class does not require
     * an address when delivery is set.
     */
    private String delivery;
    private String mailingAddress;
    private String contactNumber;
    private String applyNote;
    private String faceImage2;
    /**
     * createName and createPhone are filled only through their setters, since no constructor takes
     * them.
     */
    private String createName;
    private String createPhone;

    /**
     * The getters are in alphabetical order and return the stored reference with no defaulting, so
     * a field that was never set yields null.
     */
    public String getAccountBookImage() {
        return accountBookImage;
    }

    public String getApplyNote() {
        return applyNote;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    public String getCardBackImage() {
        return cardBackImage;
    }

    public String getCardExpireDate() {
        return cardExpireDate;
    }

    public String getCardFrontImage() {
        return cardFrontImage;
    }

    public String getCardIssueArea() {
        return cardIssueArea;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardUserArea() {
        return cardUserArea;
    }

    public String getCardUserGender() {
        return cardUserGender;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getFaceImage2() {
        return faceImage2;
    }

    public String getId() {
        return id;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public String getPhotoImage() {
        return photoImage;
    }

    public String getSchoolArea() {
        return schoolArea;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSignatory() {
        return signatory;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters are also alphabetical and overwrite the field unconditionally, even with null.
     * They return nothing, so they cannot be chained.
     */
    public void setAccountBookImage(String accountBookImage) {
        this.accountBookImage = accountBookImage;
    }

    public void setApplyNote(String applyNote) {
        this.applyNote = applyNote;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setCardBackImage(String cardBackImage) {
        this.cardBackImage = cardBackImage;
    }

    public void setCardExpireDate(String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
    }

    public void setCardFrontImage(String cardFrontImage) {
        this.cardFrontImage = cardFrontImage;
    }

    public void setCardIssueArea(String cardIssueArea) {
        this.cardIssueArea = cardIssueArea;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardUserArea(String cardUserArea) {
        this.cardUserArea = cardUserArea;
    }

    public void setCardUserGender(String cardUserGender) {
        this.cardUserGender = cardUserGender;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setFaceImage2(String faceImage2) {
        this.faceImage2 = faceImage2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setPhotoImage(String photoImage) {
        this.photoImage = photoImage;
    }

    public void setSchoolArea(String schoolArea) {
        this.schoolArea = schoolArea;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSignatory(String signatory) {
        this.signatory = signatory;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

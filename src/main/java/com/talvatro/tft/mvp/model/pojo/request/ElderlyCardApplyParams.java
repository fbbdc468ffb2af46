/*
 * Plain mutable holder for a card application, all as Strings: applicant identity and contact
 * details, card details, image references, a mailing address, and status values. It has no
 * explicit constructor, so every field starts null and is filled one setter at a time. Nothing
 * here checks that any field is set or well formed.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ElderlyCardApplyParams {

    private String applyNote;
    private String applyStatus;
    private String applyType;
    private String cardAddress;
    /**
     * The image fields (cardBackImage, cardFrontImage, faceImage, faceImage2, photoImage,
     * residencePermitImage) hold whatever String the caller supplies. This class does not load or
     * check them.
     */
    private String cardBackImage;
    /**
     * The expiry date is a plain String, so its format is fixed only by whoever fills it; no
     * parsing happens here.
     */
    private String cardExpireDate;
    private String cardFrontImage;
    private String cardIssueArea;
    /**
     * cardNo and cardNumber are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String cardNo;
    private String cardNumber;
    private String cardUserArea;
    /**
     * Gender is free text rather than an enum, so any String, including an empty one, is stored
     * as-is.
     */
    private String cardUserGender;
    private String cardUserName;
    private String contactNumber;
    private String createName;
    private String createPhone;
    private String delivery;
    /**
     * faceImage and faceImage2 are independent; filling only one leaves the other null.
     */
    private String faceImage;
    private String faceImage2;
    /**
     * id and userId are independent values; neither is derived from the other.
     */
    private String id;
    private String mailingAddress;
    private String photoImage;
    private String residencePermitImage;
    private String signatory;
    /**
     * status and applyStatus are separate fields; changing one does not update the other.
     */
    private String status;
    private String userId;

    /**
     * Each getter returns its stored value unchanged, or null when the matching setter was never
     * called.
     */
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

    public String getResidencePermitImage() {
        return residencePermitImage;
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
     * These setters return void, unlike the chainable setters in some sibling classes. Each one
     * must therefore be called as its own statement.
     */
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

    public void setResidencePermitImage(String residencePermitImage) {
        this.residencePermitImage = residencePermitImage;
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

/*
 * Holds one citizen-card application progress record as 27 string fields, with plain getters and
 * setters and Android Parcelable support so a record can be written into a Parcel. writeToParcel
 * flattens the fields in a fixed sequence. The Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence. No field is validated or derived here, so every value,
 * including the status, date and image fields, comes back exactly as it was set.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

//市民卡申请进度
public class CardApplyProgress implements Parcelable {

    /**
     * Every field is a String, including times, dates and status codes, so this class does no
     * parsing or range checking and an unset field stays null.
     */
    private String createTime;
    private String createId;
    private String updateTime;
    private String id;
    private String cardUserName;
    private String cardUserGender;
    private String cardUserArea;
    /**
     * applyType, applyStatus, status and progressStatus are separate strings that this class never
     * compares or relates, so callers decide which of them drives a display or a branch.
     */
    private String applyType;
    private String cardNo;
    private String cardExpireDate;
    private String cardIssueArea;
    private String cardAddress;
    /**
     * The image fields, like productImg, hold whatever string was set; nothing here loads or
     * checks an image.
     */
    private String cardFrontImage;
    private String cardBackImage;
    private String residencePermitImage;
    private String photoImage;
    private String applyStatus;
    private String productName;
    private String status;
    private String contactNumber;
    private String mailingAddress;
    private String createPhone;
    private String productImg;
    private String progressStatus;
    /**
     * The three delivery fields are the last strings written to the parcel; otherwise they are
     * filled like any other field.
     */
    private String deliveryNo;
    private String delivery;
    private String deliveryTime;

    /**
     * Getters return the stored reference with no defaulting, so a field that was never set, or
     * that was unparcelled as null, comes back null.
     */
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

    public String getCreateId() {
        return createId;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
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

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public String getResidencePermitImage() {
        return residencePermitImage;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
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

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setResidencePermitImage(String residencePermitImage) {
        this.residencePermitImage = residencePermitImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor; it leaves all 27 fields null.
     */
    public CardApplyProgress() {
    }

    /**
     * Returns 0 because no field is a file descriptor; the object holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 27 fields one after another, and this order is the parcel format. Adding,
     * removing or moving a field needs the same change in the Parcel constructor, or every later
     * field reads the wrong value. Parcel.writeString accepts null, so unset fields round-trip as
     * null; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.createId);
        dest.writeString(this.updateTime);
        dest.writeString(this.id);
        dest.writeString(this.cardUserName);
        dest.writeString(this.cardUserGender);
        dest.writeString(this.cardUserArea);
        dest.writeString(this.applyType);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardExpireDate);
        dest.writeString(this.cardIssueArea);
        dest.writeString(this.cardAddress);
        dest.writeString(this.cardFrontImage);
        dest.writeString(this.cardBackImage);
        dest.writeString(this.residencePermitImage);
        dest.writeString(this.photoImage);
        dest.writeString(this.applyStatus);
        dest.writeString(this.productName);
        dest.writeString(this.status);
        dest.writeString(this.contactNumber);
        dest.writeString(this.mailingAddress);
        dest.writeString(this.createPhone);
        dest.writeString(this.productImg);
        dest.writeString(this.progressStatus);
        dest.writeString(this.deliveryNo);
        dest.writeString(this.delivery);
        dest.writeString(this.deliveryTime);
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them. For example, the ninth
     * string read becomes cardNo because cardNo is the ninth string written. It is public, so it
     * can also be called directly, but only with a Parcel positioned at the start of such a
     * record.
     */
    public CardApplyProgress(Parcel in) {
        this.createTime = in.readString();
        this.createId = in.readString();
        this.updateTime = in.readString();
        this.id = in.readString();
        this.cardUserName = in.readString();
        this.cardUserGender = in.readString();
        this.cardUserArea = in.readString();
        this.applyType = in.readString();
        this.cardNo = in.readString();
        this.cardExpireDate = in.readString();
        this.cardIssueArea = in.readString();
        this.cardAddress = in.readString();
        this.cardFrontImage = in.readString();
        this.cardBackImage = in.readString();
        this.residencePermitImage = in.readString();
        this.photoImage = in.readString();
        this.applyStatus = in.readString();
        this.productName = in.readString();
        this.status = in.readString();
        this.contactNumber = in.readString();
        this.mailingAddress = in.readString();
        this.createPhone = in.readString();
        this.productImg = in.readString();
        this.progressStatus = in.readString();
        this.deliveryNo = in.readString();
        this.delivery = in.readString();
        this.deliveryTime = in.readString();
    }

    /**
     * Parcelable lookup entry: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size with every slot null.
     */
    public static final Creator<CardApplyProgress> CREATOR = new Creator<CardApplyProgress>() {
        @Override
        public CardApplyProgress createFromParcel(Parcel source) {
            return new CardApplyProgress(source);
        }

        @Override
        public CardApplyProgress[] newArray(int size) {
            return new CardApplyProgress[size];
        }
    };
}

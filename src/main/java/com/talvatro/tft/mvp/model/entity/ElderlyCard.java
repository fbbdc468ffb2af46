package com.talvatro.tft.mvp.model.entity;

/**
 * Plain holder for one card application record. Every field is a String, dates, times and status
 * codes included, so nothing here parses or checks a value. Any field stays null until its setter
 * is called.
 */
public class ElderlyCard {
    private String applyNote;
    /**
     * Holds one of the APPLY_STATUS_* codes below as text. It must be compared with equals,
     * because a null status matches neither code.
     */
    private String applyStatus;
    /**
     * Holds one of the APPLY_TYPE_* codes below as text, compared with equals.
     */
    private String applyType;
    private String cardAddress;
    private String cardBackImage;
    /**
     * Kept as raw text, exactly as it was set. No date parsing or range check is done here.
     */
    private String cardExpireDate;
    private String cardFrontImage;
    private String cardIssueArea;
    /**
     * cardNo and cardNumber are two separate fields. Setting one never changes the other.
     */
    private String cardNo;
    private String cardNumber;
    private String cardUserArea;
    private String cardUserGender;
    private String cardUserName;
    private String contactNumber;
    private String createId;
    private String createPhone;
    /**
     * createTime, deliveryTime, payTime and updateTime are plain strings. Comparing them orders
     * them correctly only if every value uses the same fixed format.
     */
    private String createTime;
    private String delivery;
    private String deliveryNo;
    private String deliveryTime;
    private String id;
    private String mailingAddress;
    private String orderNo;
    private String payChannel;
    private String payOrderNo;
    /**
     * payStatus and progressStatus are free text, with no constants defined in this class.
     */
    private String payStatus;
    private String payTime;
    private String photoImage;
    private String productImg;
    private String productName;
    private String progressStatus;
    private String residencePermitImage;
    private String signatory;
    private String status;
    private String updateId;
    private String updateTime;

    /*
    * 申请状态 0申请中;2 审核不通过
    * */
    public final static String APPLY_STATUS_ING = "0";
    /**
     * Only "0" and "2" are named here. Any other applyStatus value, or null, matches neither
     * constant.
     */
    public final static String APPLY_STATUS_FAIL = "2";

    /*
    * 申请类型 1 身份证；2 居留证
    * */
    public final static String APPLY_TYPE_IDENTIFICATION_CARD = "1";
    /**
     * "2" is both APPLY_TYPE_RESIDENCE_PERMIT and APPLY_STATUS_FAIL. Each value must be checked
     * against the constants for its own field, or a status of "2" would look like a residence
     * permit type.
     */
    public final static String APPLY_TYPE_RESIDENCE_PERMIT = "2";

    /**
     * Gets apply note.
     *
     * @return the apply note
     */
    public String getApplyNote() {
        // Getters return the stored reference as it is, so a field that was never set comes back
        // as null.
        return applyNote;
    }

    /**
     * Gets apply status.
     *
     * @return the apply status
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    /**
     * Gets apply type.
     *
     * @return the apply type
     */
    public String getApplyType() {
        return applyType;
    }

    /**
     * Gets card address.
     *
     * @return the card address
     */
    public String getCardAddress() {
        return cardAddress;
    }

    /**
     * Gets card back image.
     *
     * @return the card back image
     */
    public String getCardBackImage() {
        return cardBackImage;
    }

    /**
     * Gets card expire date.
     *
     * @return the card expire date
     */
    public String getCardExpireDate() {
        return cardExpireDate;
    }

    /**
     * Gets card front image.
     *
     * @return the card front image
     */
    public String getCardFrontImage() {
        return cardFrontImage;
    }

    /**
     * Gets card issue area.
     *
     * @return the card issue area
     */
    public String getCardIssueArea() {
        return cardIssueArea;
    }

    /**
     * Gets card no.
     *
     * @return the card no
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * Gets card number.
     *
     * @return the card number
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Gets card user area.
     *
     * @return the card user area
     */
    public String getCardUserArea() {
        return cardUserArea;
    }

    /**
     * Gets card user gender.
     *
     * @return the card user gender
     */
    public String getCardUserGender() {
        return cardUserGender;
    }

    /**
     * Gets card user name.
     *
     * @return the card user name
     */
    public String getCardUserName() {
        return cardUserName;
    }

    /**
     * Gets contact number.
     *
     * @return the contact number
     */
    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * Gets create id.
     *
     * @return the create id
     */
    public String getCreateId() {
        return createId;
    }

    /**
     * Gets create phone.
     *
     * @return the create phone
     */
    public String getCreatePhone() {
        return createPhone;
    }

    /**
     * Gets create time.
     *
     * @return the create time
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Gets delivery.
     *
     * @return the delivery
     */
    public String getDelivery() {
        return delivery;
    }

    /**
     * Gets delivery no.
     *
     * @return the delivery no
     */
    public String getDeliveryNo() {
        return deliveryNo;
    }

    /**
     * Gets delivery time.
     *
     * @return the delivery time
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets mailing address.
     *
     * @return the mailing address
     */
    public String getMailingAddress() {
        return mailingAddress;
    }

    /**
     * Gets order no.
     *
     * @return the order no
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Gets pay channel.
     *
     * @return the pay channel
     */
    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Gets pay order no.
     *
     * @return the pay order no
     */
    public String getPayOrderNo() {
        return payOrderNo;
    }

    /**
     * Gets pay status.
     *
     * @return the pay status
     */
    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Gets pay time.
     *
     * @return the pay time
     */
    public String getPayTime() {
        return payTime;
    }

    /**
     * Gets photo image.
     *
     * @return the photo image
     */
    public String getPhotoImage() {
        return photoImage;
    }

    /**
     * Gets product img.
     *
     * @return the product img
     */
    public String getProductImg() {
        return productImg;
    }

    /**
     * Gets product name.
     *
     * @return the product name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Gets progress status.
     *
     * @return the progress status
     */
    public String getProgressStatus() {
        return progressStatus;
    }

    /**
     * Gets residence permit image.
     *
     * @return the residence permit image
     */
    public String getResidencePermitImage() {
        return residencePermitImage;
    }

    /**
     * Gets signatory.
     *
     * @return the signatory
     */
    public String getSignatory() {
        return signatory;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets update id.
     *
     * @return the update id
     */
    public String getUpdateId() {
        return updateId;
    }

    /**
     * Gets update time.
     *
     * @return the update time
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Sets apply note.
     *
     * @param applyNote the apply note
     */
    public void setApplyNote(String applyNote) {
        // Setters store the argument without checks, so null and empty strings are accepted.
        this.applyNote = applyNote;
    }

    /**
     * Sets apply status.
     *
     * @param applyStatus the apply status
     */
    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Sets apply type.
     *
     * @param applyType the apply type
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * Sets card address.
     *
     * @param cardAddress the card address
     */
    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    /**
     * Sets card back image.
     *
     * @param cardBackImage the card back image
     */
    public void setCardBackImage(String cardBackImage) {
        this.cardBackImage = cardBackImage;
    }

    /**
     * Sets card expire date.
     *
     * @param cardExpireDate the card expire date
     */
    public void setCardExpireDate(String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
    }

    /**
     * Sets card front image.
     *
     * @param cardFrontImage the card front image
     */
    public void setCardFrontImage(String cardFrontImage) {
        this.cardFrontImage = cardFrontImage;
    }

    /**
     * Sets card issue area.
     *
     * @param cardIssueArea the card issue area
     */
    public void setCardIssueArea(String cardIssueArea) {
        this.cardIssueArea = cardIssueArea;
    }

    /**
     * Sets card no.
     *
     * @param cardNo the card no
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Sets card number.
     *
     * @param cardNumber the card number
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Sets card user area.
     *
     * @param cardUserArea the card user area
     */
    public void setCardUserArea(String cardUserArea) {
        this.cardUserArea = cardUserArea;
    }

    /**
     * Sets card user gender.
     *
     * @param cardUserGender the card user gender
     */
    public void setCardUserGender(String cardUserGender) {
        this.cardUserGender = cardUserGender;
    }

    /**
     * Sets card user name.
     *
     * @param cardUserName the card user name
     */
    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    /**
     * Sets contact number.
     *
     * @param contactNumber the contact number
     */
    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Sets create id.
     *
     * @param createId the create id
     */
    public void setCreateId(String createId) {
        this.createId = createId;
    }

    /**
     * Sets create phone.
     *
     * @param createPhone the create phone
     */
    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    /**
     * Sets create time.
     *
     * @param createTime the create time
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets delivery.
     *
     * @param delivery the delivery
     */
    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * Sets delivery no.
     *
     * @param deliveryNo the delivery no
     */
    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * Sets delivery time.
     *
     * @param deliveryTime the delivery time
     */
    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets mailing address.
     *
     * @param mailingAddress the mailing address
     */
    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    /**
     * Sets order no.
     *
     * @param orderNo the order no
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Sets pay channel.
     *
     * @param payChannel the pay channel
     */
    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Sets pay order no.
     *
     * @param payOrderNo the pay order no
     */
    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * Sets pay status.
     *
     * @param payStatus the pay status
     */
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Sets pay time.
     *
     * @param payTime the pay time
     */
    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Sets photo image.
     *
     * @param photoImage the photo image
     */
    public void setPhotoImage(String photoImage) {
        this.photoImage = photoImage;
    }

    /**
     * Sets product img.
     *
     * @param productImg the product img
     */
    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * Sets product name.
     *
     * @param productName the product name
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Sets progress status.
     *
     * @param progressStatus the progress status
     */
    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    /**
     * Sets residence permit image.
     *
     * @param residencePermitImage the residence permit image
     */
    public void setResidencePermitImage(String residencePermitImage) {
        this.residencePermitImage = residencePermitImage;
    }

    /**
     * Sets signatory.
     *
     * @param signatory the signatory
     */
    public void setSignatory(String signatory) {
        this.signatory = signatory;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets update id.
     *
     * @param updateId the update id
     */
    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    /**
     * Sets update time.
     *
     * @param updateTime the update time
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

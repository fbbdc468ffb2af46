/*
 * Describes one trip record as a flat set of fields. Entry-side and exit-side data (line, station,
 * PSAM number, QR code data, time and status) appear as matching in and out pairs, alongside trip
 * and serial identifiers and two nested DeductionInfo records. Each getter returns its field as
 * stored and each setter overwrites it, with no checks and no derived values. Amounts and times
 * use boxed Integer and Long, so a missing value reads back as null rather than zero.
 */
package com.talvatro.tft.mvp.model.entity;

public class RailwayRoutingDetail {

    /**
     * Independent of consume: the record holds two separate DeductionInfo references, and either
     * one may be null when it has not been set.
     */
    private DeductionInfo advanceConsume;
    private String advanceSerialNo;
    /**
     * Boxed, so an absent amount stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer amount;
    private String appId;
    private DeductionInfo consume;
    /**
     * createTime and updateTime are Long values whose unit and epoch this class does not fix, so
     * callers must agree on them.
     */
    private Long createTime;
    private String id;
    private String inLineName;
    /**
     * Each in field below has an out twin of the same type, which keeps the entry and exit sides
     * symmetrical.
     */
    private String inLineNo;
    private String inPsamNo;
    private String inQrcodeData;
    private String inStationName;
    /**
     * Like outStationTime, this is a boxed Long, so check both for null before comparing them or
     * subtracting one from the other.
     */
    private Long inStationTime;
    private String inStatus;
    private String opId;
    private String outLineName;
    private String outLineNo;
    private String outPsamNo;
    private String outQrcodeData;
    private String outStationName;
    /**
     * A null value here cannot be unboxed, even when inStationTime is set.
     */
    private Long outStationTime;
    private String outStatus;
    private String refundType;
    private String serialNo;
    private String tripNo;
    private String tripStatus;
    private Long updateTime;
    private String userId;

    /**
     * Returns the nested object itself rather than a copy, so changes made through it show up in
     * this record.
     */
    public DeductionInfo getAdvanceConsume() {
        return advanceConsume;
    }

    public String getAdvanceSerialNo() {
        return advanceSerialNo;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public DeductionInfo getConsume() {
        return consume;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getInLineName() {
        return inLineName;
    }

    public String getInLineNo() {
        return inLineNo;
    }

    public String getInPsamNo() {
        return inPsamNo;
    }

    public String getInQrcodeData() {
        return inQrcodeData;
    }

    public String getInStationName() {
        return inStationName;
    }

    public Long getInStationTime() {
        return inStationTime;
    }

    public String getInStatus() {
        return inStatus;
    }

    public String getOpId() {
        return opId;
    }

    public String getOutLineName() {
        return outLineName;
    }

    public String getOutLineNo() {
        return outLineNo;
    }

    public String getOutPsamNo() {
        return outPsamNo;
    }

    public String getOutQrcodeData() {
        return outQrcodeData;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public Long getOutStationTime() {
        return outStationTime;
    }

    public String getOutStatus() {
        return outStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the reference as given. The same DeductionInfo can be placed in both advanceConsume
     * and consume, and edits made through one field then show in the other.
     */
    public void setAdvanceConsume(DeductionInfo advanceConsume) {
        this.advanceConsume = advanceConsume;
    }

    public void setAdvanceSerialNo(String advanceSerialNo) {
        this.advanceSerialNo = advanceSerialNo;
    }

    /**
     * Accepts null, which clears the amount.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setConsume(DeductionInfo consume) {
        this.consume = consume;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInLineName(String inLineName) {
        this.inLineName = inLineName;
    }

    public void setInLineNo(String inLineNo) {
        this.inLineNo = inLineNo;
    }

    public void setInPsamNo(String inPsamNo) {
        this.inPsamNo = inPsamNo;
    }

    public void setInQrcodeData(String inQrcodeData) {
        this.inQrcodeData = inQrcodeData;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public void setInStationTime(Long inStationTime) {
        this.inStationTime = inStationTime;
    }

    public void setInStatus(String inStatus) {
        this.inStatus = inStatus;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setOutLineName(String outLineName) {
        this.outLineName = outLineName;
    }

    public void setOutLineNo(String outLineNo) {
        this.outLineNo = outLineNo;
    }

    public void setOutPsamNo(String outPsamNo) {
        this.outPsamNo = outPsamNo;
    }

    public void setOutQrcodeData(String outQrcodeData) {
        this.outQrcodeData = outQrcodeData;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public void setOutStationTime(Long outStationTime) {
        this.outStationTime = outStationTime;
    }

    public void setOutStatus(String outStatus) {
        this.outStatus = outStatus;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A deduction entry with its amount, status, time and type, plus refund details (amount,
     * order, person, PSAM number, reason, serial number and time). As a non-static inner class, it
     * can only be created through an existing RailwayRoutingDetail (outer.new DeductionInfo()),
     * and each instance keeps a reference to that outer object.
     */
    public class DeductionInfo {

        /**
         * Boxed like refundAmount, so each of the two can be null independently.
         */
        private Integer amount;
        private String deductionStatus;
        /**
         * deductionTime is a Long while refundTime is a String, so the two times need different
         * handling when compared or displayed.
         */
        private Long deductionTime;
        private String deductionType;
        private String id;
        private String orderNo;
        /**
         * Null when no refund has been set; unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer refundAmount;
        private String refundOrderNo;
        private String refundPerson;
        private String refundPsamNo;
        private String refundReason;
        private String refundSerialNo;
        private String refundTime;
        private String serialNo;
        /**
         * tripNo and serialNo here are separate fields from the outer record's fields of the same
         * name, and nothing keeps them in step.
         */
        private String tripNo;

        public Integer getAmount() {
            return amount;
        }

        public String getDeductionStatus() {
            return deductionStatus;
        }

        /**
         * Returns null when unset, and unboxing that into a long throws.
         */
        public Long getDeductionTime() {
            return deductionTime;
        }

        public String getDeductionType() {
            return deductionType;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Read this separately from getAmount, since the two are independent fields.
         */
        public Integer getRefundAmount() {
            return refundAmount;
        }

        public String getRefundOrderNo() {
            return refundOrderNo;
        }

        public String getRefundPerson() {
            return refundPerson;
        }

        public String getRefundPsamNo() {
            return refundPsamNo;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundSerialNo() {
            return refundSerialNo;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTripNo() {
            return tripNo;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setDeductionStatus(String deductionStatus) {
            this.deductionStatus = deductionStatus;
        }

        public void setDeductionTime(Long deductionTime) {
            this.deductionTime = deductionTime;
        }

        public void setDeductionType(String deductionType) {
            this.deductionType = deductionType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRefundAmount(Integer refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundOrderNo(String refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        public void setRefundPerson(String refundPerson) {
            this.refundPerson = refundPerson;
        }

        public void setRefundPsamNo(String refundPsamNo) {
            this.refundPsamNo = refundPsamNo;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundSerialNo(String refundSerialNo) {
            this.refundSerialNo = refundSerialNo;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        /**
         * Does not change the outer record's tripNo.
         */
        public void setTripNo(String tripNo) {
            this.tripNo = tripNo;
        }
    }
}

/*
 * Carries one trading record and implements BusinessState, TradingStatus and Serializable. Most
 * members are plain getters and setters over fields that mix string amounts and times, int codes
 * that default to 0, and boxed numbers that default to null. The state queries near the end
 * (colour, description, refund, success and unpaid checks) pass this object to BusinessStateHelper
 * or TradingStatusHelper, so their answers come from those helpers reading this record, not from
 * logic here. Some setters return this for chaining, and a few fields are reachable under two
 * accessor names.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

import unnamed.TradingStatusHelper;
import unnamed.BusinessStateHelper;

public class Dealing implements BusinessState, TradingStatus, Serializable {

    /**
     * One discount line attached to a trip, held as three strings. It must be Serializable because
     * instances sit in tripDiscountInfos, and serializing the outer record with a non-serializable
     * element in that list would throw NotSerializableException.
     */
    public static class TripDiscountInfo implements Serializable {

        private String label;

        private String prop;

        private String value;

        public String getLabel() {
            return label;
        }

        public String getProp() {
            return prop;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Like the other amount fields, this is a String, so the class does no arithmetic, rounding or
     * format checks. Callers parse it when they need a number.
     */
    private String amount;

    private String auditPeriodId;

    private int auditTime;

    private String bankCardNo;

    private String bankCardType;

    private String bankLogo;

    /**
     * A primitive int code, so it reads 0 until set and an absent value looks the same as a real
     * 0.
     */
    private int bankRefundState;

    private String bankRefundStateMsg;

    private String barCode;

    /**
     * Returned through getBusinessState, which overrides the BusinessState interface. The
     * BusinessStateHelper calls further down receive this whole object.
     */
    private String businessState;//业务状态

    /**
     * Boxed Long, unlike the primitive fields, so it stays null when not provided. Unboxing a null
     * into a long throws NullPointerException, so callers must check for null first.
     */
    private Long chuandaTransAmount;//交易金额

    private Long chuandaDiscountAmount;//优惠金额

    private String cardNumber;

    private String countNum;

    private int cardType;

    private String discountAmount;

    private String discountCardAmt;

    private String discountCouponsAmt;

    private String enterTime;

    private String fineAmount;

    private int hasRetry;

    private String iccid;

    private String inStationTime;

    private String licensePlateNumber;//公交牌照

    /**
     * The setter stores the caller's list reference as given. Later changes to that list show up
     * in this record, and the field is null until set.
     */
    private List<TripDiscountInfo> tripDiscountInfos;//公交优惠信息

    private String onLineTN;

    /**
     * Independent of the single onLineTN field above, so setting one leaves the other unchanged.
     */
    private List<String> onlineTNs;

    private String orderAmount;

    private String orderCreatTime;

    private String orderDate;

    private String orderNo;

    private String orderState;

    private String orderStateMsg;

    private String orderType;

    private int originOrderType;//原交易类型

    private String originTradeNo;//原交易流水号

    private String otherAmt;

    private String outStationTime;

    private String outTime;

    /**
     * Backed by two accessor pairs, getPayMsisdn/setPayMsisdn and getPaymsisdn/setPaymsisdn, which
     * both read and write this one field.
     */
    private String payMsisdn;

    private int paymentChannel;

    private String paymentChannelMsg;

    private String posName;

    /**
     * A primitive double, so an unset value reads 0.0 rather than null.
     */
    private double poundage;

    private String receiptBankTxt;

    private String rechargeBeforeCount;

    private String refundAmt;

    private String refundBankLogo;

    private String refundBankName;//退款银行名称

    private String refundOrderNo;

    private int refundOrderType;

    /**
     * The field name carries an "is" prefix, but its accessors are isUnCompleted() and
     * setUnCompleted(boolean).
     */
    private boolean isUnCompleted;//是否未完成

    private String refundTime;

    private String refundUserName;//退款用户姓名

    private int remainingRefundNum;//剩余退款次数

    private String studentCardRechargeDate;

    private String tradeAmt;

    private String tradeChannelTxt;

    private String tradeId;

    private String tradeTn;

    private String tradingChannel;

    private String tradingName;

    /**
     * Exposed through getTradingStatus, which overrides the TradingStatus interface.
     * TradingStatusHelper is handed this object to derive the status description and the unpaid
     * check.
     */
    private int tradingStatus;

    private String tradingTime;

    private int tradingType;

    private String tradingTypeMsg;

    private int unfinishAmount;

    private int unfinishNum;

    private String updateTime;

    private String baseAmt;

    /**
     * Boxed Double, so it may be null. Unboxing it into a double without a check throws
     * NullPointerException.
     */
    private Double welfareDiscountAmt;
    /* 停车交易: 内容、出入场时间、状态 */
    private String content;
    /**
     * Only getters are declared for content, time, time1, flag and onlineState. Code using this
     * class cannot assign them through its own methods, and the two int fields read 0 unless
     * filled by other means.
     */
    private String time;
    private String time1;
    private int flag;
    private int onlineState;

    public String getAmount() {
        return amount;
    }

    public String getAuditPeriodId() {
        return auditPeriodId;
    }

    public int getAuditTime() {
        return auditTime;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public int getBankRefundState() {
        return bankRefundState;
    }

    public String getBankRefundStateMsg() {
        return bankRefundStateMsg;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBaseAmt() {
        return baseAmt;
    }

    /**
     * Implements BusinessState. The helper-backed queries near the end of the class receive this
     * object.
     */
    @Override
    public String getBusinessState() {
        return businessState;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCountNum() {
        return countNum;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCardAmt() {
        return discountCardAmt;
    }

    public String getDiscountCouponsAmt() {
        return discountCouponsAmt;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public int getHasRetry() {
        return hasRetry;
    }

    public String getIccid() {
        return iccid;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public List<String> getOnlineTNs() {
        return onlineTNs;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCreatTime() {
        return orderCreatTime;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateMsg() {
        return orderStateMsg;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getOriginOrderType() {
        return originOrderType;
    }

    public String getOriginTradeNo() {
        return originTradeNo;
    }

    public String getOtherAmt() {
        return otherAmt;
    }

    public String getOutStationTime() {
        return outStationTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getPayMsisdn() {
        return payMsisdn;
    }

    public int getPaymentChannel() {
        return paymentChannel;
    }

    public String getPaymentChannelMsg() {
        return paymentChannelMsg;
    }

    /**
     * Returns the same payMsisdn field as getPayMsisdn, so the two names are interchangeable.
     */
    public String getPaymsisdn() {
        return payMsisdn;
    }

    public String getPosName() {
        return posName;
    }

    public double getPoundage() {
        return poundage;
    }

    public String getReceiptBankTxt() {
        return receiptBankTxt;
    }

    public String getRechargeBeforeCount() {
        return rechargeBeforeCount;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public String getRefundBankLogo() {
        return refundBankLogo;
    }

    public String getRefundBankName() {
        return refundBankName;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundUserName() {
        return refundUserName;
    }

    public int getRemainingRefundNum() {
        return remainingRefundNum;
    }

    public String getStudentCardRechargeDate() {
        return studentCardRechargeDate;
    }

    public String getTradeAmt() {
        return tradeAmt;
    }

    public String getTradeChannelTxt() {
        return tradeChannelTxt;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getTradeTn() {
        return tradeTn;
    }

    public String getTradingChannel() {
        return tradingChannel;
    }

    public String getTradingName() {
        return tradingName;
    }

    /**
     * Implements TradingStatus, which lets TradingStatusHelper read the status from this object.
     */
    @Override
    public int getTradingStatus() {
        return tradingStatus;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    public int getTradingType() {
        return tradingType;
    }

    public String getTradingTypeMsg() {
        return tradingTypeMsg;
    }

    public List<TripDiscountInfo> getTripDiscountInfos() {
        return tripDiscountInfos;
    }

    public int getUnfinishAmount() {
        return unfinishAmount;
    }

    public int getUnfinishNum() {
        return unfinishNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Double getWelfareDiscountAmt() {
        return welfareDiscountAmt;
    }

    /**
     * A plain getter for the isUnCompleted flag, which defaults to false until setUnCompleted is
     * called.
     */
    public boolean isUnCompleted() {
        return isUnCompleted;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuditPeriodId(String auditPeriodId) {
        this.auditPeriodId = auditPeriodId;
    }

    public void setAuditTime(int auditTime) {
        this.auditTime = auditTime;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankRefundState(int bankRefundState) {
        this.bankRefundState = bankRefundState;
    }

    public void setBankRefundStateMsg(String bankRefundStateMsg) {
        this.bankRefundStateMsg = bankRefundStateMsg;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBaseAmt(String baseAmt) {
        this.baseAmt = baseAmt;
    }

    public void setBusinessState(String businessState) {
        this.businessState = businessState;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * Dealing().setDiscountAmount(a).setDiscountCardAmt(b).setOrderNo(n). Only some setters return
     * this. The void ones, such as setAmount, cannot sit in the middle of a chain.
     */
    public Dealing setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    public Dealing setDiscountCardAmt(String discountCardAmt) {
        this.discountCardAmt = discountCardAmt;
        return this;
    }

    public Dealing setDiscountCouponsAmt(String discountCouponsAmt) {
        this.discountCouponsAmt = discountCouponsAmt;
        return this;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public Dealing setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
        return this;
    }

    public void setHasRetry(int hasRetry) {
        this.hasRetry = hasRetry;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setOnlineTNs(List<String> onlineTNs) {
        this.onlineTNs = onlineTNs;
    }

    /**
     * Chainable like the discount setters, e.g. setOrderAmount(a).setOrderCreatTime(t) sets both
     * in one expression.
     */
    public Dealing setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public Dealing setOrderCreatTime(String orderCreatTime) {
        this.orderCreatTime = orderCreatTime;
        return this;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Dealing setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateMsg(String orderStateMsg) {
        this.orderStateMsg = orderStateMsg;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriginOrderType(int originOrderType) {
        this.originOrderType = originOrderType;
    }

    public void setOriginTradeNo(String originTradeNo) {
        this.originTradeNo = originTradeNo;
    }

    public void setOtherAmt(String otherAmt) {
        this.otherAmt = otherAmt;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPayMsisdn(String payMsisdn) {
        this.payMsisdn = payMsisdn;
    }

    public void setPaymentChannel(int paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setPaymentChannelMsg(String paymentChannelMsg) {
        this.paymentChannelMsg = paymentChannelMsg;
    }

    /**
     * Writes the same field as setPayMsisdn, so whichever of the two is called last decides the
     * stored value.
     */
    public void setPaymsisdn(String payMsisdn) {
        this.payMsisdn = payMsisdn;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setPoundage(double poundage) {
        this.poundage = poundage;
    }

    public void setReceiptBankTxt(String receiptBankTxt) {
        this.receiptBankTxt = receiptBankTxt;
    }

    public void setRechargeBeforeCount(String rechargeBeforeCount) {
        this.rechargeBeforeCount = rechargeBeforeCount;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRefundBankLogo(String refundBankLogo) {
        this.refundBankLogo = refundBankLogo;
    }

    public void setRefundBankName(String refundBankName) {
        this.refundBankName = refundBankName;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundUserName(String refundUserName) {
        this.refundUserName = refundUserName;
    }

    public void setRemainingRefundNum(int remainingRefundNum) {
        this.remainingRefundNum = remainingRefundNum;
    }

    public void setStudentCardRechargeDate(String studentCardRechargeDate) {
        this.studentCardRechargeDate = studentCardRechargeDate;
    }

    public void setTradeAmt(String tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public void setTradeChannelTxt(String tradeChannelTxt) {
        this.tradeChannelTxt = tradeChannelTxt;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setTradeTn(String tradeTn) {
        this.tradeTn = tradeTn;
    }

    /**
     * Chainable, e.g. setTradingChannel(c).setTradingName(n). The channel is a String here, while
     * paymentChannel is an int.
     */
    public Dealing setTradingChannel(String tradingChannel) {
        this.tradingChannel = tradingChannel;
        return this;
    }

    public Dealing setTradingName(String tradingName) {
        this.tradingName = tradingName;
        return this;
    }

    public void setTradingStatus(int tradingStatus) {
        this.tradingStatus = tradingStatus;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    public void setTradingType(int tradingType) {
        this.tradingType = tradingType;
    }

    public void setTradingTypeMsg(String tradingTypeMsg) {
        this.tradingTypeMsg = tradingTypeMsg;
    }

    /**
     * Stores the list reference without copying, so the caller and this record share one list.
     */
    public void setTripDiscountInfos(List<TripDiscountInfo> tripDiscountInfos) {
        this.tripDiscountInfos = tripDiscountInfos;
    }

    /**
     * The setter name drops the field's "is" prefix. The boolean starts as false until it is
     * called.
     */
    public void setUnCompleted(boolean unCompleted) {
        isUnCompleted = unCompleted;
    }

    public void setUnfinishAmount(int unfinishAmount) {
        this.unfinishAmount = unfinishAmount;
    }

    public void setUnfinishNum(int unfinishNum) {
        this.unfinishNum = unfinishNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWelfareDiscountAmt(Double welfareDiscountAmt) {
        this.welfareDiscountAmt = welfareDiscountAmt;
    }

    /**
     * May return null when the value was never set. Check it before unboxing.
     */
    public Long getChuandaTransAmount() {
        return chuandaTransAmount;
    }

    public void setChuandaTransAmount(Long chuandaTransAmount) {
        this.chuandaTransAmount = chuandaTransAmount;
    }

    public Long getChuandaDiscountAmount() {
        return chuandaDiscountAmount;
    }

    /**
     * Accepts null, which clears the value and leaves later readers holding a boxed null.
     */
    public void setChuandaDiscountAmount(Long chuandaDiscountAmount) {
        this.chuandaDiscountAmount = chuandaDiscountAmount;
    }

    /**
     * Delegates to BusinessStateHelper with this object, so changing the colour rules means
     * changing the helper, not this class.
     */
    @Override
    public int getStateColor() {
        return BusinessStateHelper.getStateColor(this);
    }

    /**
     * Delegates to BusinessStateHelper, like getStateColor, so the description follows the
     * helper's reading of this record.
     */
    @Override
    public String getStateDesc() {
        return BusinessStateHelper.getStateDesc(this);
    }

    /**
     * Uses TradingStatusHelper rather than BusinessStateHelper, so this description comes from the
     * trading status side, not the business state side.
     */
    @Override
    public String getTradingStatusDesc() {
        return TradingStatusHelper.getTradingStatusDesc(this);
    }

    /**
     * The three refund checks and isSuccess all pass this object to BusinessStateHelper. The class
     * keeps no flag of its own for them.
     */
    @Override
    public boolean isRefundFailed() {
        return BusinessStateHelper.isRefundFailed(this);
    }

    @Override
    public boolean isRefundProcessing() {
        return BusinessStateHelper.isRefundProcessing(this);
    }

    @Override
    public boolean isRefundSuccess() {
        return BusinessStateHelper.isRefundSuccess(this);
    }

    @Override
    public boolean isSuccess() {
        return BusinessStateHelper.isSuccess(this);
    }

    /**
     * Answered by TradingStatusHelper, the same helper behind getTradingStatusDesc.
     */
    @Override
    public boolean isUnPaid() {
        return TradingStatusHelper.isUnPaid(this);
    }

    /**
     * Returns the orderStateMsg field, the same value as getOrderStateMsg under another name.
     */
    public String getOrderStatusMsg() {
        return orderStateMsg;
    }

    /**
     * Returns tradingTypeMsg, not orderType, so it matches getTradingTypeMsg and ignores the
     * orderType string.
     */
    public String getOrderTypeMsg() {
        return tradingTypeMsg;
    }

    public String getContent() {
        return content;
    }

    /**
     * time and time1 are separate strings with separate getters, and each is null unless filled
     * from outside this class's methods.
     */
    public String getTime() {
        return time;
    }

    public String getTime1() {
        return time1;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * A primitive int with no setter here, so it reads 0 unless it is filled from outside this
     * class's methods.
     */
    public int getOnlineState() {
        return onlineState;
    }
}

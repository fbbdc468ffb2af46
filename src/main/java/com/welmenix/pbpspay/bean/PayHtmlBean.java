/*
 * Holds the string fields of a payment form, including merchant, order, amount, timing, URL, pay
 * type and signature, as plain get/set pairs. It mirrors most of BankInfoBean's fields but has no
 * ID or client IP field. It is the type ProcessRequestResponse carries as its otherInfo.
 */
package com.welmenix.pbpspay.bean;

public class PayHtmlBean extends BaseBean {

	private String action;
	private String curCode;
	private String merchantNo;
	private String orderAmount;
	private String orderNo;
	private String orderNote;
	private String orderTime;
	private String orderTimeoutDate;
	private String orderUrl;
	private String payType;
	/**
	 * Carried as an opaque string; nothing here computes or checks it.
	 */
	private String signData;
	/**
	 * Reached only through getparam and setparam, whose lowercase spelling differs from the other
	 * accessors, so callers must use those exact names.
	 */
	private String param;

	public String getparam() {
		return param;
	}

	public void setparam(String param) {
		this.param = param;
	}

	public String getAction() {
		return action;
	}

	public String getCurCode() {
		return curCode;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderNote() {
		return orderNote;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getOrderTimeoutDate() {
		return orderTimeoutDate;
	}

	public String getOrderUrl() {
		return orderUrl;
	}

	public String getPayType() {
		return payType;
	}

	public String getSignData() {
		return signData;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderNote(String orderNote) {
		this.orderNote = orderNote;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setOrderTimeoutDate(String orderTimeoutDate) {
		this.orderTimeoutDate = orderTimeoutDate;
	}

	public void setOrderUrl(String orderUrl) {
		this.orderUrl = orderUrl;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setSignData(String signData) {
		this.signData = signData;
	}

}

/*
 * Payment request criteria: order amount, bank account, product, user, version, signature, phone,
 * client address, notify URL, app ids and an authorization value, plus a list of per-item order
 * details. Values are stored exactly as given, with no checks. The list field is declared after
 * the accessors, but it is an ordinary instance field, so its placement has no effect.
 * PayOrderDetailBean is a non-static inner class, so each detail needs an enclosing
 * PayInfoCriteria instance.
 */
package com.welmenix.pbpspay.bean;

import java.util.List;

public class PayInfoCriteria extends BaseBean {

	private String orderAmount;
	private String bankAccountId;
	private String prodNo;
	private String userID;
	private String version;
	private String signValue;
	private String signType;
	private String phoneNumber;
	private String MacIP;
	private String userFlags;
	private String asyncNotifyUrl;
	private String wxAppId;
	private String thdid;
	/**
	 * Exposed as getAuth and setAuth rather than through accessors named after the field.
	 */
	private String Authorization;

	public String getAsyncNotifyUrl() {
		return asyncNotifyUrl;
	}

	public String getAuth() {
		return Authorization;
	}

	public String getBankAccountId() {
		return bankAccountId;
	}

	/**
	 * Second getter over the same bankAccountId field, so it always returns the same value as
	 * getBankAccountId.
	 */
	public String getBankAcountId() {
		return bankAccountId;
	}

	public String getMacIP() {
		return MacIP;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show in this object; null
	 * until setOrderDetails is called.
	 */
	public List<PayOrderDetailBean> getOrderDetails() {
		return orderDetails;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getProdNo() {
		return prodNo;
	}

	public String getSignType() {
		return signType;
	}

	public String getSignValue() {
		return signValue;
	}

	public String getThdid() {
		return thdid;
	}

	public String getUserFlags() {
		return userFlags;
	}

	public String getUserID() {
		return userID;
	}

	public String getVersion() {
		return version;
	}

	public String getWxAppId() {
		return wxAppId;
	}

	public void setAsyncNotifyUrl(String asyncNotifyUrl) {
		this.asyncNotifyUrl = asyncNotifyUrl;
	}

	public void setAuth(String auth) {
		this.Authorization = auth;
	}

	public void setBankAccountId(String bankAccountId) {
		this.bankAccountId = bankAccountId;
	}

	/**
	 * Writes the same field as setBankAccountId; whichever of the two setters runs last wins.
	 */
	public void setBankAcountId(String bankAcountId) {
		this.bankAccountId = bankAcountId;
	}

	public void setMacIP(String macIP) {
		MacIP = macIP;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderDetails(List<PayOrderDetailBean> orderDetails) {
		this.orderDetails = orderDetails;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setProdNo(String prodNo) {
		this.prodNo = prodNo;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setSignValue(String signValue) {
		this.signValue = signValue;
	}

	public void setThdid(String thdid) {
		this.thdid = thdid;
	}

	public void setUserFlags(String userFlags) {
		this.userFlags = userFlags;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setWxAppId(String wxAppId) {
		this.wxAppId = wxAppId;
	}

	private List<PayOrderDetailBean> orderDetails;

	public class PayOrderDetailBean extends BaseBean {

		/**
		 * Primitive int, so an unset sequence reads as 0, which cannot be told apart from an
		 * explicit 0.
		 */
		private int itemSeq;
		private String itemAmount;
		private String itemId;

		public String getItemAmount() {
			return itemAmount;
		}

		public String getItemId() {
			return itemId;
		}

		public int getItemSeq() {
			return itemSeq;
		}

		public void setItemAmount(String itemAmount) {
			this.itemAmount = itemAmount;
		}

		public void setItemId(String itemId) {
			this.itemId = itemId;
		}

		public void setItemSeq(int itemSeq) {
			this.itemSeq = itemSeq;
		}
	}

}

/*
 * Holds the string fields of a bank payment order, from merchant and order identifiers to amount,
 * timing, redirect and signature values, as plain get/set pairs with no validation, so every value
 * starts null until set. A nested ResultInfo type carries an order's number, status, amount and
 * pay time. It is a non-static inner class, so each instance belongs to an enclosing BankInfoBean.
 * Through BaseBean the outer type is Serializable.
 */
package com.welmenix.pbpspay.bean;

public class BankInfoBean extends BaseBean {

	private String action;
	private String curCode;
	private String merchantNo;
	private String orderAmount;
	private String orderNo;
	private String orderNote;
	private String orderTime;
	/**
	 * Kept as text like the other time fields; no date format is parsed or checked here.
	 */
	private String orderTimeoutDate;
	private String orderUrl;
	private String payType;
	private String signData;
	/**
	 * Capitalised field name, read and written only through getID and setID.
	 */
	private String ID;
	private String param;
	private String mchtCustIP;


	public String getMchtCustIP() {
		return mchtCustIP;
	}

	public void setMchtCustIP(String mchtCustIP) {
		this.mchtCustIP = mchtCustIP;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getID() {
		return ID;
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
	public String getParam() {
		return param;
	}
	public void setParam(String param) {
		this.param = param;
	}
	/**
	 * Being non-static, a ResultInfo can only exist alongside an enclosing BankInfoBean instance,
	 * which it implicitly references.
	 */
	public class ResultInfo{

		private String OrderNo;
		private String OrderStatus;
		private String PayAmount;
		private String Paytime;

		/**
		 * Private constructor: only code inside BankInfoBean can create a ResultInfo, and it needs
		 * an outer instance to do so.
		 */
		private ResultInfo() {
		}

		public String getOrderNo() {
			return OrderNo;
		}
		public String getOrderStatus() {
			return OrderStatus;
		}
		public String getPayAmount() {
			return PayAmount;
		}
		public String getPaytime() {
			return Paytime;
		}
		public void setOrderNo(String orderNo) {
			OrderNo = orderNo;
		}
		public void setOrderStatus(String orderStatus) {
			OrderStatus = orderStatus;
		}
		public void setPayAmount(String payAmount) {
			PayAmount = payAmount;
		}
		public void setPaytime(String paytime) {
			Paytime = paytime;
		}
	
	}
	
}

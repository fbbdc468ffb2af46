/*
 * Result of a payment attempt: order number, pay type and status, all kept as strings with no
 * interpretation, so callers parse or compare the status text themselves.
 */
package com.welmenix.pbpspay.bean;

public class PayResultBean extends BaseBean {
	private String orderNo;
	private String payType;
	private String status;

	public String getOrderNo() {
		return orderNo;
	}

	public String getPayType() {
		return payType;
	}

	public String getStatus() {
		return status;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}

/*
 * Top-level pair of order number and state strings, separate from BankInfoBean's inner ResultInfo,
 * which has different fields.
 */
package com.welmenix.pbpspay.bean;

public class ResultInfo extends BaseBean {

	private String orderNum;
	private String state;

	public String getOrderNum() {
		return orderNum;
	}

	public String getState() {
		return state;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public void setState(String state) {
		this.state = state;
	}
}

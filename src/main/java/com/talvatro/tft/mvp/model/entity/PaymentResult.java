/*
 * Pairs a payment data string with a string naming its data type, through plain getters and
 * setters.
 */
package com.talvatro.tft.mvp.model.entity;

public class PaymentResult {

	private String payData;	//支付数据
	private String payDataType;	//支付数据类型
	
	public String getPayData() {
		return payData;
	}
	
	public String getPayDataType() {
		return payDataType;
	}
	
	public void setPayData(String payData) {
		this.payData = payData;
	}

	public void setPayDataType(String payDataType) {
		this.payDataType = payDataType;
	}
}

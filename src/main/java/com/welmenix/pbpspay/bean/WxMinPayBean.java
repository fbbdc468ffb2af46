/*
 * Holds two strings, ID and PaymentBase, under capitalised field names with plain accessors and no
 * checks.
 */
package com.welmenix.pbpspay.bean;

public class WxMinPayBean extends BaseBean{

	private String ID;
	private String PaymentBase;
	
	public String getID() {
		return ID;
	}
	public String getPaymentBase() {
		return PaymentBase;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setPaymentBase(String paymentBase) {
		PaymentBase = paymentBase;
	}
	
}

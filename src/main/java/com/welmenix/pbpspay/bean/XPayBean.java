/*
 * Holds an xvalue string and an order number; the order number's accessors are spelled getorderNo
 * and setorderNo in lowercase.
 */
package com.welmenix.pbpspay.bean;

public class XPayBean extends BaseBean {

	private String xvalue;
	private String orderNo;

	public String getXvalue() {
		return xvalue;
	}

	public String getorderNo() {
		return orderNo;
	}

	public void setXvalue(String xvalue) {
		this.xvalue = xvalue;
	}

	public void setorderNo(String orderNo) {
		this.orderNo = orderNo;
	}

}

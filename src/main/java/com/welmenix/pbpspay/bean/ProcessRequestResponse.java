/*
 * Response bean whose otherInfo payload is a PayHtmlBean carrying the payment form fields.
 */
package com.welmenix.pbpspay.bean;

public class ProcessRequestResponse extends BaseResponseBean {

	private PayHtmlBean otherInfo;

	public PayHtmlBean getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(PayHtmlBean otherInfo) {
		this.otherInfo = otherInfo;
	}

}

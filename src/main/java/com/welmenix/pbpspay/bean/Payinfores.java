/*
 * Response bean whose otherInfo payload is a single string, added to the inherited response
 * fields.
 */
package com.welmenix.pbpspay.bean;

public class Payinfores extends BaseResponseBean{
	
	private String otherInfo;

	public String getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}

}

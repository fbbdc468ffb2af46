/*
 * Token response: the inherited response fields plus a nested TokenOtherInfo object that holds the
 * token details.
 */
package com.welmenix.pbpspay.bean;

public class GetTokenRes extends BaseResponseBean {

	private TokenOtherInfo otherInfo;

	public TokenOtherInfo getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(TokenOtherInfo otherInfo) {
		this.otherInfo = otherInfo;
	}

}

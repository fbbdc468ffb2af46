/*
 * Token response carrying a user id and a token string next to the inherited response fields; both
 * are null until set.
 */
package com.welmenix.pbpspay.bean;

public class SDKTokenInfoRes extends BaseResponseBean {

	private String userId;
	private String xishiToken;

	public String getUserId() {
		return userId;
	}

	public String getXishiToken() {
		return xishiToken;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setXishiToken(String xishiToken) {
		this.xishiToken = xishiToken;
	}

}

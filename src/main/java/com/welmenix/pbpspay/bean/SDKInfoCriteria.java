/*
 * Criteria bean of six strings: authCode, payAppId, wxAppId, minAppId, userFlags and phoneNo, each
 * with a plain getter and setter and no checks. Every value is null until set, and nothing here
 * ties the ids to one another.
 */
package com.welmenix.pbpspay.bean;

public class SDKInfoCriteria extends BaseBean {

	private String authCode;
	private String payAppId;
	private String wxAppId;
	private String minAppId;
	/**
	 * Kept as one string; no individual flags are parsed here.
	 */
	private String userFlags;
	private String phoneNo;

	public String getAuthCode() {
		return authCode;
	}

	public String getMinAppId() {
		return minAppId;
	}

	public String getPayAppId() {
		return payAppId;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getUserFlags() {
		return userFlags;
	}

	public String getWxAppId() {
		return wxAppId;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setMinAppId(String minAppId) {
		this.minAppId = minAppId;
	}

	public void setPayAppId(String payAppId) {
		this.payAppId = payAppId;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setUserFlags(String userFlags) {
		this.userFlags = userFlags;
	}

	public void setWxAppId(String wxAppId) {
		this.wxAppId = wxAppId;
	}

}

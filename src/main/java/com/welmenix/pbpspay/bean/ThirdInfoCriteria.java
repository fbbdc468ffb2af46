/*
 * Criteria bean of eight strings covering app ids, phone, user id, customer number, token id, an
 * Authorization value and a separate authInfo value, each stored as given with no checks.
 */
package com.welmenix.pbpspay.bean;

public class ThirdInfoCriteria extends BaseBean {

	private String payAppId;
	private String wxAppId;
	private String phoneNo;
	private String userId;
	private String customerNum;
	/**
	 * Held as given; nothing here links it to the Authorization value.
	 */
	private String tokenId;
	/**
	 * Accessed as getAuth and setAuth, not getAuthorization. It is a different field from
	 * authInfo, so setting one leaves the other unchanged.
	 */
	private String Authorization;
	private String authInfo;

	public String getAuth() {
		return Authorization;
	}

	public String getAuthInfo() {
		return authInfo;
	}

	public String getCustomerNum() {
		return customerNum;
	}

	public String getPayAppId() {
		return payAppId;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getTokenId() {
		return tokenId;
	}

	public String getUserId() {
		return userId;
	}

	public String getWxAppId() {
		return wxAppId;
	}

	public void setAuth(String auth) {
		this.Authorization = auth;
	}

	public void setAuthInfo(String authinfo) {
		this.authInfo = authinfo;
	}

	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}

	public void setPayAppId(String payAppId) {
		this.payAppId = payAppId;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWxAppId(String wxAppId) {
		this.wxAppId = wxAppId;
	}

}

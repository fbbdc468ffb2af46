/*
 * Request bean carrying an auth info string and a user name, both null until set and never
 * validated here.
 */
package com.welmenix.pbpspay.bean;

public class GetSDKTokenReq extends BaseBean {

	private String authInfo;
	private String userName;

	public String getAuthInfo() {
		return authInfo;
	}

	public String getUserName() {
		return userName;
	}

	public void setAuthInfo(String authInfo) {
		this.authInfo = authInfo;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}

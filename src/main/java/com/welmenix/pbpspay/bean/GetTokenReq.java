/*
 * Request bean carrying an auth info string and a pay SDK version string, both null until set,
 * with no checks.
 */
package com.welmenix.pbpspay.bean;

public class GetTokenReq extends BaseBean {

	private String authInfo;
	private String paySDKVer;

	public String getAuthInfo() {
		return authInfo;
	}

	public String getPaySDKVer() {
		return paySDKVer;
	}

	public void setAuthInfo(String authInfo) {
		this.authInfo = authInfo;
	}

	public void setPaySDKVer(String paySDKVer) {
		this.paySDKVer = paySDKVer;
	}

}

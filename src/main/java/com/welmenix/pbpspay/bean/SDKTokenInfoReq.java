/*
 * Request for an SDK token: a group of h_-prefixed header fields plus an auth code and a bound
 * phone number. Four header fields start with preset values at construction, so only the trace
 * number, auth code and phone start out null. Any preset can still be replaced through its setter.
 */
package com.welmenix.pbpspay.bean;

public class SDKTokenInfoReq extends BaseBean {

	/**
	 * No default: stays null unless the caller sets a trace number for each request.
	 */
	private String h_clientTraceNo;
	private String h_accessChannel = "SDK";
	// 默认填写getsdktoken
	private String h_menuCode = "getsdktoken";
	// 默认填写获取SDK的token
	private String h_menuName = "获取SDK的token";
	// 默认填写zh_CN
	private String h_langCode = "zh_CN";
	private String authCode;
	// 客户绑定的手机号
	private String mp;

	public String getAuthCode() {
		return authCode;
	}

	public String getH_accessChannel() {
		return h_accessChannel;
	}

	public String getH_clientTraceNo() {
		return h_clientTraceNo;
	}

	public String getH_langCode() {
		return h_langCode;
	}

	public String getH_menuCode() {
		return h_menuCode;
	}

	public String getH_menuName() {
		return h_menuName;
	}

	public String getMp() {
		return mp;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setH_accessChannel(String h_accessChannel) {
		this.h_accessChannel = h_accessChannel;
	}

	public void setH_clientTraceNo(String h_clientTraceNo) {
		this.h_clientTraceNo = h_clientTraceNo;
	}

	public void setH_langCode(String h_langCode) {
		this.h_langCode = h_langCode;
	}

	public void setH_menuCode(String h_menuCode) {
		this.h_menuCode = h_menuCode;
	}

	public void setH_menuName(String h_menuName) {
		this.h_menuName = h_menuName;
	}

	public void setMp(String mp) {
		this.mp = mp;
	}

}

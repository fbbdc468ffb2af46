/*
 * Holds String keys for device, version, root-check, user and token fields, and four fixed Chinese
 * messages for ride-code, login-expiry and network errors.
 */
package com.talvatro.tft.mvp.model.api;

public interface ApiString {
	String CLIENT_TYPE = "clientType";
	String SERIAL_NUMBER = "serialNumber";
	String MOBILE_PHONE_MODEL = "mobilePhoneModel";
	String SYSTEM_VERSION = "systemVersion";
	String CURRENT_VERSION_NAME = "currentVersionName";
	String IS_ROOT = "isROOT";
	String DEVICE_NUMBER = "deviceNumber";
	String QR_USER_ID = "qrUserId";
	String USER_ID = "userId";
	String TOKEN = "token";
	String GET_QR_FAIL_NEED_CONNECT_NET = "获取乘车码失败，请联网获取";
	String TOKEN_TIMEOUT = "登录信息已过期，请重新登录";
	String NO_INTERNET_TIP = "网络似乎出了点问题，请重试";
	String NET_ERROR_TIP_CHECK_SETTING = "系统服务好像在开小差，请稍后重试";
}

/*
 * Lists the success and error codes the server returns and the ones the app produces locally, some
 * as Strings such as "00000" and some as ints.
 */
package com.talvatro.tft.mvp.model.api;

/**
 * 接口返回成功、失败码
 */
public interface ResponseCode {
	String RESULT_SUCCESS = "00000";
	int RESPONSE_SUCCESS = 0;
	/**
	 * Login expiry and conflict each have two forms, the Strings "A0813" and "A0812" and the ints
	 * 1998 and 1999.
	 */
	String LOGIN_EXPIRED = "A0813";//登录已过期
	String LOGIN_CONFLICT = "A0812";//另一设备已登录
	int REQUEST_PARAMS_ERROR = 997;
	int USER_INFO_ERROR = 998;
	String UNKNOWN="B0001";
	/**
	 * These two negative codes are apart from all the non-negative codes listed here.
	 */
	int RESPONSE_LOCAL_ERROR = -10000;
	int RESPONSE_LOCAL_ERROR_TOAST = -10001;
	int RESPONSE_SYSTEM_INSIDE_TEST = 98;
	int STATUS_SERVICE_NOTICE = 99;//通知
	int RESPONSE_STATUS_SERVICE_ERROR = 999;//服务端异常
	String UNREGISTERED = "A1200";
	int REQUEST_PARAMS_DECRYPT_ERROR = 897;//请求参数解密异常
	String CAN_NOT_SWITCH_PAY_SEQ = "T9000";//无法切换支付通道
	int RESPONSE_STATUS_NEED_UPDATE_VERSION = 1996;//需要更新APP版本
	int RESPONSE_STATUS_SYSTEM_UPGRADE = 1997;//系统升级
	String NEED_UPDATE_VERSION = "A0803";//需要版本更新
	int RESPONSE_STATUS_TOKEN_TIMEOUT = 1998;//用户登录超时
	int RESPONSE_STATUS_LOGIN_CONFLICT = 1999;//异地登录
	int RESPONSE_STATUS_FORCE_UPGRADE = 2048;//强制更新APP版本
	int RESPONSE_STATUS_DCEP_NEED_RESIGN = 430;//数字货币钱包需要重新签约
	int RESPONSE_STATUS_ACCOUNT_APPLIED_DELETE=2000;//提交注销申请
	int RESPONSE_STATUS_ACCOUNT_DELETE_FAILED=2001;//注销失败


}

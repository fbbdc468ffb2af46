package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 交易密码接口
 *
 */
public class TradingPasswordReqInfo extends BaseReqInfo {

	/**
	 * 交易指令校验
	 */
	private String vcChecking;

	/**
	 * 验证码
	 */
	private String verifyCode;

	/**
	 * 交易密码
	 */
	private String tradingPassword;

	/**
	 * The password is held as a String, so leading zeros are kept: 012345 stays 012345.
	 */
	public String getTradingPassword() {
		return tradingPassword;
	}

	public String getVcChecking() {
		return vcChecking;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setTradingPassword(String tradingPassword) {
		this.tradingPassword = tradingPassword;
	}

	public void setVcChecking(String vcChecking) {
		this.vcChecking = vcChecking;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}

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
	private int tradingPassword;

	/**
	 * The password is held as an int, so leading zeros are dropped: the digits 012345 and 12345
	 * both become 12345.
	 */
	public int getTradingPassword() {
		return tradingPassword;
	}

	public String getVcChecking() {
		return vcChecking;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setTradingPassword(int tradingPassword) {
		this.tradingPassword = tradingPassword;
	}

	public void setVcChecking(String vcChecking) {
		this.vcChecking = vcChecking;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}

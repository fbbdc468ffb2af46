/*
 * Request bean for a recharge: channel and amount are ints, and the trading password and card
 * number are strings.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 绑定充值板获取在线交易流水接口
 *
 */
public class RechargeBoardOrderReqInfo extends BaseReqInfo {
	/**
	 * Channel and amount read 0 until set, and neither setter checks the range or sign of its
	 * value.
	 */
	private int fundsChannel; // 充值渠道
	private int amount; // 充值金额
	/**
	 * 交易密码
	 */
	private String tradingPassword;
	private String cardNumber;

	public int getAmount() {
		return amount;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public int getFundsChannel() {
		return fundsChannel;
	}

	/**
	 * No toString is declared, so logging the object prints only its class name and hash code, not
	 * the password.
	 */
	public String getTradingPassword() {
		return tradingPassword;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setFundsChannel(int fundsChannel) {
		this.fundsChannel = fundsChannel;
	}

	public void setTradingPassword(String tradingPassword) {
		this.tradingPassword = tradingPassword;
	}
}

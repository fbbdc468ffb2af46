/*
 * Request bean for a recharge: channel, trading type and amount are ints, and the trading password
 * is a string; unlike the board variant it has no card number.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 随行卡获取在线交易流水接口
 *
 */
public class RechargeCardOrderReqInfo extends BaseReqInfo {

	/**
	 * The three int fields read 0 until set, and none of the setters checks its value.
	 */
	private int fundsChannel; // 充值渠道
	private int tradingType; // 交易类型
	private int amount; // 充值金额
	/**
	 * 交易密码
	 */
	private String tradingPassword;

	/**
	 * The password is a String here, as in TradingPasswordReqInfo.
	 */
	public int getAmount() {
		return amount;
	}

	public int getFundsChannel() {
		return fundsChannel;
	}

	public String getTradingPassword() {
		return tradingPassword;
	}

	public int getTradingType() {
		return tradingType;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setFundsChannel(int fundsChannel) {
		this.fundsChannel = fundsChannel;
	}

	public void setTradingPassword(String tradingPassword) {
		this.tradingPassword = tradingPassword;
	}

	public void setTradingType(int tradingType) {
		this.tradingType = tradingType;
	}
}

/*
 * Response bean with the same four string fields as BeatCardPatchUPRespInfo, without the
 * deprecation mark.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

public class BeatCardPatchUpStatusRespInfo extends BaseRespInfo {
	/**
	 * Status and both times are held as raw text, so any comparison or ordering needs the caller
	 * to parse them; unset fields read null.
	 */
	private String orderStatus;
	private String payTime;
	private String tradingTime;
	private String cardNumber;

	public String getCardNumber() {
		return cardNumber;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getTradingTime() {
		return tradingTime;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setTradingTime(String tradingTime) {
		this.tradingTime = tradingTime;
	}
}

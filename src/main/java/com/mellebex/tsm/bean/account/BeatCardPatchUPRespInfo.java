/*
 * Deprecated response bean with four string fields: order status, pay time, trading time and card
 * number, each set and read on its own.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 补登卡接口
 *
 */
@Deprecated
public class BeatCardPatchUPRespInfo extends BaseRespInfo {
	/**
	 * All four fields are plain strings with no parsing, so times and status keep whatever text
	 * was stored; unset fields read null.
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

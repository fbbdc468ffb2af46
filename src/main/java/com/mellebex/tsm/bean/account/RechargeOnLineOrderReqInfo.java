/*
 * Request bean declaring just a channel and an amount as ints; both read 0 until set, and neither
 * setter checks its value.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 获取在线充值交易流水接口
 *
 */
public class RechargeOnLineOrderReqInfo extends BaseReqInfo {

	private int fundsChannel; // 充值渠道
	private int amount; // 充值金额

	public int getAmount() {
		return amount;
	}

	public int getFundsChannel() {
		return fundsChannel;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setFundsChannel(int fundsChannel) {
		this.fundsChannel = fundsChannel;
	}
}

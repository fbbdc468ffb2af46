/*
 * Response bean with the same two strings as RechargeBoardOrderRespInfo, onLineTN and UPTN, and no
 * toString of its own.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 随行卡获取在线交易流水接口
 *
 */
public class RechargeCardOrderRespInfo extends BaseRespInfo {
	/**
	 * 在线交易流水
	 */
	private String onLineTN;

	private String UPTN;

	public String getOnLineTN() {
		return onLineTN;
	}

	public String getUPTN() {
		return UPTN;
	}

	public void setOnLineTN(String onLineTN) {
		this.onLineTN = onLineTN;
	}

	public void setUPTN(String uptn) {
		UPTN = uptn;
	}
}

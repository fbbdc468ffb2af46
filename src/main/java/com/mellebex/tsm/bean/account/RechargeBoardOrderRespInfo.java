/*
 * Response bean returning two strings, onLineTN and UPTN.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 绑定充值板获取在线交易流水接口
 *
 */
public class RechargeBoardOrderRespInfo extends BaseRespInfo {
	/**
	 * 在线交易流水
	 */
	private String onLineTN;

	private String UPTN;

	public String getOnLineTN() {
		return onLineTN;
	}

	/**
	 * Under the Introspector rule this getter gives the property UPTN unchanged, because its first
	 * two letters are capitals.
	 */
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

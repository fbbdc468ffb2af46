/*
 * Response bean with one UPTN string and a toString that prints it in quotes, so an unset value
 * shows as UPTN='null'.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 获取在线充值交易流水接口
 *
 */
public class RechargeOnLineOrderRespInfo extends BaseRespInfo {
	private String UPTN;

	public String getUPTN() {
		return UPTN;
	}

	public void setUPTN(String uptn) {
		UPTN = uptn;
	}

	@Override
	public String toString() {
		return "RechargeOnLineOrderRespInfo{" +
				"UPTN='" + UPTN + '\'' +
				'}';
	}
}

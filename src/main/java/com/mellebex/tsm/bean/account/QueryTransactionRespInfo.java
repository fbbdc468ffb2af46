/*
 * Deprecated response bean holding one int status for a TN; it reads 0 until set.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 查询交易状态接口
 *
 */
@Deprecated
public class QueryTransactionRespInfo extends BaseRespInfo {
	// 交易状态标识
	private int TNStatus;

	public int getTNStatus() {
		return TNStatus;
	}

	public void setTNStatus(int tnStatus) {
		TNStatus = tnStatus;
	}
}

/*
 * Deprecated request bean carrying a single TN string through getTN and setTN.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 查询交易状态接口
 *
 */
@Deprecated
public class QueryTransactionReqInfo extends BaseReqInfo {
	private String TN;

	public String getTN() {
		return TN;
	}

	public void setTN(String tn) {
		TN = tn;
	}
}

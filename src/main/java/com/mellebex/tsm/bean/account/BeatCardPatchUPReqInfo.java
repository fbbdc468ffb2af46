/*
 * Deprecated request bean carrying one onLineTN string; code that uses it gets a deprecation
 * warning from the compiler.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 补登卡接口
 *
 */
@Deprecated
public class BeatCardPatchUPReqInfo extends BaseReqInfo {
	private String onLineTN;

	public String getOnLineTN() {
		return onLineTN;
	}

	public void setOnLineTN(String onLineTN) {
		this.onLineTN = onLineTN;
	}
}

/*
 * Request bean carrying one onLineTN string; unlike BeatCardPatchUPReqInfo it is not marked
 * deprecated.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

public class BeatCardPatchUpStatusReqInfo extends BaseReqInfo {
	private String onLineTN;

	public String getOnLineTN() {
		return onLineTN;
	}

	public void setOnLineTN(String onLineTN) {
		this.onLineTN = onLineTN;
	}
}

/*
 * Request type that declares no fields of its own and carries only what BaseReqInfo holds.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

public class AcountBalanceReqInfo extends BaseReqInfo {
	
}

/*
 * Password-change reply with no fields beyond those of BaseRespInfo.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseRespInfo;

public class UpdatePasswordRespInfo extends BaseRespInfo {
}

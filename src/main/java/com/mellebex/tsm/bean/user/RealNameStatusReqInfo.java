/*
 * Request for the real-name status, adding no fields to those BaseHeadReqInfo sends.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseHeadReqInfo;

public class RealNameStatusReqInfo extends BaseHeadReqInfo {
}

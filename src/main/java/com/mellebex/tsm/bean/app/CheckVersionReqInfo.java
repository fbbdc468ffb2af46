package com.mellebex.tsm.bean.app;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 版 本 升 级
 **/

public class CheckVersionReqInfo extends BaseReqInfo {
}

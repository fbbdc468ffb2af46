package com.mellebex.tsm.bean.app;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 版本升级结果: nothing reads a field of it.
 **/
public class CheckVersionRespInfo extends BaseRespInfo {
}

package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 交易密码接口
 *
 */
public class TradingPasswordRespInfo extends BaseRespInfo {
}

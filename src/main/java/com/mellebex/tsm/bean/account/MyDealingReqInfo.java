package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 交易记录: adds no fields; the request holds only what BaseReqInfo carries.
 **/
public class MyDealingReqInfo extends BaseReqInfo {
}

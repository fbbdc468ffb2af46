package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 我的账单: adds no fields; the request holds only what BaseReqInfo carries.
 **/
public class MyBillsReqInfo extends BaseReqInfo {
}

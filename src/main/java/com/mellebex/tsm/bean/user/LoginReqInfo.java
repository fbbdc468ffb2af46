package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 登录: adds no fields; the request holds only what BaseReqInfo carries.
 **/
public class LoginReqInfo extends BaseReqInfo {
}

package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 短信验证码: adds no fields; the request holds only what BaseReqInfo carries.
 **/
public class SendSmsReqInfo extends BaseReqInfo {
}

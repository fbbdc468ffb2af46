package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * word消息
 **/

public class HasMessageReqInfo extends BaseReqInfo {
}

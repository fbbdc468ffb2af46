package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 是否有新消息: nothing reads a field of it.
 **/
public class HasMessageRespInfo extends BaseRespInfo {
}

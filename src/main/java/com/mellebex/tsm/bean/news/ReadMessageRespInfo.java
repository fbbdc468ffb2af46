package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 消息已读结果: nothing reads a field of it.
 **/
public class ReadMessageRespInfo extends BaseRespInfo {
}

package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 消息列表: adds no fields; the request holds only what BaseReqInfo carries.
 **/
public class MessagesReqInfo extends BaseReqInfo {
}

package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 反馈类型
 **/

public class FeedBackTypeReqInfo extends BaseReqInfo {
}

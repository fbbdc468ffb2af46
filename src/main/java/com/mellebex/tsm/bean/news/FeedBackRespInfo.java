package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 意见反馈
 **/

public class FeedBackRespInfo extends BaseRespInfo {
}

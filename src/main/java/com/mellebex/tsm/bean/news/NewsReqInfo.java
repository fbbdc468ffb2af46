package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 新闻
 **/

public class NewsReqInfo extends BaseReqInfo {
}

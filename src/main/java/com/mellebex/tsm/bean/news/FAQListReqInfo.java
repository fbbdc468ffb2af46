package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 帮助中心
 **/

public class FAQListReqInfo extends BaseReqInfo {
}

package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 帮助中心条目: nothing reads a field of it.
 **/
public class FAQListRespInfo extends BaseRespInfo {
}

package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 轮播图: adds no fields; the request holds only what BaseReqInfo carries.
 **/
public class BannerReqInfo extends BaseReqInfo {
}

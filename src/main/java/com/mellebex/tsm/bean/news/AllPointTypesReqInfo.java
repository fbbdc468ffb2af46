package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 网点信息
 **/

public class AllPointTypesReqInfo extends BaseReqInfo {
}

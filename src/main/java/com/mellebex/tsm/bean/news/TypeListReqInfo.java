package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 资讯分类: adds no fields; the request holds only what BaseReqInfo carries.
 **/
public class TypeListReqInfo extends BaseReqInfo {
}

package com.talvatro.tft.app.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送自定义服务
 */
public class JPushCustomService extends JCommonService {

}

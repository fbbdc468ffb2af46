/*
 * Contract for entries that carry a point code, a module code and a URL, plus boolean checks
 * against the constant codes declared here.
 */
package com.talvatro.tft.mvp.model.entity;

public interface WhiteList {
    /**
     * The codes are strings, so implementations must compare them with equals. Module codes keep
     * their leading zeros, e.g. "001" and not "1".
     */
    String POINT_WEB = "1";
    String POINT_APP = "2";

    String MODULE_HOME = "001"; //首页
    String MODULE_MY = "002"; //我的
    String MODULE_MY_SETTING = "008"; //我的设置
    String MODULE_MAIN_FUNCTION = "003"; //主要功能 扫一扫、开通等
    String MODULE_HIDEN_FEATURES = "014"; //十连登隐藏功能
    String MODULE_HOME_BUS_TIME ="006"; //首页公交班次

    String getPoint();
    String getModule();
    String getUrl();

    boolean isPointWeb();
    boolean isPointApp();
    boolean isModuleHome();
    boolean isModuleMy();
    boolean isModuleMySetting();
    boolean isModuleMainFunction();
    boolean isModuleHidenFeatures();
    boolean isModuleHomeBusTime();

}

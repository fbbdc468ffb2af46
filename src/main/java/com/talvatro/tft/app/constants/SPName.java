/*
 * Maps each preferences scope to its storage file name through mName. Renaming a value points that
 * scope at a new, empty file.
 */
package com.talvatro.tft.app.constants;

/**
 * 跟SharedPreference文件名对应的常量
 *
 */
public enum SPName {
    Default("tft_Preferences"), // 兼容未迁移的作用域，或者值
    AccountOwn("account_own"),   //个人信息数据
    SearchHistory("Search_History_Preferences"),
    WhiteList("white_list_preferences"),
    AddressPreferences("address_preferences"),
    ;

    public final String mName;

    SPName(String name) {
        mName = name;
    }
}

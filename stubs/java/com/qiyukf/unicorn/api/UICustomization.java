// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; the chat screen's look.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int titleBarStyle;
    public boolean titleCenter;
    public int titleBackBtnIconResId;
    public boolean hideKeyboardOnEnterConsult;
    public String rightAvatar;
}

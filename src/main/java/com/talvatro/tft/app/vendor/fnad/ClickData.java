/*
 * Serializable pair of a click id and a destination link; FnFileUtils uses the click id to build
 * the fallback APK name __<clickid>.apk.
 */
package com.talvatro.tft.app.vendor.fnad;

import java.io.Serializable;

public class ClickData implements Serializable {

    private String clickid;

    private String dstlink;

    public String getClickid() {
        return clickid;
    }

    public String getDstlink() {
        return dstlink;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    public void setDstlink(String dstlink) {
        this.dstlink = dstlink;
    }
}

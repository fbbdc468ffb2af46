/*
 * Plain holder for a click id and a destination link, the same fields as ClickData, but not
 * Serializable and not used by FnFileUtils.
 */
package com.talvatro.tft.app.vendor.fnad;

public class FnadDownloadAppData {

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

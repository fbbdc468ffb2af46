package com.talvatro.tft.app.vendor.fnad;

import java.io.Serializable;

/**
 * Reply of a download ad's click link: ret 0 on success, with the click id and the download link
 * in data.
 */
public class FnadResp implements Serializable {

    private int ret = -1;

    private ClickData data;

    public boolean isSuccess() {
        return ret == 0;
    }

    public ClickData getData() {
        return data;
    }
}

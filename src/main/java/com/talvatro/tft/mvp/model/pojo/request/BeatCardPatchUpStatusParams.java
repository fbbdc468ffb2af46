/*
 * Request body for the follow-up confirmation status query, keyed by the online TN, which is
 * passed to the constructor or set later.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 补充确认接口请求状态
 *
 */
public class BeatCardPatchUpStatusParams {

    /** 请求TN **/
    private String onlineTN;

    public String getOnlineTN() {
        return onlineTN;
    }

    public void setOnlineTN(String onlineTN) {
        this.onlineTN = onlineTN;
    }

    public BeatCardPatchUpStatusParams(String onlineTN) {
        this.onlineTN = onlineTN;
    }

    public BeatCardPatchUpStatusParams() {
    }
}

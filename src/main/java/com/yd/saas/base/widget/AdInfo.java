package com.yd.saas.base.widget;

/**
 * The ad source that served the last ad of a manager.
 */
public class AdInfo {
    private int adv_id;
    private String tagid;

    public void setAdv_id(int adv_id) {
        this.adv_id = adv_id;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }
}

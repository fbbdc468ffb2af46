/*
 * Bundles a core item with a badge text and a click action. Each setter returns this, so calls can
 * be chained, for example new TftCoreBeanWrapper().setCoreBean(bean).setBadgeContent(text). Any
 * field that is not set stays null.
 */
package com.talvatro.tft.mvp.model.entity;

public class TftCoreBeanWrapper {
    private TftCoreBean coreBean;
    private String badgeContent;
    private Runnable clickListener;

    public String getBadgeContent() {
        return badgeContent;
    }

    public Runnable getClickListener() {
        return clickListener;
    }

    public TftCoreBean getCoreBean() {
        return coreBean;
    }

    public TftCoreBeanWrapper setBadgeContent(String badgeContent) {
        this.badgeContent = badgeContent;
        return this;
    }

    public TftCoreBeanWrapper setClickListener(Runnable clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public TftCoreBeanWrapper setCoreBean(TftCoreBean coreBean) {
        this.coreBean = coreBean;
        return this;
    }
}

/*
 * Pairs a configuration id with its content; both are strings and stay null until their setters
 * are called.
 */
package com.talvatro.tft.mvp.model.entity;

public class SystemConfig {

    private String confId;
    private String confContent;

    public String getConfContent() {
        return confContent;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfContent(String confContent) {
        this.confContent = confContent;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }
}

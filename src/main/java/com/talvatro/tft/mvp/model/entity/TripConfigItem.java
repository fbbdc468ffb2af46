/*
 * Whitelist entry that also carries one AdData content object, which is null until set.
 */
package com.talvatro.tft.mvp.model.entity;

public class TripConfigItem extends WhiteListInfo {

    private AdData content;

    public AdData getContent() {
        return content;
    }

    public void setContent(AdData content) {
        this.content = content;
    }
}

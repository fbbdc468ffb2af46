/*
 * Read-only view of one news item: its image, title, source, date, link and id.
 */
package com.talvatro.tft.mvp.model.entity;

public interface IConvenienceNews {
    String getImageUrl();
    String getTitle();
    String getSource();
    String getDate();
    String getUrl();
    String getId();
}

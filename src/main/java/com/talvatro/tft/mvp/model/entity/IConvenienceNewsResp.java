/*
 * Read-only view of a list of news items together with a link to more items.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public interface IConvenienceNewsResp {
    String getMoreUrl();
    List<IConvenienceNews> getNews();
}

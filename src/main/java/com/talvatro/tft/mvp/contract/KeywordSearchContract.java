/*
 * Declares an empty Model and a View that receives AMap PoiItem results together with a flag
 * marking the first page.
 */
package com.talvatro.tft.mvp.contract;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface KeywordSearchContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void poiSearchSuccess( List<PoiItem> poiItemList, boolean isFirstPage);
    }
}

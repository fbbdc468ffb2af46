/*
 * The model is empty, and the view receives route search results as untyped objects or a failure
 * signal.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface RouteQueryContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        void onSearchFailed();

        void onSearchResult(List<Object> datas);

    }
}

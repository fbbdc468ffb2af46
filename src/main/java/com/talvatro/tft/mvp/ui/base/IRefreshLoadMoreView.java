/*
 * View contract for paged lists, with callbacks for results, failures, load start and a missing
 * connection.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.mvp.IView;

public interface IRefreshLoadMoreView<T> extends IView {

    void onQueryDataResult(T t, boolean isPullRefresh, boolean isTheEnd);

    void onLoadFailed(boolean isPullRefresh, String message);

    void onStartLoad(boolean isPullRefresh);

    void onNoInternet();

}

package com.talvatro.tft.mvp;

import com.jess.arms.mvp.IView;

/**
 * 刷新加载更多View
 *
 */
public interface IRefreshLoadMoreView<T> extends IView {

    /**
     * 开始加载数据
     *
     * @param isRefresh 是否是下拉刷新
     */
    void onStartLoad(boolean isRefresh);

    /**
     * 获取到数据
     *
     * @param result    数据
     * @param isRefresh 是否是下拉刷新
     * @param hasMore   是否有更多数据
     */
    void onQueryDataResult(T result, boolean isRefresh, boolean hasMore);

    /**
     * 数据加载失败
     *
     * @param isRefresh 是否是下拉刷新
     * @param desc      失败原因
     */
    void onLoadFailed(boolean isRefresh, String desc);


}

package com.talvatro.tft.app.utils.refresh;

import com.talvatro.tft.app.utils.RecyclerViewUtil;

/**
 * Callbacks that PagingLoadingDataHelper uses to reflect the refresh and load-more state in the
 * UI.
 */
public interface IRefreshLayout {
    /**
     * isRefresh is true for pull-to-refresh and false for loading the next page.
     */
    public interface OnLoadDataListener {
        /**
         * 在此方法中调用{@linkplain PagingLoadingDataHelper#request(boolean, PagingLoadingDataHelper.OnLoadDataListener)}方法
         *
         * @param isRefresh 是否下拉刷新
         */
        void onLoad(boolean isRefresh);
    }

    OnLoadDataListener getOnLoadDataListener();

    /**
     * Implementations attach this listener to the view's refresh and load-more triggers.
     */
    void setOnLoadDataListener(OnLoadDataListener onLoadDataListener);

    //开启下拉刷新
    void startRefresh();

    //下拉刷新时调用
    void onStartRefresh();

    //上拉加载时调用
    void onLoadMore();

    //下拉刷新完成时调用，canLoadMore表示是否还可以上拉加载
    void refreshCompleted(boolean canLoadMore);

    //下拉刷新失败时调用
    //@param error 错误之因
    void refreshFailed(Throwable error);

    //上拉加载完成时调用，canLoadMore表示是否还可以上拉加载
    void loadMoreCompleted(boolean canLoadMore);

    //上拉加载失败时调用
    //@param error 错误之因
    void loadMoreFailed(Throwable error);

    /**
     * Gives access to the header views for the empty and error states.
     */
    RecyclerViewUtil getRecyclerViewUtil();

}

/*
 * Keeps the page index of a paged list and passes load outcomes to a bound IRefreshLayout. Callers
 * use request(...) from the layout's load callback, fetch the given page, then report
 * onLoadSuccess or onLoadFailed with the same isRefresh flag. The index moves only on success, so
 * a failed load-more asks for the same page again.
 */
package com.talvatro.tft.app.utils.refresh;

import java.util.List;

/* 分页加载数据助手 */
public class PagingLoadingDataHelper {
    public interface OnLoadDataListener {
        void onLoadData(boolean isRefresh, int page, int pageSize);
    }

    private int firstPageIndex;
    private int pageSize;

    private int currentPageIndex;
    /**
     * The layout may stay unbound; every UI notification is then skipped while paging still works.
     */
    private IRefreshLayout mIRefreshLayout;

    public PagingLoadingDataHelper(int pageSize) {
        this(pageSize, 1);
    }

    public PagingLoadingDataHelper(int pageSize, int firstPageIndex) {
        this.pageSize = pageSize;
        this.firstPageIndex = firstPageIndex;
        // The index starts one below the first page, so a load-more before any refresh asks for
        // firstPageIndex: with the default 1 the index is 0, and request(false) asks for page 1.
        currentPageIndex = firstPageIndex - 1;
    }

    //绑定下拉刷新接口
    public void bindRefreshLayoutInterface(IRefreshLayout refreshLayout) {
        mIRefreshLayout = refreshLayout;
    }

    //刷新或上拉加载失败时调用此方法
    public void onLoadFailed(boolean isRefresh, Throwable error) {
        if (mIRefreshLayout != null) {
            if (isRefresh) {
                mIRefreshLayout.refreshFailed(error);
            } else {
                mIRefreshLayout.loadMoreFailed(error);
            }
        }
    }

    //以获取的列表数目调用成功回调函数
    public void onLoadSuccess(boolean isRefresh, List<?> list) {
        onLoadSuccess(isRefresh, list == null ? 0 : list.size());
    }

    //刷新或上拉加载成功时调用此方法，数目不小于每页条数时表示还可以上拉加载
    public void onLoadSuccess(boolean isRefresh, int size) {
        // A short page ends paging: with pageSize 20, 20 items keep load-more on and 19 turn it
        // off.
        boolean canLoadMore = size >= pageSize;
        if (isRefresh) {
            currentPageIndex = firstPageIndex;
        } else if (size != 0) {
            currentPageIndex++;
        }

        if (mIRefreshLayout != null) {
            if (isRefresh) {
                mIRefreshLayout.refreshCompleted(canLoadMore);
            } else {
                mIRefreshLayout.loadMoreCompleted(canLoadMore);
            }
        }
    }

    //发起刷新或上拉加载请求，通常在 IRefreshLayout.OnLoadDataListener 回调中调用此方法
    public void request(boolean isRefresh, OnLoadDataListener listener) {
        int currentPage = isRefresh ? firstPageIndex : currentPageIndex + 1;

        if (mIRefreshLayout != null) {
            if (isRefresh) {
                mIRefreshLayout.onStartRefresh();
            } else {
                mIRefreshLayout.onLoadMore();
            }
        }

        listener.onLoadData(isRefresh, currentPage, pageSize);
    }
}

/*
 * Connects an IRecyclerView to the IRefreshLayout contract. Pull-to-refresh calls the
 * OnLoadDataListener with true, while reaching the list end or tapping the footer calls it with
 * false. The completion and failure callbacks then stop the spinner, set the load-more footer's
 * status, and show the no-data or server-error header through RecyclerViewUtil. Load-more is
 * disabled at construction and is turned on only when refreshCompleted or loadMoreCompleted
 * reports more data.
 */
package com.talvatro.tft.app.utils.refresh;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;

public class IRecyclerViewRefreshLayout implements IRefreshLayout {
    private IRecyclerView mIRecyclerView;
    private RecyclerViewUtil mRecyclerViewUtil;
    private IRefreshLayout.OnLoadDataListener mOnLoadDataListener;
    /**
     * When true, a finished list keeps the footer visible with THE_END; when false the footer is
     * hidden.
     */
    private boolean isShowTheEnd = false;

    public IRecyclerViewRefreshLayout(IRecyclerView recyclerView, final String noDataText, boolean showTheEnd, final IRefreshLayout.OnLoadDataListener loadDataListener) {
        mIRecyclerView = recyclerView;

        // A linear layout manager is supplied only if the caller hasn't set one.
        if (recyclerView.getLayoutManager() == null) {
            mIRecyclerView.setLayoutManager(new LinearLayoutManager(mIRecyclerView.getContext()));
        }

        mOnLoadDataListener = loadDataListener;

        // The click listener handed to RecyclerViewUtil restarts a refresh.
        mRecyclerViewUtil = new RecyclerViewUtil(mIRecyclerView, noDataText, v -> startRefresh());

        isShowTheEnd = showTheEnd;
        LoadMoreFooterView loadMoreFooterView = (LoadMoreFooterView) mIRecyclerView.getLoadMoreFooterView();
        if (loadMoreFooterView != null) {
            //重试监听
            loadMoreFooterView.setOnRetryListener(v -> mOnLoadDataListener.onLoad(false));

            //手动加载更多监听
            loadMoreFooterView.setOnManualListener(v -> {
                // Unlike retry, a manual load is ignored when the footer reports nothing more to
                // load.
                if (loadMoreFooterView.canLoadMore()) {
                    mOnLoadDataListener.onLoad(false);
                }
            });

            // The footer stays hidden until a load-more starts or ends.
            loadMoreFooterView.setVisibility(View.GONE);
        }

        setOnLoadDataListener(loadDataListener);
        mIRecyclerView.setRefreshEnabled(true);
        // Load-more stays off until a completed load reports canLoadMore as true.
        mIRecyclerView.setLoadMoreEnabled(false);
    }


    @Override
    public OnLoadDataListener getOnLoadDataListener() {
        return mOnLoadDataListener;
    }

    @Override
    public RecyclerViewUtil getRecyclerViewUtil() {
        return mRecyclerViewUtil;
    }

    @Override
    public void loadMoreCompleted(boolean canLoadMore) {
        LoadMoreFooterView loadMoreFooterView = (LoadMoreFooterView) mIRecyclerView.getLoadMoreFooterView();

        if (loadMoreFooterView != null) {
            // When out of data, the footer shows THE_END if isShowTheEnd is set and is hidden
            // otherwise; when more data exists it is hidden until the next onLoadMore.
            if (!canLoadMore) {
                if (isShowTheEnd) {
                    loadMoreFooterView.setVisibility(View.VISIBLE);
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                } else {
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    loadMoreFooterView.setVisibility(View.GONE);
                }
            } else {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                loadMoreFooterView.setVisibility(View.GONE);
            }
        }

        // Disabling here stops end-of-list scrolling from firing more loads after the last page.
        mIRecyclerView.setLoadMoreEnabled(canLoadMore);
    }

    @Override
    public void loadMoreFailed(Throwable error) {
        LoadMoreFooterView loadMoreFooterView = (LoadMoreFooterView) mIRecyclerView.getLoadMoreFooterView();
        if (loadMoreFooterView != null) {
            // Load-more stays enabled after a failure, so the footer's retry can call
            // onLoad(false) again.
            loadMoreFooterView.setVisibility(View.VISIBLE);
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void onLoadMore() {
        LoadMoreFooterView loadMoreFooterView = (LoadMoreFooterView) mIRecyclerView.getLoadMoreFooterView();
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setVisibility(View.VISIBLE);
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        }
    }

    @Override
    public void onStartRefresh() {
        mRecyclerViewUtil.hideAllHeaderView();
    }

    @Override
    public void refreshCompleted(boolean canLoadMore) {
        mIRecyclerView.setRefreshing(false);
        mIRecyclerView.setLoadMoreEnabled(canLoadMore);

        RecyclerView.Adapter adapter = mIRecyclerView.getIAdapter();
        // With no adapter the headers are left untouched; an empty adapter shows NO_DATA,
        // otherwise the headers are hidden.
        if (adapter == null) {
        } else if (adapter.getItemCount() == 0) {
            mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
        } else {
            mRecyclerViewUtil.hideAllHeaderView();
        }
    }

    @Override
    public void refreshFailed(Throwable error) {
        mIRecyclerView.setRefreshing(false);
        RecyclerView.Adapter adapter = mIRecyclerView.getIAdapter();
        // Items already shown are kept without an error header; SERVER_ERROR appears only when
        // there is no adapter or it is empty.
        if (adapter != null && adapter.getItemCount() > 0) {
            // Ignore.
        } else {
            mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.SERVER_ERROR);
        }
    }

    @Override
    public void setOnLoadDataListener(IRefreshLayout.OnLoadDataListener loadDataListener) {
        mOnLoadDataListener = loadDataListener;

        // These lambdas, like the footer listeners set in the constructor, read the field when
        // fired, so a replaced listener is used by all of them.
        mIRecyclerView.setOnRefreshListener(() -> mOnLoadDataListener.onLoad(true));
        mIRecyclerView.setOnLoadMoreListener(() -> {
            LoadMoreFooterView loadMoreFooterView = (LoadMoreFooterView) mIRecyclerView.getLoadMoreFooterView();
            // Without a footer every load-more event loads; with a footer, loads go out only while
            // it allows more.
            if (loadMoreFooterView != null) {
                if (loadMoreFooterView.canLoadMore()) {
                    mOnLoadDataListener.onLoad(false);
                }
            } else {
                mOnLoadDataListener.onLoad(false);
            }
        });
    }

    @Override
    public void startRefresh() {
        // The call is posted to the view's queue rather than run at once, so it takes effect after
        // the current UI-thread work, such as the rest of setup.
        mIRecyclerView.post(() -> mIRecyclerView.setRefreshing(true));
    }
}

/*
 * Drives a pull-to-refresh, load-more list on an IRecyclerView. The constructor connects refresh
 * and load-more events to the abstract onNeedLoadData, where true means a refresh and false means
 * the next page. The caller then reports back through onStartLoad, onQueryDataResult or
 * onLoadFailed. These update the refresh indicator, the footer status, and the no-data or
 * server-error header through RecyclerViewUtil. The subclass fills the adapter in onQueryResult,
 * and after that the adapter's item count decides between the empty header and restored content.
 */
package com.talvatro.tft.mvp.ui.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.mvp.IView;

public abstract class IRecyclerViewHelper<T> {

    /**
     * Flags read on each result: load-more allowed, automatic paging and an end footer. The
     * defaults are allowed, automatic and no end footer.
     */
    public static class Config {

        private IRecyclerView recyclerView;
        private boolean isAutoLoadMore = true;
        private boolean showTheEnd = false;
        private boolean isAllowLoadMore = true;

        public Config(IRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public IRecyclerView getRecyclerView() {
            return recyclerView;
        }

        public boolean isAllowLoadMore() {
            return isAllowLoadMore;
        }

        public boolean isAutoLoadMore() {
            return isAutoLoadMore;
        }

        public boolean isShowTheEnd() {
            return showTheEnd;
        }

        public Config setAllowLoadMore(boolean allowLoadMore) {
            isAllowLoadMore = allowLoadMore;
            return this;
        }

        public Config setAutoLoadMore(boolean autoLoadMore) {
            isAutoLoadMore = autoLoadMore;
            return this;
        }

        public Config setRecyclerView(IRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Config setShowTheEnd(boolean showTheEnd) {
            this.showTheEnd = showTheEnd;
            return this;
        }
    }

    private Config config;
    private LoadMoreFooterView loadMoreFooterView;
    private RecyclerViewUtil recyclerViewUtil;
    private IView iView;
    /**
     * Guards ready so that listeners and the layout manager are set up only once per helper.
     */
    private boolean isReady = false;


    public IRecyclerViewHelper(IRecyclerView recyclerView, IView iView) {
        this(new Config(recyclerView), iView);
    }

    public IRecyclerViewHelper(Config config, IView iView) {
        this.config = config;
        this.iView = iView;
        // Since ready runs in the constructor, an overridden provideEmptyMessage runs before the
        // subclass's own fields are initialized.
        ready();
    }

    private void ready() {
        if (!isReady) {
            IRecyclerView recyclerView = config.getRecyclerView();
            // The recycler view's footer must be a LoadMoreFooterView, or this cast throws
            // ClassCastException.
            loadMoreFooterView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
            // Tapping the header view hides all headers and shows the refresh indicator again; the
            // lambda reads recyclerViewUtil only when clicked, after it has been assigned.
            recyclerViewUtil = new RecyclerViewUtil(recyclerView, provideEmptyMessage(), v -> {
                recyclerViewUtil.hideAllHeaderView();
                recyclerView.setRefreshing(true);
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setOnRefreshListener(() -> onNeedLoadData(true));
            recyclerView.setOnLoadMoreListener(() -> onNeedLoadData(false));
            if (loadMoreFooterView != null) {
                // Both a retry after an error and a manual tap request the next page, not a
                // refresh.
                loadMoreFooterView.setOnRetryListener(view -> onNeedLoadData(false));
                loadMoreFooterView.setOnManualListener(v -> onNeedLoadData(false));
            }
            recyclerView.setRefreshEnabled(true);
            // Load-more stays off until the first result, where onQueryDataResult enables it from
            // the config and the end flag.
            recyclerView.setLoadMoreEnabled(false);
            isReady = true;
        }
    }

    /**
     * Default text given to RecyclerViewUtil for the empty list; override it to change the
     * wording.
     */
    public String provideEmptyMessage() {
        return "空空如也~";
    }

    public Config getConfig() {
        return config;
    }

    public abstract void onNeedLoadData(boolean isPullRefresh);

    /**
     * A failed refresh on an empty adapter shows the server-error header and calls
     * onPageErrorOrEmpty. If items already exist, it keeps them and shows the message instead. A
     * failed page load switches the footer to ERROR, whose retry listener requests the next page
     * again.
     */
    public void onLoadFailed(boolean isPullRefresh, String message) {
        if (isPullRefresh) {
            config.getRecyclerView().setRefreshing(false);
            if (config.getRecyclerView().getIAdapter().getItemCount() == 0) {
                recyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.SERVER_ERROR);
                onPageErrorOrEmpty();
            } else {
                iView.showMessage(message);
            }
        } else {
            if (loadMoreFooterView != null) {
                loadMoreFooterView.setVisibility(View.VISIBLE);
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }

    public void onPageRestore() {

    }

    public void onPageErrorOrEmpty() {
    }

    /**
     * Only page loads show the footer's LOADING state; a refresh relies on the refresh indicator.
     */
    public void onStartLoad(boolean isPullRefresh) {
        if (!isPullRefresh) {
            if (loadMoreFooterView != null) {
                loadMoreFooterView.setVisibility(View.VISIBLE);
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            }
        }
    }

    public void onQueryResult(T data, boolean isPullRefresh, boolean isTheEnd) {

    }

    /**
     * For example, isTheEnd true with showTheEnd false disables load-more and hides the footer.
     * isTheEnd false with autoLoadMore false enables load-more and shows the MANUAL footer, which
     * waits for a tap.
     */
    public void onQueryDataResult(T data, boolean isPullRefresh, boolean isTheEnd) {
        if (isPullRefresh) {
            config.getRecyclerView().setRefreshing(false);
        }
        // With allowLoadMore true and isTheEnd false this is true; either a disallowing config or
        // the last page turns load-more off.
        config.getRecyclerView().setLoadMoreEnabled(config.isAllowLoadMore() && !isTheEnd);
        if (loadMoreFooterView != null) {
            if (isTheEnd) {
                if (config.isShowTheEnd()) {
                    loadMoreFooterView.setVisibility(View.VISIBLE);
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                } else {
                    loadMoreFooterView.setVisibility(View.GONE);
                }
            } else {
                if (config.isAutoLoadMore()) loadMoreFooterView.setVisibility(View.GONE);
                else {
                    loadMoreFooterView.setVisibility(View.VISIBLE);
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.MANUAL);
                }
            }
        }
        // Runs before the item-count check, so the subclass must update the adapter here for the
        // empty-or-content decision to be right.
        onQueryResult(data, isPullRefresh, isTheEnd);
        if (config.getRecyclerView().getIAdapter().getItemCount() == 0) {
            recyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
            onPageErrorOrEmpty();
        } else {
            recyclerViewUtil.hideAllHeaderView();
            onPageRestore();
        }
    }

    /**
     * Later calls use the new config's view and flags, but the listeners set in ready stay on the
     * original recycler view.
     */
    public IRecyclerViewHelper<T> setConfig(Config config) {
        this.config = config;
        return this;
    }
}

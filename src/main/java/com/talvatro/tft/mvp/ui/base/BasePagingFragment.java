/*
 * Runs a pull-to-refresh, load-more list on an IRecyclerView for a subclass. ready() lets the
 * subclass fill a Config, then wires refresh, load-more, retry and manual-load callbacks that all
 * lead to onNeedLoadData with a refresh flag. Results come back through onStartLoad,
 * onQueryDataResult and onLoadFailed. These update the footer status, whether load-more is
 * enabled, and the empty or error header from RecyclerViewUtil, then call the subclass hooks.
 * ready must run before any of these callbacks, since they read config and recyclerViewUtil.
 */
package com.talvatro.tft.mvp.ui.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

@Deprecated
public abstract class BasePagingFragment<T, P extends IPresenter>
        extends BaseAppFragment<P>
        implements com.talvatro.tft.mvp.IRefreshLoadMoreView<T>, IView {
    private boolean isReady = false;
    private BasePagingFragment<T, P>.Config config;
    private LoadMoreFooterView loadMoreFooterView;
    private RecyclerViewUtil recyclerViewUtil;

    @Override
    public void onLoadFailed(boolean isRefresh, String errorMessage) {
        // A failed refresh clears the data and shows the server-error header. A failed page load
        // only marks the footer as an error, and its retry asks for the next page again.
        if (isRefresh) {
            config.getRecyclerView().setRefreshing(false);
            recyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.SERVER_ERROR);
            onClearData();
            onPageErrorOrEmpty();
        } else {
            if (loadMoreFooterView != null) {
                loadMoreFooterView.setVisibility(View.VISIBLE);
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }

    @Override
    public void onQueryDataResult(T data, boolean isRefresh, boolean isLastPage) {
        if (isRefresh) {
            config.getRecyclerView().setRefreshing(false);
        }

        // On the last page the footer shows THE_END if showTheEnd is set and hides otherwise.
        // Before the last page it hides under auto load-more, or shows MANUAL so the user taps to
        // load.
        if (loadMoreFooterView != null) {
            if (isLastPage) {
                if (config.isShowTheEnd()) {
                    loadMoreFooterView.setVisibility(View.VISIBLE);
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                } else {
                    loadMoreFooterView.setVisibility(View.GONE);
                }
            } else {
                if (config.isAutoLoadMore) {
                    loadMoreFooterView.setVisibility(View.GONE);
                } else {
                    loadMoreFooterView.setVisibility(View.VISIBLE);
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.MANUAL);
                }
            }
        }

        // Load-more stays on only while allowed and more pages remain; isAllowLoadMore true with
        // isLastPage true turns it off.
        config.getRecyclerView().setLoadMoreEnabled(config.isAllowLoadMore && !isLastPage);
        onQueryResult(data, isRefresh, isLastPage);
        // The empty check reads the adapter after onQueryResult, so the subclass must apply the
        // data to its adapter synchronously there.
        if (config.getRecyclerView().getIAdapter().getItemCount() == 0) {
            recyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
            onPageErrorOrEmpty();
        } else {
            recyclerViewUtil.hideAllHeaderView();
            onPageRestore();
        }
    }

    @Override
    public void onStartLoad(boolean isRefresh) {
        // A refresh shows its own header indicator, so only load-more starts change the footer.
        if (!isRefresh && loadMoreFooterView != null) {
            loadMoreFooterView.setVisibility(View.VISIBLE);
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        }
    }

    /**
     * Setup runs once, and later calls are skipped because isReady is set at the end. onConfig
     * must supply the recycler view, which the next lines use without a null check.
     */
    public void ready() {
        if (!isReady) {
            config = new Config();
            onConfig(config);
            final IRecyclerView recyclerView = config.getRecyclerView();
            // The cast expects the view's load-more footer to be a LoadMoreFooterView; a null
            // footer is handled by the later null checks.
            loadMoreFooterView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
            // Tapping the empty or error header hides it and starts a refresh, which fires the
            // refresh listener and so onNeedLoadData(true).
            recyclerViewUtil = new RecyclerViewUtil(recyclerView, provideEmptyMessage(), view -> {
                recyclerViewUtil.hideAllHeaderView();
                recyclerView.setRefreshing(true);
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setOnRefreshListener(() -> {
                onNeedLoadData(true);
            });
            recyclerView.setOnLoadMoreListener(() -> {
                onNeedLoadData(false);
            });

            if (loadMoreFooterView != null) {
                loadMoreFooterView.setOnRetryListener(view -> {
                    onNeedLoadData(false);
                });
                loadMoreFooterView.setOnManualListener(view -> {
                    // A manual tap loads only if the footer's canLoadMore allows it, while retry
                    // loads without that check.
                    if (loadMoreFooterView.canLoadMore()) {
                        onNeedLoadData(false);
                    }
                });
            }
            recyclerView.setRefreshEnabled(true);
            // Load-more starts off; onQueryDataResult turns it on after the first result that is
            // not the last page.
            recyclerView.setLoadMoreEnabled(false);
            isReady = true;
        }
    }

    public abstract void onClearData();

    public abstract void onConfig(BasePagingFragment<T, P>.Config config);

    public abstract void onNeedLoadData(boolean isRefresh);

    public void onPageErrorOrEmpty() {
    }

    public void onPageRestore() {
    }

    public abstract void onQueryResult(T data, boolean isRefresh, boolean isLastPage);


    /**
     * Default text for the no-data header; a subclass overrides this to show its own message.
     */
    public String provideEmptyMessage() {
        return "空空如也~";
    }

    /**
     * Options filled in by onConfig: the list view plus flags that default to auto load-more on,
     * load-more allowed and no end marker. Each setter returns this so calls can be chained.
     */
    public class Config {
        private boolean isAutoLoadMore = true;
        private IRecyclerView recyclerView;
        private boolean showTheEnd = false;
        private boolean isAllowLoadMore = true;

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
            this.isAutoLoadMore = autoLoadMore;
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
}

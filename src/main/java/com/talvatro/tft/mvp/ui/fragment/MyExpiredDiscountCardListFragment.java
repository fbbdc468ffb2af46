/*
 * Lists expired discount cards in a paged IRecyclerView with pull-to-refresh and load-more.
 * onLazyLoad, onEmpty, onRetry and the refresh event start a load by setting refreshing to true;
 * the refresh listener then asks the presenter for fresh data. Reaching the end of the list
 * triggers the load-more listener. The presenter reports back through onStartLoad,
 * onQueryDataResult, onLoadFailed or onNoInternet, which stop the spinner, set the footer and
 * switch the inherited statusView.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerMyExpiredDiscountCardListComponent;
import com.talvatro.tft.di.module.MyExpiredDiscountCardListModule;
import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;
import com.talvatro.tft.mvp.model.entity.IDiscountCard;
import com.talvatro.tft.mvp.presenter.MyExpiredDiscountCardListPresenter;
import com.talvatro.tft.mvp.ui.adapter.MyExpiredDiscountCardListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseLazyAppFragment;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyExpiredDiscountCardListFragment extends BaseLazyAppFragment<MyExpiredDiscountCardListPresenter>
        implements MyExpiredDiscountCardListContract.View {

    @BindView(R.id.rv_content)
    public IRecyclerView rvContent;

    private MyExpiredDiscountCardListAdapter adapter = new MyExpiredDiscountCardListAdapter();
    /**
     * The footer view of rvContent, fetched in onInitData. It is null until then, so the callbacks
     * that set its status depend on onInitData having run.
     */
    private LoadMoreFooterView mLoadMoreFooterView;

    public static MyExpiredDiscountCardListFragment newInstance(){
        return new MyExpiredDiscountCardListFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_expired_discount_card_list, container, false);
    }

    @Override
    public void onEmpty(View view) {
        // The empty-state button reloads the same way onRetry does: it shows loading and goes
        // through the refresh listener.
        statusView.showLoading();
        rvContent.setRefreshing(true);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        mLoadMoreFooterView = (LoadMoreFooterView) rvContent.getLoadMoreFooterView();
        rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvContent.setIAdapter(adapter);

        // Pull-down requests with true and load-more with false. onQueryDataResult clears the list
        // only when its isRefresh is true.
        rvContent.setOnRefreshListener(() -> mPresenter.requestExpiredDiscountCards(true));
        rvContent.setOnLoadMoreListener(() -> mPresenter.requestExpiredDiscountCards(false));
    }

    @Override
    public void onLazyLoad() {
        // Makes no direct presenter call: setting refreshing shows the header spinner and fires
        // the refresh listener set in onInitData. post queues the call on the view's message
        // queue.
        rvContent.post(() -> rvContent.setRefreshing(true));
    }

    @Override
    public void onLoadFailed(boolean isRefresh, String errorCode) {
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        if (isRefresh) {
            statusView.showError();
        }
    }

    @Override
    public void onNoInternet() {
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showNoNetwork();
    }

    @Override
    public void onRetry(View view) {
        statusView.showLoading();
        rvContent.setRefreshing(true);
    }

    @Override
    public void onStartLoad(boolean isRefresh) {
        // Only load-more shows the footer spinner; a refresh uses the header instead.
        if(!isRefresh){
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        }
    }

    @Subscriber(tag = "event_tag_refresh_discount_card_tickets")
    public void refreshContent(Message msg) {

        if (!isInited()) {
            return;
        }

        // Reloads the same way as onLazyLoad, but only once isInited() is true.
        rvContent.post(() -> rvContent.setRefreshing(true));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyExpiredDiscountCardListComponent
                .builder()
                .appComponent(appComponent)
                .myExpiredDiscountCardListModule(new MyExpiredDiscountCardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onQueryDataResult(List<IDiscountCard> obdTickets, boolean isRefresh, boolean isTheEnd) {

        // When isTheEnd is true, load-more is switched off, so scrolling to the bottom stops
        // requesting pages.
        rvContent.setLoadMoreEnabled(!isTheEnd);
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

        // A refresh clears the list and chooses empty or content from this batch alone. Load-more
        // only appends, so a null or empty load-more batch leaves the rows and status as they
        // were.
        if(isRefresh){
            adapter.getDiscountCards().clear();

            if(obdTickets == null || obdTickets.isEmpty()){
                statusView.setEmptyHint(R.string.discount_card_empty_expired_cards).showEmpty();
            }else{
                statusView.showContent();
            }
        }
        // A null batch counts as no new rows.
        if (obdTickets != null) {
            adapter.getDiscountCards().addAll(obdTickets);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getAttachViewId() {
        return R.id.rv_content;
    }
}

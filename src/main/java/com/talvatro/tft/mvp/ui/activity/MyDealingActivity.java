/*
 * Shows a paged list of the user's transaction records with a pinned month header that follows
 * scrolling. A pull-to-refresh, or a posted setRefreshing(true), leads to onRefresh, which resets
 * the page to 1 and asks the presenter for records filtered by the query month and three filter
 * codes. Results come back through refreshSuccess, refreshNoData or refreshFail, and the load-more
 * callbacks. Choices from the filter dialog and the month dialog are stored, and each change
 * starts a new first-page load. The refresh trigger and the scroll listener share the isRefreshing
 * flag, so the pinned header is not rewritten during a pull.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.RefreshTrigger;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerMyDealingComponent;
import com.talvatro.tft.di.module.MyDealingModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.DealRecord;
import com.talvatro.tft.mvp.model.entity.TradeConditionData;
import com.talvatro.tft.mvp.presenter.MyDealingPresenter;
import com.talvatro.tft.app.utils.hepler.DealingDetailHelper;
import com.talvatro.tft.mvp.ui.adapter.DealRecordsAdapter;
import com.talvatro.tft.mvp.ui.widget.TradeConditionFilterDialogFragment;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.TimeDialog;

/**
 * Registered under a router path, so other screens can open it by that path instead of by class.
 */
@Route(path = "/Tft/MyDealing")
public class MyDealingActivity extends BaseStatusActivity<MyDealingPresenter> implements PersonalContract.MyDealingView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener<DealRecord> {

    /**
     * Month label of the pinned header; tapping it opens the month picker through chooseDate.
     */
    @BindView(R.id.tv_query_date)
    public TextView mTvQueryDate;
    @BindView(R.id.toolbar_more)
    public TextView mToolbarMore;
    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;

    /**
     * Pinned header drawn over the list. Its height becomes the list's top margin when
     * applyMarginTop(true) runs, and the scroll listener shifts it with translationY.
     */
    @BindView(R.id.ll_sticky_header_view)
    public LinearLayout stickyHeaderView;

    /**
     * Expense label of the pinned header, filled from the monthly totals of the record at the top
     * of the list.
     */
    @BindView(R.id.tv_expenses)
    public TextView tvExpense;
    @BindView(R.id.tv_income)
    public TextView tvIncome;

    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindView(R.id.iRecyclerView)
    public IRecyclerView iRecyclerView;

    /**
     * Holds the loaded records. lastMonth reads its last item, and the header code uses its
     * parseDate to build the month text.
     */
    DealRecordsAdapter mAdapter;
    private LoadMoreFooterView loadMoreFooterView;
    /**
     * Last page that loaded successfully. refresh sets it to 1 and only loadMoreSuccess advances
     * it, so a failed load-more asks for the same page again.
     */
    private int mPage;
    /**
     * Query month, stored as year followed by month in applyQueryDate; it stays null until a month
     * is picked and is passed unchanged to the presenter.
     */
    private String mQueryDate;

    /**
     * Filter codes sent with every request; empty means no filter chosen. They are also handed to
     * the filter dialog as its current selection.
     */
    private String orderType = "";
    private String payChannel = "";
    private String tradingStatus = "";

    /**
     * Options last confirmed in the filter dialog; applyConditions copies the three codes above
     * from them.
     */
    private TradeConditionData.Option mTypeOption = null;
    private TradeConditionData.Option mPayChannelOption = null;
    private TradeConditionData.Option mStateOption = null;
    private SimpleDateFormat sdfYM = new SimpleDateFormat("yyyyMM", Locale.CHINA);
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private SimpleDateFormat sdfAll = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * Intent extra keys. The park detail screen reads PARK_DEALING_DATA as the key of the record
     * it fetches.
     */
    public static final String DEALING_DATA = "dealing_data";
    public static final String DEALING_DATA_POSITION = "dealing_data_position";
    public static final String PARK_DEALING_DATA = "park_dealing_data";
    public static final String BUNDLE_DEALING_DATA = "bundle_dealing_data";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mToolbarTitle.setText(R.string.fragment_title_main_deal);
        mToolbarMore.setVisibility(View.VISIBLE);
        // The toolbar's extra action opens the filter, which first asks the presenter for the
        // available options.
        mToolbarMore.setOnClickListener(this::onFilterClick);
        initRv();
    }

    /**
     * Set by the refresh trigger while the pull header is active; the scroll listener does not
     * touch the pinned header while it is true.
     */
    boolean isRefreshing = false;
    private boolean showExpense = false;
    private boolean showIncome = false;

    private void setupRecyclerViewListener() {
        // Starts with a zero top margin, so the pinned header lies over the list's first rows.
        applyMarginTop(false);
        iRecyclerView.addOnScrollListener(new StickyHeaderScrollListener(this));
    }

    private void resetRecyclerViewMarginTop(boolean isRefreshing) {
        // Deferred to the next main-thread message so the margin change runs after the current
        // refresh callbacks.
        iRecyclerView.post(() -> adjustMarginTop(isRefreshing));
    }

    /**
     * Returns the first child with the given id whose bottom (or top) edge lies at or below the given height.
     */
    final View findChildViewUnder(RecyclerView recyclerView, int height, @IdRes int matchId, boolean isAllContains) {
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            // With isAllContains the test uses the child's bottom edge (y + height +
            // translationY), otherwise its top edge. For example, a tagged child at y = -30 with
            // height 80 has its bottom at 50, so it passes a height of 0 only when isAllContains
            // is true. Children are checked in index order.
            boolean contains = (child.getId() == matchId) && ((child.getY() + (isAllContains ? child.getHeight() : 0) + child.getTranslationY()) >= height);
            if (contains) {
                return child;
            }
        }
        // Null when no child with that id reaches the height, as with an empty list.
        return null;
    }

    private void initRv() {
        setupRecyclerViewListener();
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DealRecordsAdapter();
        mAdapter.setOnItemClickListener(this);
        iRecyclerView.setIAdapter(mAdapter);
        // Cast to the app's footer class; loadMoreSuccess and loadMoreFail set its status.
        loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();

        // Header callbacks that keep isRefreshing in step and hide the pinned header while the
        // list is pulled down.
        iRecyclerView.setRefreshListener(new StickyHeaderRefreshTrigger(this));
        iRecyclerView.setLoadMoreEnabled(true);
        iRecyclerView.setOnRefreshListener(this);
        iRecyclerView.setOnLoadMoreListener(this);
        // Posted so the first load starts after the view is attached. The code relies on
        // setRefreshing(true) calling onRefresh, which loads page 1.
        iRecyclerView.post(this::startRefreshing);

    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        // The page is reset before the request, so refreshSuccess treats the result as the first
        // page.
        mPage = 1;
        // true marks this as a refresh. No previous month is passed because the whole list is
        // replaced.
        mPresenter.getDealings(mPage, mQueryDate, orderType, tradingStatus, payChannel, true, null);
    }

    private void loadMore() {
        // Asks for the page after the last one loaded without advancing mPage yet. lastMonth
        // passes the month of the current last record, or null when the list is empty.
        mPresenter.getDealings(mPage + 1, mQueryDate, orderType, tradingStatus, payChannel, false, lastMonth());
    }

    @Override
    public void refreshSuccess(List<DealRecord> dealRecords) {
        // The margin and the refresh header are reset whatever the result.
        resetRecyclerViewMarginTop(false);
        iRecyclerView.setRefreshing(false);
        if (dealRecords != null && dealRecords.size() > 0) {
            statusView.showContent();
            mAdapter.setList(dealRecords);
            // On the first page the header is filled from the first record when its type is 0.
            // Amounts are divided by 100 and shown with two decimals, so 12345 is shown as 123.45.
            if (mPage == 1) {
                DealRecord firstRecord = dealRecords.get(0);
                if (null != firstRecord && firstRecord.getType() == 0) {
                    mTvQueryDate.setText(mAdapter.parseDate(firstRecord, true));
                    tvExpense.setText(String.format("支出  ¥%.2f", Double.valueOf(firstRecord.getMonthlyExpendAmt()) / 100.0));
                    tvIncome.setText(String.format("收入  ¥%.2f", Double.valueOf(firstRecord.getMonthlyInComeAmt()) / 100.0));
                }
                // The date label is set from the first record whatever its type.
                mTvQueryDate.setText(mAdapter.parseDate(dealRecords.get(0), true));
            }
        } else {
            mAdapter.clear();
            statusView.setEmptyHint(R.string.no_transaction_information_currently).showEmpty();
        }
    }

    @Override
    public void refreshNoData() {
        resetRecyclerViewMarginTop(false);
        iRecyclerView.setRefreshing(false);
        mAdapter.setList(null);
        statusView.setEmptyHint(R.string.no_transaction_information_currently).showEmpty();
    }

    @Override
    public void refreshFail() {
        resetRecyclerViewMarginTop(false);
        iRecyclerView.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(List<DealRecord> dealRecords) {
        // The footer is hidden, the page counter is advanced only here, and the new records are
        // added after the existing ones.
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        mPage++;
        mAdapter.append(dealRecords);
    }

    @Override
    public void loadMoreFail() {
        // mPage is unchanged, so the next load-more asks for the same page again.
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
    }

    @Override
    public int getAttachViewId() {
        return R.id.iRecyclerView;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_dealing;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the view and fills mPresenter, which
        // refresh, loadMore and the filter use.
        DaggerMyDealingComponent.builder()
                .appComponent(appComponent)
                .myDealingModule(new MyDealingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void onFilterClick(View view) {
        loadTradesCondition(view);
    }

    private void loadTradesCondition(View view) {
        // showTradeConditionFilterDialog is the view callback that shows the filter dialog with
        // the options.
        mPresenter.queryTradesCondition();
    }

    /**
     * Target of the filter dialog's confirm listener.
     */
    public void onConditionsSelected(TradeConditionData.Option typeOption, TradeConditionData.Option payChannelOption, TradeConditionData.Option stateOption) {
        applyConditions(typeOption, payChannelOption, stateOption);
    }

    @OnClick(R.id.tv_query_date)
    public void chooseDate() {
        showTimeDialogSimple(mTvQueryDate);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onEmpty(View view) {
        // The status view's empty, retry and no-data actions all restart pull-to-refresh, which
        // reloads page 1.
        refreshRecyclerView();
    }

    @Override
    public void onRetry(View view) {
        refreshRecyclerView();
    }

    @Override
    public void onNoData() {
        refreshRecyclerView();
    }

    @Override
    public void netError() {
        // netError and onNoInternet both lead to the same no-network state.
        statusView.showNoNetwork();
    }

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }

    @Override
    public void onServerError() {
        statusView.showError();
    }

    @Override
    public void showTradeConditionFilterDialog(TradeConditionData conditionData) {
        // The current codes are passed so the dialog can preselect them; confirming calls
        // onConditionsSelected, which reloads from page 1.
        TradeConditionFilterDialogFragment.newInstance(conditionData, orderType, payChannel, tradingStatus)
                .setOnOptionsConfirmListener(this::onConditionsSelected)
                .show(getSupportFragmentManager(), "TradeConditionFilterDialogFragment");
    }

    @Override
    public void onItemClick(int position, DealRecord data, View view) {
        // Opens the detail for the tapped record, keyed by its sub-type and online number.
        goDealingDetail(data, position);
    }

    public void onRecordClick(int viewType, DealRecord data, View view) {
        showSimpleTimeDialog(viewType, data, view);
    }

    private void showSimpleTimeDialog(int viewType, DealRecord data, View view) {
        showTimeDialogSimple(null);
    }

    public void onDateSelected(String startYear, String startMonth) {
        applyQueryDate(startYear, startMonth);
    }

    private void refreshRecyclerView() {
        // Shows the refresh header; loading then runs through onRefresh.
        iRecyclerView.setRefreshing(true);
    }

    public void startRefreshing() {
        refreshRecyclerView();
    }

    public void adjustMarginTop(boolean resetMargin) {
        applyMarginTop(resetMargin);
    }

    private void applyMarginTop(boolean resetMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iRecyclerView.getLayoutParams();
        if (null != params) {
            // true pushes the list below the pinned header by the header's current height (0
            // before layout); false lets the header lie over the list.
            params.topMargin = resetMargin ? stickyHeaderView.getHeight() : 0;
            iRecyclerView.setLayoutParams(params);
        }
    }

    private void applyQueryDate(String startYear, String startMonth) {
        // Year and month are joined with no separator and kept with whatever digits the picker
        // gives.
        mQueryDate = startYear + startMonth;
        // A posted refresh reloads page 1 for the new month.
        iRecyclerView.post(() -> iRecyclerView.setRefreshing(true));
    }

    private void showTimeDialogSimple(TextView dialog) {
        // The picked year and month come back through onDateSelected.
        showTimeDialog(this::onDateSelected);
    }

    private void showTimeDialog(TimeDialog.OnDateSelectedListener listener) {
        TimeDialog timeDialog = new TimeDialog(this, listener);
        timeDialog.setOnDismissListener(MyDealingActivity::onTimeDialogDismissed);
        timeDialog.show();
    }

    private static void onTimeDialogDismissed(DialogInterface dialog) {

    }

    private void applyConditions(TradeConditionData.Option typeOption, TradeConditionData.Option payChannelOption, TradeConditionData.Option stateOption) {
        mTypeOption = typeOption;
        mPayChannelOption = payChannelOption;
        mStateOption = stateOption;

        // Only the option codes are sent with requests. getOptionCode is called on each option, so
        // all three must be non-null.
        orderType = mTypeOption.getOptionCode();
        payChannel = mPayChannelOption.getOptionCode();
        tradingStatus = mStateOption.getOptionCode();

        // Calls the presenter directly rather than through setRefreshing, so no pull header is
        // shown for a filter change.
        refresh();
    }

    private void goDealingDetail(DealRecord record, int position) {
        // The record's sub-type, its online number and its list position go to the helper that
        // opens the detail screen.
        DealingDetailHelper.toDealingDetail(record.getTradingSubType(), record.getOnLineTN(), position);
    }

    /** The month of the last record shown, so a loaded page doesn't repeat its header. */
    private String lastMonth() {
        List<DealRecord> list = mAdapter.getList();
        // An empty list yields null; getList must not return null.
        return list.isEmpty() ? null : list.get(list.size() - 1).getMonthlyStatistics();
    }

    /**
     * Runs on the main thread for messages posted with this tag; only REFRESH_MY_DEALING is
     * handled and other codes are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_my_dealling")
    public void setUser(Message userInfo) {
        switch (userInfo.what) {
            case EventBusTags.REFRESH_MY_DEALING:
                // Posted refresh, so the list reloads page 1 as for a pull-to-refresh.
                iRecyclerView.post(() -> iRecyclerView.setRefreshing(true));
                break;
        }
    }

    /**
     * Refresh-header callbacks that set and clear the activity's isRefreshing flag and control the
     * pinned header's visibility.
     */
    public static class StickyHeaderRefreshTrigger implements RefreshTrigger {

        public final MyDealingActivity activity;

        public StickyHeaderRefreshTrigger(MyDealingActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onComplete() {
            activity.isRefreshing = false;
        }

        @Override
        public void onMove(boolean finished, boolean automatic, int offset) {
            // Any positive pull offset hides the pinned header so it does not cover the refresh
            // header; an offset of 0 shows it again.
            activity.stickyHeaderView.setVisibility(offset > 0 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onRefresh() {
            activity.isRefreshing = true;
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onReset() {
            // A reset clears the flag and always makes the header visible again.
            activity.isRefreshing = false;
            activity.stickyHeaderView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStart(boolean automatic, int headerHeight, int finalHeight) {
            // The start of a refresh also sets the list's top margin back to 0.
            activity.isRefreshing = true;
            activity.adjustMarginTop(false);
        }
    }

    /**
     * Updates the pinned header while the list scrolls: its text follows the topmost tagged row,
     * and it is pushed up as the next section header comes near.
     */
    public static class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {

        public final MyDealingActivity activity;

        public StickyHeaderScrollListener(MyDealingActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Skipped during a refresh, so the header keeps its text while the list is pulled.
            if (activity.isRefreshing) return;
            // First tagged row whose bottom is at or below the list top, which is the row now
            // showing at the top; the record in its tag supplies the month and the totals.
            View view = activity.findChildViewUnder(recyclerView, 0, R.id.ll_id_tag, true);
            if (null != view) {
                DealRecord recordTag = ((DealRecord) view.getTag(R.id.scroll_data_tag));
                if (null != recordTag) {
                    activity.mTvQueryDate.setText(activity.mAdapter.parseDate(recordTag, true));
                    // Amounts are in hundredths, as in refreshSuccess.
                    activity.tvExpense.setText(String.format("支出  ¥%.2f", Double.valueOf(recordTag.getMonthlyExpendAmt()) / 100.0));
                    activity.tvIncome.setText(String.format("收入  ¥%.2f", Double.valueOf(recordTag.getMonthlyInComeAmt()) / 100.0));
                }
            }
            // First tagged row whose bottom reaches below the pinned header's bottom edge.
            View underTheStickyHeaderView = activity.findChildViewUnder(recyclerView, activity.stickyHeaderView.getBottom(), R.id.ll_id_tag, true);
            if (underTheStickyHeaderView != null) {
                // Gap between that row's top and the header height. For example, a top of 30 with
                // a header 50 tall gives -20, so the header moves up 20 px.
                int diff = underTheStickyHeaderView.getTop() - activity.stickyHeaderView.getMeasuredHeight();
                // Only a row whose own section header is visible and still below the list top
                // pushes the pinned one; in any other case the translation goes back to 0.
                boolean isHeader = (underTheStickyHeaderView.findViewById(R.id.ll_sticky_header_view).getVisibility() == View.VISIBLE) && (underTheStickyHeaderView.getTop() > 0);
                // 表示current sticky header view 完全可见，当沿 y 轴的滑动只是改变 translationY 确保显示正常
                activity.stickyHeaderView.setTranslationY(isHeader ? ((diff <= 0) ? diff : 0) : 0);
            }
        }
    }
}

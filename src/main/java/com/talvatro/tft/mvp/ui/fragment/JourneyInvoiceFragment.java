/*
 * Lists ride records for invoicing in a pull-to-refresh, load-more list, lets the user pick
 * orders, and passes the choice to an invoice page. The presenter pages data through
 * queryRouteList (true to refresh, false to append) and answers through showOrders, onLoadStart
 * and onLoadFailed. Selection changes reported by the adapter update the price and order-count
 * labels, the next button and the select-all box. The next button asks the presenter about earlier
 * refunds, and updateRefundPrice either opens the invoice page at once or first shows a deduction
 * notice. thirdCode, set by setData, is the trade type sent to the presenter and to the invoice
 * page.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.RefreshTrigger;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.TFTExtra;
import com.talvatro.tft.di.component.DaggerJourneyInvoiceComponent;
import com.talvatro.tft.mvp.contract.JourneyInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceCheckHistoryRefund;
import com.talvatro.tft.mvp.model.entity.EInvoiceRideRecord;
import com.talvatro.tft.mvp.presenter.JourneyInvoicePresenter;
import com.talvatro.tft.mvp.ui.adapter.JourneyInvoiceAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusFragment;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.ListRefreshHeaderView;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.List;

public class JourneyInvoiceFragment extends BaseStatusFragment<JourneyInvoicePresenter> implements JourneyInvoiceContract.View, TFTExtra, RefreshTrigger {
    @BindView(R.id.rv_list)
    public IRecyclerView rvList;

    @BindView(R.id.tv_selected_price)
    public TextView tvSelectedPrice;

    @BindView(R.id.tv_selected_order)
    public TextView tvSelectedOrder;

    @BindView(R.id.tv_available_price)
    public TextView tvAvaliablePrice;

    @BindView(R.id.btn_next)
    public View btnNext;

    @BindView(R.id.cb_all)
    public TftCheckBox cbAll;

    @BindView(R.id.tv_sticky_month)
    public TextView tvStickyMonth;

    @BindView(R.id.ll_operate)
    public View vOperateWrapper;
    private JourneyInvoiceAdapter adapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Set on each refresh by showOrders and run once by onReset, so the sticky month reappears
     * only after the header has retracted; it is cleared after it runs and in onDestroy.
     */
    private Runnable onRefreshHeaderResetTask = null;
    /**
     * Set only in updateRefundPrice as the selected total minus any outstanding refund, so it can
     * be negative.
     */
    private BigDecimal currentAvaliablePrice = BigDecimal.ZERO;
    /**
     * String.valueOf of whatever setData received; a null argument becomes the text "null".
     */
    private String thirdCode;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View mRootView = inflater.inflate(R.layout.fragment_tft_card_recharge_invoice, container, false);

        return mRootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adapter = new JourneyInvoiceAdapter(getChildFragmentManager());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setIAdapter(adapter);

        mLoadMoreFooterView = (LoadMoreFooterView) rvList.getLoadMoreFooterView();
        // Manual and retry taps on the footer request the next page, the same as the
        // scroll-triggered load-more.
        mLoadMoreFooterView.setOnManualListener(view -> mPresenter.queryRouteList(false));
        mLoadMoreFooterView.setOnRetryListener(view2 -> mPresenter.queryRouteList(false));

        rvList.setOnLoadMoreListener(() -> mPresenter.queryRouteList(false));
        rvList.setOnRefreshListener(() -> {
            mPresenter.queryRouteList(true);
        });

        final ListRefreshHeaderView header = (ListRefreshHeaderView) rvList.getRefreshHeaderView();
        // Routes the refresh header's phase callbacks (onStart, onReset and the rest) to this
        // fragment.
        header.setTrigger(this);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 以第一个可见的行程条目的月份作为悬浮月份
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View itemView = recyclerView.getChildAt(i);
                    if (itemView == null) {
                        continue;
                    }
                    if (itemView.getTag() == null) {
                        continue;
                    }
                    final Object tag = itemView.getTag();
                    if (tag instanceof EInvoiceRideRecord) {
                        // getBottom() > 0 skips a row scrolled fully above the top edge, so the
                        // first row still partly visible sets the label; rows whose tag is not a
                        // ride record are ignored.
                        if (itemView.getBottom() > 0) {
                            final EInvoiceRideRecord rideRecord = (EInvoiceRideRecord) tag;
                            setStickyMonthValue(rideRecord.getMonth());
                            break;
                        }
                    }
                }
            }
        });

        adapter.setOnSelectedPriceChangedListener((priceTotals, isOvercome) -> {
            // Example: a total of 12.5 gives "共12.50元", 7 chars; the span from 1 to length-1
            // colors only "12.50".
            SpannableStringBuilder priceSpace = new SpannableStringBuilder(String.format("共%.2f元", priceTotals.doubleValue()));

            priceSpace.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2441")), 1, priceSpace.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvSelectedPrice.setText(priceSpace);

            int orderCount = adapter.getSelectedAllOrders().size();

            SpannableStringBuilder orderSpace = new SpannableStringBuilder(String.format("%d个订单，", orderCount));

            // The span from 0 to length-4 covers just the digits: 3 gives "3个订单，" (5 chars),
            // colored 0 to 1; 12 gives 0 to 2.
            orderSpace.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2441")), 0, orderSpace.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvSelectedOrder.setText(orderSpace);

            // A total of zero or less always disables next; a positive total enables it unless
            // isOvercome is true.
            if (BigDecimal.ZERO.compareTo(priceTotals) >= 0) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(!isOvercome);
            }
        });

        adapter.setItemCheckStateChangeListener((position, isChecked) -> {
            // The listener is detached while the box is set from code, so selectAll or
            // disSelectAll is not triggered; unchecking one row unchecks the box, checking one
            // checks it only when all rows are selected.
            cbAll.setOnCheckedChangeListener(null);

            if (!isChecked) {
                cbAll.setChecked(false);
            } else {
                cbAll.setChecked(adapter.isSelectedAll());
            }

            cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
        });
        cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);

        rvList.setLoadMoreEnabled(true);
        rvList.setRefreshing(true);

        // 初始化交易类型
        mPresenter.setTradeType(thirdCode);
    }

    /**
     * As a field initializer it is built with the fragment, so it is non-null when initData
     * attaches it; a user toggle selects or clears every row in the adapter.
     */
    private CompoundButton.OnCheckedChangeListener cbAllCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                adapter.selectAll();
            } else {
                adapter.disSelectAll();
            }
        }
    };

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            // Does not open the invoice page itself; updateRefundPrice is the view callback that
            // decides whether to.
            mPresenter.checkHistoryRefund(thirdCode);
        }
    }

    private void openInvoicePage() {
        // The amount is sent in hundredths as a whole-number string, truncated by toBigInteger:
        // 12.50 becomes "1250", 12.345 becomes "1234". Selected orders are read from the adapter
        // at navigation time.
        ARouter.getInstance().build("/Tft/IssueInvoice")
                .withString("EXTRA_INVOICE_TRADETYPE", thirdCode)
                .withParcelableArrayList("EXTRA_INVOICE_JOURNEY", adapter.getSelectedAllOrders())
                .withString("EXTRA_INVOICE_TOTAL_AMOUNT", currentAvaliablePrice.multiply(new BigDecimal(100)).toBigInteger().toString())
                .navigation();
    }

    private void setStickyMonthValue(String monthStr) {
        tvStickyMonth.setText(String.format("%s月", monthStr));
    }

    @Override
    public void setData(Object data) {
        thirdCode = String.valueOf(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        onRefreshHeaderResetTask = null;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerJourneyInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onEmpty(View view) {
        // The empty-view and error-view actions both show the loading state and reload from the
        // first page.
        statusView.showLoading();
        mPresenter.queryRouteList(true);
    }

    @Override
    public void onRetry(View rootView) {
        statusView.showLoading();
        mPresenter.queryRouteList(true);
    }

    @Override
    public void showOrders(@NonNull List<EInvoiceRideRecord> lstRecords, boolean isRefresh, boolean isForceDone) {
        if (isRefresh) {
            // A refresh replaces the rows and takes the month label from the first new record; an
            // append keeps existing rows and the current label.
            adapter.clear();

            if (lstRecords.size() > 0) {
                EInvoiceRideRecord itemBean = lstRecords.get(0);
                setStickyMonthValue(itemBean.getMonth());
            }
        }

        adapter.addAll(lstRecords);
        adapter.notifyDataSetChanged();

        cbAll.setOnCheckedChangeListener(null);
        // Every batch resets the select-all box to unchecked with its listener detached, without
        // changing the adapter's selection.
        cbAll.setChecked(false);
        cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);

        if (adapter.getItemCount() > 0) {
            // isForceDone marks the last page: the footer shows THE_END and load-more is switched
            // off; otherwise the footer stays hidden until the next load starts.
            if (isForceDone) {
                mLoadMoreFooterView.setVisibility(View.VISIBLE);

                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);

                rvList.setLoadMoreEnabled(false);
            } else {
                mLoadMoreFooterView.setVisibility(View.GONE);

                rvList.setLoadMoreEnabled(true);
            }
        } else {
            mLoadMoreFooterView.setVisibility(View.GONE);
            rvList.setLoadMoreEnabled(false);
        }

        // An empty list shows the empty hint and hides the bottom operate bar, so next cannot be
        // pressed.
        if (adapter.getItemCount() == 0) {
            statusView.setEmptyHint("当前无交易信息").showEmpty();
            vOperateWrapper.setVisibility(View.GONE);
        } else {
            statusView.showContent();
            vOperateWrapper.setVisibility(View.VISIBLE);
        }

        if (isRefresh) {
            // Deferred until the header resets, because onStart hid the month label when the pull
            // began.
            onRefreshHeaderResetTask = () -> tvStickyMonth.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }

        rvList.setRefreshing(false);
    }

    @Override
    public void updateRefundPrice(@Nullable EInvoiceCheckHistoryRefund price) {
        // Goes straight to the invoice page with the full selected total when there is no
        // response, the result is not "1", or the amount is empty.
        if (price == null || !price.getResult().equals("1") || TextUtils.isEmpty(price.getAmount())) {
            currentAvaliablePrice = adapter.getSelectedTotals();

            openInvoicePage();
        } else {
            // Example: selected 50.00 with a refund of 20.00 gives 30.00, shown and sent; a refund
            // of 60.00 gives -10.00, shown as 0.00, and confirm then only closes the dialog.
            currentAvaliablePrice = adapter.getSelectedTotals().subtract(new BigDecimal(price.getAmount()));

            float leftAvailable = currentAvaliablePrice.floatValue();

            if (leftAvailable < 0) {
                leftAvailable = 0.0f;
            }

            String text = "您往期的开票订单中有<font color='#FA4535'>%.2f元</font>的退款未冲销，本次开票金额对该款项进行扣除，实际开票金额<font color='#FA4535'>%.2f元</font>";

            String content = String.format(text, Float.valueOf(price.getAmount()), leftAvailable);

            CommonDialog.getInstance()
                    .setTitleText("往期退款金额冲销通知")
                    .setContentText(Html.fromHtml(content))
                    .setPostiveText("确认",
                            d -> {
                                // Checks the unclamped value, so a zero or negative remainder
                                // never opens the invoice page.
                                if (currentAvaliablePrice.floatValue() > 0) {
                                    openInvoicePage();
                                }

                                d.dismiss();
                            }

                    )
                    .setDefaultNegative()
                    .show(getChildFragmentManager(), "RefundDialog");
        }
    }

    @Override
    public int getAttachViewId() {
        return R.id.rv_list;
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int extendHeight) {
        // Hides the month label as soon as a pull starts; it returns through
        // onRefreshHeaderResetTask in onReset.
        tvStickyMonth.setVisibility(View.GONE);
    }

    @Override
    public void onMove(boolean isComplete, boolean automatic, int moved) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReset() {
        if (onRefreshHeaderResetTask != null) {
            onRefreshHeaderResetTask.run();
            onRefreshHeaderResetTask = null;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadStart(boolean isRefresh) {
        // Only load-more shows the loading footer; a refresh shows its progress in the header.
        if (!isRefresh) {
            mLoadMoreFooterView.setVisibility(View.VISIBLE);

            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        }
    }

    @Override
    public void onLoadFailed(boolean isRefresh) {
        // Stops the header spinner whichever kind of load failed.
        rvList.setRefreshing(false);

        if (!isRefresh) {
            // A failed append keeps the rows and shows an ERROR footer whose retry listener
            // requests the same next page.
            mLoadMoreFooterView.setVisibility(View.VISIBLE);

            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);

            tvStickyMonth.setVisibility(View.VISIBLE);
        } else {
            // A failed refresh empties the list and shows the error status view, hiding the
            // operate bar and month label.
            adapter.clear();

            mLoadMoreFooterView.setVisibility(View.GONE);

            statusView.showError();

            vOperateWrapper.setVisibility(View.GONE);

            tvStickyMonth.setVisibility(View.GONE);


        }
    }
}

/*
 * Lists card-recharge transactions that can be invoiced, lets the user select orders, shows the
 * selected total and the amount left after refunds, and opens the invoice-issuing route with the
 * selection. The injected presenter loads pages through queryOpenInvoiceOrders(refresh) and
 * answers through onLoadStart, onLoadFailed, showOrders and updateRefundPrice. The adapter owns
 * the selection and reports each change of the selected total to a listener that redraws the
 * bottom bar and enables or disables the next button. A sticky month label follows the first
 * visible bill while scrolling, is hidden when a pull-to-refresh starts, and is restored on header
 * reset by a task queued in showOrders. Amounts are BigDecimal values in hundredths and are
 * divided by 100 only for display.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.talvatro.tft.di.component.DaggerTFTCardRechargeInvoiceComponent;
import com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceBill;
import com.talvatro.tft.mvp.presenter.TFTCardRechargeInvoicePresenter;
import com.talvatro.tft.mvp.ui.adapter.TFTCardRechargeInvoiceAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusFragment;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.ListRefreshHeaderView;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 天府通卡充值开票 - 交易记录界面
 */

public class TFTCardRechargeInvoiceFragment extends BaseStatusFragment<TFTCardRechargeInvoicePresenter> implements TFTCardRechargeInvoiceContract.View, TFTExtra {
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

    /**
     * Sticky month label over the list; its text comes from setStickyMonthValue, and refresh, load
     * failure and the header reset task toggle its visibility.
     */
    @BindView(R.id.tv_sticky_month)
    public TextView tvStickyMonth;

    /**
     * Bottom bar with the totals, the select-all box and the next button; showOrders shows it only
     * while the adapter has rows, and a failed refresh hides it.
     */
    @BindView(R.id.ll_operate)
    public View vOperateWrapper;

    /**
     * Holds the loaded bills and the current selection; each refresh clears it and each page
     * appends to it.
     */
    private TFTCardRechargeInvoiceAdapter adapter;

    /**
     * Footer of rvList, cast to LoadMoreFooterView; its status shows loading, error or end of list
     * for page loads.
     */
    private LoadMoreFooterView mLoadMoreFooterView;

    // 订单中,开票可用需要扣除的金额
    private BigDecimal refundPrice = new BigDecimal("0.0");

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tft_card_recharge_invoice, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects mPresenter;
        // every load path in this class dereferences mPresenter, so injection has to come before
        // the first refresh or load-more fires.
        DaggerTFTCardRechargeInvoiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getAttachViewId() {
        return R.id.rv_list;
    }

    /**
     * Pending action that runs once on the next header reset; only a refreshing showOrders sets
     * it, and it is cleared after it runs and in onDestroy.
     */
    private Runnable onRefreshHeaderResetTask = null;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adapter = new TFTCardRechargeInvoiceAdapter(getChildFragmentManager());
        mLoadMoreFooterView = (LoadMoreFooterView) rvList.getLoadMoreFooterView();
        // The manual footer tap, the error-footer retry and scrolling to the end all ask for the
        // next page, with refresh set to false.
        mLoadMoreFooterView.setOnManualListener(v -> mPresenter.queryOpenInvoiceOrders(false));
        mLoadMoreFooterView.setOnRetryListener(v -> mPresenter.queryOpenInvoiceOrders(false));
        rvList.setOnLoadMoreListener(() -> mPresenter.queryOpenInvoiceOrders(false));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setIAdapter(adapter);
        // Keeps the sticky month in step with scrolling: children are checked in child order, and
        // the first one tagged with an EInvoiceBill whose bottom edge is below the list top
        // (bottom > 0) supplies the month. Children with another tag or no tag are skipped; if
        // none qualify, the label keeps its old text.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child != null && child.getTag() != null && child.getTag() instanceof EInvoiceBill) {
                        if (child.getBottom() > 0) {
                            EInvoiceBill invoiceBill = (EInvoiceBill) child.getTag();
                            setStickyMonthValue(invoiceBill.getMonth());
                            break;
                        }
                    }
                }
            }
        };
        rvList.addOnScrollListener(onScrollListener);
        rvList.setOnRefreshListener(() -> mPresenter.queryOpenInvoiceOrders(true));
        ListRefreshHeaderView headerView = (ListRefreshHeaderView) rvList.getRefreshHeaderView();
        headerView.setTrigger(new RefreshTrigger() {
            @Override
            public void onStart(boolean automatic, int headerHeight, int finalHeight) {
                // When a pull starts, the sticky month is hidden so it does not overlap the
                // refresh header.
                tvStickyMonth.setVisibility(View.GONE);
            }

            @Override
            public void onMove(boolean finished, boolean automatic, int moved) {
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onReset() {
                // 恢复固定月份显示
                if (onRefreshHeaderResetTask != null) {
                    onRefreshHeaderResetTask.run();
                    onRefreshHeaderResetTask = null;
                }
            }

            @Override
            public void onRelease() {
            }
        });

        // The adapter calls this when the selected total changes; price is in hundredths, and the
        // next button stays disabled while isLoading is true.
        adapter.setOnSelectedPriceChangedListener((price, isLoading) -> {
            // 左下角的金额
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("共%.2f元", price.divide(new BigDecimal(100), 2, RoundingMode.DOWN).doubleValue()));
            // The total is truncated, not rounded, to two places, e.g. 12345 becomes 123.45 and
            // 1999.9 becomes 19.99; the span from index 1 to length - 1 colours only the number
            // and leaves the one leading and one trailing character plain.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2441")), 1, spannableStringBuilder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSelectedPrice.setText(spannableStringBuilder);

            // 选中的订单数
            int size = adapter.getSelectedAllOrders().size();
            spannableStringBuilder = new SpannableStringBuilder(String.format("%d个订单，", size));
            // The colour span ends four characters before the end, so it covers only the digits;
            // e.g. 12 orders give a six-character text whose span runs from 0 to 2.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2441")), 0, spannableStringBuilder.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSelectedOrder.setText(spannableStringBuilder);

            // 计算出开票金额 = (订单选中的金额 - 退款需要扣除的金额)
            BigDecimal invoicePrice = price.subtract(refundPrice);
            // A refund equal to or larger than the selection makes the available amount zero and
            // locks the next button. For example, price 5000 with refund 6000 gives -1000, shown
            // as 0.00. Price 5000 with refund 2000 gives 3000, shown as 30.00, and the button then
            // follows isLoading.
            if (invoicePrice.compareTo(BigDecimal.ZERO) <= 0) {
                invoicePrice = BigDecimal.ZERO;
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(!isLoading);
            }
            // Stored for the next-button route, so the route always carries the amount from the
            // latest selection change.
            currentAvaliablePrice = invoicePrice;

            tvAvaliablePrice.setText(String.format("可开票金额%.2f元", invoicePrice.divide(new BigDecimal(100), 2, RoundingMode.DOWN).doubleValue()));
            // The available-amount line, which opens the refund explanation when tapped, is shown
            // only after a positive refund has been reported.
            if (BigDecimal.ZERO.compareTo(refundPrice) >= 0) {
                tvAvaliablePrice.setVisibility(View.GONE);
            } else {
                tvAvaliablePrice.setVisibility(View.VISIBLE);
            }
        });
        // Keeps the select-all box in step with single-item changes: unchecking any item clears
        // it, and checking one sets it only if the adapter reports that all are selected. The
        // listener is detached around setChecked, so this update does not call selectAll or
        // disSelectAll and change the whole selection.
        adapter.setItemCheckStateChangeListener((item, checked) -> {
            cbAll.setOnCheckedChangeListener(null);
            if (!checked) {
                cbAll.setChecked(false);
            } else {
                cbAll.setChecked(adapter.isSelectedAll());
            }
            cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
        });
        cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);

        // Load more starts enabled, and the header is put into its refreshing state at setup;
        // showOrders or onLoadFailed later end that state with setRefreshing(false).
        rvList.setLoadMoreEnabled(true);
        rvList.setRefreshing(true);
    }

    /**
     * Select-all handler: checking selects every loaded order, and unchecking clears the
     * selection; it is detached whenever the box is set from code.
     */
    private CompoundButton.OnCheckedChangeListener cbAllCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                adapter.selectAll();
            } else {
                adapter.disSelectAll();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the queued reset task so that it cannot reach views after the fragment is
        // destroyed.
        onRefreshHeaderResetTask = null;
    }

    /**
     * Invoiceable amount from the last selection change, in hundredths and never negative; it is
     * zero until the adapter first reports.
     */
    private BigDecimal currentAvaliablePrice = BigDecimal.ZERO;

    @OnClick({R.id.tv_available_price, R.id.btn_next})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Routes to the invoice screen with trade type "1", the selected orders and the
            // available amount; toBigInteger drops any fractional hundredths, e.g. 3000.7 is sent
            // as "3000".
            case R.id.btn_next:
                // 进入开票界面
                ARouter.getInstance().build("/Tft/IssueInvoice")
                        .withString("EXTRA_INVOICE_TRADETYPE", "1")
                        .withParcelableArrayList("EXTRA_INVOICE_BILLS", adapter.getSelectedAllOrders())
                        .withString("EXTRA_INVOICE_TOTAL_AMOUNT", currentAvaliablePrice.toBigInteger().toString())
                        .navigation();
                break;
            // Shows a new TipsDialog whose text states the accumulated refund, truncated to two
            // places like the other amounts.
            case R.id.tv_available_price:
                // 弹出提示框
                TipsDialog.getInstance()
                        .setContentText(String.format("• 您上次开票后，累计退款金额%.2f;\n" +
                                "• 根据税务相关条例，退款金额无法开票;\n" +
                                "• 可开票金额=勾选订单金额-退款金额;\n" +
                                "• 当可开票金额不大于零时，显示为0.00，此时无法开票；当金额大于零，则可以开票", refundPrice.divide(new BigDecimal(100), 2, RoundingMode.DOWN).doubleValue()))
                        .setDefaultPositive()
                        .show(getChildFragmentManager(), "helpDialog");
                break;
        }
    }

    @Override
    public void onRetry(View v) {
        // Both the retry action and the empty-state action show the status view's loading state
        // and reload from the first page.
        statusView.showLoading();
        mPresenter.queryOpenInvoiceOrders(true);
    }

    @Override
    public void onEmpty(View v) {
        statusView.showLoading();
        mPresenter.queryOpenInvoiceOrders(true);
    }

    @Override
    public void onLoadStart(boolean refresh) {
        // Only page loads show the footer spinner; a refresh uses the pull header instead.
        if (!refresh) {
            mLoadMoreFooterView.setVisibility(View.VISIBLE);
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        }
    }

    @Override
    public void onLoadFailed(boolean refresh) {
        // The header is stopped on both paths.
        rvList.setRefreshing(false);

        // A failed page load keeps the rows already shown and turns the footer into an error
        // footer, whose retry asks for the page again. A failed refresh drops all rows and shows
        // the error state, with the bottom bar and sticky month hidden.
        if (!refresh) {
            mLoadMoreFooterView.setVisibility(View.VISIBLE);
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
            tvStickyMonth.setVisibility(View.VISIBLE);
        } else {
            adapter.clear();
            mLoadMoreFooterView.setVisibility(View.GONE);
            statusView.showError();
            vOperateWrapper.setVisibility(View.GONE);
            tvStickyMonth.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrders(List<EInvoiceBill> data, boolean refresh, boolean noMore) {
        // A null page is treated as empty, so a refresh with null data clears the list and shows
        // the empty state.
        if (data == null) data = new ArrayList<>();

        if (refresh) {
            // A refresh replaces the list and takes the sticky month from the first bill, since no
            // scroll has yet set it.
            adapter.clear();

            if (data.size() > 0) {
                // 设置默认第一个月的数据显示
                setStickyMonthValue(data.get(0).getMonth());
            }
        }
        adapter.addAll(data);
        adapter.notifyDataSetChanged();

        // After every page the select-all box is reset to unchecked without firing its handler, so
        // the adapter's selection is left untouched.
        cbAll.setOnCheckedChangeListener(null);
        cbAll.setChecked(false);
        cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);

        // 控制是否有更多按钮
        if (adapter.getItemCount() > 0) {
            // With rows and no more pages, the end marker shows and load more stops. With rows and
            // more pages, the footer hides and load more stays on. With no rows, both are off.
            mLoadMoreFooterView.setVisibility(View.VISIBLE);
            if (noMore) {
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

        // 进行状态切换
        if (adapter.getItemCount() == 0) {
            // An empty result, including an empty first page, shows the empty hint and hides the
            // bottom bar.
            statusView.setEmptyHint("当前无交易信息")
                    .showEmpty();
            vOperateWrapper.setVisibility(View.GONE);
        } else {
            statusView.showContent();
            vOperateWrapper.setVisibility(View.VISIBLE);
        }

        // After a refresh, the sticky month returns only once the header finishes resetting, and
        // only when rows exist; a load-more result leaves any queued task as it is.
        if (refresh) {
            onRefreshHeaderResetTask = () -> {
                tvStickyMonth.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            };
        }
        rvList.setRefreshing(false);
    }

    private void setStickyMonthValue(String serverFormatMonth) {
        // The month text from the server is shown as it comes, with a month suffix appended.
        tvStickyMonth.setText(String.format("%s月", serverFormatMonth));
    }

    @Override
    public void updateRefundPrice(BigDecimal refundPrice) {
        // Only stores the value; the labels and the next button pick it up on the adapter's next
        // selected-total callback, and the tips dialog reads it when opened.
        this.refundPrice = refundPrice;
    }

    /**
     * Help dialog with bold, 13dip, left-aligned content; each getInstance call creates a new
     * instance.
     */
    public static class TipsDialog extends CommonDialog {
        private String htmlContent;

        public static TipsDialog getInstance() {
            return new TipsDialog();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            getTvContent().setTypeface(Typeface.DEFAULT_BOLD);
            getTvContent().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            getTvContent().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // HTML content, when set before the view is created, replaces any plain content text.
            if (htmlContent != null) {
                getTvContent().setText(Html.fromHtml(htmlContent));
            }
        }

        public TipsDialog setHtmlContent(String htmlContent) {
            this.htmlContent = htmlContent;
            return this;
        }
    }
}

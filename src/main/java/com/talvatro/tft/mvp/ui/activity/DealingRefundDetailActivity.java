/*
 * Shows the detail of one refund transaction. initData reads the order number and order type from
 * the launching intent, then asks DealingDetailPresenter for the record. The presenter answers
 * through getDealingSuccess, which fills the refund fields, or getDealingFailed, which shows the
 * error state. The loaded Dealing is kept so the toolbar share button and the view-original-order
 * button can act on it, and both clicks are ignored until it is set. Sharing fetches its data
 * directly through DealingDetailActivity.shareInfo, not through the presenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.Constants;
import com.talvatro.tft.app.IntentParams;
import com.talvatro.tft.app.RouterManager;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.DealingDetailHelper;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.di.component.DaggerDealingDetailComponent;
import com.talvatro.tft.di.module.DealingDetailModule;
import com.talvatro.tft.mvp.contract.DealingDetailContract;
import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.DealingDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reached through this router path. It reuses the DealingDetail component, module, contract and
 * presenter of the general dealing screen.
 */
@Route(path = "/Tft/MyDealingRefundDetail")
public class DealingRefundDetailActivity extends BaseStatusActivity<DealingDetailPresenter> implements DealingDetailContract.View {
    @BindView(R.id.iv_type)
    public ImageView ivType;
    @BindView(R.id.tv_trading_type)
    public TextView tvTradingType;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_top_order_status)
    public TextView tvTopOrderStatus;
    @BindView(R.id.tv_refund_status)
    public TextView tvRefundStatus;
    @BindView(R.id.tv_refund_date)
    public TextView tvRefundDate;
    @BindView(R.id.tv_refund_method)
    public TextView tvRefundMethod;
    @BindView(R.id.tv_refund_order_no)
    public TextView tvRefundOrderNo;
    @BindView(R.id.vg_view_original_info)
    public ViewGroup vgViewOriginalInfo;

    /**
     * Order type from the intent, defaulting to Constants.DEALING_ALL. It is sent with onLineTN on
     * the first request, on retry and on share.
     */
    public int orderType;
    /**
     * Null until a detail loads; onViewClicked returns early while it is null.
     */
    private Dealing dealing;
    /**
     * Order number from the intent. It is null when the extra is absent and is passed as is to the
     * presenter and the share request.
     */
    public String onLineTN;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injector with this activity as the contract view, which fills mPresenter
        // before initData uses it.
        DaggerDealingDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dealingDetailModule(new DealingDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dealing_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initByIntent replaces this title right away, so the user sees the intent's type text or
        // the refund-order string.
        setTitle(getString(R.string.title_dealing_detail));
        initByIntent(getIntent());
        // The request starts only after initByIntent has set onLineTN and orderType.
        mPresenter.getDealingDetail(onLineTN, orderType);
    }

    private void initByIntent(Intent intent) {
        orderType = intent.getIntExtra(IntentParams.DEALING_TYPE, Constants.DEALING_ALL);
        onLineTN = intent.getStringExtra(IntentParams.DEALING_ORDER_NO);
        String type = intent.getStringExtra(IntentParams.DEALING_TYPE_STR);
        // An empty or missing type string falls back to the refund-order title; otherwise the
        // given text becomes the title.
        if (TextUtils.isEmpty(type)) {
            setTitle(R.string.trade_refund_order);
        } else {
            setTitle(type);
        }
        // Shows the intent's type text, possibly null, until setType replaces it with the loaded
        // record's order type message.
        tvTradingType.setText(type);
    }

    @Override
    public void onNoInternet() {

    }

    @Override
    public void onEmpty(View view) {

    }

    /**
     * Repeats the same request with the values read from the intent.
     */
    @Override
    public void onRetry(View view) {
        mPresenter.getDealingDetail(onLineTN, orderType);
    }

    @SuppressLint("SetTextI18n")
    private void showDealingInfo(Dealing dealing) {
        // A null result is handled like a failed request and shows the error state.
        if (dealing == null) {
            getDealingFailed(null);
            return;
        }
        statusView.showContent();
        //支付类型
        this.dealing = dealing;
        setType(dealing);
        //交易金额
        tvAmount.setText(dealing.getAmount());
        //交易状态
        setStatus(dealing);
        //退款日期
        tvRefundDate.setText(dealing.getTradingTime());

        tvRefundMethod.setText(dealing.getPaymentChannelMsg());

        tvRefundOrderNo.setText(dealing.getOrderNo());

        // The status line is fixed text and is not read from the record.
        tvRefundStatus.setText("已退款");
        // The original-order group appears only when the record names an origin trade number. If
        // reading that number throws, the group stays hidden.
        try {
            if (TextUtils.isEmpty(dealing.getOriginTradeNo())) {
                vgViewOriginalInfo.setVisibility(View.GONE);
            } else {
                vgViewOriginalInfo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            vgViewOriginalInfo.setVisibility(View.GONE);
        }
    }

    private void setStatus(Dealing dealing) {
        tvTopOrderStatus.setText(dealing.getOrderStatusMsg());
        int image = DealingDetailHelper.getOrderStateImageRes(dealing);
        // One color resource both tints the status badge background and colors its text.
        int bg = DealingDetailHelper.getTopOrderStateBgResTint(dealing);
        tvTopOrderStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, bg)));
        tvTopOrderStatus.setTextColor(ContextCompat.getColor(this, bg));
        // The icon is replaced only for a positive resource id; otherwise the layout's image
        // stays.
        if (image > 0) {
            ivType.setImageResource(image);
        }
    }

    private void setType(Dealing dealing) {
        tvTradingType.setText(dealing.getOrderTypeMsg());
    }

    /**
     * Both ids come here, and the switch picks the action by view id.
     */
    @OnClick({R.id.toolbar_more, R.id.btn_view_original_order})
    public void onViewClicked(View view) {
        if (dealing == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_more:
                getShareInfo();
                break;
            case R.id.btn_view_original_order:
                viewOriginalOrder();
                break;
            default: {

            }
        }
    }

    private void viewOriginalOrder() {
        // Opens the detail of the order this refund came from, using the same number that made
        // vgViewOriginalInfo visible.
        RouterManager.toDealingDetail(this, dealing.getOriginTradeNo());
    }

    @Override
    public void getDealingSuccess(Dealing dealing) {
        showDealingInfo(dealing);
    }

    @Override
    public void getDealingFailed(String msg) {
        statusView.showError();
    }

    @Override
    public void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData data) {

    }

    @Override
    public void getDealingDescSuccess(String desc) {

    }

    @Override
    public void getDealingDescFailed(String msg) {

    }

    @Override
    public int getAttachViewId() {
        return R.id.vg_content;
    }

    /**
     * Hands the fetched share data to ShareUtils to start a trade share from this activity.
     */
    final void getShareInfoSuccess(ShareInfo shareInfo) {
        ShareUtils.getInstance().tradeShare(this, shareInfo);
    }

    private void getShareInfo() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // bindToLifecycle ties the subscription to this activity's lifecycle. Errors go to the
        // app's rxErrorHandler, and a response that is not successful is dropped without notice.
        DealingDetailActivity.shareInfo(appComponent, onLineTN, orderType)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareInfo>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<ShareInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            getShareInfoSuccess(baseJson.getData());
                        }
                    }
                });
    }
}

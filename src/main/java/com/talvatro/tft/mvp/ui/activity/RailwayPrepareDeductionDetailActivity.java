/*
 * Displays one railway deduction record. initData reads the "id" and "dealType" extras and asks
 * the presenter for the detail while statusView shows loading. The presenter answers through
 * getDetailSuccess, onServerError or onNoInternet. A successful detail fills the header, the funds
 * fields and the timeline list, then triggers a second request whose text arrives in
 * getDescSuccess. mDetail stays null until the first success, and the share action is ignored
 * until then. onRetry repeats the first request using the saved id and type.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.di.component.DaggerRailwayPrepareDeductionDetailComponent;
import com.talvatro.tft.mvp.contract.RailwayPrepareDeductionDetailContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.RailwayPrepareDeductionDetail;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;
import com.talvatro.tft.mvp.presenter.RailwayPrepareDeductionDetailPresenter;
import com.talvatro.tft.mvp.ui.adapter.RailwayDetailsListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/Tft/railway_prepare_deduction_detail")
public class RailwayPrepareDeductionDetailActivity extends BaseStatusActivity<RailwayPrepareDeductionDetailPresenter> implements RailwayPrepareDeductionDetailContract.View {

    /**
     * Trade status codes that getDetailSuccess compares against getTradeStatus(); any other code
     * leaves the status label with its layout text.
     */
    public static final String WAIT_PAY = "WAIT_PAY";
    public static final String PAY_FAIL = "PAY_FAIL";
    public static final String PAY_SUC = "PAY_SUC";
    public static final String REFUND_SUC = "REFUND_SUC";
    public static final String REFUND_FAIL = "REFUND_FAIL";
    public static final String CANCEL = "CANCEL";

    @BindView(R.id.iv_type)
    public ImageView mIvType;
    @BindView(R.id.tv_trading_type)
    public TextView mTvTradingType;
    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.tv_top_order_status)
    public TextView mTvTopOrderStatus;
    @BindView(R.id.tv_funds_channel)
    public TextView mTvFundsChannel;
    @BindView(R.id.tv_trade_flow_number)
    public TextView mTvTradeFlowNumber;
    @BindView(R.id.tv_trading_number)
    public TextView mTvTradingNumber;
    @BindView(R.id.tv_trading_channel)
    public TextView mTvTradingChannel;
    @BindView(R.id.iv_desc_toggle)
    public ImageView mIvDescToggle;
    @BindView(R.id.ll_trading_desc_toggle)
    public LinearLayout mLlTradingDescToggle;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.rv_detail_info)
    public RecyclerView mRvDetailInfo;

    /**
     * Null until getDetailSuccess receives a non-null detail; onViewClicked uses this to ignore
     * clicks that come before data.
     */
    private RailwayPrepareDeductionDetail mDetail;

    /**
     * Kept from the intent so that onRetry can resend the same request without reading the extras
     * again.
     */
    private String onLineTN;
    private int orderType;
    private String descCache;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity;
        // injection sets mPresenter, which initData and onRetry call.
        DaggerRailwayPrepareDeductionDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_railway_prepare_deduction_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onLineTN = getIntent().getStringExtra("id");
        // -1 is the "missing" value: the check below treats it, or an empty id, as a bad launch,
        // shows a toast and finishes before any request is sent.
        orderType = getIntent().getIntExtra("dealType", -1);
        if (TextUtils.isEmpty(onLineTN) || orderType == -1) {
            Toast.makeText(this, "参数不足", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The layout manager is set here once, because getDetailSuccess can run more than once
        // (after a retry) and only replaces the adapter.
        mRvDetailInfo.setLayoutManager(new LinearLayoutManager(this));
        statusView.showLoading();
        mPresenter.getRailwayPrepareDeductionDetail(onLineTN, orderType);
    }

    @Override
    public void getDetailSuccess(RailwayPrepareDeductionDetail deductionDetail) {
        // A null payload is shown as the same error state as a server failure, so the user can
        // retry.
        if (deductionDetail == null) {
            onServerError();
        } else {
            statusView.showContent();
            mDetail = deductionDetail;
            mIvType.setImageResource(R.drawable.icon_tailway);
            mTvTradingType.setText(deductionDetail.getTitle());
            mTvAmount.setText(deductionDetail.getAmount());
            mTvFundsChannel.setText(deductionDetail.getPayType());
            mTvTradeFlowNumber.setText(deductionDetail.getTradeNo());
            mTvTradingNumber.setText(deductionDetail.getOrderNo());
            mTvTradingChannel.setText(deductionDetail.getTradeChannel());
            // The timeline list is passed straight to the adapter, and each success creates a new
            // adapter.
            mRvDetailInfo.setAdapter(new RailwayDetailsListAdapter(deductionDetail.getTimeline()));
            // WAIT_PAY and PAY_FAIL share the unpaid label. PAY_SUC and REFUND_FAIL share the
            // success label. For example, REFUND_FAIL falls through to the PAY_SUC case and shows
            // dealing_state_success.
            switch (deductionDetail.getTradeStatus()) {
                case WAIT_PAY:
                case PAY_FAIL:
                    mTvTopOrderStatus.setText(R.string.dealing_state_unpaid);
                    break;
                case CANCEL:
                    mTvTopOrderStatus.setText(R.string.routing_state_cancel);
                    break;
                case REFUND_SUC:
                    mTvTopOrderStatus.setText(R.string.dealing_state_refunded);
                    break;
                case PAY_SUC:
                case REFUND_FAIL:
                    mTvTopOrderStatus.setText(R.string.dealing_state_success);
                    break;
            }
            // The description request is chained after the detail request because it needs the
            // trip number from the detail; orderType is sent as text, so 3 becomes "3".
            mPresenter.getDealingDesc(mDetail.getTripNo(), String.valueOf(orderType));
        }
    }

    @Override
    public void getDescSuccess(String desc) {
        // The text becomes visible only when a description arrives; until then tv_desc keeps the
        // visibility set in the layout.
        descCache = desc;
        mTvDesc.setText(desc);
        mTvDesc.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_more, R.id.ll_trading_desc_toggle})
    public void onViewClicked(View view) {
        // Both bound views route here. Before the detail has loaded, every click is dropped.
        if (mDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_more:
                getShareInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Requests share data directly through the Retrofit service rather than the presenter. Network
     * and parsing errors go to the app's RxErrorHandler. A response that is not successful is
     * ignored without any message.
     */
    private void getShareInfo() {
        final ShareInfoParam param = new ShareInfoParam();
        // Fixed service type sent with the share request, unchanged from the value in the code.
        param.serviceType = 2;
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(PersonalService.class)
                .getShareInfo(RequestServiceImpl.getInstance().getRequestBody(param))
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ShareInfo> shareInfoBaseJson) {
                        if (shareInfoBaseJson.isSuccess()) {
                            getShareInfoSuccess(shareInfoBaseJson.getData());
                        }
                    }
                });
    }

    private void getShareInfoSuccess(ShareInfo shareInfo) {
        ShareUtils.getInstance().tradeShare(this, shareInfo);
    }

    @Override
    public void onServerError() {
        statusView.showError();
    }

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }

    /**
     * Shows loading again and repeats the detail request; a successful reply also reloads the
     * description.
     */
    @Override
    public void onRetry(View v) {
        statusView.showLoading();
        mPresenter.getRailwayPrepareDeductionDetail(onLineTN, orderType);
    }

    @Override
    public void onEmpty(View v) {

    }

    @Override
    public int getAttachViewId() {
        return R.id.nsl_railway_dealing_detail;
    }
}

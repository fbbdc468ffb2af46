/*
 * Shows the detail screen for one trade. The launching intent supplies the trade id, a type code
 * and an optional description. The presenter is asked for the trade; a successful reply fills the
 * bound views through showDealingInfo, and a failure switches the status view to its empty state.
 * The empty, retry and no-internet callbacks all repeat the same presenter request with the stored
 * id and type, so initByIntent has to run before any of them. The more action in the toolbar
 * fetches share info through the static shareInfo observable, and ShareInfoSubscriber passes a
 * successful reply back to getShareInfoSuccess.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.Constants;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TelephoneUtils;
import com.talvatro.tft.app.utils.hepler.DealingDetailHelper;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.di.component.DaggerDealingDetailComponent;
import com.talvatro.tft.di.module.DealingDetailModule;
import com.talvatro.tft.mvp.contract.DealingDetailContract;
import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.api.service.TftTradingApi;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;
import com.talvatro.tft.mvp.presenter.DealingDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * Registered with ARouter under this path, so other screens can open it by route string rather
 * than by class.
 */
@Route(path = "/Tft/MyDealingDetail")
public class DealingDetailActivity extends BaseStatusActivity<DealingDetailPresenter> implements DealingDetailContract.View {

    @BindView(R.id.iv_type)
    public ImageView ivType;
    @BindView(R.id.tv_top_order_status)
    public TextView mTvTopOrderStatus;
    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.tv_trading_number)
    public TextView mTvTradingNumber;
    @BindView(R.id.tv_trading_type)
    public TextView mTvTradingType;
    @BindView(R.id.tv_funds_channel)
    public TextView mTvFundsChannel;
    @BindView(R.id.tv_trading_time)
    public TextView mTvTradingTime;
    @BindView(R.id.btn_finish)
    public LinearLayout mBtnFinish;
    @BindView(R.id.tv_trading_channel)
    public TextView tvTradingChannel;
    @BindView(R.id.tv_order_create_time)
    public TextView tvOrderCreateTime;
    @BindView(R.id.iv_desc_toggle)
    public ImageView ivDescToggle;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_trade_flow_number)
    public TextView tvFlowNumber;
    @BindView(R.id.tv_price_original)
    public TextView tvPriceOriginal;
    @BindView(R.id.tv_price_discount)
    public TextView tvPriceDiscount;
    @BindView(R.id.tv_price_timeout)
    public TextView tvPriceTimeout;
    @BindView(R.id.vg_discount_price)
    public ViewGroup vgDiscountPrice;
    @BindView(R.id.vg_timeout_price)
    public ViewGroup vgTimeoutPrice;
    @BindView(R.id.ll_time_recharge_card_no)
    public LinearLayout llTimeRechargeCardNo;
    @BindView(R.id.tv_time_recharge_card_no)
    public TextView tvTimeRechargeCardNo;
    @BindView(R.id.ll_time_recharge_month)
    public LinearLayout llTimeRechargeMonth;
    @BindView(R.id.ll_time_recharge_count)
    public LinearLayout llTimeRechargeCount;
    @BindView(R.id.tv_time_recharge_month)
    public TextView tvTimeRechargeMonth;
    @BindView(R.id.tv_time_recharge_count)
    public TextView tvTimeRechargeCount;
    @BindView(R.id.tv_price_discount_card)
    public TextView tvPriceDiscountCard;
    @BindView(R.id.tv_price_coupon)
    public TextView tvPriceCoupon;
    @BindView(R.id.tv_recharge_card_no_label)
    public TextView tvRechargeCardNoLabel;
    @BindView(R.id.ll_discount)
    public LinearLayout mLlDiscount;
    @BindView(R.id.vg_discount_card_price)
    public ViewGroup vgDiscountCardPrice;
    @BindView(R.id.vg_coupon_price)
    public ViewGroup vgCouponPrice;
    @BindView(R.id.ll_trading_desc_toggle)
    public View llTradingDecToggle;
    @BindView(R.id.vg_refund_info)
    public ViewGroup vgRefundInfo;
    @BindView(R.id.tv_refund_price)
    public TextView tvRefundPrice;
    @BindView(R.id.tv_welfare_discount_amount)
    public TextView tvWelfareDiscountAmount;
    @BindView(R.id.vg_welfare_discount_amount)
    public ViewGroup vgWelfareDiscountAmount;
    @BindView(R.id.ll_scu_price)
    public LinearLayout llScuPrice;
    @BindView(R.id.tv_scu_price)
    public TextView tvScuPrice;
    @BindView(R.id.ll_own_price)
    public LinearLayout llOwnPrice;
    @BindView(R.id.tv_own_price)
    public TextView tvOwnPrice;

    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing when the
     * dialog was never created or is already hidden.
     */
    public WaitDialog mLoading;

    private int position = -1;
    /**
     * Trade id from the intent's "id" extra. It is sent to the presenter and used as msgId in the
     * share request.
     */
    public String onLineTN;
    /**
     * Type code from the "dealType" extra. Besides the presenter request, it picks the recharge or
     * consume share endpoint in shareInfo.
     */
    public int orderType;
    private int tradingSubType;
    /**
     * The trade last shown. It stays null until showDealingInfo receives a non-null trade, and
     * clicks are ignored while it is null.
     */
    public Dealing dealing;
    /**
     * Description passed in with the intent, kept so that getDealingDescFailed and later intents
     * can show it again.
     */
    private String descCache = null;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_dealing_detail;
    }

    @Override
    public int getAttachViewId() {
        return R.id.vg_content;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter; the load paths below check mPresenter for null before using it.
        DaggerDealingDetailComponent.builder()
                .appComponent(appComponent)
                .dealingDetailModule(new DealingDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs first, then the intent fields are read, so the request below carries
        // the current id and type.
        super.initData(savedInstanceState);
        initByIntent(getIntent());
        if (mPresenter != null) {
            mPresenter.getDealingDetail(onLineTN, orderType);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to an already open screen replaces the id, type and description and loads
        // that trade instead.
        initByIntent(intent);
        if (mPresenter != null) {
            mPresenter.getDealingDetail(onLineTN, orderType);
        }
    }

    /**
     * With no extras, the earlier id, type and description stay as they were. A blank description
     * in the extras hides the description row.
     */
    private void initByIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            onLineTN = intent.getExtras().getString("id");
            // A missing "dealType" extra is sent to the presenter as -1.
            orderType = intent.getExtras().getInt("dealType", -1);
            descCache = intent.getExtras().getString("desc");
            if (TextUtils.isEmpty(descCache)) {
                ivDescToggle.setVisibility(View.GONE);
                tvDesc.setVisibility(View.GONE);
            }
        }
        // Runs even when there are no extras, so a description cached from an earlier intent is
        // shown again.
        if (!TextUtils.isEmpty(descCache)) {
            ivDescToggle.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(descCache);
        }
    }


    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mLoading != null && !mLoading.isHide()) {
            mLoading.hide();
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.ll_tel, R.id.btn_finish, R.id.toolbar_more})
    public void onViewClicked(View view) {
        if (dealing == null) {
            return;
        }
        int i = view.getId();
        if (i == R.id.ll_tel) {
            callService();

        } else if (i == R.id.btn_finish) {
            // For trading status 99 or 14 the button logs an analytics event and calls
            // dealDealing; for any other status it closes the screen.
            if (dealing.getTradingStatus() == 99 || dealing.getTradingStatus() == 14) {
                MobclickAgent.onEvent(this, "click_dealing_detail_reload");
                dealDealing();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.toolbar_more) {
            getShareInfo();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showDealingInfo(Dealing dealing) {
        // A null trade is handled like a failed load: the empty state and the fixed message.
        if (dealing == null) {
            getDealingFailed(null);
            return;
        }
        statusView.showContent();
        // Stored before the views are filled so that clicks work from now on. The audit period id
        // is cleared here, and onQueryAuditPeriodSuccess may set it again later.
        this.dealing = dealing;
        this.dealing.setAuditPeriodId("");
        mTvAmount.setText(dealing.getAmount());
        mTvTradingNumber.setText(dealing.getOrderNo());
        setStatus(dealing);
        setType(dealing);
        mTvFundsChannel.setText(dealing.getPaymentChannelMsg());
        mTvTradingTime.setText(dealing.getTradingTime());
        // The button is shown only when hasRetry is 1 and hidden otherwise.
        if (dealing.getHasRetry() == 1) {
            mBtnFinish.setVisibility(View.VISIBLE);
        } else {
            mBtnFinish.setVisibility(View.GONE);
        }
        tvTradingChannel.setText(dealing.getTradingChannel());
        // The money strings are shown as given, with a sign and the yuan suffix; whether each row
        // is visible is decided further down.
        tvPriceOriginal.setText(dealing.getOrderAmount() + "元");
        tvPriceDiscount.setText("-" + dealing.getDiscountAmount() + "元");
        tvPriceTimeout.setText("+" + dealing.getFineAmount() + "元");
        tvPriceDiscountCard.setText("-" + dealing.getDiscountCardAmt() + "元");
        tvPriceCoupon.setText("-" + dealing.getDiscountCouponsAmt() + "元");
        tvOrderCreateTime.setText(dealing.getOrderCreatTime());
        tvFlowNumber.setText(dealing.getOnLineTN());
        // The card number, recharge month and count rows each appear only when their string is
        // non-empty.
        if (!TextUtils.isEmpty(dealing.getCardNumber())) {
            llTimeRechargeCardNo.setVisibility(View.VISIBLE);
            tvTimeRechargeCardNo.setText(dealing.getCardNumber());
        } else {
            llTimeRechargeCardNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dealing.getStudentCardRechargeDate())) {
            llTimeRechargeMonth.setVisibility(View.VISIBLE);
            tvTimeRechargeMonth.setText(dealing.getStudentCardRechargeDate());
        } else {
            llTimeRechargeMonth.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dealing.getCountNum())) {
            llTimeRechargeCount.setVisibility(View.VISIBLE);
            // A count row also switches the card number label to the recharge card wording.
            tvTimeRechargeCount.setText(dealing.getCountNum() + "次");
            tvRechargeCardNoLabel.setText(getString(R.string.recharge_card_no));
        } else {
            llTimeRechargeCount.setVisibility(View.GONE);
        }
        try {
            // For example, "0.00" parses to 0 and hides the row, "1.5" shows it, and "abc" throws
            // NumberFormatException, which is caught and also hides the row.
            if (!TextUtils.isEmpty(dealing.getDiscountAmount()) && Double.parseDouble(dealing.getDiscountAmount()) != 0) {
                vgDiscountPrice.setVisibility(View.VISIBLE);
            } else {
                vgDiscountPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vgDiscountPrice.setVisibility(View.GONE);
        }
        try {
            if (!TextUtils.isEmpty(dealing.getFineAmount()) && Double.parseDouble(dealing.getFineAmount()) != 0) {
                vgTimeoutPrice.setVisibility(View.VISIBLE);
            } else {
                vgTimeoutPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vgTimeoutPrice.setVisibility(View.GONE);
        }

        try {
            if (!TextUtils.isEmpty(dealing.getDiscountCardAmt()) && Double.parseDouble(dealing.getDiscountCardAmt()) != 0) {
                vgDiscountCardPrice.setVisibility(View.VISIBLE);
            } else {
                vgDiscountCardPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vgDiscountCardPrice.setVisibility(View.GONE);
        }
        try {
            if (!TextUtils.isEmpty(dealing.getDiscountCouponsAmt()) && Double.parseDouble(dealing.getDiscountCouponsAmt()) != 0) {
                vgCouponPrice.setVisibility(View.VISIBLE);
            } else {
                vgCouponPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            vgCouponPrice.setVisibility(View.GONE);
        }
        try {
            // With no refund order number the refund row is hidden, whatever the amount is.
            if (TextUtils.isEmpty(dealing.getRefundOrderNo())) {
                vgRefundInfo.setVisibility(View.GONE);
            } else {
                // The refund amount is divided by 100 at scale 2 with HALF_UP, so 1250 shows as
                // "12.50元". Any value that BigDecimal rejects throws, and the refund row is
                // hidden.
                BigDecimal divide = new BigDecimal(dealing.getRefundAmt()).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                tvRefundPrice.setText(String.format("%.2f元", divide.doubleValue()));
                vgRefundInfo.setVisibility(View.VISIBLE);
                // Tapping the refund row opens the refund trade's own detail, using its order type
                // and order number.
                vgRefundInfo.setOnClickListener(v -> {
                    DealingDetailHelper.toDealingDetail(dealing.getRefundOrderType(), dealing.getRefundOrderNo());
                });
            }
        } catch (Exception e) {
            vgRefundInfo.setVisibility(View.GONE);
        }
        try {
            // A null welfare amount hides the row, but zero still shows it as "-0.00元". The value
            // is formatted as is, with no division by 100.
            if (dealing.getWelfareDiscountAmt() == null) {
                vgWelfareDiscountAmount.setVisibility(View.GONE);
            } else {
                tvWelfareDiscountAmount.setText(String.format(Locale.CHINESE, "-%.2f元", dealing.getWelfareDiscountAmt()));
                vgWelfareDiscountAmount.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            vgWelfareDiscountAmount.setVisibility(View.GONE);
        }
        try {
            if (dealing.getChuandaDiscountAmount() == null) {
                llScuPrice.setVisibility(View.GONE);
            } else {
                // longValue drops any fraction before the division, so 1999 becomes "19.99元".
                // Unlike the string amounts, zero is not hidden here. The own-price row below uses
                // the same conversion.
                BigDecimal divide = new BigDecimal(dealing.getChuandaDiscountAmount().longValue()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                tvScuPrice.setText(String.format("%.2f元", divide.doubleValue()));
                llScuPrice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            llScuPrice.setVisibility(View.GONE);
        }
        try {
            if (dealing.getChuandaTransAmount() == null) {
                llOwnPrice.setVisibility(View.GONE);
            } else {
                BigDecimal divide = new BigDecimal(dealing.getChuandaTransAmount().longValue()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                tvOwnPrice.setText(String.format("%.2f元", divide.doubleValue()));
                llOwnPrice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            llOwnPrice.setVisibility(View.GONE);
        }
        // The discount entries are rebuilt on every call, so a reload does not duplicate them.
        // When the list is null, the old entries stay.
        if (dealing.getTripDiscountInfos() != null) {
            mLlDiscount.removeAllViews();
            for (Dealing.TripDiscountInfo discountInfo : dealing.getTripDiscountInfos()) {
                // Inflated with attachToRoot false so the layout params come from mLlDiscount,
                // then added explicitly.
                View inflate = getLayoutInflater().inflate(R.layout.item_dealing_detail_discount, mLlDiscount, false);
                TextView tv_name = inflate.findViewById(R.id.tv_name);
                TextView tv_price = inflate.findViewById(R.id.tv_price);
                tv_name.setText(discountInfo.getLabel());
                tv_price.setText(discountInfo.getValue());
                mLlDiscount.addView(inflate);
            }
        }
    }

    @Override
    public void getDealingSuccess(Dealing dealing) {
        // A null trade here is routed to the failure path by showDealingInfo.
        showDealingInfo(dealing);
    }

    @Override
    public void getDealingFailed(String msg) {
        // statusView may be null, so it is checked first. The message is always the fixed
        // empty-detail text, and msg is not shown.
        if (statusView != null) {
            statusView.showEmpty();
        }
        showMessage(ArmsUtils.getString(this, R.string.dealing_detail_empty));
    }

    @Override
    public void getDealingDescSuccess(String desc) {
        // Shows the row with the presenter's text, replacing whatever is in the view; descCache
        // itself is not changed.
        ivDescToggle.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
        tvDesc.setText(desc);
    }

    @Override
    public void getDealingDescFailed(String msg) {
        // On failure, the cached intent description is shown if there is one; otherwise the rows
        // keep their current visibility.
        if (!TextUtils.isEmpty(descCache)) {
            ivDescToggle.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(descCache);
        }
    }

    /**
     * The status text and its background tint take the same color resource from
     * DealingDetailHelper. The type icon is set only when the helper returns a positive id, so
     * otherwise the previous image stays.
     */
    private void setStatus(Dealing dealing) {
        mTvTopOrderStatus.setText(dealing.getOrderStatusMsg());
        int image = DealingDetailHelper.getOrderStateImageRes(dealing);
        int bg = DealingDetailHelper.getTopOrderStateBgResTint(dealing);
        mTvTopOrderStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, bg)));
        mTvTopOrderStatus.setTextColor(ContextCompat.getColor(this, bg));
        if (image > 0) {
            ivType.setImageResource(image);
        }
    }

    private void setType(Dealing dealing) {
        mTvTradingType.setText(dealing.getOrderTypeMsg());
    }

    @Override
    public void onEmpty(View emptyView) {
        // Requests the stored id and type again and switches to loading; onRetry and onNoInternet
        // do exactly the same.
        if (mPresenter != null) {
            mPresenter.getDealingDetail(onLineTN, orderType);
        }
        if (statusView != null) {
            statusView.showLoading();
        }
    }

    @Override
    public void onRetry(View retryView) {
        if (mPresenter != null) {
            mPresenter.getDealingDetail(onLineTN, orderType);
        }
        if (statusView != null) {
            statusView.showLoading();
        }
    }

    @Override
    public void onNoInternet() {
        if (mPresenter != null) {
            mPresenter.getDealingDetail(onLineTN, orderType);
        }
        if (statusView != null) {
            statusView.showLoading();
        }
    }

    private void dealDealing() {
    }

    private void dealStudentCardRecharge(Dealing dealing) {
    }

    private void dealUnCompletOrderBluetooth(int orderType, final Dealing dealing) {
    }

    private void dealUnCompletOrder(int orderType, final Dealing dealing) {
    }

    @Override
    public void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData data) {
        // Stores the audit period id on the current trade; the call is ignored when no trade has
        // loaded or data is null.
        if (dealing != null && data != null) {
            dealing.setAuditPeriodId(data.id);
        }
    }

    private void callService() {
        TelephoneUtils.callService(this);
    }

    private void getShareInfo() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // The request is bound to this activity's lifecycle and runs on the app's schedulers.
        // Errors go to the app's RxErrorHandler through the subscriber.
        shareInfo(appComponent, onLineTN, orderType)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ShareInfoSubscriber(this, appComponent.rxErrorHandler()));
    }

    /** A trade's share info (this screen's and the refund detail's share). */
    static Observable<BaseJson<ShareInfo>> shareInfo(AppComponent appComponent, String onLineTN, int orderType) {
        // Builds a transaction-type share request for the trade id. The recharge endpoint is used
        // only when orderType equals Constants.DEALING_RECHARGE; every other type, including the
        // default -1, goes to the consume endpoint.
        TftTradingApi tftTradingApi = appComponent.repositoryManager().obtainRetrofitService(TftTradingApi.class);
        ShareInfoParam param = new ShareInfoParam();
        param.serviceType = ShareInfoParam.TYPE_TRANSACTION;
        param.msgId = onLineTN;
        RequestBody<ShareInfoParam> body = RequestServiceImpl.getInstance().getRequestBody(param);
        if (Constants.DEALING_RECHARGE == orderType) {
            return tftTradingApi.getRechargeShareInfo(body);
        }
        return tftTradingApi.getConsumeShareInfo(body);
    }

    /**
     * Package-private so that ShareInfoSubscriber can call it; the share info is handed to
     * ShareUtils, which starts the trade share from this activity.
     */
    final void getShareInfoSuccess(ShareInfo shareInfo) {
        ShareUtils.getInstance().tradeShare(this, shareInfo);
    }

}

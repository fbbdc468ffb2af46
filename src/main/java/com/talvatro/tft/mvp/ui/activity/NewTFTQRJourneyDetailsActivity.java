/*
 * Shows the details of one transit-card QR trip (metro, bus or railway), loads it through the
 * presenter and lets the user pay an unpaid trip, start a trip supplement, or share the trip.
 * initData reads the trip number and railway flag from the Intent and asks the presenter for
 * either railway or QR trip details. The presenter calls back into showMetroInfo, showBusInfo or
 * showRailwayInfo, which fill the shared views and store the trip data in fields. Later callbacks
 * for sharing, supplements and payment read those stored fields. Payment goes through
 * CheckoutCenterFragment, and success is reported back through handleUnpaidOrderSuccess and
 * paySuccess.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.di.component.DaggerNewTFTQRJourneyDetailsComponent;
import com.talvatro.tft.di.module.NewTFTQRJourneyDetailsModule;
import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;
import com.talvatro.tft.mvp.model.entity.JourneyShareInfo;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.QrRoutingData;
import com.talvatro.tft.mvp.model.entity.RailwayRoutingDetail;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.entity.TripState;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.presenter.NewTFTQRJourneyDetailsPresenter;
import com.talvatro.tft.mvp.ui.fragment.CheckoutCenterFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Date;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @Describe : 交通卡二维码行程详情
 */
@Route(path = "/Tft/TFTQRJourneyDetails")
public class NewTFTQRJourneyDetailsActivity extends BaseAdBannerActivity<NewTFTQRJourneyDetailsPresenter>
        implements NewTFTQRJourneyDetailsContract.View, OnBannerListener, CheckoutCenterFragment.CheckoutCenterCallback {

    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;

    @BindView(R.id.tv_details_state)
    public TextView tvDetailsState;

    @BindView(R.id.tv_details_trip_desc)
    public TextView tvDetailsTripDesc;

    @BindView(R.id.tv_details_traffic_type)
    public TextView tvDetailsTrafficType;

    @BindView(R.id.tv_details_amount)
    public TextView tvDetailsLastAmount;

    @BindView(R.id.tv_details_normal_amount)
    public TextView tvDetailsNormalAmount;

    @BindView(R.id.tv_details_discount_amount)
    public TextView tvDetailsDiscountAmount;

    @BindView(R.id.tv_details_abnormal_amount)
    public TextView tvDetailsAbnormalAmount;

    @BindView(R.id.rl_lock_mode)
    public RelativeLayout rlLockMode;

    @BindView(R.id.lock_mode)
    public TextView lockMode;

    @BindView(R.id.tv_bus_station_in_name)
    public TextView mTvBusStationInName;
    @BindView(R.id.tv_bus_station_in_time)
    public TextView mTvBusStationInTime;
    @BindView(R.id.tv_metro_station_in_name)
    public TextView mTvMetroStationInName;
    @BindView(R.id.tv_metro_station_in_time)
    public TextView mTvMetroStationInTime;
    @BindView(R.id.tv_metro_station_out_name)
    public TextView mTvMetroStationOutName;
    @BindView(R.id.tv_metro_station_out_time)
    public TextView mTvMetroStationOutTime;
    @BindView(R.id.routing_order_time)
    public TextView routingOrderTime;
    @BindView(R.id.routing_trip_number)
    public TextView routingTripNumber;

    @BindView(R.id.layout_bus_station_in)
    public RelativeLayout mLayoutBusStationIn;
    @BindView(R.id.layout_metro_station_in)
    public RelativeLayout mLayoutMetroStationIn;
    @BindView(R.id.layout_metro_station_out)
    public RelativeLayout mLayoutMetroStationOut;
    @BindView(R.id.layout_details)
    public LinearLayout mLayoutDetails;

    @BindView(R.id.btn_go_to_supplement)
    public Button mBtnGoToSupplement;
    @BindView(R.id.layout_go_to_supplement)
    public RelativeLayout mLayoutGoToSupplement;

    @BindView(R.id.layout_confirm_pay)
    public RelativeLayout mLayoutConfirmPay;
    @BindView(R.id.btn_confirm_pay)
    public Button mBtnConfirmPay;
    @BindView(R.id.tv_unpaid_order_amount_tips)
    public TextView mTvUnpaidOrderAmountTips;

    @BindView(R.id.toolbar_title)
    public TextView tvTitle;

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    private String mTripNo;

    @BindView(R.id.multiple_status_view)
    public MultipleStatusView statusView;

    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;

    private String mPayType;
    private String subPayType;

    // 交通类型
    private int mTrafficType;
    private QrMetroRoutingData mQrMetroRoutingData;
    private QrBusRoutingData mQrBusRoutingData;
    private RailwayRoutingDetail mRailwayRoutingDetail;

    public boolean isRailway;

    /**
     * Returns the metro data when a metro trip was shown and the bus data otherwise, so it is null
     * until showMetroInfo or showBusInfo has run.
     */
    private QrRoutingData getQrRoutingData() {
        return mQrMetroRoutingData == null ? mQrBusRoutingData : mQrMetroRoutingData;
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        return this.mRatioBanner;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qr_journey_details;
    }

    /**
     * Order matters here: the activity registers with EventBus so the finish(Message) subscriber
     * can close it, and mTripNo and isRailway are read before getTftTripInfo because that request
     * depends on both. super.initData runs last.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        Intent intent = getIntent();

        EventBus.getDefault().register(this);

        mRatioBanner.setBannerStyle(1);

        mTripNo = intent.getStringExtra("EXTRA_TRIP_DETAIL_TRIP_NO");
        isRailway = intent.getBooleanExtra("trips_railway", false);

        // A retry reloads both the trip details and the banner ad, because both error callbacks
        // hide the banner along with the content.
        statusView.setOnRetryClickListener(v -> {
            // 失败重试时提供
            getTftTripInfo();
            getAd();
        });
        getTftTripInfo();

        super.initData(savedInstanceState);
    }

    /**
     * Chooses the request by the Intent flag: railway trips use a separate endpoint and come back
     * through showRailwayInfo, and the others come back through showMetroInfo or showBusInfo.
     */
    private void getTftTripInfo() {
        if (isRailway) {
            mPresenter.getRailwayRoutingDetail(mTripNo);
        } else {
            mPresenter.getTftQrTripInfo(mTripNo);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTFTQRJourneyDetailsComponent //如找不到该类, 请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newTFTQRJourneyDetailsModule(new NewTFTQRJourneyDetailsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog
                .getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getSupportFragmentManager());
    }


    /**
     * Fails fast on a null Intent before handing it to ArmsUtils.startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The banner is hidden on failure and shown again by each show*Info callback once content
     * arrives.
     */
    @Override
    public void onServerError() {
        statusView.showError();
        mRatioBanner.setVisibility(View.GONE);
    }

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
        mRatioBanner.setVisibility(View.GONE);
    }

    /**
     * Receives Messages posted on the "event_tag_journey_deatail" tag on the main thread and
     * finishes only when what equals FINISH_JOURNEY_DETAIL. Other messages on that tag are
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_journey_deatail")
    public void finish(Message message) {
        if (message.what == EventBusTags.FINISH_JOURNEY_DETAIL) {
            finish();
        }
    }


    /**
     * Fills the shared detail views for a metro trip, shows the in and out station rows and hides
     * the bus row. The routing type is kept in mTrafficType, and getShareInfoSuccess later uses it
     * to choose which stored data to share.
     */
    @Override
    public void showMetroInfo(QrMetroRoutingData qrMetroTripInfo) {
        statusView.showContent();
        mRatioBanner.setVisibility(View.VISIBLE);
        mTrafficType = qrMetroTripInfo.getRoutingType();
        this.mQrMetroRoutingData = qrMetroTripInfo;

        // Both click handlers read the field at click time and check the order status again, so
        // supplement only starts on status "09" and payment only on "04". setAmountText shows the
        // matching button rows for those same statuses.
        mBtnGoToSupplement.setOnClickListener(v -> {
            if (mQrMetroRoutingData.getOrderStatus().equals("09")) {
                mPresenter.preCheckTripSupplement();
            }
        });
        mBtnConfirmPay.setOnClickListener(v -> {
            if (mQrMetroRoutingData.getOrderStatus().equals("04")) {
                showPayDialog(mQrMetroRoutingData);
            }
        });
        mLayoutBusStationIn.setVisibility(View.GONE);
        mLayoutMetroStationIn.setVisibility(View.VISIBLE);
        mLayoutMetroStationOut.setVisibility(View.VISIBLE);

        //设置行程备注
        if (StringUtil.isEmpty(qrMetroTripInfo.getTripReason())) {
            tvDetailsTripDesc.setVisibility(View.GONE);
        } else {
            tvDetailsTripDesc.setText(qrMetroTripInfo.getTripReason());
            tvDetailsTripDesc.setVisibility(View.VISIBLE);
        }

        // The toolbar's right view is shown only when the status name equals the completed label.
        // INVISIBLE keeps its space in the toolbar.
        mCommonToolbar.getTvRight().setVisibility("已完成".equals(qrMetroTripInfo.getRoutingStatusName()) ? View.VISIBLE : View.INVISIBLE);

        //设置行程类型
        if (TextUtils.isEmpty(qrMetroTripInfo.getRoutingTypeName())) {
            tvDetailsTrafficType.setText("地铁");
        } else {
            tvDetailsTrafficType.setText(qrMetroTripInfo.getRoutingTypeName());
        }
        Drawable trafficTypeDrawable = getResources().getDrawable(R.drawable.icon_details_traffic_type_metro);
        tvDetailsTrafficType.setCompoundDrawablesWithIntrinsicBounds(trafficTypeDrawable, null, null, null);
        tvDetailsTrafficType.setCompoundDrawablePadding(15);
        //明细
        tvDetailsState.setText(qrMetroTripInfo.getRoutingStatusName());
        // The colour is chosen from the order status code, while the text is the server-supplied
        // status name, and the row hides when that name is empty.
        tvDetailsState.setTextColor(TripState.getColor(this, qrMetroTripInfo.getOrderStatus()));
        tvDetailsState.setVisibility(StringUtil.isEmpty(qrMetroTripInfo.getRoutingStatusName()) ? View.GONE : View.VISIBLE);

        mTvMetroStationInName.setText(qrMetroTripInfo.getInStationName());
        mTvMetroStationInTime.setText(qrMetroTripInfo.getInStationTime());
        routingOrderTime.setText(qrMetroTripInfo.getOrderTime());
        routingTripNumber.setText(qrMetroTripInfo.getTripNo());

        mTvMetroStationOutName.setText(qrMetroTripInfo.getOutStationName());
        mTvMetroStationOutTime.setText(qrMetroTripInfo.getOutStationTime());

        // setAmountText also sets up the pay and supplement rows and the amount breakdown, so it
        // runs after the other views are filled.
        setAmountText(qrMetroTripInfo);

        // The lock-mode row is only turned on here, never turned off.
        if (!StringUtil.isEmpty(qrMetroTripInfo.getCrossingType())) {
            rlLockMode.setVisibility(View.VISIBLE);
            lockMode.setText(qrMetroTripInfo.getCrossingType());
        }
    }

    /**
     * Bus version of showMetroInfo: there is a single line-and-time row, no supplement button, and
     * only the final amount comes from the data, since setAmountText is not called.
     */
    @Override
    public void showBusInfo(QrBusRoutingData mQrBusRoutingData) {
        statusView.showContent();
        mRatioBanner.setVisibility(View.VISIBLE);
        mTrafficType = mQrBusRoutingData.getRoutingType();
        this.mQrBusRoutingData = mQrBusRoutingData;

        // As in the metro view, the status is checked again when the button is clicked, and only
        // "04" opens the checkout.
        mBtnConfirmPay.setOnClickListener(v -> {
            if (this.mQrBusRoutingData.getOrderStatus().equals("04")) {
                showPayDialog(this.mQrBusRoutingData);
            }
        });

        mLayoutBusStationIn.setVisibility(View.VISIBLE);
        mLayoutMetroStationIn.setVisibility(View.GONE);
        mLayoutMetroStationOut.setVisibility(View.GONE);

        boolean isFinish = "已完成".equals(mQrBusRoutingData.getRoutingStatusName());
        mCommonToolbar.getTvRight().setVisibility(isFinish ? View.VISIBLE : View.INVISIBLE);
        if (StringUtil.isEmpty(mQrBusRoutingData.getTripReason())) {
            tvDetailsTripDesc.setVisibility(View.GONE);
        } else {
            tvDetailsTripDesc.setText(mQrBusRoutingData.getTripReason());
            tvDetailsTripDesc.setVisibility(View.VISIBLE);
        }

        //设置行程类型
        if (TextUtils.isEmpty(mQrBusRoutingData.getRoutingTypeName())) {
            tvDetailsTrafficType.setText("公交");
        } else {
            tvDetailsTrafficType.setText(mQrBusRoutingData.getRoutingTypeName());
        }
        Drawable trafficTypeDrawable = getResources().getDrawable(R.drawable.icon_details_traffic_type_bus);
        tvDetailsTrafficType.setCompoundDrawablesWithIntrinsicBounds(trafficTypeDrawable, null, null, null);
        tvDetailsTrafficType.setCompoundDrawablePadding(15);

        tvDetailsLastAmount.setText(String.format("%s元", mQrBusRoutingData.getAmount()));

        tvDetailsState.setText(mQrBusRoutingData.getRoutingStatusName());
        tvDetailsState.setTextColor(TripState.getColor(this, mQrBusRoutingData.getOrderStatus()));
        tvDetailsState.setVisibility(StringUtil.isEmpty(mQrBusRoutingData.getRoutingStatusName()) ? View.GONE : View.VISIBLE);

        mTvBusStationInName.setText(mQrBusRoutingData.getLineName());
        mTvBusStationInTime.setText(mQrBusRoutingData.getLineTime());
        routingOrderTime.setText(mQrBusRoutingData.getOrderTime());
        routingTripNumber.setText(mQrBusRoutingData.getTripNo());


        // For status "05" the breakdown texts are cleared, so setupLayoutDetails finds all three
        // empty and hides the breakdown block.
        if (mQrBusRoutingData.getOrderStatus().equals("05")) {
            tvDetailsNormalAmount.setText("");
            tvDetailsAbnormalAmount.setText("");

        }

        // The pay bar and unpaid-amount tip appear together, only for status "04".
        mLayoutConfirmPay.setVisibility("04".equals(mQrBusRoutingData.getOrderStatus()) ? View.VISIBLE : View.GONE);
        mTvUnpaidOrderAmountTips.setVisibility("04".equals(mQrBusRoutingData.getOrderStatus()) ? View.VISIBLE : View.GONE);

        if (!StringUtil.isEmpty(mQrBusRoutingData.getCrossingType())) {
            rlLockMode.setVisibility(View.VISIBLE);
            lockMode.setText(mQrBusRoutingData.getCrossingType());
        }

        setupLayoutDetails();
    }

    /**
     * Fills the same views from railway data. mTrafficType is fixed at 3 so sharing takes the
     * railway branch. Amounts arrive as integer cents and times as epoch-millisecond values.
     */
    @Override
    public void showRailwayInfo(RailwayRoutingDetail tftInfo) {
        statusView.showContent();
        mRatioBanner.setVisibility(View.VISIBLE);
        mTrafficType = 3;
        this.mRailwayRoutingDetail = tftInfo;

        boolean isFinish = "FINISH".equals(tftInfo.getTripStatus());
        mCommonToolbar.getTvRight().setVisibility(isFinish ? View.VISIBLE : View.INVISIBLE);
        tvDetailsTrafficType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_details_traffic_type_tailway), null, null, null);
        tvDetailsTrafficType.setText("市域铁路");
        // "0.00" forces two decimals, for example an amount of 250 gives 250 / 100.0f = 2.5, which
        // is shown as "2.50元". A null amount shows "0.00元".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        if (tftInfo.getAmount() != null) {
            tvDetailsLastAmount.setText(String.format("%s元",
                    decimalFormat.format(tftInfo.getAmount().intValue() / 100.0f)));
        } else {
            tvDetailsLastAmount.setText("0.00元");
        }

        // 显示退款金额
        if (tftInfo.getTripStatus().equals("REFUND")
                && tftInfo.getConsume() != null
                && tftInfo.getConsume().getRefundAmount() != null) {
            Integer refundAmount = tftInfo.getConsume().getRefundAmount();
            tvDetailsDiscountAmount.setText(String.format("退款金额：%s元", decimalFormat.format(refundAmount.intValue() / 100.0f)));
        } else {
            // 不显示优惠金额
            tvDetailsDiscountAmount.setVisibility(View.GONE);
        }
        // The normal and fine rows are hidden for railway trips, so the breakdown shows at most
        // the refund line.
        tvDetailsNormalAmount.setVisibility(View.GONE);
        tvDetailsAbnormalAmount.setVisibility(View.GONE);

        tvDetailsTripDesc.setVisibility(View.GONE);
        TripState.setTripStatus(this, tftInfo.getTripStatus(), tvDetailsState);
        //设置站点信息
        mLayoutBusStationIn.setVisibility(View.GONE);
        // A missing station name is shown as the "未知" placeholder inside the in- or out-station
        // format string. Times are set only when present, so a null time keeps the layout's
        // existing text.
        mTvMetroStationInName.setText(TextUtils.isEmpty(tftInfo.getInStationName()) ?
                getString(R.string.in_station_site, "未知") :
                getString(R.string.in_station_site, tftInfo.getInStationName()));
        if (tftInfo.getInStationTime() != null) {
            Date inStationTime = new Date(tftInfo.getInStationTime().longValue());
            mTvMetroStationInTime.setText(TimeUtils.date2String(inStationTime));
        }

        mTvMetroStationOutName.setText(TextUtils.isEmpty(tftInfo.getOutStationName()) ?
                getString(R.string.out_station_site, "未知") :
                getString(R.string.out_station_site, tftInfo.getOutStationName()));
        if (tftInfo.getOutStationTime() != null) {
            Date outStationTime = new Date(tftInfo.getOutStationTime().longValue());
            mTvMetroStationOutTime.setText(TimeUtils.date2String(outStationTime));
        }

        if (tftInfo.getCreateTime() != null) {
            Date createTime = new Date(tftInfo.getCreateTime().longValue());
            routingOrderTime.setText(TimeUtils.date2String(createTime));
        }

        routingTripNumber.setText(tftInfo.getTripNo());

        // The main consume order can be paid only when the trip status is "WAIT_PAY". The listener
        // checks the captured tftInfo but pays the consume of the stored field.
        mLayoutConfirmPay.setVisibility("WAIT_PAY".equals(tftInfo.getTripStatus()) ? View.VISIBLE : View.GONE);
        mTvUnpaidOrderAmountTips.setVisibility("WAIT_PAY".equals(tftInfo.getTripStatus()) ? View.VISIBLE : View.GONE);
        mBtnConfirmPay.setOnClickListener(v -> {
            if ("WAIT_PAY".equals(tftInfo.getTripStatus())) {
                showPayDialog(mRailwayRoutingDetail.getConsume());
            }
        });
        // 处理预扣款显示和支付事件
        if (mLayoutConfirmPay.getVisibility() == View.GONE && tftInfo.getAdvanceConsume() != null) {
            RailwayRoutingDetail.DeductionInfo advanceConsume = tftInfo.getAdvanceConsume();
            String deductionStatus = advanceConsume.getDeductionStatus();
            if ("WAIT_PAY".equals(deductionStatus) || "PAY_FAIL".equals(deductionStatus)) {
                mLayoutConfirmPay.setVisibility(View.VISIBLE);
                mTvUnpaidOrderAmountTips.setVisibility(View.VISIBLE);

                mBtnConfirmPay.setOnClickListener(v -> showPayDialog(mRailwayRoutingDetail.getAdvanceConsume()));
            }
        }
    }

    /**
     * Opens the metro supplement page with the stored metro data. It is reached only from the
     * metro supplement button, so mQrMetroRoutingData is set by then.
     */
    @Override
    public void onPreCheckTripSupplementPassed() {
        ARouter.getInstance()
                .build("/Tft/metroInfo")
                .withSerializable("qrTrafficTypeMetro", mQrMetroRoutingData)
                .navigation();
    }

    /**
     * A warning does not block the supplement: confirming the dialog dismisses it and goes on
     * exactly as if the pre-check had passed.
     */
    @Override
    public void onPreCheckTripSupplementWarning(String message) {
        CommonDialog
                .getInstance()
                .setContentText("" + message)
                .setDefaultNegative()
                .setPostiveText("已知晓", dialog -> {
                    dialog.dismiss();
                    onPreCheckTripSupplementPassed();
                })
                .show(this);
    }

    /**
     * Sharing needs the server's share text and image first. The trip-specific fields are added in
     * getShareInfoSuccess.
     */
    @OnClick({R.id.iv_share})
    public void onClick() {
        mPresenter.getShareInfo();
    }

    /**
     * Builds the share payload from the data stored by the last show*Info call, chosen by
     * mTrafficType, then adds the server's image, title, text and URL.
     */
    @Override
    public void getShareInfoSuccess(ShareInfo shareInfo) {
        JourneyShareInfo info = new JourneyShareInfo();

        switch (mTrafficType) {
            case 1:
                //地铁
                info.type = "1";
                info.inStation = mQrMetroRoutingData.getInStationName();
                info.outStation = mQrMetroRoutingData.getOutStationName();
                // Station names may come with a leading in- or out-station label, which is removed
                // so only the bare station name is shared.
                if (info.inStation.contains("进站：")) {
                    info.inStation = info.inStation.replace("进站：", "");
                }
                if (info.outStation.contains("出站：")) {
                    info.outStation = info.outStation.replace("出站：", "");
                }
                info.money = mQrMetroRoutingData.getAmount();
                break;
            case 2:
                //公交
                info.type = "2";
                info.inStation = mQrBusRoutingData.getLineName();
                if (info.inStation.contains("上车：")) {
                    info.inStation = info.inStation.replace("上车：", "");
                }
                info.money = mQrBusRoutingData.getAmount();
                break;
            // Railway trips are shared with type "1", the same as metro. Defaults cover missing
            // names or amount, and the amount is converted from cents, for example 1230 gives
            // "12.30".
            case 3:
                //铁路
                info.type = "1";
                info.inStation = "未知";
                info.outStation = "未知";
                info.money = "0.00";
                if (mRailwayRoutingDetail != null) {
                    if (!TextUtils.isEmpty(mRailwayRoutingDetail.getInStationName())) {
                        info.inStation = mRailwayRoutingDetail.getInStationName();
                    }
                    if (!TextUtils.isEmpty(mRailwayRoutingDetail.getOutStationName())) {
                        info.outStation = mRailwayRoutingDetail.getOutStationName();
                    }

                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    if (mRailwayRoutingDetail.getAmount() != null) {
                        info.money = decimalFormat.format(mRailwayRoutingDetail.getAmount().intValue() / 100.0f);
                    }
                }
                break;
        }

        info.imageUrl = shareInfo.image;
        info.title = shareInfo.title;
        info.text = shareInfo.text;
        info.url = shareInfo.shareUrl;

        ShareUtils.getInstance().journeyShare(this, info);
    }

    /**
     * Metro amounts arrive as preformatted yuan strings and are put into the templates as they
     * are. Every optional row is reset to hidden first, and the status switch then shows only what
     * applies.
     */
    private void setAmountText(QrMetroRoutingData qrTripInfo) {
        tvDetailsLastAmount.setText(String.format("%s元", qrTripInfo.getAmount()));
        tvDetailsNormalAmount.setText(String.format("正常消费：%s元", qrTripInfo.getFormalAmount()));
        tvDetailsDiscountAmount.setText(String.format("优惠金额：%s元", qrTripInfo.getDiscountAmount()));

        // 无超时罚款时隐藏异常金额
        boolean isAbnormal = "0.00".equals(qrTripInfo.getFineAmount()) ||
                TextUtils.isEmpty(qrTripInfo.getFineAmount());

        // The normal and discount rows are always hidden for metro trips, so the breakdown can
        // show only the fine line, for status "06".
        tvDetailsNormalAmount.setVisibility(View.GONE);
        tvDetailsDiscountAmount.setVisibility(View.GONE);
        if (isAbnormal) {
            tvDetailsAbnormalAmount.setVisibility(View.GONE);
        }

        mLayoutConfirmPay.setVisibility(View.GONE);
        mTvUnpaidOrderAmountTips.setVisibility(View.GONE);
        mLayoutGoToSupplement.setVisibility(View.GONE);
        switch (qrTripInfo.getOrderStatus()) {
            case "04":
                mLayoutConfirmPay.setVisibility(View.VISIBLE);
                mTvUnpaidOrderAmountTips.setVisibility(View.VISIBLE);
                break;

            case "09":
                mLayoutGoToSupplement.setVisibility(View.VISIBLE);
                break;

            case "06":
                tvDetailsAbnormalAmount.setText(String.format("超时消费：%s元", qrTripInfo.getFineAmount()));
                break;

            case "05":
                tvDetailsNormalAmount.setText("");
                tvDetailsDiscountAmount.setText("");
                tvDetailsAbnormalAmount.setText("");
                break;

            default:
                break;
        }

        // Runs after the visibility and text changes above, because it reads both to decide
        // whether to show the block.
        setupLayoutDetails();
    }

    /**
     * Hides the breakdown container when all three rows are GONE, or when all three are empty even
     * if some are visible. For example, metro status "06" with fine "1.50" leaves the fine row
     * visible and filled, so the container stays shown. For status "05" all texts are cleared and
     * it hides.
     */
    private void setupLayoutDetails() {
        mLayoutDetails.setVisibility(View.VISIBLE);
        if (tvDetailsNormalAmount.getVisibility() == View.GONE &&
                tvDetailsDiscountAmount.getVisibility() == View.GONE &&
                tvDetailsAbnormalAmount.getVisibility() == View.GONE) {
            mLayoutDetails.setVisibility(View.GONE);
        }

        if (StringUtil.isEmpty(tvDetailsNormalAmount.getText())
                && StringUtil.isEmpty(tvDetailsDiscountAmount.getText())
                && StringUtil.isEmpty(tvDetailsAbnormalAmount.getText())) {
            mLayoutDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Metro and bus orders are paid with type "TFT", using the order number and the yuan amount
     * string from the trip data.
     */
    public void showPayDialog(QrBusRoutingData tftTripInfo) {
        showPayDialog("TFT", tftTripInfo.getOrderNo(), tftTripInfo.getAmount());
    }

    public void showPayDialog(QrMetroRoutingData qrTripInfo) {
        showPayDialog("TFT", qrTripInfo.getOrderNo(), qrTripInfo.getAmount());
    }

    /**
     * 针对铁路类型检测的情况的
     *
     * @param mTftOrderInfo
     */
    private void showPayDialog(RailwayRoutingDetail.DeductionInfo mTftOrderInfo) {
        // Railway amounts are integer cents, converted to a yuan string for the shared overload,
        // which multiplies by 100 again. For example, 250 becomes "2.5" and then 250.0. Missing
        // order data shows a toast instead of opening checkout.
        if (mTftOrderInfo != null && !TextUtils.isEmpty(mTftOrderInfo.getOrderNo()) && mTftOrderInfo.getAmount() != null) {
            showPayDialog("RAILWAY", mTftOrderInfo.getOrderNo(), String.valueOf(mTftOrderInfo.getAmount().intValue() / 100.0f));
        } else {
            TUtils.showShort("系统异常，请稍后再试");
        }
    }

    /**
     * originalAmount must be a parseable number in yuan, or parseDouble throws. The checkout gets
     * exactly one order with its amount in cents.
     */
    private void showPayDialog(String payType, String orderNo, String originalAmount) {
        double amount = Double.parseDouble(originalAmount) * 100;

        UnfinishOrder unfinishOrder = new UnfinishOrder();
        unfinishOrder.setUnfinishAmount(amount);
        unfinishOrder.setOnlineTNs(Collections.singletonList(orderNo));
        unfinishOrder.setUnfinishNum(1);

        CheckoutCenterFragment.newInstance(unfinishOrder, payType)
                .show(getSupportFragmentManager(), CheckoutCenterFragment.TAG);
    }

    /**
     * The amount is in cents, for example 350 is shown as "3.50元". A null amount leaves the
     * current text, and the success flow still runs.
     */
    @Override
    public void handleUnpaidOrderSuccess(Long amount) {
        if (amount != null) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            tvDetailsLastAmount.setText(String.format("%s元",
                    decimalFormat.format(amount.longValue() / 100.0f)));
        }

        paySuccess();
    }

    /**
     * Tells other screens about the payment: a REFRESH_JOURNEY message on the journey tag and an
     * empty Message on the unpaid-order tag. Then the pay bar is hidden.
     */
    public void paySuccess() {
        Message message = new Message();
        message.what = EventBusTags.REFRESH_JOURNEY;
        EventBus.getDefault().post(message, "event_tag_journey");
        EventBus.getDefault().post(Message.obtain(), "event_tag_unpaid_order_pay_success");

        mLayoutConfirmPay.setVisibility(View.GONE);
        mTvUnpaidOrderAmountTips.setVisibility(View.GONE);

        // Uses the deduction status from when the data was loaded. If the railway advance
        // deduction was still pending or failed, the trip is not marked finished here and the
        // status text stays as it was.
        if (mRailwayRoutingDetail != null && mRailwayRoutingDetail.getAdvanceConsume() != null) {
            String deductionStatus = mRailwayRoutingDetail.getAdvanceConsume().getDeductionStatus();
            if ("WAIT_PAY".equals(deductionStatus) || "PAY_FAIL".equals(deductionStatus)) {
                return;
            }
        }

        // Shows the completed label, coloured as for order status "02".
        tvDetailsState.setText("已完成");
        tvDetailsState.setTextColor(TripState.getColor(this, "02"));
    }

    /**
     * Offers to re-bind the DCEP wallet. Cancelling goes to the home route instead of staying on
     * this trip.
     */
    @Override
    public void showDcepNeedResign(String message) {
        CommonDialog
                .getInstance()
                .setTitleText("提示")
                .setPostiveText("去绑定", dialog -> {
                    dialog.dismiss();
                    jumpDcepSign();
                })
                .setNegativeText("取消", dialog -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/Tft/home").navigation();
                })
                .setContentText(message)
                .show(this);
    }

    /**
     * Navigates only when the default pay sequence exists and is a DCEP or sub type. Otherwise the
     * button does nothing. The chosen pay type is passed on with the re-sign flag set.
     */
    public void jumpDcepSign() {
        PaySeq paySeq = PaySeqUtils.readDefaultPaySeq();
        if (paySeq != null && paySeq.isDcepOrSub(paySeq.getDataType())) {
            String payType = paySeq.getPayType();
            ARouter.getInstance()
                    .build("/Tft/dcepSign")
                    .withString("EXTRA_QUICK_PAY_PAY_TYPE", payType)
                    .withBoolean("EXTRA_DCEP_WALLET_CANCEL_RESIGN", true)
                    .navigation(this);
        }
    }
}

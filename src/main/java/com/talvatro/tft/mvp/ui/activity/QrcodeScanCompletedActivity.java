/*
 * Shows the result of a transit QR scan from a serialized QrcodeScanPushInfo, which comes from the
 * intent or saved state, and shows it again whenever an event-bus message brings a newer record.
 * displayData maps the record's mode (bus, metro, railway) and its entry or exit state to card
 * visibility, label texts and analytics events. For finished trips it formats fen amounts as yuan
 * with convertPrice and builds the discount rows with populateLayoutDiscountInfo. The field data
 * is the shared state: initData and onFoundQrcodePushInfo write it, and onSaveInstanceState stores
 * it. showListAd fills the recommendation list, so initData creates that list and its adapter
 * before loadAds requests ads.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.app.utils.AdUtils;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.DZLManager;
import com.talvatro.tft.app.vendor.csjad.CsjInteractionAdLoader;
import com.talvatro.tft.di.component.DaggerQrcodeScanCompletedComponent;
import com.talvatro.tft.mvp.contract.QrcodeScanCompletedContract;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.QrcodeScanPushInfo;
import com.talvatro.tft.mvp.presenter.QrcodeScanCompletedPresenter;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.SelectableRoundImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 扫码结果推送数据页面
 * <ul>
 *     <li>页面通过"data"参数携带{@link QrcodeScanPushInfo}数据对象</li>
 *     <li>页面运行期间存在后台扫码成功到账时，需要执行页面内数据刷新</li>
 * </ul>
 */
@Route(path = "/Tft/TFTQR/ScanCompleted")
public class QrcodeScanCompletedActivity extends BaseAdBannerActivity<QrcodeScanCompletedPresenter>
    implements QrcodeScanCompletedContract.View {
    /**
     * Current push record. When it is null, displayData finishes the activity and loadAds does
     * nothing. Each pushed update replaces it as a whole, and it is kept across recreation under
     * the "data" key.
     */
    private QrcodeScanPushInfo data;

    // 价格单位为分，除以一百转换为元
    private final BigDecimal PRICE_DEN = new BigDecimal("100");

    /**
     * Holds only those items of showListAd's input whose isTftAd is true, and backs mAdAdapter. It
     * is cleared and refilled in place, and then the adapter is notified.
     */
    private List<AdBanner> mTftAds;
    private AdAdapter mAdAdapter;

    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;

    /**
     * Made visible only when the last AdData given to showAdData has a non-empty banner list, and
     * hidden otherwise.
     */
    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;

    @BindView(R.id.root_container)
    public ConstraintLayout mRootContainer;

    @BindView(R.id.iv_top_background)
    public SelectableRoundImageView mIvTopBackground;

    @BindView(R.id.iv_vip_marker)
    public ImageView mIvVipMarker;

    @BindView(R.id.btn_completed)
    public Button mBtnCompleted;

    @BindView(R.id.tv_welcome)
    public TextView mTvWelcome;

    @BindView(R.id.tv_station_name)
    public TextView mTvStationName;

    @BindView(R.id.tv_scan_tips)
    public TextView mTvScanTips;

    @BindView(R.id.tv_tft_points_label)
    public TextView mTvTftPointsLabel;

    @BindView(R.id.tv_tft_recommand_label)
    public TextView mTvTftRecommandLabel;

    @BindView(R.id.tv_in_out_state)
    public TextView mTvInOutState;

    @BindView(R.id.tv_order_original_amount)
    public TextView mTvOrderOriginalAmount;

    @BindView(R.id.tv_discount_amount)
    public TextView mTvDiscountAmount;

    @BindView(R.id.tv_actual_pay_amount)
    public TextView mTvActualPayAmount;

    @BindView(R.id.tv_order_original_amount_label)
    public TextView mTvOrderOriginalAmountLabel;

    @BindView(R.id.tv_actual_pay_amount_label)
    public TextView mTvActualPayAmountLabel;

    @BindView(R.id.btn_back_home)
    public Button mBtnBackHome;

    @BindView(R.id.tv_tft_point_bonus_tips)
    public TextView mTvTftPointBonusTips;

    @BindView(R.id.tv_tft_points_bonus)
    public TextView mTvTftPointsBonus;

    @BindView(R.id.tv_allowance_amount)
    public TextView mTvAllowanceAmount;

    @BindView(R.id.tv_tft_points_usage)
    public TextView mTvTftPointsUsage;

    @BindView(R.id.btn_tft_points_to_receive)
    public Button mBtnTftPointsToReceive;

    @BindView(R.id.card_scan_complete_info)
    public CardView mCardScanCompleteInfo;

    @BindView(R.id.card_payment_info)
    public CardView mCardPaymentInfo;

    @BindView(R.id.card_points)
    public CardView mCardPoints;

    /**
     * Recommendation card. It keeps its layout visibility until showListAd finds at least one ad
     * whose isTftAd is true, and then it is shown.
     */
    @BindView(R.id.card_recommand)
    public CardView mCardRecommand;

    @BindView(R.id.rv_recommand_ads)
    public RecyclerView mRvRecommandAds;

    @BindView(R.id.tv_type)
    public TextView mTvType;

    @BindView(R.id.tv_fine_calculate_info)
    public TextView mTvFineCalculateInfo;

    @BindView(R.id.tv_month_left_times)
    public TextView mTvMonthLeftTimes;

    @BindView(R.id.tv_carbon_reduction_reminder)
    public TextView mTvCarbonReductionReminder;

    @BindView(R.id.layout_discount_info)
    public LinearLayout mLayoutDiscountInfo;

    @BindView(R.id.ibtn_toggle_collapse)
    public ImageButton mIbtnToggleCollapse;

    @BindView(R.id.layout_fine_amount_info)
    public LinearLayout mLayoutFineAmountInfo;

    @BindView(R.id.layout_overdue_time_fee)
    public LinearLayout mLayoutOverdueTimeFee;

    @BindView(R.id.tv_jump_tips)
    public TextView mTvJumpTips;

    /**
     * Starts collapsed. Each tap on mIbtnToggleCollapse flips it and then sets the discount rows'
     * visibility and arrow icon to match.
     */
    private boolean isDiscountInfoCollapse = true;

    /**
     * Formats an amount in fen as yuan inside the text_price_with_cny_prefix template. Dividing a
     * whole number of fen by 100 at scale 2 is always exact, so rounding never changes a digit:
     * 1234 gives "12.34" and 5 gives "0.05". When containCurrencySymbol is true, a minus sign goes
     * in front first, so 1234 gives "-12.34". The discount amount is the only caller that passes
     * true.
     */
    private String convertPrice(long fen, boolean containCurrencySymbol) {
        BigDecimal value = new BigDecimal(String.valueOf(fen));
        value = value.divide(PRICE_DEN, 2, RoundingMode.HALF_UP);
        value = value.setScale(2, RoundingMode.HALF_UP);
        String valueText = value.toString();
        if (containCurrencySymbol) {
            valueText = "-" + valueText;
        }
        valueText = getString(R.string.text_price_with_cny_prefix, valueText);
        return valueText;
    }

    /**
     * Rebuilds the page from data and runs again on every pushed update. For that reason the
     * discount rows are cleared before they are refilled, and click listeners are reassigned
     * rather than added. A null record closes the page.
     */
    private void displayData() {
        if (data == null) {
            finish();
            return;
        }
        // The skin background is optional. With an empty URL, the image view keeps whatever the
        // layout or an earlier call put there.
        if (!TextUtils.isEmpty(data.getSkinBackgroundUrl())) {
            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(data.getSkinBackgroundUrl()).apply(options).into(mIvTopBackground);
        }
        mTvWelcome.setText(data.getWelcomeMessage(this));
        mTvStationName.setText(data.getSiteName());
        // For non-bus trips the state label is shown. An entry also switches the tips text and
        // shows the carbon reminder, while an exit hides the reminder. A record that is neither an
        // entry nor an exit leaves the label text unchanged.
        if (!data.isBus()) {
            mTvInOutState.setVisibility(View.VISIBLE);
            if (data.isInStation()) {
                mTvInOutState.setText(R.string.scan_result_in_station);
                mTvScanTips.setText(R.string.label_scan_qrcode_completed_code_usage_tips);
                mTvCarbonReductionReminder.setVisibility(View.VISIBLE);
                mCardScanCompleteInfo.setVisibility(View.GONE);
            } else if (data.isOutStation()) {
                mTvInOutState.setText(R.string.scan_result_out_station);
                mTvCarbonReductionReminder.setVisibility(View.GONE);
            }
        } else {
            mTvInOutState.setText(R.string.scan_result_bus_finish);
            mTvInOutState.setVisibility(View.VISIBLE);
            mTvCarbonReductionReminder.setVisibility(View.GONE);
        }

        // Sends one page-view analytics event per mode and direction. A metro or railway record
        // that is neither an entry nor an exit, or a record of none of these modes, sends nothing.
        if(data.isBus()) {
            StatisticsUtils.onEvent(this, "show_qrcode_completed_enter_bus");
        } else if (data.isMetro()) {
            if (data.isInStation()) {
                StatisticsUtils.onEvent(this, "show_qrcode_completed_enter_metro");
            } else if (data.isOutStation()) {
                StatisticsUtils.onEvent(this, "show_qrcode_completed_exit_metro");
            }
        } else if (data.isRailway()) {
            if (data.isInStation()) {
                StatisticsUtils.onEvent(this, "show_qrcode_completed_enter_train");
            } else if (data.isOutStation()) {
                StatisticsUtils.onEvent(this, "show_qrcode_completed_exit_train");
            }
        }

        // Bus rides and exits are treated as finished trips whose amounts may be known. Any other
        // record only shows the scan-complete card.
        boolean isPaymentCompleted = data.isBus() || data.isOutStation();
        if (!isPaymentCompleted) {
            mCardScanCompleteInfo.setVisibility(View.VISIBLE);
        } else {
            // While the trip amount is still being calculated, only the in-progress tip is shown.
            // If neither operation flag is set, the cards stay as they were.
            if (data.isOperationCalTripAmt()) {
                mCardScanCompleteInfo.setVisibility(View.VISIBLE);
                mTvScanTips.setText(R.string.label_scan_qrcode_completed_amount_calculate_in_progress);
            } else if (data.isOperationComplete()) {
                mCardScanCompleteInfo.setVisibility(View.GONE);
                mCardPaymentInfo.setVisibility(View.VISIBLE);

                // The original price is struck through by wrapping it in an HTML strike tag. For
                // example, 1500 fen renders as a crossed-out 15.00 inside the price template.
                mTvOrderOriginalAmount.setText(Html.fromHtml(
                        String.format(Locale.CHINESE, "<strike>%s</strike>",
                                convertPrice(data.getBaseAmount(), false))));

                mTvDiscountAmount.setText(convertPrice(data.getDiscountAmount(), true));
                mTvActualPayAmount.setText(convertPrice(data.getTransAmount(), false));

                // With no discount entries, the rows are hidden and the toggle gets a transparent
                // image, so no arrow shows.
                if (CollectionUtils.isEmpty(data.getTripDiscountInfos())) {
                    mLayoutDiscountInfo.setVisibility(View.GONE);
                    mIbtnToggleCollapse.setImageResource(R.drawable.shape_transparent);
                } else {
                    // Clearing first stops repeated pushes from stacking duplicate rows. One row
                    // is then added per entry, in list order.
                    mLayoutDiscountInfo.removeAllViews();
                    for (QrcodeScanPushInfo.TripDiscountInfo info : data.getTripDiscountInfos()) {
                        populateLayoutDiscountInfo(info.getLabel(), info.getValue());
                    }
                    // Each tap flips the collapse flag, and the rows and the arrow icon follow the
                    // new value.
                    mIbtnToggleCollapse.setOnClickListener(v -> {
                        isDiscountInfoCollapse = !isDiscountInfoCollapse;
                        if (isDiscountInfoCollapse) {
                            mLayoutDiscountInfo.setVisibility(View.GONE);
                            mIbtnToggleCollapse.setImageResource(R.drawable.arrow_down_gray);
                        } else {
                            mLayoutDiscountInfo.setVisibility(View.VISIBLE);
                            mIbtnToggleCollapse.setImageResource(R.drawable.arrow_up_gray);
                        }
                        TransitionManager.beginDelayedTransition(mRootContainer, new AutoTransition());
                    });
                }

                // With a fine, the base amount is derived as transAmount minus fineAmount.
                // Example: trans 500 and fine 100 give actual "5.00", original "4.00" and fine
                // "1.00", passed to the pattern in that order. Tapping the overdue row opens an
                // explanatory dialog.
                if (data.getFineAmount() > 0) {
                    String originalAmount = convertPrice(data.getTransAmount() - data.getFineAmount(), false);
                    String fineText = convertPrice(data.getFineAmount(), false);
                    String actualAmount = convertPrice(data.getTransAmount(), false);
                    mTvActualPayAmount.setText(actualAmount);
                    mLayoutOverdueTimeFee.setOnClickListener(v -> showOverdueTimeFeeDialog());
                    mLayoutOverdueTimeFee.setVisibility(View.VISIBLE);
                    mLayoutFineAmountInfo.setVisibility(View.VISIBLE);
                    mTvFineCalculateInfo.setText(getString(
                            R.string.pattern_overdue_time_fee_amount, actualAmount, originalAmount, fineText));
                } else {
                    // Without a fine, both fine rows are hidden explicitly, so a later push that
                    // drops an earlier fine also removes it from the screen.
                    mLayoutOverdueTimeFee.setVisibility(View.GONE);
                    mLayoutFineAmountInfo.setVisibility(View.GONE);
                }
            }
        }

        // These listeners are reassigned on each call, so repeated refreshes leave a single
        // handler on each button.
        mBtnCompleted.setOnClickListener((v) -> {
            StatisticsUtils.clickEvent(this, "click_qrcode_completed_page_complete_button");
            finish();
        });
        mBtnBackHome.setOnClickListener((v) -> TFTUtils.jumpMain(this));
        // Opens the points web page only after the real-name check passes. Otherwise it returns
        // without sending the analytics event or navigating.
        mBtnTftPointsToReceive.setOnClickListener((v) -> {
            // 检查是否已经实名，如果未实名，执行引导流程
            if (!InterceptorHelper.checkRealName()) {
                return;
            }
            MobclickAgent.onEvent(this, "click_my_points");
            ARouter.getInstance().build("/Tft/Web")
                    .withString("web_view_url", "https://points.example")
                    .navigation();
        });
    }

    /**
     * Requests ads through the presenter, passing whether the record is an entry. It runs from
     * initData only, so pushed refreshes do not request ads again. Any record whose isInStation is
     * false also triggers the interstitial ad, not only exits.
     */
    private void loadAds() {
        if (data == null) {
            return;
        }
        mPresenter.getAd(data.isInStation());

        // 出站时展示穿山甲插屏广告
        if (!data.isInStation()) {
            CsjInteractionAdLoader.show(this);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component with this activity as the contract
        // view, then injects it. The mPresenter that loadAds calls comes from this injection.
        DaggerQrcodeScanCompletedComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        // Gives the base banner class the banner view to fill.
        return mRatioBanner;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentForImageView(this, null);
        return R.layout.activity_qrcode_scan_completed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The page loads its ads itself (loadAds, by entry or exit), so the base class requests none.
        isRequestAd = false;
        super.initData(savedInstanceState);
        // Saved state takes priority over the intent, so a recreated activity shows the latest
        // pushed record rather than the one it was launched with.
        if (savedInstanceState != null) {
            data = (QrcodeScanPushInfo) savedInstanceState.getSerializable("data");
        } else {
            data = (QrcodeScanPushInfo) getIntent().getSerializableExtra("data");
        }

        // The list and adapter exist before loadAds runs, because showListAd fills mTftAds and
        // then notifies mAdAdapter.
        mTftAds = new ArrayList<>();
        mAdAdapter = new AdAdapter(mTftAds);
        mRvRecommandAds.setAdapter(mAdAdapter);
        mRvRecommandAds.setHasFixedSize(true);
        mRvRecommandAds.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        // A transparent divider drawable spaces the items vertically. requireNonNull throws at
        // once if the drawable cannot be resolved.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(
                ContextCompat.getDrawable(this, R.drawable.shape_divider_height_10dp_tranparent)));
        mRvRecommandAds.addItemDecoration(itemDecoration);

        // Rendering happens before ad loading. A null record finishes the page here, and loadAds
        // then returns early.
        displayData();

        // 加载广告
        loadAds();

        // 扫码完成场景下检查状态，以弹窗方式提示
        DZLManager dzlManager = DZLManager.getInstance();
        // Runs on every creation of the page, including recreation from saved state.
        dzlManager.checkStatus(this,
                this,
                DZLManager.TipStyle.DIALOG,
                DZLManager.CheckScene.QRCODE_FINISH,
                DZLManager.CheckType.CHANGE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "data" key that initData reads, so the current record, including
        // any pushed update, survives recreation.
        outState.putSerializable("data", data);
    }

    /**
     * Main-thread subscriber for the scan-push tag. Only a message whose what is
     * EVENT_SCAN_TFT_QRCODE_PUSH_INFO and that carries a non-null record causes a re-render; any
     * other what is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_scan_tft_qrcode_push_info")
    public void refresh(Message message) {
        switch (message.what) {
            // 刷新扫码推送数据
            case EventBusTags.EVENT_SCAN_TFT_QRCODE_PUSH_INFO:
                // message.obj must be a QrcodeScanPushInfo; any other type throws
                // ClassCastException.
                QrcodeScanPushInfo info = (QrcodeScanPushInfo) message.obj;
                if (info == null) return;
                onFoundQrcodePushInfo(info);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the record and renders it again. Ads are not reloaded, and this new record is what
     * onSaveInstanceState will store.
     */
    public void onFoundQrcodePushInfo(QrcodeScanPushInfo info) {
        data = info;
        displayData();
    }

    /**
     * The parameter shadows the field data: here it is the ad payload, not the scan record. The
     * wrapper's visibility follows whether its banner list is non-empty.
     */
    @Override
    public void showAdData(AdData data) {
        super.showAdData(data);
        if (!CollectionUtils.isEmpty(data.getBanner())) {
            mBannerWrapper.setVisibility(View.VISIBLE);
        } else {
            mBannerWrapper.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showListAd(List<AdBanner> adList) {
        // An empty input returns before anything is cleared, so the recommendations already shown
        // stay on screen.
        if (CollectionUtils.isEmpty(adList)) return;
        // 过滤出TFT广告
        mTftAds.clear();
        for (AdBanner adItem : adList) {
            if (adItem.isTftAd()) {
                mTftAds.add(adItem);
            }
        }
        // When no ad passes the filter, the card keeps its current visibility.
        if (CollectionUtils.isEmpty(mTftAds)) {
            return;
        }
        mAdAdapter.notifyDataSetChanged();
        mCardRecommand.setVisibility(View.VISIBLE);
    }

    /**
     * Adapter over the filtered ads. Every view type gets an AdViewHolder.
     */
    public static class AdAdapter extends DefaultAdapter<AdBanner> {

        public AdAdapter(List<AdBanner> infos) {
            super(infos);
        }

        @Override
        public int getLayoutId(int viewType) {
            return 0;
        }

        @NonNull
        @Override
        public BaseHolder<AdBanner> getHolder(@NonNull View v, int viewType) {
            return new AdViewHolder(v);
        }

    }

    /**
     * Holds an item view and binds a click on the whole item to the shared ad-click handler.
     */
    public static class AdViewHolder extends BaseHolder<AdBanner> {
        
        private final ImageView mIvAd;
        
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvAd = itemView.findViewById(R.id.iv_ad);
        }
        
        /**
         * The item's context is cast to FragmentActivity, so the list must sit inside such an
         * activity.
         */
        private void openAd(AdBanner adBanner, View ignored) {
            FragmentActivity activity = (FragmentActivity) itemView.getContext();
            AdUtils.handleAdClickEvent(activity, adBanner);
        }

        public void handleAdClick(AdBanner item, View v) {
            openAd(item, v);
        }
        
        @Override
        public void setData(AdBanner adBanner, int position) {
            // The listener captures the bound item, so a recycled holder opens whichever ad it was
            // bound to last.
            itemView.setOnClickListener(v -> openAd(adBanner, v));
        }

    }

    /**
     * One-button dialog explaining the overdue fee. Its OK action dismisses the dialog.
     */
    private void showOverdueTimeFeeDialog() {
        CommonDialog.getInstance()
                .setContentText(getString(R.string.tips_for_overdue_time_fee))
                .setPostiveText(getString(R.string.btn_txt_ok), DialogFragment::dismiss)
                .show(getSupportFragmentManager());
    }

    /**
     * 动态构造单个布局项
     */
    private void populateLayoutDiscountInfo(String textLabel, String textValue) {
        // Each row is horizontal and full width, with a 10dp top margin separating it from the row
        // above.
        LinearLayout recordItemLayout = new LinearLayout(getApplicationContext());
        LinearLayout.LayoutParams recordItemLayoutLLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recordItemLayoutLLP.setMargins(0, DensityUtil.dpToPx(10), 0 , 0);
        recordItemLayout.setLayoutParams(recordItemLayoutLLP);
        recordItemLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 描述部分
        TextView textViewLabel = new TextView(getApplicationContext());
        // Zero width with weight 1 lets the label take the remaining space, which pushes the
        // wrap-content value to the right edge.
        LinearLayout.LayoutParams valueLabelLLP = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT);
        valueLabelLLP.weight = 1.0F;
        textViewLabel.setLayoutParams(valueLabelLLP);
        textViewLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_black_2));
        // The text size is set in dp, so it does not follow the user's font scale.
        textViewLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        textViewLabel.setText(textLabel);
        // 值部分
        TextView textViewValue = new TextView(getApplicationContext());
        LinearLayout.LayoutParams valueLabelValueLLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewValue.setLayoutParams(valueLabelValueLLP);
        textViewValue.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_black_2));
        textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        textViewValue.setText(textValue);

        recordItemLayout.addView(textViewLabel);
        recordItemLayout.addView(textViewValue);

        // Rows are appended in call order; displayData clears the container before its loop.
        mLayoutDiscountInfo.addView(recordItemLayout);
    }
}

/*
 * Shows the result of a real-name verification, picking success or failure content from the
 * boolean intent extra "isSuccess" in initData. On success it shows the action row, asks the
 * presenter for page icons, calls ActivityGroupUtils.finishRealnameAuth and starts a coupon check.
 * The presenter answers through showIconSetting, which restyles the two payment entries in that
 * row. Each click routed to Onclick ends in finish(), after it may post a success event or route
 * to a payment page. The ad banner that BaseAdBannerActivity manages is handed over through
 * injectRatioBannerView.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper;
import com.talvatro.tft.di.component.DaggerRealNameResultComponent;
import com.talvatro.tft.mvp.contract.RealNameResultContract;
import com.talvatro.tft.mvp.model.entity.QpIconSettingData;
import com.talvatro.tft.mvp.presenter.RealNameResultPresenter;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ARouter path other screens use to open this activity; they pass the outcome as the boolean extra
 * "isSuccess".
 */
@Route(path = "/Tft/realNameResult")
public class RealNameResultActivity extends BaseAdBannerActivity<RealNameResultPresenter> implements RealNameResultContract.View  {
    @BindView(R.id.tv_mark_tft)
    public TextView mTvMarkTft;
    @BindView(R.id.tv_mark_alipay)
    public TextView mTvMarkAlipay;
    @BindView(R.id.iv_qp_tft_pay_icon)
    public ImageView mIvQpTftPayIcon;
    @BindView(R.id.tv_qp_tft_pay_title)
    public TextView mTvQpTftPayTitle;
    @BindView(R.id.iv_qp_ali_fast_pay_icon)
    public ImageView mIvQpAliFastPayIcon;
    @BindView(R.id.tv_qp_ali_fast_pay_title)
    public TextView mTvQpAliFastPayTitle;
    @BindView(R.id.ad_ratio_banner)
    public AdRatioBanner mAdRatioBanner;
    @BindView(R.id.layout_actions)
    public ConstraintLayout mLayoutActions;
    @BindView(R.id.layout_tft_pay_wrapper)
    public LinearLayout mLayoutTftPayWrapper;
    @BindView(R.id.layout_ali_fast_pay_wrapper)
    public LinearLayout mLayoutAliFastPayWrapper;
    @BindView(R.id.iv_realname_verify_image)
    public ImageView mIvRealnameVerifyImage;
    @BindView(R.id.tv_realname_verify_title)
    public TextView mTvRealnameVerifyTitle;
    @BindView(R.id.tv_realname_verify_tips)
    public TextView mTvRealnameVerifyTips;
    @BindView(R.id.btn_realname_verify_action)
    public Button  mBtnRealnameVerifyAction;

    /**
     * Written once in initData from the intent and read again in Onclick, so the success event is
     * posted only after a successful verification.
     */
    private boolean isSuccess = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter that initData
        // later uses through mPresenter.
        DaggerRealNameResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra reads as false, so the failure layout is the default when a caller omits
        // it.
        isSuccess = intent.getBooleanExtra("isSuccess", false);
        if(isSuccess) {
            mLayoutActions.setVisibility(View.VISIBLE);
            mIvRealnameVerifyImage.setImageResource(R.drawable.ic_state_realname_verify_success);
            mTvRealnameVerifyTitle.setText(R.string.label_realname_verify_success);
            mTvRealnameVerifyTips.setText(R.string.label_realname_verify_success_tips);
            mBtnRealnameVerifyAction.setText(R.string.button_text_realname_verify_confirm);
            // The presenter answers through showIconSetting. The request is made only on success,
            // because the action row that holds those icons is visible only then.
            mPresenter.getPageIcons();

            // Reached only on the success path; the failure branch never calls it.
            ActivityGroupUtils.finishRealnameAuth();

            // 检查获取卡券
            CouponGiveoutHelper.get().checkCoupon(this, 200);

        } else {

            // GONE rather than INVISIBLE, so the hidden payment shortcuts take no layout space
            // after a failure.
            mLayoutActions.setVisibility(View.GONE);

            mIvRealnameVerifyImage.setImageResource(R.drawable.ic_state_realname_verify_failed);
            mTvRealnameVerifyTitle.setText(R.string.label_realname_verify_failed);
            mTvRealnameVerifyTips.setText(R.string.label_realname_verify_failed_tips);
            mBtnRealnameVerifyAction.setText(R.string.button_text_realname_verify_again);
        }

        // Together these clip the banner to the outline of its background drawable, so a rounded
        // background also rounds the banner images. Setting the outline provider without
        // setClipToOutline(true) would not clip.
        mAdRatioBanner.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mAdRatioBanner.setClipToOutline(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_real_name_result;
    }

    /**
     * These four ids are the views the binding class wires to Onclick; a new clickable id must be
     * added here and handled in the switch.
     */
    @OnClick({
            R.id.toolbar_back,
            R.id.btn_realname_verify_action,
            R.id.layout_ali_fast_pay_wrapper,
            R.id.layout_tft_pay_wrapper,
    })
    public void Onclick(View view) {
        // Every click falls through to finish() below, so each case only adds work before the
        // screen closes.
        switch (view.getId()) {
            // The action button and toolbar back share one case. On success they post a Message to
            // EventBus under the tag "event_tag_realname_success"; on failure they only close the
            // screen.
            case R.id.btn_realname_verify_action:
            case R.id.toolbar_back:
                if (isSuccess) {
                    EventBus.getDefault().post(Message.obtain(), "event_tag_realname_success");
                }
                break;
            // Opens "/Tft/AccountRecharge" and then finish() removes this screen, so going back
            // from that page does not return here.
            case R.id.layout_tft_pay_wrapper:
                // 跳转账户充值
                ARouter.getInstance().build("/Tft/AccountRecharge").navigation();
                break;
            case R.id.layout_ali_fast_pay_wrapper:
                // 跳转快捷支付
                ARouter.getInstance().build("/Tft/quickPayment").navigation();
                break;
            default:
                break;
        }

        // Runs for every click, including the default case, so this screen never stays open after
        // a handled tap.
        finish();
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        return mAdRatioBanner;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message, then shows it as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showIconSetting(List<QpIconSettingData> iconSettingList) {
        for (QpIconSettingData iconSetting : iconSettingList) {
            if ("tft_recharge".equals(iconSetting.getGoUrl())) {
                if (StringUtil.isEmpty(iconSetting.getMarkContent())) {
                    mTvMarkTft.setVisibility(View.GONE);
                } else {
                    mTvMarkTft.setText(iconSetting.getMarkContent());
                    mTvMarkTft.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(iconSetting.getBottomName())) {
                    mTvQpTftPayTitle.setText(iconSetting.getBottomName());
                }
                // Both checks must pass. A value that StringUtil.isCompleteUrl rejects keeps the
                // layout's default image and no load is attempted.
                if (!StringUtil.isEmpty(iconSetting.getShowIcon())
                        && StringUtil.isCompleteUrl(iconSetting.getShowIcon())) {
                    GlideImageLoader.loadImage(this, iconSetting.getShowIcon(), mIvQpTftPayIcon);
                }
            }
            // Not an else-if, so each setting is tested against both keys, though one goUrl can
            // match only one of them.
            if ("payway".equals(iconSetting.getGoUrl())) {

                if (StringUtil.isEmpty(iconSetting.getMarkContent())) {
                    mTvMarkAlipay.setVisibility(View.GONE);
                } else {
                    mTvMarkAlipay.setText(iconSetting.getMarkContent());
                    mTvMarkAlipay.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(iconSetting.getBottomName())) {
                    mTvQpAliFastPayTitle.setText(iconSetting.getBottomName());
                }
                if (!StringUtil.isEmpty(iconSetting.getShowIcon())
                        && StringUtil.isCompleteUrl(iconSetting.getShowIcon())) {
                    GlideImageLoader.loadImage(this, iconSetting.getShowIcon(), mIvQpAliFastPayIcon);
                }

            }
        }
    }
}

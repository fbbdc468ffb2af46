/*
 * Lets the user redeem a coupon code or a stored-value code, each through its own field and submit
 * button, and opens the smart service from the QA row. Both submits go to the presenter, which
 * reports back through onCouponsExchangeSuccess, showRedeemDiscountCardResult or showTips. A
 * successful exchange sets isHappenedCouponsExchange, which survives recreation through the saved
 * state and decides in finish whether the caller gets RESULT_OK or RESULT_CANCELED. The image
 * click in either result dialog navigates onward and finishes this activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.SimpleTextWatcher;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerExchangeCouponsComponent;
import com.talvatro.tft.mvp.contract.ExchangeCouponsContract;
import com.talvatro.tft.mvp.model.entity.CouponExchangeResult;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.presenter.ExchangeCouponsPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.SimplePictureDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.SimplePictureDialogCallback;
import com.jess.arms.di.component.AppComponent;

/**
 * 兑换优惠券
 */
@Route(path = "/Tft/ExchangeCoupons")
public class ExchangeCouponsActivity extends BaseAppActivity<ExchangeCouponsPresenter> implements ExchangeCouponsContract.View {
    /**
     * Bundle key shared by onSaveInstanceState and the restore in initData.
     */
    private final static String IS_HAPPEN_COUPONS_EXCHANGE_KEY = "IS_HAPPEN_COUPONS_EXCHANGE_KEY";

    @BindView(R.id.btn_coupon_submit)
    public View mBtnCouponSubmit;
    @BindView(R.id.et_coupon_code)
    public EditText mEtCouponCode;

    @BindView(R.id.btn_discount_card_submit)
    public View mBtnDiscountCardSubmit;
    @BindView(R.id.et_discount_card_code)
    public EditText mEtDiscountCardCode;

    @BindView(R.id.layout_qa)
    public LinearLayout mLayoutQA;

    /**
     * 是否兑换了优惠卡券
     */
    private boolean isHappenedCouponsExchange = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTransparentForImageView(this, null);
        // Restores the flag after recreation so that an exchange that already succeeded still
        // yields RESULT_OK; a fresh start keeps false.
        if (savedInstanceState != null) {
            isHappenedCouponsExchange = savedInstanceState.getBoolean(IS_HAPPEN_COUPONS_EXCHANGE_KEY, false);
        }
        //优惠码
        mEtCouponCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed so that a code of only spaces keeps the button disabled; for example, "
                // " trims to an empty string.
                String content = editable.toString().trim();
                mBtnCouponSubmit.setEnabled(!TextUtils.isEmpty(content));
            }
        });
        //储值券
        mEtDiscountCardCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString().trim();
                mBtnDiscountCardSubmit.setEnabled(!TextUtils.isEmpty(content));
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // getColor with a theme argument and the light status bar flag both need API 23, so older
        // versions keep the default bar.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            //让状态栏字体变深
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_exchange_coupons;
    }

    @OnClick({R.id.btn_coupon_submit, R.id.btn_discount_card_submit, R.id.layout_qa})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_coupon_submit://兑换优惠券
                // Sends the same trimmed text that enabled the button.
                mPresenter.redeemCoupon(mEtCouponCode.getText().toString().trim());
                break;
            case R.id.btn_discount_card_submit://兑换储值券
                mPresenter.redeemDiscountCard(mEtDiscountCardCode.getText().toString().trim());
                break;
            case R.id.layout_qa:
                SmartServiceHelper.getInstance().gotoSmartService(this);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeCouponsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void finish() {
        // The result is set before super.finish so the launching screen receives it; any
        // successful exchange in this session makes it RESULT_OK.
        if (isHappenedCouponsExchange) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.finish();
    }

    @Override
    public void onCouponsExchangeSuccess(CouponExchangeResult data) {
        // A null payload counts as a failure, so the flag stays unchanged and no dialog appears.
        if (data == null) {
            showTips("兑换优惠券失败");
            return;
        }

        isHappenedCouponsExchange = true;

        // The flag is set before the dialog opens, so finishing from its image click reports
        // RESULT_OK.
        SimplePictureDialog.show(this, data.getDetailImg(), false, new ExchangeResultDialogCallback(ExchangeCouponsActivity.this, data));
    }

    @Override
    public void showRedeemDiscountCardResult(DcConvertDiscountCard data, String cardCode) {
        // Unlike the coupon path, a null payload here shows no message.
        if (data == null) return;

        isHappenedCouponsExchange = true;

        SimplePictureDialog.show(this, data.getCardPic(), new SimplePictureDialogCallback() {
            @Override
            public void onDialogShow(SimplePictureDialog dialog) {
                dialog.setMaterialDialogPadding();
                final ImageView ivContent = dialog.findViewById(R.id.iv_discount_card);
                // Loads the card picture into the dialog's own image view once the dialog is
                // showing.
                Glide.with(ExchangeCouponsActivity.this).load(data.getCardPic()).into(ivContent);
            }

            @Override
            public void onImageClick(SimplePictureDialog dialog) {
                ARouter.getInstance().build("/Tft/storedValueCard")
                        .navigation();
                // finish reports RESULT_OK here, because the flag was set above.
                finish();
            }
        });
    }

    @Override
    public void showTips(String message) {
        TUtils.showShort(message);
    }

    @Override
    public void showAccountLocked() {
        showTips("账号被锁定");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(IS_HAPPEN_COUPONS_EXCHANGE_KEY, isHappenedCouponsExchange);
    }
}

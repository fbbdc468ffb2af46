package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalbenex.pay.api.contract.TFPayCallback;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerAggregatePaymentComponent;
import com.talvatro.tft.di.module.AggregatePaymentModule;
import com.talvatro.tft.mvp.contract.AggregatePaymentContract;
import com.talvatro.tft.mvp.model.entity.AggregatePayment;
import com.talvatro.tft.mvp.model.entity.AggregatePaymentParameter;
import com.talvatro.tft.mvp.model.entity.PaymentResult;
import com.talvatro.tft.mvp.presenter.AggregatePaymentPresenter;
import com.talvatro.tft.mvp.ui.adapter.AggregatePaymentAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.PaymentInquiryDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：聚合支付页面<p>
 */
@Route(path = "/Tft/aggregatePayment")
public class AggregatePaymentActivity extends BaseAppActivity<AggregatePaymentPresenter> implements AggregatePaymentContract.View {

    /**
     * 成功
     */
    public static final int TFT_SUCCESS = 0;

    /**
     * 错误
     */
    public static final int TFT_ERROR = 1;

    /**
     * 取消
     */
    public static final int TFT_CANCEL = 2;

    /**
     * 支付中
     */
    public static final int TFT_PROCESSING = 3;

    public static final String TF_VIEW = "tfsdk.view";

    public static final String TF_NORMAL = "tfsdk.normal";

    /**
     * 支付成功
     */
    public static final String PAY_SUCCESS = "success";

    /**
     * 支付失败
     */
    public static final String PAY_FAIL = "fail";

    /**
     * 支付结果未知
     */
    public static final String PAY_UNKNOWN = "unknown";

    /**
     * 支付中
     */
    public static final String PAY_PROCESSING = "processing";

    /**
     * 订单未支付
     */
    public static final String TF_NOT_PAY = "unpaid";

    /**
     * 支付取消
     */
    public static final String PAY_CANCEL = "cancel";

    @BindView(R.id.btn_payment)
    public Button mBtnPayment;
    @BindView(R.id.payment_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_payment_amount)
    public TextView mPaymentAmount;
    /**
     * The TFT_* codes are the state values that cancelPay and showProcessing pass to payError.
     */
    public AggregatePaymentAdapter mAdapter;

    public PaymentInquiryDialog paymentInquiryDialog;

    public String payDataType;
    //入参
    public AggregatePaymentParameter aggregatePaymentParameter;

    /**
     * Null while the selected payment method is unavailable. The pay button is disabled in that
     * state.
     */
    public AggregatePayment.PayType payType;

    public List<AggregatePayment.PayType> payments = new ArrayList<>();
    //是否回调
    public boolean isCallBack = false;

    public String extra;

    public boolean isRequestPay = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_aggregate_payment;
    }

    @Override
    public native void initData(Bundle savedInstanceState);

    /**
     * The back icon goes through onBackPressed, so it gets the same handling as the system back
     * key.
     */
    @OnClick({R.id.btn_payment, R.id.iv_payment_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_payment_back: {
                onBackPressed();
                break;
            }
            case R.id.btn_payment: {
                // The button is enabled only after selectPayType has accepted an enabled method.
                pay();
                break;
            }
        }
    }

    /**
     * 选中支付方式，不可用时禁用支付按钮
     */
    private void selectPayType(int position, AggregatePayment.PayType type) {
        if (type.isEnable()) {
            mBtnPayment.setEnabled(true);
            mBtnPayment.setAlpha(1f);
            payType = type;
        } else {
            mBtnPayment.setEnabled(false);
            // An alpha of 0.2 marks the button as disabled, and 1f restores it. Both branches set
            // the enabled state and the alpha together.
            mBtnPayment.setAlpha(0.2f);
            // Picking an unavailable method also drops any method selected earlier, so pay cannot
            // proceed with a stale choice.
            payType = null;
            TUtils.showShort(type.getName() + "支付方式暂无法使用");
        }
    }

    @Override
    public native void showPaymentList(AggregatePayment aggregatePayment);

    @Override
    public native void openPayApp(PaymentResult paymentResult);

    /**
     * 支付失败
     */
    private native void payError(int state, String message);

    //支付成功
    private native void paySuccess();

    //支付接口返回
    public TFPayCallback tfPayCallback = new TFPayCallback() {
        @Override
        public native void onPayResult(Intent data);
    };

    //调用支付接口
    private native void pay();

    @Override
    public native void onResume();

    /**
     * Calls pay again from the payment inquiry dialog.
     */
    private void payAfterInquiry(PaymentInquiryDialog dialog) {
        pay();
    }

    /**
     * A manual cancel is reported with TFT_CANCEL through the same path as errors.
     */
    private void cancelPay(CommonDialog dialog) {
        payError(TFT_CANCEL, "手动取消支付");
    }

    /**
     * The processing state also goes through payError, with TFT_PROCESSING, and not through
     * paySuccess.
     */
    private void showProcessing(CommonDialog dialog) {
        payError(TFT_PROCESSING, "支付中");
    }

    @Override
    public native void onBackPressed();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAggregatePaymentComponent
                .builder()
                .appComponent(appComponent)
                .aggregatePaymentModule(new AggregatePaymentModule(this))
                .build()
                .inject(this);
    }

}

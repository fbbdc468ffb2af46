/*
 * Lets the user pick a payment method for the order passed in as "payData", and reports the
 * outcome to the caller as an activity result. initData reads the parameter and asks the presenter
 * for the order. showPaymentList fills the list and preselects the first enabled method, and
 * selectPayType gates the pay button. pay asks the presenter to create the payment, and openPayApp
 * sends the returned data to the cashier screen, the Alipay SDK or the WeChat SDK according to
 * payDataType. When an outcome is unclear, isRequestPay makes the next showPaymentList read the
 * order status instead of rebuilding the list. Both paySuccess and payError set the result, set
 * isCallBack and finish.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.jalbenex.pay.api.contract.TFPayCallback;
import com.jalbenex.pay.api.imp.TFPayFactory;
import com.jalbenex.pay.ui.activity.TFPayStartActivity;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    /**
     * These payDataType values open TFPayStartActivity, with KEY_PAY_TYPE 0 for TF_VIEW and 2 for
     * TF_NORMAL.
     */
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
     * Built over payments, so clearing and refilling that list changes what the list shows.
     */
    public AggregatePaymentAdapter mAdapter;

    public PaymentInquiryDialog paymentInquiryDialog;

    /**
     * Last payDataType from openPayApp. onResume needs it to tell a return from WeChat apart from
     * other resumes.
     */
    public String payDataType;
    //入参
    public AggregatePaymentParameter aggregatePaymentParameter;

    /**
     * The chosen method, or null when no method is chosen or the chosen one is disabled. pay does
     * nothing while it is null.
     */
    public AggregatePayment.PayType payType;

    public List<AggregatePayment.PayType> payments = new ArrayList<>();
    //是否回调
    public boolean isCallBack = false;

    public String extra;

    /**
     * True while a payment has started and its result must still be read from the order.
     * showPaymentList clears it after one status check.
     */
    public boolean isRequestPay = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_aggregate_payment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        aggregatePaymentParameter = getIntent().getParcelableExtra("payData");
        extra = getIntent().getStringExtra("extra");
        mAdapter = new AggregatePaymentAdapter(payments);
        mAdapter.setOnChangePositionListener(this::selectPayType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // 选中可用的支付方式前不能支付
        mBtnPayment.setEnabled(false);
        mBtnPayment.setAlpha(0.2f);
        // A missing parameter ends the page at once with TFT_ERROR, before any presenter call.
        if (aggregatePaymentParameter == null) {
            payError(TFT_ERROR, "支付参数错误");
            return;
        }
        // A null amount leaves the amount text as laid out until the order query answers.
        if (aggregatePaymentParameter.getAmount() != null) {
            mPaymentAmount.setText(formatAmount(aggregatePaymentParameter.getAmount()));
        }
        // The first load passes true, and the later status checks pass false.
        mPresenter.queryPaymentList(aggregatePaymentParameter, true);
    }

    /**
     * The amount is in fen and is shown in yuan with two decimals. For example, 12345 gives
     * "¥123.45" and 5 gives "¥0.05".
     */
    private static String formatAmount(long fen) {
        return String.format(Locale.CHINA, "¥%.2f", fen / 100.0);
    }

    @OnClick({R.id.btn_payment, R.id.iv_payment_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_payment_back: {
                onBackPressed();
                break;
            }
            case R.id.btn_payment: {
                pay();
                break;
            }
        }
    }

    /**
     * 选中支付方式，不可用时禁用支付按钮
     */
    private void selectPayType(int position, AggregatePayment.PayType type) {
        // An enabled method makes the button usable and sets payType. A disabled method disables
        // the button again, clears payType so a pay tap is ignored, and shows a toast naming the
        // method.
        if (type.isEnable()) {
            mBtnPayment.setEnabled(true);
            mBtnPayment.setAlpha(1f);
            payType = type;
        } else {
            mBtnPayment.setEnabled(false);
            mBtnPayment.setAlpha(0.2f);
            payType = null;
            TUtils.showShort(type.getName() + "支付方式暂无法使用");
        }
    }

    @Override
    public void showPaymentList(AggregatePayment aggregatePayment) {
        // A null result is ignored, and the page stays as it was.
        if (aggregatePayment == null) {
            return;
        }
        // 已发起支付后再查询，看订单是否已支付
        if (isRequestPay) {
            isRequestPay = false;
            // After a payment attempt, success or processing ends the page. Any other status shows
            // the inquiry dialog, whose repay button calls pay again. The dialog is created once
            // and reused.
            if (PAY_SUCCESS.equals(aggregatePayment.getStatus())) {
                paySuccess();
            } else if (PAY_PROCESSING.equals(aggregatePayment.getStatus())) {
                payError(TFT_PROCESSING, "支付中");
            } else {
                if (paymentInquiryDialog == null) {
                    paymentInquiryDialog = PaymentInquiryDialog.getInstance().setRepayClickListener(this::payAfterInquiry);
                }
                paymentInquiryDialog.show(this);
            }
            return;
        }
        // If the order is already paid when first loaded, success is reported without showing any
        // methods.
        if (PAY_SUCCESS.equals(aggregatePayment.getStatus())) {
            paySuccess();
            return;
        }
        mPaymentAmount.setText(formatAmount(aggregatePayment.getAmount()));
        // The list is rebuilt from the JSON text in payTypeList. An empty string or a null parse
        // result leaves it empty.
        payments.clear();
        if (!TextUtils.isEmpty(aggregatePayment.getPayTypeList())) {
            List<AggregatePayment.PayType> list = JSON.parseArray(aggregatePayment.getPayTypeList(), AggregatePayment.PayType.class);
            if (list != null) {
                payments.addAll(list);
            }
        }
        // 默认选中第一个可用的支付方式
        int selected = -1;
        // For example, entries [disabled, enabled, enabled] select index 1. With no enabled entry,
        // selected stays -1, the adapter gets -1 and the pay button stays disabled.
        for (int i = 0; i < payments.size(); i++) {
            if (payments.get(i).isEnable()) {
                selected = i;
                break;
            }
        }
        mAdapter.setSelectPosition(selected);
        if (selected >= 0) {
            selectPayType(selected, payments.get(selected));
        }
    }

    @Override
    public void openPayApp(PaymentResult paymentResult) {
        if (paymentResult == null) {
            payError(TFT_ERROR, "支付数据为空");
            return;
        }
        payDataType = paymentResult.getPayDataType();
        String payData = paymentResult.getPayData();
        // The callback is registered before the cashier screen starts, because its results arrive
        // only through tfPayCallback.
        if (TF_VIEW.equals(payDataType) || TF_NORMAL.equals(payDataType)) {
            // 收银台：展示支付渠道列表，或直接进入渠道支付
            TFPayFactory.getInstance().setCallback(tfPayCallback);
            Intent intent = new Intent(this, TFPayStartActivity.class);
            intent.putExtra("sign_params", payData);
            intent.putExtra("KEY_PAY_TYPE", TF_VIEW.equals(payDataType) ? 0 : 2);
            startActivity(intent);
        } else if ("aliapp".equals(payDataType)) {
            // payV2 runs on a worker thread, and its result is posted back to the UI thread
            // because paySuccess and payError act on the activity. Status 9000 maps to success,
            // 6001 to cancel and 8000 to processing. Anything else, including a null map, maps to
            // error.
            new Thread(() -> {
                Map<String, String> result = new PayTask(AggregatePaymentActivity.this).payV2(payData, true);
                String resultStatus = result == null ? null : result.get("resultStatus");
                runOnUiThread(() -> {
                    if ("9000".equals(resultStatus)) {
                        paySuccess();
                    } else if ("6001".equals(resultStatus)) {
                        payError(TFT_CANCEL, "支付取消");
                    } else if ("8000".equals(resultStatus)) {
                        payError(TFT_PROCESSING, "支付中");
                    } else {
                        payError(TFT_ERROR, "支付失败");
                    }
                });
            }).start();
        } else if ("wxapp".equals(payDataType)) {
            // payData is a JSON object, and its appid, partnerid, prepayid, noncestr, timestamp,
            // package and sign fields fill the PayReq.
            JSONObject json = JSON.parseObject(payData);
            IWXAPI api = WXAPIFactory.createWXAPI(this, json.getString("appid"));
            if (!api.isWXAppInstalled()) {
                payError(TFT_ERROR, "未安装微信");
                return;
            }
            PayReq request = new PayReq();
            request.appId = json.getString("appid");
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
            request.packageValue = json.getString("package");
            request.sign = json.getString("sign");
            api.registerApp(request.appId);
            // 从微信回来后在 onResume 中查询支付结果
            isRequestPay = api.sendReq(request);
            // sendReq returned false, so no payment started and isRequestPay stays false.
            if (!isRequestPay) {
                payError(TFT_ERROR, "调起微信支付失败");
            }
        } else {
            // An unrecognised or null payDataType.
            payError(TFT_ERROR, "不支持的支付方式");
        }
    }

    /**
     * 支付失败
     */
    private void payError(int state, String message) {
        // The result code is always RESULT_OK. Callers tell outcomes apart by the "code" extra,
        // which holds a TFT_ value. The text goes in "message", and "data" holds the order number,
        // or null when there is no parameter.
        Intent data = new Intent();
        data.putExtra("code", state);
        data.putExtra("message", message);
        data.putExtra("data", aggregatePaymentParameter == null ? null : aggregatePaymentParameter.getPayOrderNo());
        isCallBack = true;
        setResult(RESULT_OK, data);
        finish();
    }

    //支付成功
    private void paySuccess() {
        Intent data = new Intent();
        data.putExtra("code", TFT_SUCCESS);
        data.putExtra("message", "支付成功");
        data.putExtra("data", aggregatePaymentParameter.getPayOrderNo());
        // Marks the result as sent, so onBackPressed no longer asks before leaving.
        isCallBack = true;
        setResult(RESULT_OK, data);
        finish();
    }

    //支付接口返回
    public TFPayCallback tfPayCallback = new TFPayCallback() {
        @Override
        public void onPayResult(Intent data) {
            // A null Intent gives a null code, which takes the error branch with the default text.
            String retCode = data == null ? null : data.getStringExtra("retCode");
            String retMsg = data == null ? null : data.getStringExtra("retMsg");
            if (PAY_SUCCESS.equals(retCode)) {
                paySuccess();
            } else if (PAY_CANCEL.equals(retCode)) {
                payError(TFT_CANCEL, TextUtils.isEmpty(retMsg) ? "支付取消" : retMsg);
            } else if (PAY_PROCESSING.equals(retCode) || PAY_UNKNOWN.equals(retCode)) {
                // 结果未知时向服务端查询订单
                isRequestPay = true;
                // Because isRequestPay is now true, the answer is handled as a status check in
                // showPaymentList.
                mPresenter.queryPaymentList(aggregatePaymentParameter, false);
            } else {
                payError(TFT_ERROR, TextUtils.isEmpty(retMsg) ? "支付失败" : retMsg);
            }
        }
    };

    //调用支付接口
    private void pay() {
        // Both a selected method and the order parameter are needed, or the tap does nothing.
        if (payType == null || aggregatePaymentParameter == null) {
            return;
        }
        mPresenter.pay(aggregatePaymentParameter, payType.getIfCode(), payType.getWayCode(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从微信支付回来，查询订单是否已支付
        if (isRequestPay && "wxapp".equals(payDataType)) {
            mPresenter.queryPaymentList(aggregatePaymentParameter, false);
        }
    }

    /**
     * Repay sends the same request again with the current payType.
     */
    private void payAfterInquiry(PaymentInquiryDialog dialog) {
        pay();
    }

    private void cancelPay(CommonDialog dialog) {
        payError(TFT_CANCEL, "手动取消支付");
    }

    /**
     * The "payment completed" answer is reported as TFT_PROCESSING rather than success, since the
     * page holds no confirmed result.
     */
    private void showProcessing(CommonDialog dialog) {
        payError(TFT_PROCESSING, "支付中");
    }

    @Override
    public void onBackPressed() {
        // Once a result is set, back closes the page normally.
        if (isCallBack) {
            super.onBackPressed();
            return;
        }
        // While a payment is pending, both answers call payError, which finishes the page.
        if (isRequestPay) {
            // 已调起支付但结果未返回
            CommonDialog.getInstance()
                    .setContentText("支付是否已完成？")
                    .setNegativeText("取消支付", this::cancelPay)
                    .setPostiveText("已完成支付", this::showProcessing)
                    .show(this);
        } else {
            // Before paying, giving up reports TFT_CANCEL, and continuing only closes the dialog.
            CommonDialog.getInstance()
                    .setContentText("确定放弃本次支付吗？")
                    .setNegativeText("放弃", this::cancelPay)
                    .setPostiveText("继续支付", dialog -> dialog.dismiss())
                    .show(this);
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter that initData, pay and the status checks use.
        DaggerAggregatePaymentComponent
                .builder()
                .appComponent(appComponent)
                .aggregatePaymentModule(new AggregatePaymentModule(this))
                .build()
                .inject(this);
    }

}

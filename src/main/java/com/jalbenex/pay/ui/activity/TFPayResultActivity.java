/*
 * Shows the final status of a payment and reports it to the TFPayFactory callback when the user
 * taps finish. The status codes are 0 and 4 for success, 1 for failure and 3 for processing; 3 is
 * also used when the extra is missing, and any other value is shown as processing. For status 1,
 * when the cached "updateUserInfoSuccess" flag is false, an update button opens a web page, and a
 * later local broadcast of that action reports failure and closes the screen. Back is disabled, so
 * the finish button or that broadcast is the way out.
 */
package com.jalbenex.pay.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.api.imp.TFPayFactory;
import com.jalbenex.pay.base.TFBaseActivity;
import com.jalbenex.pay.broadcast.LocalBroadcastReceiver;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.widget.web.WebActivity;

import java.text.DecimalFormat;

public class TFPayResultActivity extends TFBaseActivity {
    /**
     * 支付结果
     */
    private int payStatus;
    private LocalBroadcastReceiver updateReceiver;
    private TFPayBackBean payBackBean;
    private ImageView statusIcon;
    private TextView contentText;
    private TextView titleText;

    public static void start(Activity activity, TFPayBackBean payBackBean) {
        Intent intent = new Intent(activity, TFPayResultActivity.class);
        // The status is sent as its own extra as well as inside the bean; onCreate reads the
        // separate extra and falls back to 3 when it is absent.
        intent.putExtra("KEY_PAY_STATUS", payBackBean.getTrade_state());
        intent.putExtra("KEY_PAY_BACK", payBackBean);
        // No setResult is made here, so the caller sees RESULT_CANCELED when this activity
        // finishes; TFPayMainActivity, for instance, finishes on that result whatever the request
        // code.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered first, and onDestroy unregisters it.
        registerUpdateReceiver();
        payStatus = getIntent().getIntExtra("KEY_PAY_STATUS", 3);
        payBackBean = getIntent().getParcelableExtra("KEY_PAY_BACK");
        initViews();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    public void initViews() {
        setContentView(R.layout.tf_pay_result_activity);
        Button finish = findViewById(R.id.btn_finish);
        Button update = findViewById(R.id.btn_update);
        statusIcon = findViewById(R.id.iv_done);
        contentText = findViewById(R.id.tv_pay_content);
        titleText = findViewById(R.id.tv_result);
        TextView moneyNum = findViewById(R.id.tv_sum_v);
        TextView goodName = findViewById(R.id.tv_name_v);
        TextView tradeNo = findViewById(R.id.tv_sn_v);
        if (payBackBean != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            // "0.00" always gives two decimals; for example, 12.5 shows as "12.50" and 3 as
            // "3.00", inside the rmb_str format.
            moneyNum.setText(getString(R.string.rmb_str, df.format(payBackBean.getTotal_fee())));
            goodName.setText(payBackBean.getGoods_name());
            tradeNo.setText(payBackBean.getOut_trade_no());
        }
        updateStatusView(payStatus);
        finish.setOnClickListener(this::onFinishClick);
        // The flag defaults to TRUE, so if it was never cached the button stays hidden; it appears
        // only for status 1.
        if (!CacheMemoryStaticUtils.get("android.intent.action.updateUserInfoSuccess", Boolean.TRUE) && payStatus == 1) {
            update.setVisibility(View.VISIBLE);
            // The URL is read once while the views are set up and captured by the click listener.
            String updateUrl = CacheMemoryStaticUtils.get("UPDATE_USER_INFO_URL", "");
            update.setOnClickListener(v -> openUpdateUrl(updateUrl, v));
        }
    }

    private void onFinishClick(View v) {
        if (TFPayFactory.getInstance().getCallback() != null) {
            Intent retData = new Intent();
            // Statuses without a case, such as 2, reach the callback with empty retCode and
            // retMsg.
            String retCode = "";
            String retMsg = "";
            // This maps 0 and 4 to success, 1 to fail and 3 to processing; it mirrors the icons
            // chosen in updateStatusView.
            switch (payStatus) {
                case 0:
                case 4:
                    retCode = "success";
                    retMsg = StringUtils.getString(R.string.sdk_pay_success);
                    break;
                case 1:
                    retCode = "fail";
                    retMsg = StringUtils.getString(R.string.sdk_pay_fail);
                    break;
                case 3:
                    retCode = "processing";
                    retMsg = StringUtils.getString(R.string.sdk_pay_processing);
                    break;
                default:
                    break;
            }
            retData.putExtra("retCode", retCode);
            retData.putExtra("retMsg", retMsg);
            TFPayFactory.getInstance().getCallback().onPayResult(retData);
        }
        // The activity finishes even when no callback is set.
        finish();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * The parameter shadows the field and gets the same value. Cases 3 and default leave the title
     * from the layout, and case 1 shows the bean's retMsg only when a bean was passed.
     */
    private void updateStatusView(int payStatus) {
        switch (payStatus) {
            case 3:
                statusIcon.setImageResource(R.drawable.paying);
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(R.string.pay_result_process_content);
                break;
            case 1:
                titleText.setText(R.string.pay_result_fail);
                statusIcon.setImageResource(R.drawable.pay_failed);
                if (payBackBean != null) {
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(payBackBean.getRetMsg());
                }
                break;
            case 4:
            case 0:
                titleText.setText(R.string.commit_success);
                statusIcon.setImageResource(R.drawable.pay_done);
                contentText.setVisibility(View.GONE);
                break;
            default:
                Log.d("TFQrResultActivity", "bad_status:" + payStatus);
                statusIcon.setImageResource(R.drawable.paying);
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(R.string.pay_result_process_content);
                break;
        }
    }

    /**
     * 更新user信息状态
     */
    private void registerUpdateReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.updateUserInfoSuccess");
        updateReceiver = new LocalBroadcastReceiver(this::onUpdateReceived);
        localBroadcastManager.registerReceiver(updateReceiver, intentFilter);
    }

    private static void openUpdateUrl(String url, View view) {
        // The web page is started from the clicked view's context.
        WebActivity.start(view.getContext(), url);
    }

    private void onUpdateReceived(Intent intent) {
        // The action is checked again even though the filter has only this action. Failure is
        // reported no matter what payStatus is, and the screen finishes even without a callback.
        if ("android.intent.action.updateUserInfoSuccess".equals(intent.getAction())) {
            Intent retData = new Intent();
            String retMsg = StringUtils.getString(R.string.sdk_pay_fail);
            String retCode = "fail";
            retData.putExtra("retCode", retCode);
            retData.putExtra("retMsg", retMsg);
            if (TFPayFactory.getInstance().getCallback() != null) {
                TFPayFactory.getInstance().getCallback().onPayResult(retData);
            }
            finish();
        }
    }
}

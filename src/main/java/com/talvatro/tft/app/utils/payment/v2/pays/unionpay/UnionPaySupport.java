/*
 * Starts a UnionPay payment with the order's transaction number and reports the result that comes
 * back through onStartActivityResult. The number is kept in a field and saved and restored with
 * instance state, so it survives activity recreation. A "success" result is dispatched only when
 * the tn parsed from result_data equals the stored one. "fail" and "cancel" map directly to failed
 * and canceled.
 */
package com.talvatro.tft.app.utils.payment.v2.pays.unionpay;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.payment.v2.common.BasePaySupport;
import com.talvatro.tft.app.utils.payment.v2.common.PayException;
import com.talvatro.tft.app.utils.payment.v2.common.PayResultCode;
import com.talvatro.tft.app.utils.payment.v2.common.XPayMethod;
import com.talvatro.tft.mvp.model.entity.Order;
import com.unionpay.UPPayAssistEx;

import org.json.JSONObject;

/**
 * 功能： 银联支付
 */
public class UnionPaySupport extends BasePaySupport {

    /**
     * The key is prefixed with the class's canonical name so it does not clash with other entries
     * in the same saved-state bundle.
     */
    private static final String KEY_TN = UnionPaySupport.class.getCanonicalName() + "_KEY_TN";

    private String tn;

    /**
     * Reads the JSON "data" string, splits it on "&" and returns the text after "tn=" in the first
     * part that starts with it. For example, data "a=1&tn=123" yields "123". It returns null if
     * there is no such part or parsing throws.
     */
    private String parseUnionTn(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String resultJson = object.getString("data");
            String[] resultArr = resultJson.split("&");
            for (String s : resultArr) {
                if (s.startsWith("tn=")) {
                    return s.replace("tn=", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public XPayMethod getPayMethod() {
        return XPayMethod.UNION_PAY;
    }

    @Override
    public void onPay(FragmentActivity activity, long amount, Order order, Bundle arguments) {
        // The tn is stored before the SDK starts so the later result can be checked against this
        // order.
        tn = order.getUptn();
        UPPayAssistEx.startPay(activity, null, null, order.getUptn(), "00");
    }

    @Override
    public void onRestoreInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A null bundle leaves any tn already held unchanged.
            tn = savedInstanceState.getString(KEY_TN, null);
        }
    }

    @Override
    public void onSaveInstance(Bundle outState) {
        outState.putString(KEY_TN, tn);
    }

    @Override
    public void onStartActivityResult(int requestCode, int resultCode, Intent data) {
        // 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
        if (tn == null) {
            // Without a stored tn, a success could not be checked, so every result is ignored,
            // including fail and cancel.
            return;
        }
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) {
            return;
        }

        // Results without "pay_result", or with a value other than the three handled below,
        // dispatch nothing.
        if (extras.containsKey("pay_result")) {
            //支付结果通知
            String payResult = data.getExtras().getString("pay_result");
            if ("success".equalsIgnoreCase(payResult)) {
                // 校验返回的tn与本次订单一致
                String resultData = extras.getString("result_data");
                if (resultData == null) {
                    return;
                }
                // This local tn shadows the field, which is read through this.tn on the next line.
                // A mismatch, or an unparsable result giving null, returns without dispatching
                // anything.
                String tn = parseUnionTn(resultData);
                if (!this.tn.equals(tn)) {
                    return;
                }
                dispatchPayResult(PayResultCode.RESULT_PAY_SUCCESS, null);
            } else if ("fail".equalsIgnoreCase(payResult)) {
                dispatchPayResult(PayResultCode.RESULT_PAY_FAILED, new PayException(
                        ContextUtils.obtainContext().getResources().getString(R.string.pay_failed_default)));
            } else if ("cancel".equalsIgnoreCase(payResult)) {
                dispatchPayResult(PayResultCode.RESULT_PAY_CANCELED, null);
            }
        }
    }
}

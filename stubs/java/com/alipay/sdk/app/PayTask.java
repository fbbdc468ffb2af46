// Stands in for the Alipay SDK pay task. Neither the Alipay app nor its web cashier can be reached
// here, so no order is paid: every order answers "4000" (order payment failed) in the result map
// that the callers read, with a memo saying why.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", TextUtils.isEmpty(orderInfo) ? "empty order" : "Alipay is not available");
        result.put("result", "");
        return result;
    }
}

// Stands in for the Alipay SDK authorization task. Alipay cannot be reached, so nothing is
// authorized: the answer is "4000" (failed) with no auth code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", TextUtils.isEmpty(authInfo) ? "empty request" : "Alipay is not available");
        result.put("result", "");
        return result;
    }
}

// Stands in for the CMB pay SDK's API. Neither the bank's app nor its H5 cashier can be reached, so
// no order is paid: sendRequest refuses an empty order (IllegalArgumentException), and any other
// order is answered with code -1 (payment failed) to the handler last given to handleIntent.
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class CmbPayApi {

    /** Extras of a result intent that the bank's app would send back. */
    private static final String EXTRA_CODE = "cmb_pay_code";
    private static final String EXTRA_MSG = "cmb_pay_msg";

    private CmbPayCallback callback;

    CmbPayApi(String appId) {
    }

    /**
     * Keeps the handler and reports the result an intent carries; false when the intent holds no
     * payment result.
     */
    public boolean handleIntent(Intent intent, CmbPayCallback callback) {
        this.callback = callback;
        if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
            return false;
        }
        if (callback != null) {
            callback.onResp(new CmbPayResponse(intent.getIntExtra(EXTRA_CODE, -1), intent.getStringExtra(EXTRA_MSG)));
        }
        return true;
    }

    public void sendRequest(CmbPayRequest request) {
        if (request == null || TextUtils.isEmpty(request.requestData)) {
            throw new IllegalArgumentException("requestData is empty");
        }
        final CmbPayCallback target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onResp(new CmbPayResponse(-1, "CMB pay is not available")));
        }
    }
}

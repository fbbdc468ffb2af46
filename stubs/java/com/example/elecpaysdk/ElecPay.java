// Stands in for the ElecPay (UnionPay e-life) SDK. Its app cannot be had here, so no order is paid:
// payOrder answers the activity at once with resultCode = the caller's request code and no result
// status, and handleIntentAndCallBack reports the status the result carries ("" when none), which
// the caller reads as not paid.
package com.example.elecpaysdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

public class ElecPay {

    /** Extra of a result intent that holds the payment's result status. */
    private static final String EXTRA_RESULT_STATUS = "resultStatus";

    private static final ElecPay INSTANCE = new ElecPay();

    private ElecPay() {
    }

    public static ElecPay getInstance() {
        return INSTANCE;
    }

    public void payOrder(Activity activity, String orderValue, String callbackScheme, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            PendingIntent result = activity.createPendingResult(requestCode, new Intent(),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            if (result != null) {
                result.send(requestCode);
            }
        } catch (PendingIntent.CanceledException | RuntimeException e) {
            Log.w("ElecPay", "result not delivered", e);
        }
    }

    public void handleIntentAndCallBack(Intent data, PaySuccessCallback callback) {
        if (callback == null) {
            return;
        }
        String status = data == null ? null : data.getStringExtra(EXTRA_RESULT_STATUS);
        callback.onComplete(status == null ? "" : status);
    }
}

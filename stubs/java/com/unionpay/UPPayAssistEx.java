// Stands in for the UnionPay payment control. The control cannot be had here, so no order is paid:
// startPay answers the calling activity at once through onActivityResult with pay_result "fail"
// (the control's result extra), which the callers read as a failed payment.
package com.unionpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UPPayAssistEx {

    /** Request code of the payment control's result. */
    private static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    /**
     * Returns -1: the payment control was not started. An activity caller gets the failed result
     * delivered to its onActivityResult.
     */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (context instanceof Activity) {
            Intent data = new Intent();
            data.putExtra("pay_result", "fail");
            try {
                PendingIntent result = ((Activity) context).createPendingResult(REQUEST_CODE, data,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                if (result != null) {
                    result.send(Activity.RESULT_OK);
                }
            } catch (PendingIntent.CanceledException | RuntimeException e) {
                Log.w("UPPayAssistEx", "result not delivered", e);
            }
        }
        return -1;
    }
}

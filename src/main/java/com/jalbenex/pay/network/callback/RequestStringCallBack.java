/*
 * Base class for string request listeners bound to an Activity; it manages one lazily created
 * loading dialog and leaves the result hooks for subclasses to override.
 */
package com.jalbenex.pay.network.callback;

import android.app.Activity;

import com.jalbenex.pay.widget.loading.LoadingDialog2;

public abstract class RequestStringCallBack {
    private final Activity mContext;
    private LoadingDialog2 dialog = null;

    public RequestStringCallBack(Activity context) {
        mContext = context;
    }

    public void onFailure(String result) {
    }

    public void onSuccess(String result) {
    }

    public void onFinish() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // Dismissing is skipped once the activity is destroyed, so in that case the dialog
                // stays as it is.
                if (!mContext.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        }
    }

    public void onBefore(boolean show) {
        if (show) {
            if (dialog == null) {
                dialog = new LoadingDialog2(mContext);
            }
            // For a finishing activity the dialog is created but not shown.
            if (!mContext.isFinishing()) {
                dialog.show();
            }
        }
    }

}

/*
 * Base class for typed request listeners: onBefore(true) lazily creates one loading dialog and
 * reuses it, onFinish dismisses it if it is showing, and subclasses override the empty result
 * hooks.
 */
package com.jalbenex.pay.network.callback;

import android.content.Context;

import com.jalbenex.pay.widget.loading.LoadingDialog2;

public abstract class RequestModelCallBack<T> {
    private final Context mContext;
    private LoadingDialog2 dialog = null;

    public RequestModelCallBack(Context context) {
        mContext = context;

    }

    public void onFailure(String result) {
    }

    public void onBefore(boolean show) {
        if (show) {
            if (dialog == null) {
                dialog = new LoadingDialog2(mContext);
            }
            dialog.show();
        }
    }


    public void onSuccess(T data) {
    }

    /**
     * Does nothing when onBefore(true) was never called, because dialog is still null.
     */
    public void onFinish() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}

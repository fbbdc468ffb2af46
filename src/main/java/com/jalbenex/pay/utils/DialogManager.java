package com.jalbenex.pay.utils;

import android.content.Context;

import com.jalbenex.pay.R;
import com.jalbenex.pay.widget.notice.NoticeDialog;
import com.jalbenex.pay.widget.notice.NoticeListener;

/**
 * The two-button notices about the payer's missing details: one shown before paying, one after a
 * payment failed because of them.
 */
public class DialogManager {
    private static DialogManager instance;

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    private DialogManager() {
    }

    /**
     * Confirm goes on to complete the details.
     */
    public void showNotification(Context context, String message, Callback callback) {
        show(context, message, context.getString(R.string.tf_go_complete), callback);
    }

    /**
     * Confirm goes on to update the details; cancel accepts the failed payment.
     */
    public void showFailure(Context context, String message, Callback callback) {
        show(context, message, context.getString(R.string.tf_go_update), callback);
    }

    private void show(Context context, String message, String confirmText, Callback callback) {
        if (context == null) {
            return;
        }
        new NoticeDialog.Builder2(context, new NoticeListener() {
            @Override
            public void onConfirmClick() {
                callback.onConfirm();
            }

            @Override
            public void onCancelClick() {
                callback.onCancel();
            }
        }).setBody(message == null ? "" : message)
                .setConfirmText(confirmText)
                .setCancelText(context.getString(R.string.tf_cancel))
                .build()
                .show();
    }
}

/*
 * Shows the message with one confirm button, labelled from resources; a null message gives an
 * empty body.
 */
package com.jalbenex.pay.utils;

import android.content.Context;

import com.jalbenex.pay.R;
import com.jalbenex.pay.widget.notice.NoticeDialog;
import com.jalbenex.pay.widget.notice.NoticeListener;

/**
 * A message with one confirm button.
 */
public class DialogUtils {

    public static void showDialog(Context context, String message) {
        // Only the confirm text is set, and the listener overrides none of its methods.
        new NoticeDialog.Builder2(context, new NoticeListener() {
        }).setBody(message == null ? "" : message)
                .setConfirmText(context.getString(R.string.main_confirm))
                .build()
                .show();
    }
}

package com.welmenix.pbpspay.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialogs of the pay SDK: a title, a message, one button with the caller's action and a
 * cancel button. The caller shows it.
 */
public class DialogFactory {

    public static Dialog createDialog(Context context, String title, String message, String button,
                                      DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button == null || button.isEmpty() ? context.getString(android.R.string.ok) : button, listener)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}

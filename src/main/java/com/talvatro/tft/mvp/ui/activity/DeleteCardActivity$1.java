package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Negative-button handler for a CommonDialog; it just dismisses the dialog.
 */
public class DeleteCardActivity$1 implements CommonDialog.OnNegativeClickListener {
    public final DeleteCardActivity this$0;

    public DeleteCardActivity$1(DeleteCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        dialog.dismiss();
    }
}

package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Positive-button handler for a CommonDialog; it dismisses the dialog.
 */
public class DeleteCardActivity$4 implements CommonDialog.OnPositiveClickListener {
    public final DeleteCardActivity this$0;

    public DeleteCardActivity$4(DeleteCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        dialog.dismiss();
    }
}

/*
 * Bottom sheet dialog that, once shown, stretches its sheet to the full height of its parent and
 * forces it into the expanded state. The constructors only pass their arguments through to
 * BottomSheetDialog.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class QuickPaymentSignProtocolDialog extends BottomSheetDialog {

    public QuickPaymentSignProtocolDialog(@NonNull Context context) {
        super(context);
    }

    public QuickPaymentSignProtocolDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public QuickPaymentSignProtocolDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void show() {
        // The sheet container is looked up only after super.show, once the dialog's content has
        // been set up.
        super.show();
        FrameLayout bottomSheet = (FrameLayout)findViewById(com.talvatro.tft.R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // MATCH_PARENT makes the sheet as tall as its parent.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Expanding opens the sheet at its full height instead of its collapsed peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

}

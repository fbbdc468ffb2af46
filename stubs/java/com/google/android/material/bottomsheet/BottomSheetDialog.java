// Stand-in for Material Components' BottomSheetDialog: a full-width dialog at the bottom of the window whose
// content sits in a sheet (id design_bottom_sheet) driven by a BottomSheetBehavior; touching outside or
// hiding the sheet cancels it. The page behind is dimmed by the theme's 0.6 over a transparent window background.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDialog extends AppCompatDialog {
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private FrameLayout mContainer;
    private FrameLayout mSheet;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mDismissWithAnimation;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    /**
     * A theme of 0 goes straight to AppCompatDialog here, while Material's BottomSheetDialog
     * resolves 0 to the context's bottomSheetDialogTheme or its own bottom sheet dialog theme.
     */
    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    protected BottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // the Material theme's background dim: the page shows behind the sheet
            window.setDimAmount(0.6f);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // The new value reaches the behaviour's hideable flag only at the next setContentView,
        // while Material's setCancelable also calls setHideable on an existing behaviour at once.
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !mCancelable) mCancelable = true;
        mCanceledOnTouchOutside = cancel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBehavior != null && mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        ensureContainerAndBehavior();
        return mBehavior;
    }

    /**
     * Only stored here: cancel is not overridden, so the dialog closes without first hiding the
     * sheet, whereas Material animates the sheet to hidden before dismissing when this is true.
     */
    public void setDismissWithAnimation(boolean dismissWithAnimation) {
        mDismissWithAnimation = dismissWithAnimation;
    }

    public boolean getDismissWithAnimation() {
        return mDismissWithAnimation;
    }

    private void ensureContainerAndBehavior() {
        if (mContainer != null) return;
        Context context = getContext();
        mContainer = new FrameLayout(context);
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        mContainer.addView(coordinator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View touchOutside = new View(context);
        coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        touchOutside.setOnClickListener(v -> {
            if (mCancelable && isShowing() && mCanceledOnTouchOutside) cancel();
        });
        mSheet = new FrameLayout(context);
        int sheetId = context.getResources().getIdentifier("design_bottom_sheet", "id", context.getPackageName());
        mSheet.setId(sheetId != 0 ? sheetId : View.generateViewId());
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        mBehavior = new BottomSheetBehavior<>();
        mBehavior.setHideable(mCancelable);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel();
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        lp.setBehavior(mBehavior);
        coordinator.addView(mSheet, lp);
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureContainerAndBehavior();
        mSheet.removeAllViews();
        if (layoutResId != 0 && view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, mSheet, false);
        }
        if (params == null) {
            mSheet.addView(view);
        } else {
            mSheet.addView(view, params);
        }
        mBehavior.setHideable(mCancelable);
        return mContainer;
    }
}

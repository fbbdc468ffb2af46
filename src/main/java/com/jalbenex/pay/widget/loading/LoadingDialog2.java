/*
 * Loading dialog that counts references: each show() adds one and displays only if not already
 * visible, and each dismiss() removes one and closes only when the count reaches zero. Nested
 * callers can therefore share one dialog, and it stays up until every show() has been matched by a
 * dismiss(). The back key is consumed. A touch-down in a small area at the top left of the screen
 * counts as one dismiss().
 */
package com.jalbenex.pay.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbenex.pay.R;

public class LoadingDialog2 extends Dialog {
    /**
     * Number of outstanding show() calls not yet matched by dismiss(). It is read and written only
     * inside synchronized(this).
     */
    private int refCount = 0;
    private final Context context;

    public LoadingDialog2(Context context) {
        super(context, R.style.DialogLoading);
        setCanceledOnTouchOutside(false);
        this.context = context;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        TextView tv_progress;
        // Both layouts must contain a view with id textp. That view is hidden here in either
        // branch.
        if (super.isShowing()) {
            window.setContentView(R.layout.tf_loading_dialog);
            tv_progress = findViewById(R.id.textp);
        } else {
            window.setContentView(R.layout.tf_request_pop);
            tv_progress = findViewById(R.id.textp);
        }
        tv_progress.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        synchronized (this) {
            // The count never goes below zero. A dismiss() with the count already at zero still
            // closes a visible dialog.
            if (refCount > 0) {
                --refCount;
            }
            if (refCount == 0 && isShowing()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float density = context.getResources().getDisplayMetrics().density;

            double dismiss_open_area_size = Math.ceil(20 * density);

            // The hit box is 48dp wide and 68dp tall, measured in raw screen pixels. For example,
            // at density 2 it is x in (0, 96) and y in (0, 136), since 48*2 + ceil(20*2) = 136.
            if (event.getRawX() > 0 && event.getRawX() < 48 * density
                    && event.getRawY() > 0 && event.getRawY() < 48 * density + dismiss_open_area_size) {
                // Removes only one reference. If show() was called more than once, the dialog
                // stays open.
                this.dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        // With no context, the call returns without counting, so a later dismiss() has no
        // reference to release.
        if (context == null) {
            return;
        }
        synchronized (this) {
            ++refCount;
            if (!isShowing()) {
                super.show();
            }
        }
    }
}

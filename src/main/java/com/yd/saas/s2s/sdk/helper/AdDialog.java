/*
 * Hosts an interstitial ad view in a title-less dialog with a transparent window background and a
 * close mark in its top-end corner. The close mark starts hidden and, when the source allows it,
 * is revealed by a main-thread handler after countDown seconds; otherwise it never shows. Taps
 * outside the ad do not close it, and dismiss drops a reveal that is still pending.
 */
package com.yd.saas.s2s.sdk.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yd.saas.config.utils.DeviceUtil;

/**
 * The dialog of an S2S interstitial: the ad view with a close button in its top corner. The close
 * button is shown when the source allows it, after the countdown (seconds) has run out.
 */
public class AdDialog extends Dialog {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdDialog(Context context, View adView, boolean isCloseButtonShow, double buttonSize, int countDown) {
        super(context);
        // requestWindowFeature has to run before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        // A view can have only one parent, so the ad view is detached from any earlier parent
        // first; addView would throw an IllegalStateException otherwise.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        root.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        final TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        // The mark is half of buttonSize in dp but never under 20dp: buttonSize 60 gives 30dp,
        // buttonSize 30 gives 20dp.
        int size = DeviceUtil.dip2px((float) Math.max(buttonSize / 2, 20));
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> dismiss());
        close.setVisibility(View.GONE);
        if (isCloseButtonShow) {
            // A negative countDown counts as 0 and shows the mark at once; a countDown of 3 shows
            // it after 3000 ms.
            handler.postDelayed(() -> close.setVisibility(View.VISIBLE), Math.max(countDown, 0) * 1000L);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Clears the pending reveal so it cannot run after the dialog is gone; cancelling the
        // dialog also passes through here.
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }
}

package com.welmenix.pbpspay.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives "afterWXPaySuccess", sent once WeChat reports the payment done, and tells the screen.
 */
public class WXPayBroadCast extends BroadcastReceiver {
    private final PayCallbackView view;

    public WXPayBroadCast(PayCallbackView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "afterWXPaySuccess".equals(intent.getAction()) && view != null) {
            view.onWXPaySuccess();
        }
    }
}

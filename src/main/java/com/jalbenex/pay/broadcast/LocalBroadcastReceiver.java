package com.jalbenex.pay.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver for LocalBroadcastManager that hands each intent to the function it was made with.
 */
public class LocalBroadcastReceiver extends BroadcastReceiver {

    public interface OnReceive {
        void onReceive(Intent intent);
    }

    private final OnReceive onReceive;

    public LocalBroadcastReceiver(OnReceive onReceive) {
        this.onReceive = onReceive;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (onReceive != null) {
            onReceive.onReceive(intent);
        }
    }
}

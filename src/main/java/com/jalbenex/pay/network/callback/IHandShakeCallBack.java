/*
 * Gives handshake listeners empty success and failure hooks, plus an onIntercept hook that logs
 * the intercepted result.
 */
package com.jalbenex.pay.network.callback;

import android.util.Log;

public abstract class IHandShakeCallBack implements IRequestCallBack {

    @Override
    public void onFailure(String result) {

    }

    @Override
    public void onSuccess(String result) {

    }

    public void onIntercept(String result) {
        Log.e("onIntercept", "404" + (result != null ? result : ""));
    }
}

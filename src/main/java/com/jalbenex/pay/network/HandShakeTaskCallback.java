/*
 * Maps the three handshake outcomes to fixed messages for the caller's string callback, and drops
 * the result text once the parent hook has seen it.
 */
package com.jalbenex.pay.network;

import com.jalbenex.pay.network.callback.IHandShakeCallBack;

public class HandShakeTaskCallback extends IHandShakeCallBack {
    public final HandShakeTask task;

    public HandShakeTaskCallback(HandShakeTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(String result) {
        super.onFailure(result);
        new ResponseDispatcher(task.context, task.callBack).deliverFailure("shankhands failed");
    }

    @Override
    public void onIntercept(String result) {
        // The parent logs the intercepted result at error level, and the caller then sees a
        // failure with the text "404".
        super.onIntercept(result);
        new ResponseDispatcher(task.context, task.callBack).deliverFailure("404");
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        // Success delivers a fixed JSON-quoted literal rather than the server's result.
        new ResponseDispatcher(task.context, task.callBack).deliverSuccess("\"握手成功\"");
    }
}

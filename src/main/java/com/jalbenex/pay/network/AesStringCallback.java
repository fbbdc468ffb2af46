/*
 * Relays an aes-flagged request's outcome for a StringRequestTask to a ResponseDispatcher
 * unchanged, so the caller receives the raw response text.
 */
package com.jalbenex.pay.network;

import com.jalbenex.pay.network.callback.IRequestCallBack;

public class AesStringCallback implements IRequestCallBack {
    public final StringRequestTask task;

    public AesStringCallback(StringRequestTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(String result) {
        // A new dispatcher is built for each outcome from the task's context and callback.
        new ResponseDispatcher(task.context, task.callBack).deliverFailure(result);
    }

    @Override
    public void onSuccess(String result) {
        new ResponseDispatcher(task.context, task.callBack).deliverSuccess(result);
    }
}

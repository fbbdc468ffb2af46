/*
 * Relays the outcome of a StringRequestTask sent without the aes flag to a ResponseDispatcher, and
 * passes failure and success text through unchanged.
 */
package com.jalbenex.pay.network;

import com.jalbenex.pay.network.callback.IRequestCallBack;

public class PlainStringCallback implements IRequestCallBack {
    public final StringRequestTask task;

    public PlainStringCallback(StringRequestTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(String result) {
        new ResponseDispatcher(task.context, task.callBack).deliverFailure(result);
    }

    @Override
    public void onSuccess(String result) {
        new ResponseDispatcher(task.context, task.callBack).deliverSuccess(result);
    }
}

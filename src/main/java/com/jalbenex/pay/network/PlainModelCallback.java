/*
 * Relays the outcome of a request sent without the aes flag, and parses a successful JSON body
 * into the task's model class before delivery.
 */
package com.jalbenex.pay.network;

import com.blankj.utilcode.util.GsonUtils;
import com.jalbenex.pay.network.callback.IRequestCallBack;

public class PlainModelCallback implements IRequestCallBack {
    public final ModelRequestTask task;

    public PlainModelCallback(ModelRequestTask task) {
        this.task = task;
    }


    @Override
    public void onFailure(String result) {
        new ResponseDispatcher(task.context, task.callBack).deliverFailure(result);
    }

    @Override
    public void onSuccess(String result) {
        // The parsed modelClass instance, not the raw text, goes to the model callback.
        new ResponseDispatcher(task.context, task.callBack).deliverSuccess(GsonUtils.fromJson(result, task.modelClass));
    }
}

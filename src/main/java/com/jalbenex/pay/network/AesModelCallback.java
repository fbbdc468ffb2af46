/*
 * Relays an aes-flagged request's outcome for a ModelRequestTask, turning a successful JSON body
 * into an instance of the task's model class before delivery.
 */
package com.jalbenex.pay.network;

import com.blankj.utilcode.util.GsonUtils;
import com.jalbenex.pay.network.callback.IRequestCallBack;

public class AesModelCallback implements IRequestCallBack {
    public final ModelRequestTask task;

    public AesModelCallback(ModelRequestTask task) {
        this.task = task;
    }


    @Override
    public void onFailure(String result) {
        new ResponseDispatcher(task.context, task.callBack).deliverFailure(result);
    }

    @Override
    public void onSuccess(String result) {
        // GsonUtils parses the raw body into modelClass, and the parsed object, not the string,
        // reaches the model callback.
        new ResponseDispatcher(task.context, task.callBack).deliverSuccess(GsonUtils.fromJson(result, task.modelClass));
    }
}

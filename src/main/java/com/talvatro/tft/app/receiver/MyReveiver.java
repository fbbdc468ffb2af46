/*
 * Logs the result of JPush alias and tag operations. An error code of 0 is logged as success along
 * with the alias or tags, and any other code as a failure with that code. Nothing else changes
 * state.
 */
package com.talvatro.tft.app.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dranomex.commonsdk.utils.LogUtils;

public class MyReveiver extends JPushMessageReceiver {
    private final String TAG = "极光推送";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Zero is treated as the only success code.
        if(jPushMessage.getErrorCode()==0){
            LogUtils.logDebug(TAG,"alias操作成功："+jPushMessage.getAlias());
        }else{
            LogUtils.logDebug(TAG,"alias操作失败："+jPushMessage.getErrorCode());
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        if(jPushMessage.getErrorCode()==0){
            LogUtils.logDebug(TAG,"tags操作成功："+jPushMessage.getTags().toString());
        }else{
            LogUtils.logDebug(TAG,"tags操作失败："+jPushMessage.getErrorCode());
        }
    }


}

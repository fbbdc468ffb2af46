/*
 * Forwards every broadcast it gets, whatever its action, as an empty Message on the network-state
 * EventBus tag, so subscribers must check the network themselves.
 */
package com.talvatro.tft.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dranomex.commonsdk.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logDebug("------------BroadcastReceiver网络状态发生变化-------------");

        EventBus.getDefault().post(new Message(), "event_tag_network_state_changed");
    }
}

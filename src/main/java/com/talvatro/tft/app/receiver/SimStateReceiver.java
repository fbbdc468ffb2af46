/*
 * Watches SIM state change broadcasts and, when the SIM state reads ready, posts an empty Message
 * on the sim-ready EventBus tag. Every other state is ignored.
 */
package com.talvatro.tft.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.dranomex.commonsdk.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class SimStateReceiver extends BroadcastReceiver {

    public static final String ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if(intent.getAction().equals(ACTION_SIM_STATE_CHANGED)){
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState;
            // From API 26 the slot-indexed call is used with slot 0, so on multi-SIM devices only
            // the first slot's state decides. Older versions read the default SIM.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                simState = telephonyManager.getSimState(0);
            }else{
                simState = telephonyManager.getSimState();
            }
            switch (simState){
                case TelephonyManager.SIM_STATE_READY:
                    sendReadyEvent();
                    break;
                default:
                    break;
            }
        }
    }

    private void sendReadyEvent(){
        LogUtils.logDebug(this.getClass().getSimpleName(),"发送EventBus：收到SIM卡Ready的广播");
        // The pooled Message carries no fields; the tag alone tells subscribers what happened.
        Message msg = Message.obtain();
        EventBus.getDefault().post(msg, "event_tag_receive_sim_ready");
    }

}

/*
 * Stores the default payment order as an object in the default preferences under "sp_pay_seq_v3".
 * Clearing writes an empty string to that key, then posts an EventBus message tagged
 * "event_tag_pay_seq_cleared" so subscribers can react.
 */
package com.talvatro.tft.app.utils;

import android.os.Message;

import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;

import org.simple.eventbus.EventBus;

/**
 * 支付顺序持久化
 */
public final class PaySeqUtils {
    private PaySeqUtils() {

    }

    public static void clearAll() {
        clearDefaultPaySeq();
    }

    public static void saveDefaultPaySeq(PaySeq paySeq) {
        new PreferencesManager(SPName.Default).put("sp_pay_seq_v3", paySeq);
    }

    public static PaySeq readDefaultPaySeq() {
        return new PreferencesManager(SPName.Default).getObject("sp_pay_seq_v3", PaySeq.class);
    }

    public static void clearDefaultPaySeq() {
        // The store is emptied before the event is posted, so a subscriber that reads again sees
        // the cleared value.
        new PreferencesManager(SPName.Default).put("sp_pay_seq_v3", "");

        EventBus.getDefault().post(Message.obtain(), "event_tag_pay_seq_cleared");
    }
}

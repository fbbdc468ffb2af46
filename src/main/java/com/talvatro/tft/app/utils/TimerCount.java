package com.talvatro.tft.app.utils;

import android.os.CountDownTimer;

/**
 * The countdown of a "send the code again" button: the seconds left go to the callback each tick.
 */
public class TimerCount extends CountDownTimer {

    public interface TimerCountCallback {
        /**
         * @param current the whole seconds left, e.g. "59"
         */
        void onTick(String current);

        void onFinish();
    }

    private final TimerCountCallback mCallback;

    public TimerCount(long millisInFuture, long countDownInterval, TimerCountCallback callback) {
        super(millisInFuture, countDownInterval);
        mCallback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCallback != null) {
            mCallback.onTick(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (mCallback != null) {
            mCallback.onFinish();
        }
    }
}

package com.jalbenex.pay.widget;

import android.os.CountDownTimer;

/**
 * The one resend countdown of the SMS code, shared by the screens that show it, so that leaving
 * and coming back does not restart it. Setting a listener starts the countdown when none is
 * running: from the seconds still left, or from 60. Setting null only clears the listener.
 */
public class CountdownManager {
    private static final int SECONDS = 60;
    private static CountdownManager instance;

    public interface CountdownListener {
        void onTick(int seconds);
    }

    private CountDownTimer timer;
    private int remainingSeconds;
    private CountdownListener listener;

    public static synchronized CountdownManager getInstance() {
        if (instance == null) {
            instance = new CountdownManager();
        }
        return instance;
    }

    private CountdownManager() {
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public int getRemainingTime() {
        return remainingSeconds;
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
        if (timer == null && listener != null) {
            start(remainingSeconds > 0 ? remainingSeconds : SECONDS);
        }
    }

    public void setTickListener(CountdownListener listener) {
        setCountdownListener(listener);
    }

    private void start(int seconds) {
        remainingSeconds = seconds;
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingSeconds = (int) Math.ceil(millisUntilFinished / 1000.0);
                tell(remainingSeconds);
            }

            @Override
            public void onFinish() {
                remainingSeconds = 0;
                timer = null;
                tell(0);
            }
        };
        timer.start();
    }

    private void tell(int seconds) {
        if (listener != null) {
            listener.onTick(seconds);
        }
    }
}

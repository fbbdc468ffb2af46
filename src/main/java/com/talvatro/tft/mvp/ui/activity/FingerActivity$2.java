package com.talvatro.tft.mvp.ui.activity;

/**
 * Task bound to the fingerprint screen. It keeps the activity referenced until it runs.
 */
public class FingerActivity$2 implements Runnable {
    public final FingerActivity this$0;

    public FingerActivity$2(FingerActivity activity) {
        this.this$0 = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        FingerActivity.access$400(this$0);
    }
}

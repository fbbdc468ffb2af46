package com.talvatro.tft.mvp.ui.activity;

/**
 * Holds the activity it was created with, for use in run().
 */
public class AssistMainThread extends Thread {

    private final AssistMainActivity activity;

    public AssistMainThread(AssistMainActivity activity) {this.activity = activity;}

    @Override public native void run();
}

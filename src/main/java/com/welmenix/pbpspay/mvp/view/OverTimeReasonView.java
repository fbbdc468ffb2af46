package com.welmenix.pbpspay.mvp.view;

/**
 * The overtime reason screen: the reason was taken, or why not.
 */
public interface OverTimeReasonView {
    void showError(String msg);

    void onReplied();
}

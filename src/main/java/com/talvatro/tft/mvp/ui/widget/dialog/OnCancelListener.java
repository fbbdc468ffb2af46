/*
 * Callback with no arguments, used to tell a caller that a dialog was cancelled.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

public interface OnCancelListener {
    void onCancel();
}

/*
 * Callback pair that signals a finished progress and a dismissal.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

public interface ProgressOverListener {
    void progressOver();
    void onDissmiss();
}

/*
 * Callbacks telling a listener that a fold or an expand has finished.
 */
package com.talvatro.tft.mvp.ui.widget;

public interface OnSwitchCompletedNotifier {

    void onFoldCompleted();

    void onExpandCompleted();

}

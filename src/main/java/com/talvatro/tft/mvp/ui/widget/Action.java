/*
 * Declares a single no-argument callback, onAction, with no result.
 */
package com.talvatro.tft.mvp.ui.widget;

public interface Action {

  void onAction();
}

/*
 * Two-method contract: a boolean getBackPress query and an onBackPress callback.
 */
package com.talvatro.tft.mvp.ui.fragment;

public interface FragmentOnBackPress {
  boolean getBackPress();

  void onBackPress();
}

/*
 * Implements FragmentApplyCardCallback for CardInfo results and keeps a final reference to its
 * activity; the success and failure handlers leave that activity untouched.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.mellebex.card.bean.CardInfo;

public class ApplyMobileCardCallback implements FragmentApplyCardCallback<CardInfo> {

  public final ApplyMobileCardActivity activity;

  public ApplyMobileCardCallback(ApplyMobileCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(boolean checkEnable, CardInfo cardInfo) {
  }

  @Override
  public void onFailed(int errorCoe, String msg) {

  }
}

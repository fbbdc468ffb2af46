/*
 * Implements FragmentApplyCardCallback for CardInfo results and holds a final reference to its
 * activity; its success and failure handlers take no action on that activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.mellebex.card.bean.CardInfo;

public class ApplyTelecomCardCallback implements FragmentApplyCardCallback<CardInfo> {

  public final ApplyTelecomCardActivity activity;

  public ApplyTelecomCardCallback(ApplyTelecomCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(boolean checkEnable, CardInfo cardInfo) {
  }

  @Override
  public void onFailed(int errorCoe, String msg) {

  }
}

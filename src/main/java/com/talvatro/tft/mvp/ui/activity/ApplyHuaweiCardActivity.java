/*
 * A card-application screen reached through its ARouter path. It relies on BaseAddTftCardActivity
 * for its flow and reports type code 1, a code ApplyCardRechargeActivity also switches on.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.ui.fragment.ApplyHuaweiFragment;

@Route(path = "/Tft/applyHuaweiCard")
public class ApplyHuaweiCardActivity extends BaseAddTftCardActivity {

  private ApplyHuaweiFragment mApplyHuaweiFragment;
  private boolean cancelAble = true;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
  }

  @Override
  public int getApplyCardType() {
    return 1;
  }

  @Override
  public void applyCard(PayApplyCardResponse payApplyCardResponse) {
  }

  /**
   * Because super is not called, the back key has no effect on this screen.
   */
  @Override
  public void onBackPressed() {

  }
}

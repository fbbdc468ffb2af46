/*
 * A card-application screen reached through its ARouter path, built on BaseAddTftCardActivity and
 * reporting type code 2. Its back-press override does not call super, so the back key does
 * nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.ui.fragment.ApplyTelecomFragment;

/**
 * 申请电信卡
 */
@Route(path = "/Tft/addTelecomCard")
public class ApplyTelecomCardActivity extends BaseAddTftCardActivity {

  private ApplyTelecomFragment mApplyTelecomFragment;
  private boolean cancelAble = true;

  @Override
  public int getApplyCardType() {
    return 2;
  }

  @Override
  public void applyCard(PayApplyCardResponse payApplyCardResponse) {
  }

  @Override
  public void onBackPressed() {

  }
}

/*
 * A card-application screen reached through its ARouter path, built on BaseAddTftCardActivity and
 * reporting type code 3. Its back-press override skips super, so the back key does nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.ui.fragment.ApplyMobileFragment;

@Route(path = "/Tft/addMobileCard")
public class ApplyMobileCardActivity extends BaseAddTftCardActivity {

  private ApplyMobileFragment mApplyMobileFragment;
  private boolean cancelAble = true;

  @Override
  public int getApplyCardType() {
    return 3;
  }

  @Override
  public void applyCard(PayApplyCardResponse payApplyCardResponse) {
  }

  @Override
  public void onBackPressed() {

  }
}

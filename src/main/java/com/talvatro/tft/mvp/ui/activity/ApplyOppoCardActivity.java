/*
 * A card-application screen reached through its ARouter path. It relies on BaseAddTftCardActivity
 * for its flow, reports type code 7 and adds nothing to initData beyond the base call.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.ui.fragment.ApplyOppoFragment;

/**
 * 申请OPPO卡
 */
@Route(path = "/Tft/addOppoCard")
public class ApplyOppoCardActivity extends BaseAddTftCardActivity {

  private ApplyOppoFragment applyOppoFragment;
  private boolean cancelAble = true;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
  }

  @Override
  public int getApplyCardType() {
    return 7;
  }

  @Override
  public void applyCard(PayApplyCardResponse payApplyCardResponse) {
  }

  /**
   * Not calling super leaves the back key without effect while this screen is shown.
   */
  @Override
  public void onBackPressed() {

  }
}

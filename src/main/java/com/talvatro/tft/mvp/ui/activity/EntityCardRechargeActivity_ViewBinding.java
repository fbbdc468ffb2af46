/*
 * Binds the recharge activity's five views, from the no-card layout to the toolbar, to its fields
 * and nulls them on unbind. No listeners are set, and a missing or wrongly typed view fails at
 * bind time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class EntityCardRechargeActivity_ViewBinding implements Unbinder {

  private EntityCardRechargeActivity target;

  @UiThread
  public EntityCardRechargeActivity_ViewBinding(EntityCardRechargeActivity target) {
    // Uses the decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardRechargeActivity_ViewBinding(EntityCardRechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class, naming the field
    // in the message.
    target.mLlNoStickCard = Utils.findRequiredViewAsType(source, R.id.ll_no_stick_card, "field 'mLlNoStickCard'", RelativeLayout.class);
    target.mIvCardWaitReaderImg = Utils.findRequiredViewAsType(source, R.id.iv_card_wait_reader_img, "field 'mIvCardWaitReaderImg'", ImageView.class);
    target.mTvCardWaitReaderAlert = Utils.findRequiredViewAsType(source, R.id.tv_card_wait_reader_alert, "field 'mTvCardWaitReaderAlert'", TextView.class);
    target.mTvCardSupportAlert = Utils.findRequiredViewAsType(source, R.id.tv_card_support_alert, "field 'mTvCardSupportAlert'", TextView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardRechargeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNoStickCard = null;
    target.mIvCardWaitReaderImg = null;
    target.mTvCardWaitReaderAlert = null;
    target.mTvCardSupportAlert = null;
    target.mCommonToolbar = null;
  }
}

/*
 * Binds the recharge result activity's view fields to views found under a root view, and clears
 * them again. A constructor looks up thirteen views by id, checks each one's type, and assigns it
 * straight to the matching public field of the activity. unbind drops the activity reference and
 * nulls those same fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;

public class EntityCardRechargeSuccessActivity_ViewBinding implements Unbinder {
  private EntityCardRechargeSuccessActivity target;

  @UiThread
  public EntityCardRechargeSuccessActivity_ViewBinding(EntityCardRechargeSuccessActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardRechargeSuccessActivity_ViewBinding(EntityCardRechargeSuccessActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source, and
    // it also fails when the view is not of the given class. The quoted field name is used only in
    // that error message.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_card_balance, "field 'mTvCardBalance'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
    target.mTvAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'mTvAccountAmount'", TextView.class);
    target.mTvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'mTvRechargeTime'", TextView.class);
    target.mEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'mEnsure'", Button.class);
    target.mIvRechargeResultImg = Utils.findRequiredViewAsType(source, R.id.iv_recharge_result_img, "field 'mIvRechargeResultImg'", ImageView.class);
    target.mTvRechargeResultMsg = Utils.findRequiredViewAsType(source, R.id.iv_recharge_result_msg, "field 'mTvRechargeResultMsg'", TextView.class);
    target.mLyRechargeSuccessView = Utils.findRequiredViewAsType(source, R.id.ly_recharge_success_view, "field 'mLyRechargeSuccessView'", LinearLayout.class);
    target.mLyRechargeFailView = Utils.findRequiredViewAsType(source, R.id.ly_recharge_fail_view, "field 'mLyRechargeFailView'", LinearLayout.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", RatioBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardRechargeSuccessActivity target = this.target;
    // A second unbind throws. The reference is cleared before the fields, so the binding counts as
    // released even while the nulling is still in progress.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvCardBalance = null;
    target.mTvOrderNumber = null;
    target.mTvCardNumber = null;
    target.mTvAccountAmount = null;
    target.mTvRechargeTime = null;
    target.mEnsure = null;
    target.mIvRechargeResultImg = null;
    target.mTvRechargeResultMsg = null;
    target.mLyRechargeSuccessView = null;
    target.mLyRechargeFailView = null;
    target.mCommonToolbar = null;
    target.mBanner = null;
  }
}

/*
 * Looks up the five views of the elder card recharge confirmation layout in a given root view and
 * stores them in the activity's fields, then clears those fields again on unbind. It attaches no
 * listeners. Each lookup fails at once if its id is absent or the view has another type.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

public class ElderCardRechargeConfirmActivity_ViewBinding implements Unbinder {
  private ElderCardRechargeConfirmActivity target;

  @UiThread
  public ElderCardRechargeConfirmActivity_ViewBinding(
      ElderCardRechargeConfirmActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElderCardRechargeConfirmActivity_ViewBinding(ElderCardRechargeConfirmActivity target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundImageView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_type_and_name, "field 'tvCardNo'", TextView.class);
    target.tvCardHolder = Utils.findRequiredViewAsType(source, R.id.tv_applier_name, "field 'tvCardHolder'", TextView.class);
    target.tvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvRechargeTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElderCardRechargeConfirmActivity target = this.target;
    // A second unbind call throws here, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvCardNo = null;
    target.tvCardHolder = null;
    target.tvRechargeTitle = null;
    target.llContent = null;
  }
}

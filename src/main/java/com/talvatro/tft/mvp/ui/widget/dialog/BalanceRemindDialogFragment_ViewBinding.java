/*
 * Binds BalanceRemindDialogFragment's public view fields for ButterKnife. The constructor finds
 * each view by id in the inflated layout and assigns it to the matching field. unbind nulls those
 * fields, and it may run only once.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class BalanceRemindDialogFragment_ViewBinding implements Unbinder {
  private BalanceRemindDialogFragment target;

  @UiThread
  public BalanceRemindDialogFragment_ViewBinding(BalanceRemindDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the text names the field
    // in that error.
    target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", ImageButton.class);
    target.mTvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'mTvBalanceAmount'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mBtnGoToRecharge = Utils.findRequiredViewAsType(source, R.id.btn_go_to_recharge, "field 'mBtnGoToRecharge'", Button.class);
    target.mBtnDoNotRemindToday = Utils.findRequiredViewAsType(source, R.id.btn_do_not_remind_today, "field 'mBtnDoNotRemindToday'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRemindDialogFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbtnClose = null;
    target.mTvBalanceAmount = null;
    target.mTvTips = null;
    target.mBtnGoToRecharge = null;
    target.mBtnDoNotRemindToday = null;
  }
}

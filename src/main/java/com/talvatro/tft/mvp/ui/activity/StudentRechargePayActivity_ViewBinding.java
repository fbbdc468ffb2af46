/*
 * Butter Knife view binding for StudentRechargePayActivity. The constructor looks up each
 * @BindView field's view by id under a root view and assigns it to the activity. unbind later sets
 * those same fields back to null and drops its reference to the activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.google.android.material.tabs.TabLayout;

public class StudentRechargePayActivity_ViewBinding implements Unbinder {
  private StudentRechargePayActivity target;

  @UiThread
  public StudentRechargePayActivity_ViewBinding(StudentRechargePayActivity target) {
    // With no root given, the window's decor view is used, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentRechargePayActivity_ViewBinding(StudentRechargePayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.currentBalanceText = Utils.findRequiredViewAsType(source, R.id.current_balance, "field 'currentBalanceText'", TextView.class);
    target.mothSumText = Utils.findRequiredViewAsType(source, R.id.moth_sum_text, "field 'mothSumText'", TextView.class);
    target.sumCountText = Utils.findRequiredViewAsType(source, R.id.sum_count_text, "field 'sumCountText'", TextView.class);
    target.rvSelectRecharge = Utils.findRequiredViewAsType(source, R.id.recycle_item, "field 'rvSelectRecharge'", RecyclerView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'btnPay'", Button.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentRechargePayActivity target = this.target;
    // A second unbind throws, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.currentBalanceText = null;
    target.mothSumText = null;
    target.sumCountText = null;
    target.rvSelectRecharge = null;
    target.btnPay = null;
    target.moneyText = null;
  }
}

/*
 * ButterKnife binding for EntityRechargeActivity: the constructor finds each annotated view under
 * the given root, casts it into the activity's field and wires the pay button to goLoading. unbind
 * nulls those fields and detaches the listener. The fields can be used only after construction,
 * and unbind may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.KeyRadioGroupV1;

public class EntityRechargeActivity_ViewBinding implements Unbinder {
  private EntityRechargeActivity target;

  /**
   * Kept so unbind can detach the pay button's click listener after the fields are cleared.
   */
  private View view7f090125;

  @UiThread
  public EntityRechargeActivity_ViewBinding(EntityRechargeActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityRechargeActivity_ViewBinding(final EntityRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so a missing view fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.btn_go_loading, "field 'mBtnGoLoading' and method 'goLoading'");
    target.mBtnGoLoading = Utils.castView(view, R.id.btn_go_loading, "field 'mBtnGoLoading'", TextView.class);
    view7f090125 = view;
    // The debouncing listener ignores repeated clicks in quick succession, which limits duplicate
    // payment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public  void doClick(View p0) {
        target.goLoading();
      }
    });
    target.mRgFundsChannel = Utils.findRequiredViewAsType(source, R.id.rg_fundsChannel, "field 'mRgFundsChannel'", RadioGroup.class);
    target.mRbBalance = Utils.findRequiredViewAsType(source, R.id.rb_blance, "field 'mRbBalance'", RadioButton.class);
    target.mRbUnionPay = Utils.findRequiredViewAsType(source, R.id.rb_union_pay, "field 'mRbUnionPay'", RadioButton.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLlContent'", RelativeLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_entity_card_recharge_balance, "field 'mTvBalance'", TextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_entity_card_recharge_card_number, "field 'mTvCardNo'", TextView.class);
    target.mTvAlert = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_alert, "field 'mTvAlert'", TextView.class);
    target.mTvTffPayBalance = Utils.findRequiredViewAsType(source, R.id.tv_tff_pay_balance, "field 'mTvTffPayBalance'", TextView.class);
    target.mKrg = Utils.findRequiredViewAsType(source, R.id.krg, "field 'mKrg'", KeyRadioGroupV1.class);
  }

  @Override
  @CallSuper
  public  void unbind() {
    EntityRechargeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnGoLoading = null;
    target.mRgFundsChannel = null;
    target.mRbBalance = null;
    target.mRbUnionPay = null;
    target.mLlContent = null;
    target.mTvBalance = null;
    target.mTvCardNo = null;
    target.mTvAlert = null;
    target.mTvTffPayBalance = null;
    target.mKrg = null;

    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}

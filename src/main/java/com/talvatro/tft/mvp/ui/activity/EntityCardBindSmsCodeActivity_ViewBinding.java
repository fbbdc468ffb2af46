/*
 * Wires the SMS-code bind screen's views to the activity's fields with ButterKnife. Taps on the
 * countdown text, the not-received link and the next button all go to the activity's single
 * onClick, which receives the clicked view. The constructor must run after the layout is set,
 * because each lookup fails when its id is missing. unbind reverses the binding by clearing the
 * fields and listeners, and it may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class EntityCardBindSmsCodeActivity_ViewBinding implements Unbinder {

  /**
   * Set only between binding and unbind; null marks the bindings as cleared.
   */
  private EntityCardBindSmsCodeActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them.
   */
  private View tvTimeView;

  private View tvNotReceivedCodeView;

  private View btnNextView;

  @UiThread
  public EntityCardBindSmsCodeActivity_ViewBinding(EntityCardBindSmsCodeActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardBindSmsCodeActivity_ViewBinding(EntityCardBindSmsCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatEditText.class);
    // mTvTime is both a field and a click target, so it is looked up once as a plain view and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap triggers onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.commonToolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_not_received_code, "method 'onClick'");
    tvNotReceivedCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardBindSmsCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTel = null;
    target.mTvCode = null;
    target.mTvTime = null;
    target.mCommonToolbar = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvNotReceivedCodeView.setOnClickListener(null);
    tvNotReceivedCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

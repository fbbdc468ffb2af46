/*
 * Connects BindCarActivity's views to its fields and click handling. The constructor finds each
 * required view by id under the source view, casts it to the field's type and stores it on the
 * target. Five of those views also get a debounced click listener that forwards to
 * target.onViewClicked(View). Their View references are kept here so unbind can detach the
 * listeners. unbind undoes all of this and may run only once, because it throws when the target is
 * already cleared.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.MyCarNumEditText;
import com.talvatro.tft.mvp.ui.widget.XKeyboardView;

public class BindCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BindCarActivity target;

  /**
   * Holds the province view only so unbind can remove its listener; the four view fields below
   * follow the same pattern.
   */
  private View proviceView;

  private View etNumView;

  private View payProtocolView;

  private View saveView;

  private View tvView;

  @UiThread
  public BindCarActivity_ViewBinding(BindCarActivity target) {
    // With no source given, lookups search the window's decor view, so the activity's layout must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCarActivity_ViewBinding(final BindCarActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same reference can be cast
    // into the field and also kept for unbinding.
    View view;
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rgCarType = Utils.findRequiredViewAsType(source, R.id.rg_car_type, "field 'rgCarType'", RadioGroup.class);
    target.rbGreen = Utils.findRequiredViewAsType(source, R.id.rb_green, "field 'rbGreen'", RadioButton.class);
    target.rbYellow = Utils.findRequiredViewAsType(source, R.id.rb_yellow, "field 'rbYellow'", RadioButton.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.vCircle = Utils.findRequiredView(source, R.id.v_circle, "field 'vCircle'");
    // The description string names both the field and the click method that need this id; it goes
    // into the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_provice, "field 'tvProvice' and method 'onViewClicked'");
    target.tvProvice = Utils.castView(view, R.id.tv_provice, "field 'tvProvice'", TextView.class);
    proviceView = view;
    // The debouncing listener ignores repeat clicks that land before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_num, "field 'etNum' and method 'onViewClicked'");
    target.etNum = Utils.castView(view, R.id.et_num, "field 'etNum'", MyCarNumEditText.class);
    etNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_protocol, "field 'tvPayProtocol' and method 'onViewClicked'");
    target.tvPayProtocol = Utils.castView(view, R.id.tv_pay_protocol, "field 'tvPayProtocol'", TextView.class);
    payProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xkey = Utils.findRequiredViewAsType(source, R.id.xkey, "field 'xkey'", XKeyboardView.class);
    // R.id.tv has no matching field and is only wired to onViewClicked, so the handler has to tell
    // it apart by view id.
    view = Utils.findRequiredView(source, R.id.tv, "method 'onViewClicked'");
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCarActivity target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbNormal = null;
    target.rgCarType = null;
    target.rbGreen = null;
    target.rbYellow = null;
    target.tvDes = null;
    target.vCircle = null;
    target.tvProvice = null;
    target.etNum = null;
    target.cbAgree = null;
    target.tvPayProtocol = null;
    target.tvSave = null;
    target.xkey = null;

    // Listeners are detached before the references are dropped, so these views stop holding
    // callbacks into the activity.
    proviceView.setOnClickListener(null);
    proviceView = null;
    etNumView.setOnClickListener(null);
    etNumView = null;
    payProtocolView.setOnClickListener(null);
    payProtocolView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    tvView.setOnClickListener(null);
    tvView = null;
  }
}

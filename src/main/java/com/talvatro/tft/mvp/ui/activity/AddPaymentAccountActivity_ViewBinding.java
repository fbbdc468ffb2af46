/*
 * Fills AddPaymentAccountActivity's seven view fields from the layout and sends taps on four of
 * them to onViewClicked. Each clickable view is looked up once, cast to its field type, kept in a
 * private field and given a DebouncingOnClickListener. The other three are bound with
 * findRequiredViewAsType only. unbind undoes both steps and may run once per instance.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AddPaymentAccountActivity_ViewBinding implements Unbinder {
  private AddPaymentAccountActivity target;

  /**
   * Kept only so unbind can remove the listeners from the same views they were set on.
   */
  private View tvNameView;
  private View ivDeleteView;
  private View tvCheckView;
  private View btNextView;

  @UiThread
  public AddPaymentAccountActivity_ViewBinding(AddPaymentAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPaymentAccountActivity_ViewBinding(final AddPaymentAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if tv_name is missing, and castView then checks that it is a
    // TextView. The description string names both the field and the method, so a failure message
    // points at them.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener drops a tap that arrives while the previous one is still pending.
    // Otherwise it passes the view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_number, cb_agree and tv_pay_protocol have no click handler, so they skip the stored-view
    // and listener steps.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvPayProtocol = Utils.findRequiredViewAsType(source, R.id.tv_pay_protocol, "field 'tvPayProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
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
    AddPaymentAccountActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etNumber = null;
    target.ivDelete = null;
    target.tvCheck = null;
    target.cbAgree = null;
    target.tvPayProtocol = null;
    target.btNext = null;

    // The listeners are detached because they capture the activity, so the views no longer hold it
    // through them.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}

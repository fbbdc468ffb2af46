/*
 * Binds SetTpGetCodeActivity's four views into its fields and routes clicks on the countdown text
 * to onViewClicked(), then clears both on unbind. Only the countdown view gets a listener, so it
 * alone is kept in a field for unbind to detach.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public class SetTpGetCodeActivity_ViewBinding implements Unbinder {
  private SetTpGetCodeActivity target;

  private View tvCounterView;

  @UiThread
  public SetTpGetCodeActivity_ViewBinding(SetTpGetCodeActivity target) {
    // Looks views up from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTpGetCodeActivity_ViewBinding(final SetTpGetCodeActivity target, View source) {
    this.target = target;

    target.mTvBigTip = Utils.findRequiredViewAsType(source, R.id.tv_big_tip_set_tp_identity_auth, "field 'mTvBigTip'", TextView.class);
    target.mVeryfiedCodeEdittext = Utils.findRequiredViewAsType(source, R.id.veryfied_code_edittext, "field 'mVeryfiedCodeEdittext'", VerificationCodeInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_counter_set_tp_identity_auth, "field 'mTvCounter' and method 'onViewClicked'");
    target.mTvCounter = Utils.castView(view, R.id.tv_counter_set_tp_identity_auth, "field 'mTvCounter'", TextView.class);
    tvCounterView = view;
    // Debounced, so repeated taps on the resend text in quick succession request one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTpGetCodeActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBigTip = null;
    target.mVeryfiedCodeEdittext = null;
    target.mTvCounter = null;
    target.mTvErrorTip = null;

    tvCounterView.setOnClickListener(null);
    tvCounterView = null;
  }
}

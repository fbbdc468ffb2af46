/*
 * Binds the pre-check screen's views to the activity's public fields and forwards clicks on start
 * and on the protocol link to its onClick. The constructor finds each view under the given root
 * and fails if a required one is missing. It keeps the two clickable views so that unbind can
 * later remove their listeners; unbind clears the fields and listeners and works only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardServicePreCheckFaceActivity_ViewBinding implements Unbinder {
  private CardServicePreCheckFaceActivity target;

  private View btnStartView;
  private View viewProtocolView;

  @UiThread
  public CardServicePreCheckFaceActivity_ViewBinding(CardServicePreCheckFaceActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardServicePreCheckFaceActivity_ViewBinding(final CardServicePreCheckFaceActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // findRequiredView throws when the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = view;
    btnStartView = view;
    // The debouncing listener ignores a repeat click that comes before the first has been handled,
    // so a quick double tap does not start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckBoxAgree = Utils.findRequiredViewAsType(source, R.id.cbx_agree, "field 'mCheckBoxAgree'", CheckBox.class);
    target.llAgreeProtocol = Utils.findRequiredView(source, R.id.ll_agree_protocol, "field 'llAgreeProtocol'");
    view = Utils.findRequiredView(source, R.id.tv_view_protocol, "method 'onClick'");
    viewProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CardServicePreCheckFaceActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.btnStart = null;
    target.mCheckBoxAgree = null;
    target.llAgreeProtocol = null;

    // Listeners are removed so that the views stop holding this binding and, through it, the
    // activity.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    viewProtocolView.setOnClickListener(null);
    viewProtocolView = null;
  }
}

/*
 * Binds TpError1Dialog's message view and two buttons from its layout, and routes clicks on both
 * buttons to its onViewClicked. It keeps the two button views so unbind can remove their click
 * listeners as well as null the dialog's fields.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TpError1Dialog_ViewBinding implements Unbinder {
  private TpError1Dialog target;

  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public TpError1Dialog_ViewBinding(TpError1Dialog target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_dialog_tp_error, "field 'mTvContent'", TextView.class);
    View view;
    // Looked up once as a plain View so the same instance serves the field cast, the stored
    // reference and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_reinput_dialog_tp_error, "field 'mBtnLeft' and method 'onViewClicked'");
    target.mBtnLeft = Utils.castView(view, R.id.bt_reinput_dialog_tp_error, "field 'mBtnLeft'", Button.class);
    btnLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forget_pwd_dialog_tp_error, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.bt_forget_pwd_dialog_tp_error, "field 'mBtnRight'", Button.class);
    btnRightView = view;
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
    TpError1Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;

    // Removing the listeners stops them from calling into the dialog after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}

/*
 * Binds OpenFaceResultActivity's image, two text views and two buttons from a source view, and
 * sends clicks on the sure button, the cancel button and the back icon to the single onClick,
 * which switches on the view id. The three clickable views are kept so that unbind can remove
 * their listeners after the fields are set to null.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class OpenFaceResultActivity_ViewBinding implements Unbinder {
  private OpenFaceResultActivity target;

  private View btnSureView;

  private View btnCancelView;

  private View faceBackView;

  @UiThread
  public OpenFaceResultActivity_ViewBinding(OpenFaceResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenFaceResultActivity_ViewBinding(final OpenFaceResultActivity target, View source) {
    this.target = target;

    View view;
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // One lookup serves both the field and the click binding: findRequiredView fetches the view,
    // and castView checks that it is a Button before assigning it.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon gets only a listener; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_face_back, "method 'onClick'");
    faceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenFaceResultActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvResult = null;
    target.tvTip = null;
    target.btnSure = null;
    target.btnCancel = null;

    // The listeners are removed so that these views no longer hold references to the activity
    // through the anonymous listeners.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    faceBackView.setOnClickListener(null);
    faceBackView = null;
  }
}

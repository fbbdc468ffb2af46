/*
 * Binds the four views of PersonalInfoExportActivity from a root view and routes clicks on
 * btn_export and iv_clear to onViewClicked, which tells them apart by id. unbind clears the fields
 * and listeners and may be called only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PersonalInfoExportActivity_ViewBinding implements Unbinder {
  private PersonalInfoExportActivity target;

  /**
   * Kept so unbind can detach the listeners without reading the activity's nulled fields.
   */
  private View btnExportView;

  private View ivClearView;

  @UiThread
  public PersonalInfoExportActivity_ViewBinding(PersonalInfoExportActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoExportActivity_ViewBinding(final PersonalInfoExportActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", AppCompatEditText.class);
    // One lookup serves both the typed field and the listener; castView throws if the view is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_export, "field 'mBtnExport' and method 'onViewClicked'");
    target.mBtnExport = Utils.castView(view, R.id.btn_export, "field 'mBtnExport'", Button.class);
    btnExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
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
    PersonalInfoExportActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEmail = null;
    target.mBtnExport = null;
    target.mTvErrorTip = null;
    target.mIvClear = null;

    // Detaching listeners releases the anonymous classes that keep a reference to the activity.
    btnExportView.setOnClickListener(null);
    btnExportView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}

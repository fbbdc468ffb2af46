/*
 * Wires the face-setting screen's views into a FaceSettingActivity and releases them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id in the
 * source tree and stores it in the activity's fields. For the five clickable views it also keeps a
 * private reference and installs a debouncing listener that forwards to the activity's single
 * onViewClicked. unbind may run only once: it clears the activity fields, detaches those five
 * listeners and drops the private references, and a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

public class FaceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private FaceSettingActivity target;

  /**
   * The clickable views are also kept here so unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View tvSitesView;

  private View btnAgreeView;

  private View tvAgreementView;

  private View closeFaceView;

  private View deleteFaceView;

  @UiThread
  public FaceSettingActivity_ViewBinding(FaceSettingActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceSettingActivity_ViewBinding(final FaceSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than later as a
    // null.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundImageView.class);
    // The description names both the field and the click method, so a missing view is reported for
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.tv_sites, "field 'tvSites' and method 'onViewClicked'");
    target.tvSites = Utils.castView(view, R.id.tv_sites, "field 'tvSites'", TextView.class);
    tvSitesView = view;
    // All five clickable views share one handler, and onViewClicked tells them apart by the view
    // passed in. DebouncingOnClickListener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOpenFace = Utils.findRequiredViewAsType(source, R.id.ll_open_face, "field 'llOpenFace'", LinearLayout.class);
    target.faceSettingLayout = Utils.findRequiredViewAsType(source, R.id.face_setting_layout, "field 'faceSettingLayout'", ConstraintLayout.class);
    target.faceSwitch = Utils.findRequiredViewAsType(source, R.id.face_switch, "field 'faceSwitch'", Switch.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_face, "field 'closeFace' and method 'onViewClicked'");
    target.closeFace = Utils.castView(view, R.id.close_face, "field 'closeFace'", Button.class);
    closeFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_face, "field 'deleteFace' and method 'onViewClicked'");
    target.deleteFace = Utils.castView(view, R.id.delete_face, "field 'deleteFace'", TextView.class);
    deleteFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSettingFace = Utils.findRequiredViewAsType(source, R.id.ll_setting_face, "field 'llSettingFace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceSettingActivity target = this.target;
    // target is cleared before anything else, so a second call fails here instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.tvSites = null;
    target.btnAgree = null;
    target.llOpenFace = null;
    target.faceSettingLayout = null;
    target.faceSwitch = null;
    target.tvCheck = null;
    target.tvAgreement = null;
    target.closeFace = null;
    target.deleteFace = null;
    target.llSettingFace = null;

    // Removing the listeners releases the anonymous classes that capture the target, so the views
    // no longer keep the activity alive.
    tvSitesView.setOnClickListener(null);
    tvSitesView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    closeFaceView.setOnClickListener(null);
    closeFaceView = null;
    deleteFaceView.setOnClickListener(null);
    deleteFaceView = null;
  }
}

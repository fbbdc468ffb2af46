/*
 * Connects a ScanFaceActivity to its layout: the constructor stores four required views in the
 * activity's public fields and binds the toolbar_more view to rightClick through a debounced
 * listener. Unbind clears the fields and detaches that listener, and it may run only once.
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
import com.talvatro.tft.mvp.ui.widget.CircleFrameView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

import zyh.facesdk.view.SenseCameraPreview;

public class ScanFaceActivity_ViewBinding implements Unbinder {
  private ScanFaceActivity target;

  private View toolbarMoreView;

  @UiThread
  public ScanFaceActivity_ViewBinding(ScanFaceActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanFaceActivity_ViewBinding(final ScanFaceActivity target, View source) {
    this.target = target;

    View view;
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.scp_ocr, "field 'cameraPreview'", SenseCameraPreview.class);
    target.circleFrameView = Utils.findRequiredViewAsType(source, R.id.cfv_ocr, "field 'circleFrameView'", CircleFrameView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    // The binder keeps this view only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'rightClick'");
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws instead of running again.
    this.target = null;

    target.cameraPreview = null;
    target.circleFrameView = null;
    target.tvTip = null;
    target.mCommonToolbar = null;

    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}

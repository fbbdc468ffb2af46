/*
 * Connects a ScanIdCardActivity to its layout: three required views go into the activity's fields,
 * and the toolbar_more view calls rightClick through a debounced listener. Unbind clears the
 * fields and the listener, and it may run only once.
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
import com.talvatro.tft.mvp.ui.widget.RoundFrameView;

import zyh.facesdk.view.SenseCameraPreview;

public class ScanIdCardActivity_ViewBinding implements Unbinder {
  private ScanIdCardActivity target;

  private View toolbarMoreView;

  @UiThread
  public ScanIdCardActivity_ViewBinding(ScanIdCardActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanIdCardActivity_ViewBinding(final ScanIdCardActivity target, View source) {
    this.target = target;

    View view;
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.scp_ocr, "field 'cameraPreview'", SenseCameraPreview.class);
    target.roundFrameView = Utils.findRequiredViewAsType(source, R.id.rfv_ocr, "field 'roundFrameView'", RoundFrameView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The view is kept here only so that unbind can remove its listener.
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
    ScanIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of repeating the cleanup.
    this.target = null;

    target.cameraPreview = null;
    target.roundFrameView = null;
    target.tvTip = null;

    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}

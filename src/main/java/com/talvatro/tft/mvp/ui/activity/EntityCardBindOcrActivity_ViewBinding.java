/*
 * Finds the camera preview in the activity's view tree, assigns it to cameraPreview, and clears
 * the field again on unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zyh.facesdk.view.SenseCameraPreview;

import com.talvatro.tft.R;

public class EntityCardBindOcrActivity_ViewBinding implements Unbinder {
  private EntityCardBindOcrActivity target;

  @UiThread
  public EntityCardBindOcrActivity_ViewBinding(EntityCardBindOcrActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardBindOcrActivity_ViewBinding(EntityCardBindOcrActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a SenseCameraPreview, so a layout change shows
    // up here instead of as a later null.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.scp_ocr, "field 'cameraPreview'", SenseCameraPreview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardBindOcrActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraPreview = null;
  }
}

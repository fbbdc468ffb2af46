/*
 * Connects VideoRecordActivity to its layout. Each required view is looked up by id under a source
 * view, cast and stored in the activity's fields. The start, reset and toolbar_more views get
 * debounced listeners that all call the activity's click method. These three views are kept so
 * that unbind can detach their listeners; unbind also nulls the activity's fields and may run only
 * once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it and uses that to detect a second call.
   */
  private VideoRecordActivity target;

  private View mBtnStartView;

  private View mBtnResetView;

  private View mToolbarMoreView;

  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.previewSurface, "field 'mTextureView'", TextureView.class);
    // The start button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_start_record, "field 'mBtnStart' and method 'click'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start_record, "field 'mBtnStart'", TextView.class);
    mBtnStartView = view;
    // DebouncingOnClickListener passes a click on to click(View) while suppressing a second click
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_face_action, "field 'mTvAction'", TextView.class);
    target.mTvRecordTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'mTvRecordTip'", TextView.class);
    // The reset view has no field in the activity; it is stored here only so that unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_reset_record, "method 'click'");
    mBtnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'click'");
    mToolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordActivity target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextureView = null;
    target.mBtnStart = null;
    target.mIvFinish = null;
    target.mTvAction = null;
    target.mTvRecordTip = null;

    // Listeners are removed so that the views stop referring to the activity.
    mBtnStartView.setOnClickListener(null);
    mBtnStartView = null;
    mBtnResetView.setOnClickListener(null);
    mBtnResetView = null;
    mToolbarMoreView.setOnClickListener(null);
    mToolbarMoreView = null;
  }
}

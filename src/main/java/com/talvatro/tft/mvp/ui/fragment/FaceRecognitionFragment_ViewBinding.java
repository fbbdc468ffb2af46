/*
 * Binds three views of FaceRecognitionFragment from the inflated layout and routes start-button
 * clicks to its onClick through a debouncing listener; unbind reverses this and may run only once.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

public class FaceRecognitionFragment_ViewBinding implements Unbinder {
  private FaceRecognitionFragment target;

  /**
   * Button view kept so unbind can remove its click listener.
   */
  private View view7f09017b;

  @UiThread
  public FaceRecognitionFragment_ViewBinding(final FaceRecognitionFragment target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'containerView'", CardServiceContainerView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundImageView.class);
    View view;
    // One lookup serves both the field and the click method, hence the combined description used
    // in the error message.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onClick'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecognitionFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.userHead = null;
    target.mBtnStart = null;

    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}

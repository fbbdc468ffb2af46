/*
 * Assigns OpenPaymentCodeActivity's nine bound view fields from a source view and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. Each lookup is required: a missing id or a view of the wrong type
 * fails, and the message names the quoted field.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class OpenPaymentCodeActivity_ViewBinding implements Unbinder {
  private OpenPaymentCodeActivity target;

  @UiThread
  public OpenPaymentCodeActivity_ViewBinding(OpenPaymentCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPaymentCodeActivity_ViewBinding(OpenPaymentCodeActivity target, View source) {
    // target is kept only so unbind can reach the activity. No listeners are attached here, so
    // unbind has only fields to clear.
    this.target = target;

    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'mAppCompatImageView'", AppCompatImageView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", AppCompatTextView.class);
    target.mIvMechant = Utils.findRequiredViewAsType(source, R.id.iv_mechant, "field 'mIvMechant'", AppCompatImageView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", AppCompatImageView.class);
    target.mIvConsume = Utils.findRequiredViewAsType(source, R.id.iv_consume, "field 'mIvConsume'", AppCompatImageView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", AppCompatCheckBox.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", AppCompatTextView.class);
    target.mBtnOpenNow = Utils.findRequiredViewAsType(source, R.id.btn_open_now, "field 'mBtnOpenNow'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPaymentCodeActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.mAppCompatImageView = null;
    target.mTvSubtitle = null;
    target.mIvMechant = null;
    target.mIvGift = null;
    target.mIvConsume = null;
    target.mCbProtocol = null;
    target.mTvProtocol = null;
    target.mBtnOpenNow = null;
  }
}

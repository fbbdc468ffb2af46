/*
 * Fills the splash activity's public view fields from a view tree and clears them again. The
 * constructor looks up each id in the source view, which is the window's decor view by default,
 * and assigns the result to the matching field. unbind sets every field to null and is good for a
 * single use.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the decor view as the source, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has the wrong type, and the
    // message names the field; only the birthday and image-ad container views are bound as plain
    // View.
    target.mIvSplashTftAdImage = Utils.findRequiredViewAsType(source, R.id.iv_splash_tft_ad_iamge, "field 'mIvSplashTftAdImage'", AppCompatImageView.class);
    target.mClBirthday = Utils.findRequiredView(source, R.id.cl_birthday, "field 'mClBirthday'");
    target.mLayoutTftAdContainer = Utils.findRequiredView(source, R.id.layout_tft_ad_container, "field 'mLayoutTftAdContainer'");
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvBlessing = Utils.findRequiredViewAsType(source, R.id.tv_blessing, "field 'mTvBlessing'", TextView.class);
    target.mLayoutVendorAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_vendor_ad_container, "field 'mLayoutVendorAdContainer'", FrameLayout.class);
    target.mTvSkipAd = Utils.findRequiredViewAsType(source, R.id.tv_skip_ad, "field 'mTvSkipAd'", AppCompatTextView.class);
    target.mLayoutSkipAdWrapper = Utils.findRequiredViewAsType(source, R.id.layout_skip_ad_wrapper, "field 'mLayoutSkipAdWrapper'", LinearLayoutCompat.class);
    target.mLayoutJumpAdWrapper = Utils.findRequiredViewAsType(source, R.id.layout_jump_ad_wrapper, "field 'mLayoutJumpAdWrapper'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's updateSkipAdText sees the null label and stops its
    // timer.
    target.mIvSplashTftAdImage = null;
    target.mClBirthday = null;
    target.mLayoutTftAdContainer = null;
    target.mTvNickName = null;
    target.mIvHeader = null;
    target.mTvBlessing = null;
    target.mLayoutVendorAdContainer = null;
    target.mTvSkipAd = null;
    target.mLayoutSkipAdWrapper = null;
    target.mLayoutJumpAdWrapper = null;
  }
}

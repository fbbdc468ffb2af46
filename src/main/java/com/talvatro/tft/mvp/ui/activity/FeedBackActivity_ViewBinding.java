/*
 * Connects FeedBackActivity's layout views to its public fields and releases them again. The
 * constructor finds each view by id in the given tree, checks its type and assigns the matching
 * field. unbind nulls all of these fields and may run only once; a second call throws. No click
 * listeners are set here, since the activity attaches its own in initData.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.NiceSpinner;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view so that every view of the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an exception at bind time, with the field named in
    // the message.
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_faq_type, "field 'niceSpinner'", NiceSpinner.class);
    target.mSpinnerWrap = Utils.findRequiredViewAsType(source, R.id.spinner_wrap, "field 'mSpinnerWrap'", LinearLayout.class);
    target.mEtFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'mEtFeedBack'", EditText.class);
    // The four screenshot views are bound to fields here, and the activity also looks them up by
    // id for its slot array.
    target.mIvScreenShot1 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_1, "field 'mIvScreenShot1'", ImageView.class);
    target.mIvScreenShot2 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_2, "field 'mIvScreenShot2'", ImageView.class);
    target.mIvScreenShot3 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_3, "field 'mIvScreenShot3'", ImageView.class);
    target.mIvScreenShot4 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_4, "field 'mIvScreenShot4'", ImageView.class);
    target.mTvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'mTvFeedBack'", TextView.class);
    target.mTvFeedBackLetterCount = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_letter_count, "field 'mTvFeedBackLetterCount'", TextView.class);
    target.mToolbarMore = Utils.findRequiredViewAsType(source, R.id.toolbar_more, "field 'mToolbarMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.niceSpinner = null;
    target.mSpinnerWrap = null;
    target.mEtFeedBack = null;
    target.mIvScreenShot1 = null;
    target.mIvScreenShot2 = null;
    target.mIvScreenShot3 = null;
    target.mIvScreenShot4 = null;
    target.mTvFeedBack = null;
    target.mTvFeedBackLetterCount = null;
    target.mToolbarMore = null;
  }
}

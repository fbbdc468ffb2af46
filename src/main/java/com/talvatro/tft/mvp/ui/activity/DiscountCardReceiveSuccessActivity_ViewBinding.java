/*
 * Binds DiscountCardReceiveSuccessActivity's six view fields by id and sends taps on the
 * card-detail button to onViewClicked. unbind clears those fields and the listener. The
 * one-argument constructor searches from the window's decor view. Each required lookup throws if
 * the id is absent or the view type does not match. The debounced listener drops taps that come
 * too soon after the last one. A second unbind call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DiscountCardReceiveSuccessActivity_ViewBinding implements Unbinder {
  private DiscountCardReceiveSuccessActivity target;

  /**
   * The detail button has no field on the activity; this reference exists only so unbind can clear
   * its listener.
   */
  private View viewBtnCardDetail;

  @UiThread
  public DiscountCardReceiveSuccessActivity_ViewBinding(DiscountCardReceiveSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCardReceiveSuccessActivity_ViewBinding(final DiscountCardReceiveSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.iv_card_image, "field 'mCardImage'", ImageView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mCardName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", CommonToolbar.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The error text names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_card_detail, "method 'onViewClicked'");
    viewBtnCardDetail = view;
    // Passes the clicked view to onViewClicked, which ignores it and acts on the stored card.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DiscountCardReceiveSuccessActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.mCardImage = null;
    target.mCardName = null;
    target.toolbar = null;
    target.mTvResult = null;
    target.mTvTips = null;

    // Removing the listener drops its captured reference to the activity.
    viewBtnCardDetail.setOnClickListener(null);
    viewBtnCardDetail = null;
  }
}

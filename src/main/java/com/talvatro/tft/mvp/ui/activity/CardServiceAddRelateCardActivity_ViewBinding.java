/*
 * Binds CardServiceAddRelateCardActivity's image, three text views, start button and content
 * container into its fields. It fails with IllegalStateException if an id is missing or a view has
 * the wrong type. The start button is stored and also gets a debouncing listener that calls
 * onClick with the tapped view. unbind nulls all six fields and the listener and may run only
 * once.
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
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

public class CardServiceAddRelateCardActivity_ViewBinding implements Unbinder {
  private CardServiceAddRelateCardActivity target;

  private View viewStartRelateCard;

  @UiThread
  public CardServiceAddRelateCardActivity_ViewBinding(CardServiceAddRelateCardActivity target) {
    // The window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardServiceAddRelateCardActivity_ViewBinding(final CardServiceAddRelateCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundImageView.class);
    target.tvTypeAndName = Utils.findRequiredViewAsType(source, R.id.tv_card_type_and_name, "field 'tvTypeAndName'", TextView.class);
    target.tvApplierName = Utils.findRequiredViewAsType(source, R.id.tv_applier_name, "field 'tvApplierName'", TextView.class);
    target.tvProgressName = Utils.findRequiredViewAsType(source, R.id.tv_cur_progress_name, "field 'tvProgressName'", TextView.class);
    // The description names both the field and the method, so an error shows each use of this id.
    view = Utils.findRequiredView(source, R.id.btn_start_relate_card, "field 'btnStartRelateCard' and method 'onClick'");
    target.btnStartRelateCard = view;
    viewStartRelateCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardServiceAddRelateCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first; a second unbind then fails on the null check above.
    this.target = null;

    target.ivImage = null;
    target.tvTypeAndName = null;
    target.tvApplierName = null;
    target.tvProgressName = null;
    target.btnStartRelateCard = null;
    target.llContent = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    viewStartRelateCard.setOnClickListener(null);
    viewStartRelateCard = null;
  }
}

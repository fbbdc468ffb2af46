/*
 * Binds the eight view fields of CardApplyProgressDetailsActivity to their layout ids and wires
 * the copy button's click to onViewClicked. Each lookup throws if the id is missing or the view
 * has another type, so a layout change that drops or retypes one of these views fails at bind
 * time. unbind reverses all of it: it nulls the fields, detaches the click listener, and then
 * refuses any second call.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

public class CardApplyProgressDetailsActivity_ViewBinding implements Unbinder {
  private CardApplyProgressDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View copyExpressInfoView;

  @UiThread
  public CardApplyProgressDetailsActivity_ViewBinding(CardApplyProgressDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardApplyProgressDetailsActivity_ViewBinding(final CardApplyProgressDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mCardImage'", RoundImageView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", TextView.class);
    target.mCardStatus = Utils.findRequiredViewAsType(source, R.id.card_status, "field 'mCardStatus'", TextView.class);
    target.mExpressNo = Utils.findRequiredViewAsType(source, R.id.express_no, "field 'mExpressNo'", TextView.class);
    target.mCardProgressList = Utils.findRequiredViewAsType(source, R.id.card_progress_list, "field 'mCardProgressList'", RecyclerView.class);
    target.mRlCardTitle = Utils.findRequiredViewAsType(source, R.id.rl_card_title, "field 'mRlCardTitle'", RelativeLayout.class);
    // The copy view is looked up once and used twice: as the field value after a type check, and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.copy_express_info, "field 'mCopyExpressInfo' and method 'onViewClicked'");
    target.mCopyExpressInfo = Utils.castView(view, R.id.copy_express_info, "field 'mCopyExpressInfo'", TextView.class);
    copyExpressInfoView = view;
    // The debouncing listener ignores taps that arrive before its posted reset runs on the main
    // thread, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlCardProgress = Utils.findRequiredViewAsType(source, R.id.rl_card_progress, "field 'mRlCardProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardApplyProgressDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardImage = null;
    target.mCardName = null;
    target.mCardStatus = null;
    target.mExpressNo = null;
    target.mCardProgressList = null;
    target.mRlCardTitle = null;
    target.mCopyExpressInfo = null;
    target.mRlCardProgress = null;

    // Removing the listener drops the anonymous listener's hold on the activity it captured as
    // target.
    copyExpressInfoView.setOnClickListener(null);
    copyExpressInfoView = null;
  }
}

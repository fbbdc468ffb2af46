/*
 * Binds the detail screen's views and its toolbar more button to BankCardInfoDetailActivity, and
 * undoes that binding. The one-argument constructor searches the window's decor view. Each
 * required lookup throws when its id is absent or the view has a different type, so the layout
 * must contain every bound id. The more button's clicks go to toolbarMoreClick. unbind clears
 * every bound field and the click listener, and it works only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class BankCardInfoDetailActivity_ViewBinding implements Unbinder {
  private BankCardInfoDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewToolbarMore;

  @UiThread
  public BankCardInfoDetailActivity_ViewBinding(BankCardInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardInfoDetailActivity_ViewBinding(BankCardInfoDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", CommonToolbar.class);
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvCardEnd = Utils.findRequiredViewAsType(source, R.id.tv_card_end, "field 'mTvCardEnd'", TextView.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'mTvBankType'", TextView.class);
    target.mTvAmountEachLimit = Utils.findRequiredViewAsType(source, R.id.tv_amount_each_limit, "field 'mTvAmountEachLimit'", TextView.class);
    target.mTvAmountDaily = Utils.findRequiredViewAsType(source, R.id.tv_amount_daily, "field 'mTvAmountDaily'", TextView.class);
    target.mLlBankCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_info, "field 'mLlBankCardInfo'", LinearLayout.class);
    target.mFlBankCardInfo = Utils.findRequiredViewAsType(source, R.id.fl_bank_card_info, "field 'mFlBankCardInfo'", FrameLayout.class);
    target.mIvBankBgLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg_logo, "field 'mIvBankBgLogo'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'toolbarMoreClick'");
    viewToolbarMore = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap gives one call to toolbarMoreClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarMoreClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardInfoDetailActivity target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvBankLogo = null;
    target.mTvBankName = null;
    target.mTvCardEnd = null;
    target.mTvBankType = null;
    target.mTvAmountEachLimit = null;
    target.mTvAmountDaily = null;
    target.mLlBankCardInfo = null;
    target.mFlBankCardInfo = null;
    target.mIvBankBgLogo = null;

    // Removing the listener drops the button's reference back to this binding and its activity.
    viewToolbarMore.setOnClickListener(null);
    viewToolbarMore = null;
  }
}

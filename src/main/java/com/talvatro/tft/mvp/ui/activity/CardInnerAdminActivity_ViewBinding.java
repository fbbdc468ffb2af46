/*
 * Butter Knife binding that wires three card views of CardInnerAdminActivity to its onClick
 * method. The constructor finds each required view in the given root, keeps a reference to it and
 * attaches a debouncing listener that forwards the clicked view. unbind removes the listeners and
 * drops the references, and it may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardInnerAdminActivity_ViewBinding implements Unbinder {
  private CardInnerAdminActivity target;

  private View cvOnlineApply;

  private View cvTimeRecharge;

  private View cvWalletRecharge;

  @UiThread
  public CardInnerAdminActivity_ViewBinding(CardInnerAdminActivity target) {
    // This form searches the whole decor view, so the layout must already be set; findRequiredView
    // fails if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardInnerAdminActivity_ViewBinding(final CardInnerAdminActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cv_online_apply, "method 'onClick'");
    cvOnlineApply = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not start two reads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_time_recharge, "method 'onClick'");
    cvTimeRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wallet_recharge, "method 'onClick'");
    cvWalletRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than passing silently, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cvOnlineApply.setOnClickListener(null);
    cvOnlineApply = null;
    cvTimeRecharge.setOnClickListener(null);
    cvTimeRecharge = null;
    cvWalletRecharge.setOnClickListener(null);
    cvWalletRecharge = null;
  }
}

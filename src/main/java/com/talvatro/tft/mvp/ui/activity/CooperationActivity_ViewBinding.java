/*
 * Binds CooperationActivity's four label fields and routes clicks on its four buttons to onClick,
 * then undoes both in unbind. Each button is kept in its own field so unbind can remove the
 * listener set on it. Clicks pass through DebouncingOnClickListener, which ignores a click that
 * comes before the main thread re-enables it, so a fast double tap calls onClick once.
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

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  private View companyButton;

  private View mallOrAdvertButton;

  private View shopOrTeamButton;

  private View newsButton;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    // The decor view is the search root, so this must run after the layout is set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    // One local is reused for every button; the field assignment right after each lookup keeps
    // each button reachable for unbind.
    View view;
    target.mTvCooperationCompany = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_company, "field 'mTvCooperationCompany'", TextView.class);
    target.mTvCooperationMallOrAdvert = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_mall_or_advert, "field 'mTvCooperationMallOrAdvert'", TextView.class);
    target.mTvCooperationShopOrTeam = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_shop_or_team, "field 'mTvCooperationShopOrTeam'", TextView.class);
    target.mTvCooperationNews = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_news, "field 'mTvCooperationNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cooperation_company, "method 'onClick'");
    companyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button, so onClick can read both its id and its text.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cooperation_mall_or_advert, "method 'onClick'");
    mallOrAdvertButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cooperation_shop_or_team, "method 'onClick'");
    shopOrTeamButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cooperation_news, "method 'onClick'");
    newsButton = view;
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
    CooperationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCooperationCompany = null;
    target.mTvCooperationMallOrAdvert = null;
    target.mTvCooperationShopOrTeam = null;
    target.mTvCooperationNews = null;

    // Clearing each listener drops the anonymous classes that hold the final target reference, so
    // the buttons stop keeping the activity reachable.
    companyButton.setOnClickListener(null);
    companyButton = null;
    mallOrAdvertButton.setOnClickListener(null);
    mallOrAdvertButton = null;
    shopOrTeamButton.setOnClickListener(null);
    shopOrTeamButton = null;
    newsButton.setOnClickListener(null);
    newsButton = null;
  }
}

/*
 * Binds PayCostActivity's eleven view fields and attaches click listeners to seven of them, each
 * of which calls onViewClicked with the tapped view. Each view that gets a listener is also kept
 * in a private field, so unbind can detach it. The toolbar more button and the other views without
 * a listener are only looked up here.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PayCostActivity_ViewBinding implements Unbinder {
  private PayCostActivity target;

  /**
   * Each of these private view fields holds one clicked view until unbind removes its listener.
   */
  private View view2131300574;

  private View view2131299952;

  private View view2131300007;

  private View view2131298581;

  private View view2131300652;

  private View view2131299916;

  private View view2131299861;

  @UiThread
  public PayCostActivity_ViewBinding(PayCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCostActivity_ViewBinding(final PayCostActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves two roles: the view is cast into the field and also used as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_water_go, "field 'tv_water_go' and method 'onViewClicked'");
    target.tv_water_go = Utils.castView(view, R.id.tv_water_go, "field 'tv_water_go'", TextView.class);
    view2131300574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ele_go, "field 'tv_ele_go' and method 'onViewClicked'");
    target.tv_ele_go = Utils.castView(view, R.id.tv_ele_go, "field 'tv_ele_go'", TextView.class);
    view2131299952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gas_go, "field 'tv_gas_go' and method 'onViewClicked'");
    target.tv_gas_go = Utils.castView(view, R.id.tv_gas_go, "field 'tv_gas_go'", TextView.class);
    view2131300007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener because initData attaches the toolbar's click handling.
    target.mToolbarMore = Utils.findRequiredViewAsType(source, R.id.toolbar_more, "field 'mToolbarMore'", TextView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nocheck, "field 'llNocheck' and method 'onViewClicked'");
    target.llNocheck = Utils.castView(view, R.id.ll_nocheck, "field 'llNocheck'", LinearLayout.class);
    view2131298581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.v_select, "field 'vSelect' and method 'onViewClicked'");
    // Stored without a cast because the field type is plain View.
    target.vSelect = view;
    view2131300652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131299916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cencle, "field 'tvCencle' and method 'onViewClicked'");
    target.tvCencle = Utils.castView(view, R.id.tv_cencle, "field 'tvCencle'", TextView.class);
    view2131299861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcPayment = Utils.findRequiredViewAsType(source, R.id.rc_payment, "field 'rcPayment'", RecyclerView.class);
  }

  /**
   * A second call throws. Otherwise it nulls all eleven fields, then detaches and drops the seven
   * listener views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayCostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_water_go = null;
    target.tv_ele_go = null;
    target.tv_gas_go = null;
    target.mToolbarMore = null;
    target.ivAd = null;
    target.llNocheck = null;
    target.llCheck = null;
    target.vSelect = null;
    target.tvDel = null;
    target.tvCencle = null;
    target.rcPayment = null;

    view2131300574.setOnClickListener(null);
    view2131300574 = null;
    view2131299952.setOnClickListener(null);
    view2131299952 = null;
    view2131300007.setOnClickListener(null);
    view2131300007 = null;
    view2131298581.setOnClickListener(null);
    view2131298581 = null;
    view2131300652.setOnClickListener(null);
    view2131300652 = null;
    view2131299916.setOnClickListener(null);
    view2131299916 = null;
    view2131299861.setOnClickListener(null);
    view2131299861 = null;
  }
}

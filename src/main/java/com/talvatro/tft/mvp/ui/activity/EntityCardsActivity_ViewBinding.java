/*
 * Binds EntityCardsActivity's RecyclerView field and routes clicks on five views to its single
 * onClick method. Each clickable view is kept in a field so that unbind can detach its listener.
 * unbind then clears the activity reference and those fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class EntityCardsActivity_ViewBinding implements Unbinder {
  private EntityCardsActivity target;

  private View rechargeView;

  private View railwayView;

  private View studentCardView;

  private View oldCardView;

  private View viewMoreCardsView;

  @UiThread
  public EntityCardsActivity_ViewBinding(EntityCardsActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardsActivity_ViewBinding(final EntityCardsActivity target, View source) {
    this.target = target;

    View view;
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // findRequiredView throws when the id is absent. Every view forwards to the same
    // target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
    rechargeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // next queued task after the first one, so a fast double tap navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_railway, "method 'onClick'");
    railwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_student_card, "method 'onClick'");
    studentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_old_card, "method 'onClick'");
    oldCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_more_cards, "method 'onClick'");
    viewMoreCardsView = view;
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
    EntityCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;

    // Listeners are detached before the references are dropped, so the views can no longer call
    // into an unbound activity.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    railwayView.setOnClickListener(null);
    railwayView = null;
    studentCardView.setOnClickListener(null);
    studentCardView = null;
    oldCardView.setOnClickListener(null);
    oldCardView = null;
    viewMoreCardsView.setOnClickListener(null);
    viewMoreCardsView = null;
  }
}

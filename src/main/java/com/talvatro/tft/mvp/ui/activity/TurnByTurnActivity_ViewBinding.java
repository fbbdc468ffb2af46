/*
 * ButterKnife binding that connects the activity's annotated view fields and backClick handler to
 * views under a root view, and undoes that link in unbind. The constructor finds each required
 * view by id and assigns it to the matching public field. It also wraps backClick in debouncing
 * click listeners on back_img and poi_list_layout, and keeps those two views so unbind can remove
 * the listeners. After unbind every bound field on the activity reads null, and a second unbind
 * throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.LocationExchangeView;
import com.google.android.material.tabs.TabLayout;

public class TurnByTurnActivity_ViewBinding implements Unbinder {
  private TurnByTurnActivity target;

  private View backImgClickView;

  private View poiListLayoutClickView;

  @UiThread
  public TurnByTurnActivity_ViewBinding(TurnByTurnActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnByTurnActivity_ViewBinding(final TurnByTurnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'backClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling backClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    // Each lookup both checks that the view exists and casts it to the field's type, and it fails
    // with the quoted field name if either step fails.
    target.locationExchangeView = Utils.findRequiredViewAsType(source, R.id.location_exchange_view, "field 'locationExchangeView'", LocationExchangeView.class);
    target.keywordSearchList = Utils.findRequiredViewAsType(source, R.id.keyword_search_list, "field 'keywordSearchList'", IRecyclerView.class);
    target.turnByTurnList = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_list, "field 'turnByTurnList'", IRecyclerView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.poiSearchFailMsg = Utils.findRequiredViewAsType(source, R.id.poi_search_fail_msg, "field 'poiSearchFailMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.poi_list_layout, "field 'poiListLayout' and method 'backClick'");
    target.poiListLayout = Utils.castView(view, R.id.poi_list_layout, "field 'poiListLayout'", LinearLayout.class);
    poiListLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnActivity target = this.target;
    // target is cleared on the first call, so this check makes a repeated unbind fail loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.locationExchangeView = null;
    target.keywordSearchList = null;
    target.turnByTurnList = null;
    target.tableLayout = null;
    target.poiSearchFailMsg = null;
    target.poiListLayout = null;

    // The click listeners hold the activity through target, so removing them leaves the views with
    // no path back to the activity.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    poiListLayoutClickView.setOnClickListener(null);
    poiListLayoutClickView = null;
  }
}

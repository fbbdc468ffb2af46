/*
 * Connects TurnByTurnMapActivity to its layout. The constructor finds six views by id and stores
 * them in the activity's fields. It also gives map_location_img, map_plus_img, map_minus_img and
 * turn_by_turn_back one debounced click listener each. All four listeners forward to mapOnClick,
 * which has to tell the views apart by the clicked view. The four clickable views are also kept
 * here so unbind can remove their listeners. Binding needs the layout to be set already, and
 * unbind works only once: a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.AutoHeightViewPager;

public class TurnByTurnMapActivity_ViewBinding implements Unbinder {
  private TurnByTurnMapActivity target;

  private View view7f090975;

  private View view7f090974;

  private View view7f090976;

  private View view7f090d37;

  @UiThread
  public TurnByTurnMapActivity_ViewBinding(TurnByTurnMapActivity target) {
    // Searches from the window's decor view, so every id below must be in the content the activity
    // has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnByTurnMapActivity_ViewBinding(final TurnByTurnMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.turnViewPage = Utils.findRequiredViewAsType(source, R.id.turn_view_page, "field 'turnViewPage'", AutoHeightViewPager.class);
    target.pointerLayout = Utils.findRequiredViewAsType(source, R.id.pointer_layout, "field 'pointerLayout'", LinearLayout.class);
    target.turnTitleLayout = Utils.findRequiredViewAsType(source, R.id.turn_title_layout, "field 'turnTitleLayout'", LinearLayout.class);
    target.turnByTurnFrameLayout = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_frame_layout, "field 'turnByTurnFrameLayout'", FrameLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.bottomSheetCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_coordinatorLayout, "field 'bottomSheetCoordinatorLayout'", CoordinatorLayout.class);
    // The local view is reused for each control, so it is copied into its own field before the
    // listener is set, letting unbind reach it later.
    view = Utils.findRequiredView(source, R.id.map_location_img, "method 'mapOnClick'");
    view7f090974 = view;
    // ButterKnife's debouncing listener ignores clicks that follow an accepted one until the main
    // thread re-enables it, so a quick double tap reaches mapOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus_img, "method 'mapOnClick'");
    view7f090976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "method 'mapOnClick'");
    view7f090975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_by_turn_back, "method 'mapOnClick'");
    view7f090d37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object outlives
    // its window.
    target.turnViewPage = null;
    target.pointerLayout = null;
    target.turnTitleLayout = null;
    target.turnByTurnFrameLayout = null;
    target.bottomSheet = null;
    target.bottomSheetCoordinatorLayout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would keep it alive as long as the view lives.
    view7f090974.setOnClickListener(null);
    view7f090974 = null;
    view7f090976.setOnClickListener(null);
    view7f090976 = null;
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f090d37.setOnClickListener(null);
    view7f090d37 = null;
  }
}

/*
 * Links RouteQueryActivity's layout views to its public fields and click methods, and can undo
 * that link. The constructor looks up each id under the source view, casts it to the field's type
 * and assigns it. For the five clickable views it sets a listener that forwards to onClick or
 * mapOnClick, and it keeps those views so unbind can remove the listeners. unbind can run only
 * once, because target is set to null on the first call.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RouteQueryActivity_ViewBinding implements Unbinder {
  private RouteQueryActivity target;

  private View searchEditClearView;

  private View mapLocationImgView;

  private View mapPlusImgView;

  private View mapMinusImgView;

  private View toolbarBackView;

  @UiThread
  public RouteQueryActivity_ViewBinding(RouteQueryActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteQueryActivity_ViewBinding(final RouteQueryActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the exception that is thrown when the id is missing or
    // has the wrong type, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.search_edit_clear, "field 'searchEditClear' and method 'onClick'");
    target.searchEditClear = Utils.castView(view, R.id.search_edit_clear, "field 'searchEditClear'", ImageView.class);
    searchEditClearView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click methods are found and cast in one step, and the binding keeps no
    // reference to them.
    target.keywordSearchEdit = Utils.findRequiredViewAsType(source, R.id.keyword_search_edit, "field 'keywordSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.map_location_img, "field 'mapLocationImg' and method 'mapOnClick'");
    target.mapLocationImg = Utils.castView(view, R.id.map_location_img, "field 'mapLocationImg'", ImageView.class);
    mapLocationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus_img, "field 'mapPlusImg' and method 'mapOnClick'");
    target.mapPlusImg = Utils.castView(view, R.id.map_plus_img, "field 'mapPlusImg'", ImageView.class);
    mapPlusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "field 'mapMinusImg' and method 'mapOnClick'");
    target.mapMinusImg = Utils.castView(view, R.id.map_minus_img, "field 'mapMinusImg'", ImageView.class);
    mapMinusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapOnClick(v);
      }
    });
    target.routeRecycler = Utils.findRequiredViewAsType(source, R.id.route_recycler, "field 'routeRecycler'", RecyclerView.class);
    // The back button has a click method but no field, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteQueryActivity target = this.target;
    // A null target marks bindings that were already cleared; a second unbind throws instead of
    // failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.searchEditClear = null;
    target.keywordSearchEdit = null;
    target.mapLocationImg = null;
    target.mapPlusImg = null;
    target.mapMinusImg = null;
    target.routeRecycler = null;

    // Removing the listeners breaks the links from the views back to the activity through the
    // anonymous listeners.
    searchEditClearView.setOnClickListener(null);
    searchEditClearView = null;
    mapLocationImgView.setOnClickListener(null);
    mapLocationImgView = null;
    mapPlusImgView.setOnClickListener(null);
    mapPlusImgView = null;
    mapMinusImgView.setOnClickListener(null);
    mapMinusImgView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

/*
 * Binds MyCarActivity's car list and its toolbar_more label from the layout. Clicks on both
 * toolbar_more and bt_add go to the same onViewClicked method, which tells them apart by view id.
 * Each clicked view is kept in its own field so unbind can remove its listener, and unbind then
 * nulls target, so a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  private View view2131296622;

  private View view2131296299;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mIRecyclerView'", IRecyclerView.class);
    // toolbar_more is both a field and a click source, so it is found once and then cast; bt_add
    // below only needs the click.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'tbRight' and method 'onViewClicked'");
    target.tbRight = Utils.castView(view, R.id.toolbar_more, "field 'tbRight'", TextView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIRecyclerView = null;
    target.tbRight = null;

    // Both listeners are detached so neither view keeps the activity reachable.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}

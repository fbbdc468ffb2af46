/*
 * Binds MyBillActivity's five labels and its calendar icon from the layout, and sends calendar
 * clicks to chooseDate through a debouncing listener. The calendar view is looked up once, cast
 * into mIvCalendar and also kept in view2131296622 so that unbind can detach its listener. unbind
 * clears every field it set and nulls target, which marks the binding as finished.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  private View view2131296622;

  /**
   * Uses the decor view as the search root, so the activity's layout must be set before this runs.
   */
  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTimeOfConsume = Utils.findRequiredViewAsType(source, R.id.tv_time_of_consume, "field 'mTvTimeOfConsume'", TextView.class);
    target.mTvAmountOfConsume = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_consume, "field 'mTvAmountOfConsume'", TextView.class);
    target.mTvTimeOfRecharge = Utils.findRequiredViewAsType(source, R.id.tv_time_of_recharge, "field 'mTvTimeOfRecharge'", TextView.class);
    target.mTvAmountRecharge = Utils.findRequiredViewAsType(source, R.id.tv_amount_recharge, "field 'mTvAmountRecharge'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'mIvCalendar' and method 'chooseDate'");
    target.mIvCalendar = Utils.castView(view, R.id.iv_calendar, "field 'mIvCalendar'", ImageView.class);
    view2131296622 = view;
    // The debouncing listener ignores a click that comes before the previous click has been
    // handled, so quick double taps do not open two month dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimeOfConsume = null;
    target.mTvAmountOfConsume = null;
    target.mTvTimeOfRecharge = null;
    target.mTvAmountRecharge = null;
    target.mTvDate = null;
    target.mIvCalendar = null;

    // Detaching the listener stops the calendar view from keeping the activity reachable.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}

/*
 * Binds ParkinglotActivity's list, search label and search box to their views, and routes taps on
 * the back image to back(); unbind releases all of them. The one-argument constructor uses the
 * window's decor view as the root to search. Every lookup is required, so a missing view or one of
 * the wrong type fails during binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class ParkinglotActivity_ViewBinding implements Unbinder {
  private ParkinglotActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View view2131298938;

  @UiThread
  public ParkinglotActivity_ViewBinding(ParkinglotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkinglotActivity_ViewBinding(final ParkinglotActivity target, View source) {
    this.target = target;

    View view;
    target.irec = Utils.findRequiredViewAsType(source, R.id.park_rec, "field 'irec'", IRecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_park_search, "field 'tv_search'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_park_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pk_top_iv, "method 'back'");
    view2131298938 = view;
    // The debouncing listener filters rapid repeated taps, so one burst of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Clears the activity's fields and the back listener so the bound views no longer point at the
   * activity; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParkinglotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irec = null;
    target.tv_search = null;
    target.et_search = null;

    view2131298938.setOnClickListener(null);
    view2131298938 = null;
  }
}

/*
 * Wires a MyBankCardActivity to its layout. It finds the recycler view and puts it in the
 * activity's iRecyclerView field, and sends clicks on the toolbar_more view to viewClick through a
 * debouncing listener. unbind undoes each assignment, and the target field serves as the bound or
 * unbound flag.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View view2131296620;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv, "field 'iRecyclerView'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'viewClick'");
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;

    // Detaching the listener stops the retained view from keeping a reference to the activity.
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}

/*
 * Binds CardCoverListActivity's recyclerView field to the irv view, searching the decor view or a
 * given root. The lookup throws if the id is missing or the view is not an IRecyclerView. unbind
 * clears the field and may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class CardCoverListActivity_ViewBinding implements Unbinder {
  private CardCoverListActivity target;

  @UiThread
  public CardCoverListActivity_ViewBinding(CardCoverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCoverListActivity_ViewBinding(CardCoverListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.irv, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCoverListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

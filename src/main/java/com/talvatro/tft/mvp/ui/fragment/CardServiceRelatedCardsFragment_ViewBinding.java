/*
 * Binds the fragment's list and tips views from the inflated layout and later clears them. The
 * constructor looks up both views by id, and findRequiredViewAsType fails if a view is missing or
 * of the wrong type. unbind nulls both fields and works only once.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class CardServiceRelatedCardsFragment_ViewBinding implements Unbinder {
  private CardServiceRelatedCardsFragment target;

  @UiThread
  public CardServiceRelatedCardsFragment_ViewBinding(CardServiceRelatedCardsFragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", IRecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardServiceRelatedCardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw IllegalStateException.
    this.target = null;

    target.rvContent = null;
    target.tvTips = null;
  }
}

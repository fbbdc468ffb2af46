/*
 * Binds the fragment's containerView field to the container_view view of source; Butter Knife
 * fails when that view is missing or is not a CardServiceContainerView. unbind sets the field back
 * to null, and calling it a second time throws IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;

public class CardServiceBasicFragment_ViewBinding implements Unbinder {
  private CardServiceBasicFragment target;

  @UiThread
  public CardServiceBasicFragment_ViewBinding(CardServiceBasicFragment target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", CardServiceContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardServiceBasicFragment target = this.target;
    // Clearing target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
  }
}

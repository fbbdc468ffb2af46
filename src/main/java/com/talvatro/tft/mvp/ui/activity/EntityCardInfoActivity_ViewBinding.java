/*
 * Binds the card-info activity's toolbar field to the view with id cardinfo_toolbar, failing if
 * the layout lacks it. unbind clears the field and may be called once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CardInfoToolbar;

public class EntityCardInfoActivity_ViewBinding implements Unbinder {

  private EntityCardInfoActivity target;

  @UiThread
  public EntityCardInfoActivity_ViewBinding(EntityCardInfoActivity target) {
    // Looks the toolbar up in the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardInfoActivity_ViewBinding(EntityCardInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.cardinfo_toolbar, "field 'mToolbar'", CardInfoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.mToolbar = null;
  }
}

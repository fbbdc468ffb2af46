/*
 * Binds CheckCardActivity's notice text and loading gif view to their layout ids, and clears both
 * again on unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

import pl.droidsonroids.gif.GifImageView;

public class CheckCardActivity_ViewBinding implements Unbinder {
  private CheckCardActivity target;

  @UiThread
  public CheckCardActivity_ViewBinding(CheckCardActivity target) {
    // Without a given root view, lookups run over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCardActivity_ViewBinding(CheckCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCardActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.loading = null;
  }
}

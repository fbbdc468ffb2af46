/*
 * Finds the FAQ list and the toolbar inside the given root view and stores them on the activity's
 * fields; unbind nulls them again. Either id missing from the layout, or present with a different
 * view type, throws during construction.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class FAQ2Activity_ViewBinding implements Unbinder {
  private FAQ2Activity target;

  @UiThread
  public FAQ2Activity_ViewBinding(FAQ2Activity target) {
    // Binding against the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQ2Activity_ViewBinding(FAQ2Activity target, View source) {
    this.target = target;

    target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_faq2, "field 'mIRecyclerView'", IRecyclerView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQ2Activity target = this.target;
    // Guards against unbinding twice; target is nulled before the fields so a repeat call always
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIRecyclerView = null;
    target.mCommonToolbar = null;
  }
}

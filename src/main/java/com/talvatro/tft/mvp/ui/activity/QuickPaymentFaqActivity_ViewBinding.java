/*
 * Finds the FAQ list and toolbar of QuickPaymentFaqActivity by id under the decor view or a given
 * root, and clears both in unbind. The list must be an IRecyclerView and the toolbar a
 * CommonToolbar, or construction throws.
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

public class QuickPaymentFaqActivity_ViewBinding implements Unbinder {
  private QuickPaymentFaqActivity target;

  @UiThread
  public QuickPaymentFaqActivity_ViewBinding(QuickPaymentFaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickPaymentFaqActivity_ViewBinding(QuickPaymentFaqActivity target, View source) {
    this.target = target;

    // These ids match the @BindView annotations on the activity's fields, so a change on either
    // side must be made on both.
    target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_faq2, "field 'mIRecyclerView'", IRecyclerView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPaymentFaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIRecyclerView = null;
    target.mCommonToolbar = null;
  }
}

/*
 * ButterKnife binder that fills the fragment's recycler view and back button fields from the given
 * root view and clears them once in unbind.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SelectPaymentMethodDialogFragment_ViewBinding implements Unbinder {
  private SelectPaymentMethodDialogFragment target;

  @UiThread
  public SelectPaymentMethodDialogFragment_ViewBinding(SelectPaymentMethodDialogFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here with the field named in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodDialogFragment target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIbtnBack = null;
  }
}

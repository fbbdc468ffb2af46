/*
 * ButterKnife binder that sets the fragment's recycler view and close button from the source view
 * on construction and nulls both on unbind, which may run only once.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SwitchRideCodeBottomDialogFragment_ViewBinding implements Unbinder {
  private SwitchRideCodeBottomDialogFragment target;

  @UiThread
  public SwitchRideCodeBottomDialogFragment_ViewBinding(SwitchRideCodeBottomDialogFragment target,
      View source) {
    this.target = target;

    // Required lookup: the id must exist in the source layout and the view must cast to
    // RecyclerView, otherwise an exception naming the field is thrown.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchRideCodeBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mIbtnClose = null;
  }
}

/*
 * Binds the single text field of a FaceSiteListAdapter row holder with ButterKnife and later
 * releases it. The constructor finds line_name in the source view and stores it on the holder.
 * unbind clears both that field and its own target reference.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class FaceSiteListAdapter$FaceSiteHolder_ViewBinding implements Unbinder {
  private FaceSiteListAdapter.FaceSiteHolder target;

  @UiThread
  public FaceSiteListAdapter$FaceSiteHolder_ViewBinding(FaceSiteListAdapter.FaceSiteHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, naming lineName in the message.
    target.lineName = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'lineName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceSiteListAdapter.FaceSiteHolder target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineName = null;
  }
}

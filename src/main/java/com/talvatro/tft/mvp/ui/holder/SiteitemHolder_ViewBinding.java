/*
 * Injects the five row views of SiteitemHolder and clears them on unbind. The holder's isInput
 * field is not a view and is not touched here.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SiteitemHolder_ViewBinding implements Unbinder {
  private SiteitemHolder target;

  @UiThread
  public SiteitemHolder_ViewBinding(SiteitemHolder target, View source) {
    this.target = target;

    // Each id must exist in source with the given class, or binding fails with the quoted field
    // name; llContent must be a LinearLayout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'ivClick'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteitemHolder target = this.target;
    // unbind is valid once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder without references to the row's views.
    target.tvTitle = null;
    target.ivClick = null;
    target.ivUp = null;
    target.llContent = null;
    target.tvLine = null;
  }
}

/*
 * Binds the toolbar and container views of the trade detail activity by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. findRequiredViewAsType throws if an id is missing or the view has a
 * different type.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class TftWalletTradeDetailActivity_ViewBinding implements Unbinder {
  private TftWalletTradeDetailActivity target;

  @UiThread
  public TftWalletTradeDetailActivity_ViewBinding(TftWalletTradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TftWalletTradeDetailActivity_ViewBinding(TftWalletTradeDetailActivity target, View source) {
    this.target = target;

    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TftWalletTradeDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.mContainer = null;
  }
}

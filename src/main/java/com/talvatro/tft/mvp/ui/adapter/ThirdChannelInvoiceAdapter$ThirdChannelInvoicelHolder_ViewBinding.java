/*
 * Connects a ThirdChannelInvoicelHolder to its channel-name view and releases it again on unbind.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ThirdChannelInvoiceAdapter$ThirdChannelInvoicelHolder_ViewBinding implements Unbinder {
  private ThirdChannelInvoiceAdapter.ThirdChannelInvoicelHolder target;

  @UiThread
  public ThirdChannelInvoiceAdapter$ThirdChannelInvoicelHolder_ViewBinding(
      ThirdChannelInvoiceAdapter.ThirdChannelInvoicelHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row lacks tv_invoice_channel or that view is not
    // an AppCompatTextView, rather than leaving the field null.
    target.mTvInvoiceChannel = Utils.findRequiredViewAsType(source, R.id.tv_invoice_channel, "field 'mTvInvoiceChannel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdChannelInvoiceAdapter.ThirdChannelInvoicelHolder target = this.target;
    // A second unbind call throws, because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInvoiceChannel = null;
  }
}

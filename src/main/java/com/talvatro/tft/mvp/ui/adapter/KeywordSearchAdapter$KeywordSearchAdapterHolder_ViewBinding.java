/*
 * Connects a KeywordSearchAdapterHolder's three annotated fields to views found in the item
 * layout, and clears them again on unbind. findRequiredViewAsType throws if a view id is missing
 * or has a different type, so layout mistakes fail as soon as the holder is created.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding implements Unbinder {
  private KeywordSearchAdapter.KeywordSearchAdapterHolder target;

  @UiThread
  public KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding(
      KeywordSearchAdapter.KeywordSearchAdapterHolder target, View source) {
    this.target = target;

    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordSearchAdapter.KeywordSearchAdapterHolder target = this.target;
    // A second unbind is rejected rather than ignored, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeImg = null;
    target.addressTxt = null;
    target.detailedAddressTxt = null;
  }
}

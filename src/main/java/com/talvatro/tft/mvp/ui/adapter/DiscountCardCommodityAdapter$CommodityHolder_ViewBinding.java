/*
 * Binds the four views of a DiscountCardCommodityAdapter.CommodityHolder by looking up each id in
 * the item view and casting it, and unbind clears them again. The stored target acts as both the
 * link and the guard: unbind nulls it first, so a second call throws instead of clearing twice.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DiscountCardCommodityAdapter$CommodityHolder_ViewBinding implements Unbinder {
  private DiscountCardCommodityAdapter.CommodityHolder target;

  @UiThread
  public DiscountCardCommodityAdapter$CommodityHolder_ViewBinding(
      DiscountCardCommodityAdapter.CommodityHolder target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view has the wrong class; the quoted field
    // name is only used in that error message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mTitle'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCardCommodityAdapter.CommodityHolder target = this.target;
    // Reads the target and nulls the field before clearing the views, so any later unbind fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mCardView = null;
    target.mLayoutContent = null;
  }
}

/*
 * Binds the views of a DiscountCardCommodityActivity to its fields and sends clicks on three of
 * them to its onViewClicked method. The constructor looks up each view by id under a source view,
 * casts it to the field's type and assigns it to the activity. For the buy button, the regulation
 * text and the back text it also keeps the view in a field of its own and attaches a click
 * listener. unbind nulls the activity's fields and removes those three listeners, and it may run
 * only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.ArcBlurImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DiscountCardCommodityActivity_ViewBinding implements Unbinder {
  private DiscountCardCommodityActivity target;

  /**
   * Holds the back view (tv_back) so unbind can detach its click listener.
   */
  private View view7f090db1;

  /**
   * Holds the regulation view (btn_regulation) so its listener can be removed in unbind.
   */
  private View view7f090167;

  /**
   * Holds the buy button (btn_buy) so its listener can be removed in unbind.
   */
  private View view7f0900fb;

  @UiThread
  public DiscountCardCommodityActivity_ViewBinding(DiscountCardCommodityActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCardCommodityActivity_ViewBinding(final DiscountCardCommodityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that quotes the given field description when the
    // id is absent or the view has another type, so every id listed here must exist in the layout.
    target.mArcBlurImageView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mArcBlurImageView'", ArcBlurImageView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_commodity_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mCardName'", TextView.class);
    target.mCardOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_original_price, "field 'mCardOriginalPrice'", TextView.class);
    target.mCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'mCardPrice'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    view7f0900fb = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked((Button) v);
      }
    });
    target.mCardPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mCardPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_regulation, "field 'mCardRegulation' and method 'onViewClicked'");
    target.mCardRegulation = Utils.castView(view, R.id.btn_regulation, "field 'mCardRegulation'", TextView.class);
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked((TextView) v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.tv_back, "field 'mBack'", TextView.class);
    view7f090db1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked((TextView) v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCardPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_price, "field 'mCardPriceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCardCommodityActivity target = this.target;
    // A second unbind throws here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArcBlurImageView = null;
    target.mFlowLayout = null;
    target.mRecyclerView = null;
    target.mCardName = null;
    target.mCardOriginalPrice = null;
    target.mCardPrice = null;
    target.mBtnBuy = null;
    target.mCardPrompt = null;
    target.mCardRegulation = null;
    target.mBack = null;
    target.mTitle = null;
    target.mCardPriceLayout = null;

    // The kept views are still attached to the window, so their listeners are removed here to stop
    // them referring to the activity.
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f090db1.setOnClickListener(null);
    view7f090db1 = null;
  }
}

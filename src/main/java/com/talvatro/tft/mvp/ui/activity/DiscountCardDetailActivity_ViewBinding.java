/*
 * Binds the views of a DiscountCardDetailActivity to its public fields and clears them again. The
 * constructor looks up each view by id under a source view, by default the window's decor view,
 * casts it to the field's type and assigns it, with no listeners attached. unbind may run once: it
 * drops the reference to the activity and nulls every field it set.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.ArcBlurImageView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DiscountCardDetailActivity_ViewBinding implements Unbinder {
  private DiscountCardDetailActivity target;

  @UiThread
  public DiscountCardDetailActivity_ViewBinding(DiscountCardDetailActivity target) {
    // The decor view is searched, so the activity's layout must already be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCardDetailActivity_ViewBinding(DiscountCardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has a
    // different type, so the layout must hold every id listed here.
    target.mArcBlurImageView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mArcBlurImageView'", ArcBlurImageView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_original_price, "field 'mTvCardOriginalPrice'", TextView.class);
    target.mTvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'mTvCardPrice'", TextView.class);
    target.mLlCardPrice = Utils.findRequiredViewAsType(source, R.id.ll_card_price, "field 'mLlCardPrice'", LinearLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    // The buy button is bound as AppCompatButton, matching the field type in the activity.
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", AppCompatButton.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mBtnRegulation = Utils.findRequiredViewAsType(source, R.id.btn_regulation, "field 'mBtnRegulation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCardDetailActivity target = this.target;
    // A second unbind throws because the first one cleared target, so unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after they are released.
    target.mArcBlurImageView = null;
    target.mCommonToolbar = null;
    target.mRecyclerView = null;
    target.mTvCardName = null;
    target.mTvCardOriginalPrice = null;
    target.mTvCardPrice = null;
    target.mLlCardPrice = null;
    target.mFlowLayout = null;
    target.mBtnBuy = null;
    target.mTvPrompt = null;
    target.mBtnRegulation = null;
  }
}

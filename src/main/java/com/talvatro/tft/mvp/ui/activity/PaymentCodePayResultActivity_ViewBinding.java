/*
 * Binds the ten views of PaymentCodePayResultActivity by resource id, and releases them in unbind.
 * The one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor checks each view's type as it assigns the fields. unbind clears the target first and
 * then each field, and it can succeed only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class PaymentCodePayResultActivity_ViewBinding implements Unbinder {
  private PaymentCodePayResultActivity target;

  @UiThread
  public PaymentCodePayResultActivity_ViewBinding(PaymentCodePayResultActivity target) {
    // The decor view covers the whole window hierarchy, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCodePayResultActivity_ViewBinding(PaymentCodePayResultActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here; the quoted field name only labels the
    // error.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mIvTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_icon, "field 'mIvTopIcon'", ImageView.class);
    target.mTvPaymentResult = Utils.findRequiredViewAsType(source, R.id.tv_payment_result, "field 'mTvPaymentResult'", TextView.class);
    target.mTvPaymentAmmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_ammount, "field 'mTvPaymentAmmount'", TextView.class);
    target.mTvExceptionDesc = Utils.findRequiredViewAsType(source, R.id.tv_exception_desc, "field 'mTvExceptionDesc'", TextView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    // The banner wrapper and card container must be bound, because the result screen toggles their
    // visibility on both the success and failure paths.
    target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
    target.mCardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'mCardContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodePayResultActivity target = this.target;
    // Rejects a second unbind instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, even before the fields are nulled.
    this.target = null;

    target.mCommonToolbar = null;
    target.mIvTopIcon = null;
    target.mTvPaymentResult = null;
    target.mTvPaymentAmmount = null;
    target.mTvExceptionDesc = null;
    target.mTvPaymentMethod = null;
    target.mTvPaymentTime = null;
    target.mRatioBanner = null;
    target.mBannerWrapper = null;
    target.mCardContainer = null;
  }
}

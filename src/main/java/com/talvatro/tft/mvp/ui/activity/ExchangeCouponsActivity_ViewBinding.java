/*
 * Binds the exchange-coupons screen to its layout. The constructor finds two code input fields,
 * two submit buttons and a Q&A row inside the given root view and stores them on the activity.
 * Taps on the three clickable views all go to the activity's single onClick(View). The three
 * private View fields keep those clickable views so that unbind can detach their listeners after
 * the activity's own fields have been nulled.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ExchangeCouponsActivity_ViewBinding implements Unbinder {
  private ExchangeCouponsActivity target;

  private View viewBtnCouponSubmit;

  private View viewBtnDiscountCardSubmit;

  private View viewLayoutQa;

  @UiThread
  public ExchangeCouponsActivity_ViewBinding(ExchangeCouponsActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's layout must
    // already be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCouponsActivity_ViewBinding(final ExchangeCouponsActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw IllegalStateException quoting the field description when the
    // id is absent from source. A layout missing any of these ids therefore fails here instead of
    // leaving a null field.
    target.mEtCouponCode = Utils.findRequiredViewAsType(source, R.id.et_coupon_code, "field 'mEtCouponCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon_submit, "field 'mBtnCouponSubmit' and method 'onClick'");
    target.mBtnCouponSubmit = view;
    viewBtnCouponSubmit = view;
    // Each listener is a debouncing wrapper, so repeated rapid taps are filtered. All three views
    // share target.onClick, which receives the tapped view as its only way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtDiscountCardCode = Utils.findRequiredViewAsType(source, R.id.et_discount_card_code, "field 'mEtDiscountCardCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_discount_card_submit, "field 'mBtnDiscountCardSubmit' and method 'onClick'");
    target.mBtnDiscountCardSubmit = view;
    viewBtnDiscountCardSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.layout_qa, "field 'mLayoutQA' and method 'onClick'");
    // The row is fetched as a plain View for the listener and then cast for the activity field; a
    // view of another type under this id throws instead of being assigned.
    target.mLayoutQA = Utils.castView(view, R.id.layout_qa, "field 'mLayoutQA'", LinearLayout.class);
    viewLayoutQa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCouponsActivity target = this.target;
    // A second unbind fails fast: target is nulled right after this check, so any later call trips
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCouponCode = null;
    target.mBtnCouponSubmit = null;
    target.mEtDiscountCardCode = null;
    target.mBtnDiscountCardSubmit = null;
    target.mLayoutQA = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // cleared above.
    viewBtnCouponSubmit.setOnClickListener(null);
    viewBtnCouponSubmit = null;
    viewBtnDiscountCardSubmit.setOnClickListener(null);
    viewBtnDiscountCardSubmit = null;
    viewLayoutQa.setOnClickListener(null);
    viewLayoutQa = null;
  }
}

/*
 * Binds the related cards screen's pager and indicator to its fields and forwards clicks on the
 * add button to its onClick. The constructor fails if a required view is missing, and unbind
 * clears the fields and the listener exactly once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CardServiceRelatedCardsActivity_ViewBinding implements Unbinder {
  private CardServiceRelatedCardsActivity target;

  private View addRelateCardView;

  @UiThread
  public CardServiceRelatedCardsActivity_ViewBinding(CardServiceRelatedCardsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardServiceRelatedCardsActivity_ViewBinding(final CardServiceRelatedCardsActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vpContent'", NoScrollViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", ScrollIndicatorView.class);
    // The add button has no field of its own; it is kept in addRelateCardView only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_add_relate_card, "method 'onClick'");
    addRelateCardView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // double tap does not start two NFC checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CardServiceRelatedCardsActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.indicatorView = null;

    addRelateCardView.setOnClickListener(null);
    addRelateCardView = null;
  }
}

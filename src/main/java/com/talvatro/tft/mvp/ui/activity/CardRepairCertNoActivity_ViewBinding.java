/*
 * Connects CardRepairCertNoActivity to its layout through ButterKnife. The constructor finds the
 * certificate-number EditText and stores it on the activity. It finds the enter button and sends
 * its taps to onViewClicked. unbind may run only once, after construction.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * Binds the certificate-number field and the enter button of the repair activity; unbind clears
 * both so the activity is not held by its views.
 */
public class CardRepairCertNoActivity_ViewBinding implements Unbinder {
  private CardRepairCertNoActivity target;

  private View viewHwRepairNext;

  @UiThread
  public CardRepairCertNoActivity_ViewBinding(CardRepairCertNoActivity target) {
    // The window's decor view is the search root, so the two ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardRepairCertNoActivity_ViewBinding(final CardRepairCertNoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view is not an EditText, this throws IllegalStateException, and
    // the message names the quoted field.
    target.etCertNo = Utils.findRequiredViewAsType(source, R.id.et_cert_no, "field 'etCertNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    viewHwRepairNext = view;
    // The debouncing listener ignores a repeat tap that comes before the first one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardRepairCertNoActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCertNo = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    viewHwRepairNext.setOnClickListener(null);
    viewHwRepairNext = null;
  }
}

/*
 * Binds the content layout, funding channel radio group and pay button of
 * CardNumberRechargeCCFragment from a root view and sends pay button clicks to goLoading. unbind
 * nulls each field and removes the click listener, after which the fragment holds none of these
 * views.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardNumberRechargeCCFragment_ViewBinding implements Unbinder {
  private CardNumberRechargeCCFragment target;

  /**
   * Held so unbind can detach the listener after the fragment's field is cleared.
   */
  private View btnGoPayView;

  @UiThread
  public CardNumberRechargeCCFragment_ViewBinding(final CardNumberRechargeCCFragment target,
      View source) {
    this.target = target;

    View view;
    // mLlContent is the anchor goLoading uses when showing the password popup.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_fundsChannel, "field 'mRg'", RadioGroup.class);
    // Found once as a plain View and then cast, so one view backs both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'mBtnGoLoading' and method 'goLoading'");
    target.mBtnGoLoading = Utils.castView(view, R.id.btn_go_pay, "field 'mBtnGoLoading'", Button.class);
    btnGoPayView = view;
    // Debounced so rapid repeat taps are dropped before reaching goLoading.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoading();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardNumberRechargeCCFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mRg = null;
    target.mBtnGoLoading = null;

    // Removing the listener keeps clicks from reaching the fragment once it is unbound.
    btnGoPayView.setOnClickListener(null);
    btnGoPayView = null;
  }
}

/*
 * Connects the fragment's four annotated fields to views in the given layout, each by id and
 * expected class, and fails when a view is missing or has the wrong type. unbind clears those
 * fields again so the fragment stops holding its views.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;

public class ScanIdCardFragment_ViewBinding implements Unbinder {
  private ScanIdCardFragment target;

  @UiThread
  public ScanIdCardFragment_ViewBinding(ScanIdCardFragment target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'containerView'", CardServiceContainerView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'next'", Button.class);
    target.idCard1 = Utils.findRequiredViewAsType(source, R.id.iv_idcard_1, "field 'idCard1'", ImageView.class);
    target.idCard2 = Utils.findRequiredViewAsType(source, R.id.iv_idcard_2, "field 'idCard2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanIdCardFragment target = this.target;
    // Only one unbind is allowed per binding; a second call throws because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.next = null;
    target.idCard1 = null;
    target.idCard2 = null;
  }
}

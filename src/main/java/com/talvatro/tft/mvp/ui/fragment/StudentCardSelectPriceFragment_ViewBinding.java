/*
 * Binds StudentCardSelectPriceFragment's two labels, its five count options and its custom entry
 * to the views with the matching ids in the source view, and unbind nulls all eight fields.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.UnitEditTextView;

public class StudentCardSelectPriceFragment_ViewBinding implements Unbinder {
  private StudentCardSelectPriceFragment target;

  @UiThread
  public StudentCardSelectPriceFragment_ViewBinding(StudentCardSelectPriceFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source or its view is not of the
    // requested type, so the layout must contain all eight views.
    target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv20'", TextView.class);
    target.tv30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv30'", TextView.class);
    target.tv50 = Utils.findRequiredViewAsType(source, R.id.tv_50, "field 'tv50'", TextView.class);
    target.etCustom = Utils.findRequiredViewAsType(source, R.id.et_custom, "field 'etCustom'", UnitEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCardSelectPriceFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws IllegalStateException
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentCount = null;
    target.tvTotalCount = null;
    target.tv5 = null;
    target.tv10 = null;
    target.tv20 = null;
    target.tv30 = null;
    target.tv50 = null;
    target.etCustom = null;
  }
}

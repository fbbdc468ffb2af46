/*
 * Finds the seven views of the entity card bind info layout in a root view and assigns them to the
 * activity's fields; unbind sets the same fields back to null. No click listeners are attached, so
 * unbind only clears fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class EntityCardBindInfoActivity_ViewBinding implements Unbinder {
  private EntityCardBindInfoActivity target;

  @UiThread
  public EntityCardBindInfoActivity_ViewBinding(EntityCardBindInfoActivity target) {
    // Defaults the root to the window's decor view, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardBindInfoActivity_ViewBinding(EntityCardBindInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the root or the view is not of the requested
    // class, so a layout mismatch surfaces here at bind time.
    target.mCardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'mCardTime'", TextView.class);
    target.mCardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'mCardNo'", TextView.class);
    target.mCardIdCard = Utils.findRequiredViewAsType(source, R.id.card_id_card, "field 'mCardIdCard'", TextView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", TextView.class);
    target.mCardTimeTitle = Utils.findRequiredViewAsType(source, R.id.card_time_title, "field 'mCardTimeTitle'", TextView.class);
    target.mCardNoTitle = Utils.findRequiredViewAsType(source, R.id.card_no_title, "field 'mCardNoTitle'", TextView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.commonToolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardBindInfoActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardTime = null;
    target.mCardNo = null;
    target.mCardIdCard = null;
    target.mCardName = null;
    target.mCardTimeTitle = null;
    target.mCardNoTitle = null;
    target.mCommonToolbar = null;
  }
}

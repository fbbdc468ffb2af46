/*
 * Binds the tip text and the toolbar of the NFC reading page onto the activity's fields and clears
 * them again in unbind, which may run only once.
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

public class OldAndStudentCardNfcActivity_ViewBinding implements Unbinder {
  private OldAndStudentCardNfcActivity target;

  @UiThread
  public OldAndStudentCardNfcActivity_ViewBinding(OldAndStudentCardNfcActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldAndStudentCardNfcActivity_ViewBinding(OldAndStudentCardNfcActivity target, View source) {
    this.target = target;

    // Throws if either id is missing under source or the view found is not of the given type.
    target.tipText = Utils.findRequiredViewAsType(source, R.id.text_recharge_tip, "field 'tipText'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.commonToolbar2, "field 'commonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldAndStudentCardNfcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw.
    this.target = null;

    target.tipText = null;
    target.commonToolbar = null;
  }
}

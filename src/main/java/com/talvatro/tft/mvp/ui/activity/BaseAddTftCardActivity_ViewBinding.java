/*
 * Binds the apply card view to BaseAddTftCardActivity's mApplyCardView, searching the decor view
 * when no source view is given. The lookup throws if the id is absent or the view is not an
 * ApplyCardView. unbind clears the field and throws on a second call.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.ApplyCardView;

public class BaseAddTftCardActivity_ViewBinding implements Unbinder {
  private BaseAddTftCardActivity target;

  @UiThread
  public BaseAddTftCardActivity_ViewBinding(BaseAddTftCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAddTftCardActivity_ViewBinding(BaseAddTftCardActivity target, View source) {
    this.target = target;

    target.mApplyCardView = Utils.findRequiredViewAsType(source, R.id.acv_add_tft_card, "field 'mApplyCardView'", ApplyCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAddTftCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyCardView = null;
  }
}

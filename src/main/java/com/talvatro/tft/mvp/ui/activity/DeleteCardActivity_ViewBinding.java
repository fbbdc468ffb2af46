/*
 * Binds DeleteCardActivity's two content layouts and progress bar, and routes debounced clicks on
 * tv_delete_card to onClickDeleteCard. unbind clears those fields and the listener. Lookups throw
 * if a required view is missing or of the wrong type. unbind may run only once, because it nulls
 * target and throws IllegalStateException on a later call.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.SaundProgressBar;

public class DeleteCardActivity_ViewBinding implements Unbinder {
  private DeleteCardActivity target;

  private View tvDeleteCardView;

  @UiThread
  public DeleteCardActivity_ViewBinding(DeleteCardActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCardActivity_ViewBinding(final DeleteCardActivity target, View source) {
    this.target = target;

    View view;
    target.mLlIntendDeleteCard = Utils.findRequiredViewAsType(source, R.id.ll_intend_delete_card, "field 'mLlIntendDeleteCard'", LinearLayout.class);
    target.mLlDeletingCard = Utils.findRequiredViewAsType(source, R.id.ll_deleting_card, "field 'mLlDeletingCard'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", SaundProgressBar.class);
    // No field receives this view; tvDeleteCardView is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_card, "method 'onClickDeleteCard'");
    tvDeleteCardView = view;
    // Clicks landing before the debounce re-enables are ignored, so a quick double tap calls
    // onClickDeleteCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteCardActivity target = this.target;
    // Reading target into a local before nulling it lets the field clearing below still reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlIntendDeleteCard = null;
    target.mLlDeletingCard = null;
    target.mProgressBar = null;

    tvDeleteCardView.setOnClickListener(null);
    tvDeleteCardView = null;
  }
}

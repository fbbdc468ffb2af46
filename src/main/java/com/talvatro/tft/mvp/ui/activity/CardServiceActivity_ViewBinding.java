/*
 * Connects the student-card and older-card buttons of CardServiceActivity to its onClick, passing
 * the tapped view so onClick can tell them apart by id. unbind removes both listeners and the
 * activity reference; a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardServiceActivity_ViewBinding implements Unbinder {
  private CardServiceActivity target;

  private View viewStudentCard;

  private View viewOldCard;

  @UiThread
  public CardServiceActivity_ViewBinding(CardServiceActivity target) {
    // The decor view is the root, so both buttons are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardServiceActivity_ViewBinding(final CardServiceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this throws IllegalStateException naming onClick.
    view = Utils.findRequiredView(source, R.id.btn_student_card, "method 'onClick'");
    viewStudentCard = view;
    // The debouncing listener ignores a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_old_card, "method 'onClick'");
    viewOldCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardServiceActivity target = this.target;
    // The first unbind clears target, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewStudentCard.setOnClickListener(null);
    viewStudentCard = null;
    viewOldCard.setOnClickListener(null);
    viewOldCard = null;
  }
}

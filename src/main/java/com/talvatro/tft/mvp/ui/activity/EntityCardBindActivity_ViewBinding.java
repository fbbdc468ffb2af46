/*
 * Connects the entity card bind activity to its layout: it finds six views in a root view, assigns
 * them to the activity's fields, and routes clicks on the myself, family and bind views to
 * onViewClicked. The three clickable views are also kept in private fields so unbind can detach
 * their listeners after nulling the activity's fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class EntityCardBindActivity_ViewBinding implements Unbinder {
  private EntityCardBindActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewMyself;

  private View viewFamily;

  private View viewBtnBind;

  @UiThread
  public EntityCardBindActivity_ViewBinding(EntityCardBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardBindActivity_ViewBinding(final EntityCardBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method in the
    // message; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.myself, "field 'mMyself' and method 'onViewClicked'");
    target.mMyself = Utils.castView(view, R.id.myself, "field 'mMyself'", CheckedTextView.class);
    viewMyself = view;
    // Butter Knife's debouncing listener ignores a click that arrives before an earlier debounced
    // click has been released on the next frame, so a double tap on bind does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.family, "field 'mFamily' and method 'onViewClicked'");
    target.mFamily = Utils.castView(view, R.id.family, "field 'mFamily'", CheckedTextView.class);
    viewFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClicked'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", AppCompatButton.class);
    viewBtnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyselfText = Utils.findRequiredViewAsType(source, R.id.myself_text, "field 'mMyselfText'", CheckedTextView.class);
    target.mFamilyText = Utils.findRequiredViewAsType(source, R.id.family_text, "field 'mFamilyText'", CheckedTextView.class);
    target.mTvBindCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_info, "field 'mTvBindCardInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardBindActivity target = this.target;
    // Guards against a second unbind; target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyself = null;
    target.mFamily = null;
    target.mBtnBind = null;
    target.mMyselfText = null;
    target.mFamilyText = null;
    target.mTvBindCardInfo = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    viewMyself.setOnClickListener(null);
    viewMyself = null;
    viewFamily.setOnClickListener(null);
    viewFamily = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
  }
}

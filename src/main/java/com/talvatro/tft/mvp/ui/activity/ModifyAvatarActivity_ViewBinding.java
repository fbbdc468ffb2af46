/*
 * Wires ModifyAvatarActivity's views for ButterKnife. The constructor looks up the large avatar,
 * the five built-in avatars and the set-as-avatar text by id, and stores them in the activity's
 * fields. Clicks on the last six views are routed to the activity's onClick, which receives the
 * clicked view. Each clickable view is also kept in a private field so unbind can detach its
 * listener. unbind clears the activity's fields and the listeners, and it may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;

public class ModifyAvatarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ModifyAvatarActivity target;

  /**
   * The clickable views are held here so unbind can still reach them to remove listeners after it
   * has nulled the activity's fields.
   */
  private View view7f090229;

  private View view7f09022b;

  private View view7f09022c;

  private View view7f09022a;

  private View view7f090228;

  private View view7f09100a;

  @UiThread
  public ModifyAvatarActivity_ViewBinding(ModifyAvatarActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAvatarActivity_ViewBinding(final ModifyAvatarActivity target, View source) {
    this.target = target;

    View view;
    // The large avatar is bound for display only and gets no click listener;
    // findRequiredViewAsType fails with the field description in its message if the id is missing
    // or the view has another type.
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    // The same view object is assigned to the activity field, kept for unbind and given the
    // listener; the description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.civ_avatar_first, "field 'mCivAvatarFirst' and method 'onClick'");
    target.mCivAvatarFirst = Utils.castView(view, R.id.civ_avatar_first, "field 'mCivAvatarFirst'", CircleImageView.class);
    view7f090229 = view;
    // The listener forwards the clicked view itself, so onClick can tell the five avatars apart by
    // id; the debouncing base class ignores a click that arrives before the previous click's
    // posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar_second, "field 'mCivAvatarSecond' and method 'onClick'");
    target.mCivAvatarSecond = Utils.castView(view, R.id.civ_avatar_second, "field 'mCivAvatarSecond'", CircleImageView.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar_third, "field 'mCivAvatarThird' and method 'onClick'");
    target.mCivAvatarThird = Utils.castView(view, R.id.civ_avatar_third, "field 'mCivAvatarThird'", CircleImageView.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar_fourth, "field 'mCivAvatarFourth' and method 'onClick'");
    target.mCivAvatarFourth = Utils.castView(view, R.id.civ_avatar_fourth, "field 'mCivAvatarFourth'", CircleImageView.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar_fifth, "field 'mCivAvatarFifth' and method 'onClick'");
    target.mCivAvatarFifth = Utils.castView(view, R.id.civ_avatar_fifth, "field 'mCivAvatarFifth'", CircleImageView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The set button follows the same pattern, and its clicks reach onClick's tv_set_as_avatar
    // case, which submits the selection.
    view = Utils.findRequiredView(source, R.id.tv_set_as_avatar, "field 'mTvSetAsAvatar' and method 'onClick'");
    target.mTvSetAsAvatar = Utils.castView(view, R.id.tv_set_as_avatar, "field 'mTvSetAsAvatar'", TextView.class);
    view7f09100a = view;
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
    ModifyAvatarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views once bindings are cleared.
    target.mCivAvatar = null;
    target.mCivAvatarFirst = null;
    target.mCivAvatarSecond = null;
    target.mCivAvatarThird = null;
    target.mCivAvatarFourth = null;
    target.mCivAvatarFifth = null;
    target.mTvSetAsAvatar = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f09100a.setOnClickListener(null);
    view7f09100a = null;
  }
}

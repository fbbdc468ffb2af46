/*
 * Looks up PersonalInfoBrowseActivity's twelve bound views in a root view, assigns them to its
 * public fields, and attaches click listeners for tv_login_device and btn_export that both call
 * onViewClicked. unbind reverses this once: it clears the target, nulls every field and detaches
 * both listeners. The constructor needs the layout already in place, since each lookup fails when
 * its id is absent.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;

public class PersonalInfoBrowseActivity_ViewBinding implements Unbinder {
  private PersonalInfoBrowseActivity target;

  /**
   * Held apart from mTvLoginDevice so the listener can still be removed after the activity's field
   * has been nulled.
   */
  private View tvLoginDeviceView;

  /**
   * btn_export has no field in the activity, so this reference is the only handle for detaching
   * its listener.
   */
  private View btnExportView;

  @UiThread
  public PersonalInfoBrowseActivity_ViewBinding(PersonalInfoBrowseActivity target) {
    // The search root is the decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoBrowseActivity_ViewBinding(final PersonalInfoBrowseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mRlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mRlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mRlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'mRlBirthday'", RelativeLayout.class);
    target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    target.mRlProfession = Utils.findRequiredViewAsType(source, R.id.rl_profession, "field 'mRlProfession'", RelativeLayout.class);
    // Fetched once as a plain View and then cast, so the same instance receives both the field
    // assignment and the click listener; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login_device, "field 'mTvLoginDevice' and method 'onViewClicked'");
    target.mTvLoginDevice = Utils.castView(view, R.id.tv_login_device, "field 'mTvLoginDevice'", TextView.class);
    tvLoginDeviceView = view;
    // The listener captures target and forwards to onViewClicked, which switches on the view id to
    // choose a route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // Only the click method is bound for this id, so the error text names no field.
    view = Utils.findRequiredView(source, R.id.btn_export, "method 'onViewClicked'");
    btnExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoBrowseActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on references
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivAvatar = null;
    target.mTvNickname = null;
    target.mRlNickname = null;
    target.mTvTel = null;
    target.mTvGender = null;
    target.mRlSex = null;
    target.mTvBirthday = null;
    target.mRlBirthday = null;
    target.mTvProfession = null;
    target.mRlProfession = null;
    target.mTvLoginDevice = null;
    target.mTvVersion = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    tvLoginDeviceView.setOnClickListener(null);
    tvLoginDeviceView = null;
    btnExportView.setOnClickListener(null);
    btnExportView = null;
  }
}

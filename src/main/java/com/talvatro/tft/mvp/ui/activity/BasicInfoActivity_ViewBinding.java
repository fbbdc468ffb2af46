/*
 * Connects BasicInfoActivity to its layout. The constructor looks up each view by ID and assigns
 * the eight annotated fields. It attaches click listeners that forward to onViewClicked for the
 * six clickable views, and keeps those views so unbind can detach them. The single-argument
 * constructor searches from the window's decor view, so it needs the content view already set.
 * unbind reverses all of this and may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that to reject a second call.
   */
  private BasicInfoActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View avatarView;

  private View toolbarMoreView;

  private View genderView;

  private View birthdayView;

  private View professionView;

  private View qrCodeView;

  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout throws an IllegalStateException whose message uses
    // the field description given here.
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    // civ_avatar is both a field and a click source, so it is found once untyped, then cast and
    // wired through the same reference.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar' and method 'onViewClicked'");
    target.mCivAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    avatarView = view;
    // Debouncing listeners ignore clicks that arrive before the re-enable step posted by the
    // previous click has run on the main thread. This filters rapid double taps that would open
    // two dialogs or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    target.mIvArrowGender = Utils.findRequiredViewAsType(source, R.id.iv_arrow_gender, "field 'mIvArrowGender'", ImageView.class);
    target.mIvArrowBirthday = Utils.findRequiredViewAsType(source, R.id.iv_arrow_birthday, "field 'mIvArrowBirthday'", ImageView.class);
    target.mIvArrowProfession = Utils.findRequiredViewAsType(source, R.id.iv_arrow_profession, "field 'mIvArrowProfession'", ImageView.class);
    // The toolbar action and the layout rows bind only a click, with no field.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profession, "method 'onViewClicked'");
    professionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qr_code, "method 'onViewClicked'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoActivity target = this.target;
    // A second call fails immediately instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields and the stored listeners removes the references between
    // activity and views, so neither holds the other after teardown.
    target.mEtNickName = null;
    target.mTvGender = null;
    target.mCivAvatar = null;
    target.mTvBirthday = null;
    target.mTvProfession = null;
    target.mIvArrowGender = null;
    target.mIvArrowBirthday = null;
    target.mIvArrowProfession = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    professionView.setOnClickListener(null);
    professionView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}

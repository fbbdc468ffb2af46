/*
 * ButterKnife binding for BindBankCardActivity. The constructor finds each view in the given root
 * and writes it into the activity's public fields. It attaches debounced click listeners that all
 * forward to onViewClicked, whose switch tells the views apart by id. The five clickable views are
 * also kept in fields here so that unbind can detach their listeners. Every lookup is required, so
 * binding must come after the layout is set, and unbind may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.SplitNumEditText;

import pl.droidsonroids.gif.GifImageView;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check on it makes a second unbind throw.
   */
  private BindBankCardActivity target;

  /**
   * Kept only so unbind can remove this view's listener and drop the reference; the four fields
   * below serve the same purpose.
   */
  private View mBindCardNextView;

  private View mFastPayProtocolView;

  private View mGetVcView;

  private View mClearView;

  private View mGuideCardNumView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type; the quoted field name goes into the error message.
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mEtBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtBankCardNum'", SplitNumEditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mGiLoading = Utils.findRequiredViewAsType(source, R.id.gi_loading, "field 'mGiLoading'", GifImageView.class);
    // Views that have both a field and a click method are found once, then cast and given a
    // listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_bind_card_next, "field 'mLlBindCard' and method 'onViewClicked'");
    target.mLlBindCard = Utils.castView(view, R.id.ll_bind_card_next, "field 'mLlBindCard'", LinearLayout.class);
    mBindCardNextView = view;
    // DebouncingOnClickListener ignores a further click until the previous one has been processed,
    // which damps rapid double taps. The anonymous class captures target, so each listener keeps a
    // reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast_pay_protocol, "field 'mTvFastPayProtocol' and method 'onViewClicked'");
    target.mTvFastPayProtocol = Utils.castView(view, R.id.tv_fast_pay_protocol, "field 'mTvFastPayProtocol'", TextView.class);
    mFastPayProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.TvBankCardError = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_error, "field 'TvBankCardError'", TextView.class);
    target.mLlBankCardError = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_error, "field 'mLlBankCardError'", LinearLayout.class);
    target.mEtCardPassword = Utils.findRequiredViewAsType(source, R.id.et_card_password, "field 'mEtCardPassword'", EditText.class);
    target.mTvCardPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_card_password_error, "field 'mTvCardPasswordError'", TextView.class);
    target.mLlCardPasswordError = Utils.findRequiredViewAsType(source, R.id.ll_card_password_error, "field 'mLlCardPasswordError'", LinearLayout.class);
    target.mTvPhoneNumberError = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_error, "field 'mTvPhoneNumberError'", TextView.class);
    target.mLlPhoneNumberError = Utils.findRequiredViewAsType(source, R.id.ll_phone_number_error, "field 'mLlPhoneNumberError'", LinearLayout.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_vc, "field 'mTvGetVC' and method 'onViewClicked'");
    target.mTvGetVC = Utils.castView(view, R.id.tv_get_vc, "field 'mTvGetVC'", TextView.class);
    mGetVcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVerifyCodeError = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_error, "field 'mTvVerifyCodeError'", TextView.class);
    target.mLlVerifyCodeError = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_error, "field 'mLlVerifyCodeError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_et, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear_et, "field 'mIvClear'", ImageView.class);
    mClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    // This view has a click method but no field in the activity, so it is only kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_guide_card_num, "method 'onViewClicked'");
    mGuideCardNumView = view;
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
    BindBankCardActivity target = this.target;
    // Clearing target first makes any later call throw here, so the listeners are never detached
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRealName = null;
    target.mTvIdCard = null;
    target.mEtBankCardNum = null;
    target.mEtPhoneNumber = null;
    target.mTvMessage = null;
    target.mTvNext = null;
    target.mGiLoading = null;
    target.mLlBindCard = null;
    target.mTvFastPayProtocol = null;
    target.TvBankCardError = null;
    target.mLlBankCardError = null;
    target.mEtCardPassword = null;
    target.mTvCardPasswordError = null;
    target.mLlCardPasswordError = null;
    target.mTvPhoneNumberError = null;
    target.mLlPhoneNumberError = null;
    target.mEtVerifyCode = null;
    target.mTvGetVC = null;
    target.mTvVerifyCodeError = null;
    target.mLlVerifyCodeError = null;
    target.mIvClear = null;
    target.mCbAgree = null;

    // Removing the listeners drops their captured references to the old target.
    mBindCardNextView.setOnClickListener(null);
    mBindCardNextView = null;
    mFastPayProtocolView.setOnClickListener(null);
    mFastPayProtocolView = null;
    mGetVcView.setOnClickListener(null);
    mGetVcView = null;
    mClearView.setOnClickListener(null);
    mClearView = null;
    mGuideCardNumView.setOnClickListener(null);
    mGuideCardNumView = null;
  }
}

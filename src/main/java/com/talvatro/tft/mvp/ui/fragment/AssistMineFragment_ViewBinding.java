/*
 * Looks up each view that AssistMineFragment needs inside a root view, stores eight of them in the
 * fragment's fields and attaches a click listener to sixteen, each of which calls the fragment's
 * single onClick with the clicked view. The constructor does all of the binding at once and unbind
 * undoes it, so the two are paired: bind after the layout exists, and unbind exactly once when
 * those views go away. The sixteen private View fields exist only so unbind can reach the views
 * whose listeners it must detach.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;

public class AssistMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private AssistMineFragment target;

  /**
   * The header image is both a bound fragment field and a click source, so it is kept here as well
   * for listener removal.
   */
  private View ivHeaderView;

  private View btnRealnameView;

  private View tvNickNameView;

  private View tvPhoneNumberView;

  private View ibtnBalanceToggleView;

  private View btnSmartCustomerServiceView;

  private View btnMyBankCardsView;

  private View btnCallCustomerServiceView;

  private View btnPaymentSettingView;

  private View btnSettingsView;

  private View btnAboutUsView;

  private View btnTripView;

  private View btnTradeView;

  private View btnMessageView;

  private View btnSwitchToStandardModeView;

  private View cardMiddleView;

  /**
   * Must run on the UI thread, with source being the root whose subtree holds every id used below.
   * A missing id makes findRequiredView throw with the description string naming the field or
   * method. castView throws if the view is not of the expected class. A layout that drops or
   * retypes one of these views therefore fails at bind time, not at click time.
   */
  @UiThread
  public AssistMineFragment_ViewBinding(final AssistMineFragment target, View source) {
    this.target = target;

    View view;
    // The same local variable is reused for each view in turn, so each one is copied into its own
    // private field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onClick'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
    ivHeaderView = view;
    // Every listener calls the same target.onClick, so the fragment has to tell the views apart
    // from the View argument. DebouncingOnClickListener drops a click that arrives before it has
    // re-armed after the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_realname, "field 'mBtnRealname' and method 'onClick'");
    target.mBtnRealname = Utils.castView(view, R.id.btn_realname, "field 'mBtnRealname'", AppCompatButton.class);
    btnRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'mTvNickName' and method 'onClick'");
    target.mTvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'mTvNickName'", AppCompatTextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'mTvPhoneNumber' and method 'onClick'");
    target.mTvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'mTvPhoneNumber'", AppCompatTextView.class);
    tvPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener, so each is found and cast in one call and needs no
    // private View field of its own.
    target.mTvBlance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBlance'", AppCompatTextView.class);
    target.mCvMessageBadge = Utils.findRequiredViewAsType(source, R.id.cv_message_badge, "field 'mCvMessageBadge'", CardView.class);
    target.mCvAboutUsBadge = Utils.findRequiredViewAsType(source, R.id.cv_about_us_badge, "field 'mCvAboutUsBadge'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_balance_toggle, "field 'mIbtnBalanceToggle' and method 'onClick'");
    target.mIbtnBalanceToggle = Utils.castView(view, R.id.ibtn_balance_toggle, "field 'mIbtnBalanceToggle'", AppCompatImageButton.class);
    ibtnBalanceToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only forward clicks and have no fragment field, so the reference is
    // held only by this binding.
    view = Utils.findRequiredView(source, R.id.btn_smart_customer_service, "method 'onClick'");
    btnSmartCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_bank_cards, "method 'onClick'");
    btnMyBankCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_customer_service, "method 'onClick'");
    btnCallCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment_setting, "method 'onClick'");
    btnPaymentSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'onClick'");
    btnSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_us, "method 'onClick'");
    btnAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trip, "method 'onClick'");
    btnTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trade, "method 'onClick'");
    btnTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onClick'");
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_to_standard_mode, "method 'onClick'");
    btnSwitchToStandardModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_middle, "method 'onClick'");
    cardMiddleView = view;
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
    AssistMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mBtnRealname = null;
    target.mTvNickName = null;
    target.mTvPhoneNumber = null;
    target.mTvBlance = null;
    target.mCvMessageBadge = null;
    target.mCvAboutUsBadge = null;
    target.mIbtnBalanceToggle = null;

    // Each listener is an anonymous class holding the fragment, so removing it stops the view from
    // keeping the fragment reachable; the field is then dropped too.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    btnRealnameView.setOnClickListener(null);
    btnRealnameView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvPhoneNumberView.setOnClickListener(null);
    tvPhoneNumberView = null;
    ibtnBalanceToggleView.setOnClickListener(null);
    ibtnBalanceToggleView = null;
    btnSmartCustomerServiceView.setOnClickListener(null);
    btnSmartCustomerServiceView = null;
    btnMyBankCardsView.setOnClickListener(null);
    btnMyBankCardsView = null;
    btnCallCustomerServiceView.setOnClickListener(null);
    btnCallCustomerServiceView = null;
    btnPaymentSettingView.setOnClickListener(null);
    btnPaymentSettingView = null;
    btnSettingsView.setOnClickListener(null);
    btnSettingsView = null;
    btnAboutUsView.setOnClickListener(null);
    btnAboutUsView = null;
    btnTripView.setOnClickListener(null);
    btnTripView = null;
    btnTradeView.setOnClickListener(null);
    btnTradeView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    btnSwitchToStandardModeView.setOnClickListener(null);
    btnSwitchToStandardModeView = null;
    cardMiddleView.setOnClickListener(null);
    cardMiddleView = null;
  }
}

/*
 * Collects the new phone number when the user rebinds an account. It shows the masked current
 * number, enables the captcha button only at exactly eleven characters, and passes the trimmed
 * input to the presenter to request a captcha. The presenter then drives the screen through the
 * view contract: showLoading and hideLoading wrap requests with a reused wait dialog, and
 * showMessage writes into the error label. goPhoneNumberChangeCheckActivity hands the entered
 * number to the verification screen and closes this one.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.SimpleTextWatcher;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerPhoneNumberChangeComponent;
import com.talvatro.tft.di.module.PhoneNumberChangeModule;
import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangePresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/PhoneNumberChange")
public class PhoneNumberChangeActivity extends BaseActivity<PhoneNumberChangePresenter> implements PhoneNumberChangeContract.View {

  /**
   * Only the length is checked here, with no check of digits or prefix.
   */
  private static final int PHONE_NUMBER_LENGTH = 11;

  @BindView(R.id.notice)
  public TextView notice;
  @BindView(R.id.input_phone_number)
  public PwdEditText inputPhoneNumber;
  @BindView(R.id.clear)
  public ImageView clear;
  @BindView(R.id.error)
  public TextView error;
  @BindView(R.id.get_captcha)
  public TextView getCaptcha;

  private WaitDialog waitDialog;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    TextViewDelButtonHelper.bind(findViewById(R.id.input_phone_number), findViewById(R.id.clear));
    setNotice();
    setEvent();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The module receives this activity as the contract view, which lets the injected presenter
    // call back into the methods below.
    DaggerPhoneNumberChangeComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .phoneNumberChangeModule(new PhoneNumberChangeModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    error.setVisibility(View.VISIBLE);
    error.setText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    startActivity(intent);
  }

  @Override
  public void goPhoneNumberChangeCheckActivity() {
    // The raw field text is sent on, and finish() removes this screen, so going back from
    // verification skips it.
    PhoneNumberChangeCheckActivity.start(this, inputPhoneNumber.getText().toString());
    finish();
  }

  @Override
  public void killMyself() {
    finish();
  }

  private void setNotice() {
    // With no cached user the notice keeps its layout text.
    User user = UserCacheImpl.getInstance().getUser(this);
    if (user != null) {
      // The text says that the masked number is the one currently bound and that the new number
      // must be used to log in after the change.
      notice.setText("当前绑定手机号：" + SensitiveInfoUtils.maskMobile(user.getMsisdn()) + "\n更换后，请使用新手机号登录");
    }
  }

  private void setEvent() {
    inputPhoneNumber.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: at 10 or 12 characters the button is disabled, and at exactly 11 it is enabled.
        // Selected mirrors enabled, so both states change together.
        if (s.length() != PHONE_NUMBER_LENGTH) {
          getCaptcha.setEnabled(false);
          getCaptcha.setSelected(false);
        } else {
          getCaptcha.setEnabled(true);
          getCaptcha.setSelected(true);
        }
        // Any edit hides a shown error with INVISIBLE, which keeps its space, while clearing the
        // field uses GONE.
        error.setVisibility(View.INVISIBLE);
      }
    });
    clear.setOnClickListener(view -> clearInputAction(view));
    getCaptcha.setOnClickListener(view -> requestCaptchaAction(view));
  }

  private void clearInputAction(View view) {
    inputPhoneNumber.setRawValue("");
    error.setVisibility(View.GONE);
  }

  private void requestCaptchaAction(View view) {
    // The input is trimmed before the request, so surrounding spaces never reach the presenter.
    mPresenter.getCaptcha(inputPhoneNumber.getText().toString().trim());
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_phone_number_change;
  }

  @Override
  public void showLoading() {
    // The dialog is created on first use and reused for later requests.
    if (waitDialog == null) {
      waitDialog = new WaitDialog(this);
    }
    waitDialog.show();
  }

  @Override
  public void hideLoading() {
    // This check lets hideLoading run safely before any showLoading has created the dialog.
    if (waitDialog != null) {
      waitDialog.dismiss();
    }
  }
}

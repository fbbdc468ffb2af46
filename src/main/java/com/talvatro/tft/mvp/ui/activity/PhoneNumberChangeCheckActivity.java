/*
 * Second step of the phone number change. It reads the new number from the intent, shows where the
 * code was sent, and runs a sixty-second countdown before resend is allowed. Once the code input
 * reports it is full, it asks the presenter to check the code. Resend calls the presenter's
 * getCaptcha with the same number. The presenter can call startCountdown again, call logout, which
 * only finishes the screen, or call showMessage to report errors. The countdown subscription is
 * held in mDisposable so that onDestroy can dispose it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.di.component.DaggerPhoneNumberChangeCheckComponent;
import com.talvatro.tft.di.module.PhoneNumberChangeCheckModule;
import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangeCheckPresenter;
import com.talvatro.tft.mvp.ui.widget.VeryfiedCodeEditText;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PhoneNumberChangeCheckActivity extends BaseActivity<PhoneNumberChangeCheckPresenter> implements PhoneNumberChangeCheckContract.View {

  /**
   * start and setNotice share this extra key, so the number only reaches this screen when it is
   * launched through start.
   */
  private static final String PHONE_NUMBER = "phoneNumber";

  @BindView(R.id.notice)
  public TextView notice;

  @BindView(R.id.input_code)
  public VeryfiedCodeEditText inputCode;

  @BindView(R.id.resend)
  public TextView resend;
  @BindView(R.id.error)
  public TextView error;

  Disposable mDisposable;

  private WaitDialog waitDialog;

  private String phoneNumber;

  public static void start(Context context, String phoneNumber) {
    Intent intent = new Intent(context, PhoneNumberChangeCheckActivity.class);
    intent.putExtra(PHONE_NUMBER, phoneNumber);
    context.startActivity(intent);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setNotice();
    // The countdown starts on entry, so resend stays disabled for the first minute.
    startCountdown();
    setEvent();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerPhoneNumberChangeCheckComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .phoneNumberChangeCheckModule(new PhoneNumberChangeCheckModule(this))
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
  public void killMyself() {
    finish();
  }

  @Override
  public void logout() {
    killMyself();
  }

  private void setNotice() {
    // Without the extra, phoneNumber stays null and is passed unchanged to later presenter calls,
    // and the notice keeps its layout text.
    if (!getIntent().hasExtra(PHONE_NUMBER)) {
      return;
    }
    phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
    // The text says that the code was sent to the masked number.
    notice.setText("验证码已发送至 " + SensitiveInfoUtils.maskMobile(phoneNumber));
  }

  private void setEvent() {
    // The code is checked as soon as the input reaches its maximum length, without a separate
    // submit step.
    inputCode.setOnInputMaxLengthListener(code -> {
      checkCodeAction(code);
    });
    resend.setOnClickListener(view -> resendCaptchaAction(view));
  }

  private void resendCaptchaAction(View view){
    mPresenter.getCaptcha(phoneNumber);
  }

  private void checkCodeAction(String code) {
    mPresenter.checkCaptcha(phoneNumber, code);
  }

  @Override
  public void startCountdown() {
    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one per
    // second. onNext shows 59 - along, so the label goes from 59 at tick 0 down to 0 at tick 59,
    // and onComplete follows.
    Observable
        .intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Long>() {
          @Override
          public void onSubscribe(Disposable d) {
            // onSubscribe runs before the first tick, so resend is grey and disabled from the
            // start, and the stored disposable lets onDestroy cancel the countdown.
            resend.setTextColor(getResources().getColor(R.color.text_black_2));
            resend.setEnabled(false);
            mDisposable = d;
          }

          @Override
          public void onNext(Long along) {
            resend.setText((59 - along) + "秒后重发");
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {
            // mDisposable is cleared so onDestroy has nothing left to dispose. resend is checked
            // for null because unbinding can clear the view field.
            mDisposable = null;
            if (resend == null) {
              return;
            }
            resend.setText(getString(R.string.re_send));
            resend.setTextColor(getResources().getColor(R.color.button_raioactive));
            resend.setEnabled(true);
          }
        });
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_phone_number_change_check;
  }

  @Override
  public void showLoading() {
    if (waitDialog == null) {
      waitDialog = new WaitDialog(this);
    }
    waitDialog.show();
  }

  @Override
  public void hideLoading() {
    // Dismissing only while the dialog shows avoids dismissing one that was never shown.
    if (waitDialog != null && waitDialog.isShowing()) {
      waitDialog.dismiss();
    }
  }

  @Override
  public void onDestroy() {
    // The countdown is disposed before super.onDestroy so that no later tick reaches the destroyed
    // screen.
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
    super.onDestroy();
  }
}

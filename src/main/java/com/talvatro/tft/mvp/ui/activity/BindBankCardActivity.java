/*
 * Binds a bank card to the signed-in user in two requests: first a verification code for the card
 * and phone, then the bind itself. Text watchers and the agree box decide whether the get-code
 * link and the next row are enabled. A successful code request sets hasGetVC and starts a
 * countdown that VerifyCodeCountObserver draws on mTvGetVC; the observer shares mCounting and
 * mDisposable with this class. Submitting sends the card details to the presenter and saves the
 * card number in mBankCardNO. A bus event on "event_tag_bind_bank_card" then asks for the bind
 * status of that saved number, and a bound result closes the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.GlobalHelper;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerBindBankCardComponent;
import com.talvatro.tft.di.module.BindBankCardModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.BindBankCardPresenter;
import com.talvatro.tft.mvp.ui.widget.SplitNumEditText;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

@Route(path = "/Tft/bindBankCard")
public class BindBankCardActivity extends BaseActivity<BindBankCardPresenter> implements PersonalContract.BindBankCardView {

    /**
     * Set once a code request succeeds and not cleared anywhere in this class. The next row
     * refuses to submit until it is true, even when its inputs look complete.
     */
    private boolean hasGetVC;

    /**
     * True while the verification-code countdown is running.
     */
    private boolean mCounting;

    public static final String SPACE = " ";

    @BindView(R.id.tv_real_name)
    public TextView mTvRealName;
    @BindView(R.id.tv_id_card)
    public TextView mTvIdCard;
    @BindView(R.id.et_card_number)
    public SplitNumEditText mEtBankCardNum;
    @BindView(R.id.et_phone_number)
    public EditText mEtPhoneNumber;
    @BindView(R.id.tv_message)
    public TextView mTvMessage;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.gi_loading)
    public GifImageView mGiLoading;
    @BindView(R.id.ll_bind_card_next)
    public LinearLayout mLlBindCard;
    @BindView(R.id.tv_fast_pay_protocol)
    public TextView mTvFastPayProtocol;
    @BindView(R.id.tv_bank_card_error)
    public TextView TvBankCardError;
    @BindView(R.id.ll_bank_card_error)
    public LinearLayout mLlBankCardError;
    @BindView(R.id.et_card_password)
    public EditText mEtCardPassword;
    @BindView(R.id.tv_card_password_error)
    public TextView mTvCardPasswordError;
    @BindView(R.id.ll_card_password_error)
    public LinearLayout mLlCardPasswordError;
    @BindView(R.id.tv_phone_number_error)
    public TextView mTvPhoneNumberError;
    @BindView(R.id.ll_phone_number_error)
    public LinearLayout mLlPhoneNumberError;
    @BindView(R.id.et_verify_code)
    public EditText mEtVerifyCode;
    @BindView(R.id.tv_get_vc)
    public TextView mTvGetVC;
    @BindView(R.id.tv_verify_code_error)
    public TextView mTvVerifyCodeError;
    @BindView(R.id.ll_verify_code_error)
    public LinearLayout mLlVerifyCodeError;
    @BindView(R.id.iv_clear_et)
    public ImageView mIvClear;
    @BindView(R.id.cb_agree)
    public CheckBox mCbAgree;
    /**
     * Created on the first showCommonLoading call and reused after that; hideCommonLoading does
     * nothing until then.
     */
    public WaitDialog mLoading;
    /**
     * Handle of the running countdown, written by VerifyCodeCountObserver.onSubscribe. It is
     * disposed when a code request fails and in onDestroy.
     */
    public Disposable mDisposable;
   //用户
    private User mUser;
    private String mRealName;
    private String mIdCardNum;
    /**
     * Card number of the last submission with spaces removed. startBindStatus queries this number,
     * so it is still null if the event arrives before any submission.
     */
    private String mBankCardNO;

    /**
     * Registered on the card, password, phone and verify-code fields, and also called directly
     * with a null Editable by the agree box listener. The argument is never read; every value
     * comes from the views themselves.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The card field may show grouping spaces, so they are trimmed and removed before the
            // empty check; "6222 0200 " becomes "62220200".
            String bankCardNum = mEtBankCardNum.getText().toString().trim().replace(" ", "");
            String password = mEtCardPassword.getText().toString().trim();
            // The get-code link needs the agree box checked, a non-empty card number and a phone
            // of exactly 11 characters after trimming; a 10- or 12-character phone keeps it
            // disabled.
            if (mCounting) {
                // The countdown owns the get-code link until it ends.
            } else if (mCbAgree.isChecked() && !TextUtils.isEmpty(bankCardNum) && mEtPhoneNumber.getText().toString().trim().length() == 11) {
                mTvGetVC.setTextColor(ContextCompat.getColor(BindBankCardActivity.this, R.color.colorPrimary));
                mTvGetVC.setEnabled(true);
            } else {
                mTvGetVC.setTextColor(ContextCompat.getColor(BindBankCardActivity.this, R.color.text_black_2));
                mTvGetVC.setEnabled(false);
            }
            // 正在提交时不改变按钮状态
            if (mGiLoading.getVisibility() == View.VISIBLE) {
                return;
            }
            // The next row needs everything the get-code link needs, plus a non-empty password and
            // a code of exactly 6 characters. For example, a 5-character code keeps it disabled.
            if (mCbAgree.isChecked() && !TextUtils.isEmpty(bankCardNum) && mEtPhoneNumber.getText().toString().trim().length() == 11
                    && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim()) &&
                    mEtVerifyCode.getText().toString().trim().length() == 6) {
                nextAbleClick();
            } else {
                nextUnableClick();
            }
        }

    };

    /**
     * Shows the clear icon only while the card field has non-whitespace text. Only the card field
     * has this watcher.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(mEtBankCardNum.getText().toString().trim())) {
                mIvClear.setVisibility(View.GONE);
            } else {
                mIvClear.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindBankCardComponent.builder().appComponent(appComponent).bindBankCardModule(new BindBankCardModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The card field carries both watchers, so each edit there updates the buttons and the
        // clear icon.
        mEtBankCardNum.addTextChangedListener(watcher);
        mEtBankCardNum.addTextChangedListener(textWatcher);
        mEtCardPassword.addTextChangedListener(watcher);
        mEtPhoneNumber.addTextChangedListener(watcher);
        mEtVerifyCode.addTextChangedListener(watcher);
        // Unlike watcher, this ignores the loading state. Submission is still held
        // back by hasGetVC.
        mCbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The get-code link follows the box as it follows typing.
                watcher.afterTextChanged(null);
                if (mCbAgree.isChecked() && mEtPhoneNumber.getText().toString().trim().length() == 11 && !TextUtils.isEmpty(mEtBankCardNum.getText().toString().trim()) && !TextUtils.isEmpty(mEtCardPassword.getText().toString().trim())
                        && mEtVerifyCode.getText().toString().trim().length() == 6) {
                    nextAbleClick();
                } else {
                    nextUnableClick();
                }
            }
        });
        // Reads the user once. The name and ID number that are shown and later submitted come from
        // this snapshot, not from any field on screen.
        mUser = GlobalHelper.getUser();
        mRealName = mUser.getRealName();
        mIdCardNum = mUser.getIdCardNo();
        showUserRealNameInfo();

    }

    /**
     * 显示用户真实姓名信息
     */
    private void showUserRealNameInfo() {
        // Masks the name: a 2-character name "AB" shows "**B", and any other length shows first +
        // "**" + last, so "ABC" gives "A**C" and "A" gives "A**A". The name must be non-empty and
        // the ID at least four characters long, or charAt and substring throw.
        int realNameLen = mRealName.length();
        if (realNameLen == 2) {
            mTvRealName.setText(String.valueOf("**" + mRealName.charAt(realNameLen - 1)));
        } else {
            mTvRealName.setText(String.valueOf(mRealName.charAt(0) + "**" + mRealName.charAt(realNameLen - 1)));
        }
        // Keeps only the last four ID characters; an 18-character ID gives index 14 and shows
        // characters 14 to 17.
        int index = mIdCardNum.length() - 4;
        mTvIdCard.setText(mIdCardNum.substring(index, mIdCardNum.length()));
    }

    @OnClick({R.id.ll_bind_card_next, R.id.tv_fast_pay_protocol, R.id.tv_get_vc, R.id.iv_clear_et, R.id.btn_guide_card_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bind_card_next:
                // hasGetVC holds back submission even when the row is enabled, and the toast asks
                // the user to get a code first.
                if (!hasGetVC) {
                    TUtils.showShort("请先获取验证码");
                    return;
                }
                // Spaces are stripped from the card number as in the watcher. The agree state is
                // passed along with the field values.
                String bankCardNum = mEtBankCardNum.getText().toString().trim().replace(" ", "");
                String phoneNum = mEtPhoneNumber.getText().toString().trim();
                String password = mEtCardPassword.getText().toString().trim();
                String verifyCode = mEtVerifyCode.getText().toString().trim();
                mPresenter.bindBankCard(mRealName, mIdCardNum, bankCardNum, phoneNum, password, verifyCode, mCbAgree.isChecked());
                // Saved for the later status query in startBindStatus. It is stored after the
                // presenter call returns.
                mBankCardNO = bankCardNum;
                break;
            case R.id.tv_fast_pay_protocol:
                goQrUseProtocol();
                break;
            case R.id.tv_get_vc:
                // Sends only the de-spaced card number and the phone. A disabled TextView gets no
                // clicks, so this runs only while the watcher's link checks pass.
                String num = mEtBankCardNum.getText().toString().trim().replace(" ", "");
                String phone = mEtPhoneNumber.getText().toString().trim();
                //获取绑卡验证码
                mPresenter.getBindCardVerifyCode(num, phone);
                break;
            case R.id.iv_clear_et:
                mEtBankCardNum.setRawValue("");
                break;
            case R.id.btn_guide_card_num:
                ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://ams-cdn.transitcard.example/prod/activity-template-h5/index.html?tftDefaultTitleBarMode=none#/index?activityId=1625683841373876224&type=JUMP").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Disables the next row and all four inputs while the request runs; the agree box stays
        // enabled.
        nextLoading();
        etUnable();
    }

    @Override
    public void hideLoading() {
        // nextHideLoading does not re-enable the next row that nextLoading disabled. The row comes
        // back only when a watcher run or the agree box checks the inputs again.
        nextHideLoading();
        etAble();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message also ends the loading state before the toast is shown.
        nextHideLoading();
        etAble();
        TUtils.showShort(message);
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
    public void showAlertMessage(String message) {
        // Unlike showMessage, this leaves the loading gif as it is and only unlocks the fields.
        etAble();
        TUtils.showShort(message);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_bind_bank_card")
    public void startBindStatus(Message message) {
        // Runs on the main thread. Only the bind-status code is handled; other what values are
        // ignored.
        switch (message.what) {
            case EventBusTags.SETTING_EVENT_BIND_BANK_CARD_BIND_STATUS:
                // Uses the card number saved at submission.
                mPresenter.bindStatus(mBankCardNO);
                break;
        }
    }

    /**
     * 绑卡结果查询成功
     */
    @Override
    public void bindStatusBind() {
        nextHideLoading();
        etAble();
        TUtils.showShort("绑卡成功");
        // Success is the only status result that closes the screen; the other results leave the
        // form open for another try.
        finish();
    }

    /**
     * 绑卡结果查询失败
     */
    @Override
    public void bindStatusFail(String msg) {
        nextHideLoading();
        etAble();
        TUtils.showShort(msg);
    }

    /**
     * 用户已重复绑定该渠道卡
     */
    @Override
    public void bankCardAlreadyBind() {
        nextHideLoading();
        etAble();
        TUtils.showShort("用户已重复绑定该渠道卡");
    }

    /**
     * 绑卡结果查询未绑定
     */
    @Override
    public void bindStatusUnBind(String msg) {
        nextHideLoading();
        etAble();
        TUtils.showShort(msg);
    }

    /**
     * 绑定银行卡失败
     */
    @Override
    public void bindBankCardFail(String msg) {
        nextHideLoading();
        etAble();
        TUtils.showShort(msg);
    }

    /**
     * 绑定银行卡
     */
    @Override
    public void bindBankCardSuccess(BankCardInfo userBankCard) {
        nextHideLoading();
        etAble();
        // Hands the new card (180043) to the card list and the refund screens under
        // "event_tag_my_bank_card". The screen stays open here; it closes in bindStatusBind.
        sendAddBankCardMessage(userBankCard);
    }

    @Override
    public void bindBankCardSuccess(String msg) {

    }

    /**
     * 获取绑卡验证码失败
     */
    @Override
    public void getBindCardVCFail(String msg) {
        // Re-enables the link at once and stops any countdown. Disposing also runs startCount's
        // doFinally, which clears mCounting so the watcher controls the link again.
        mTvGetVC.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTvGetVC.setEnabled(true);
        // Still null if no countdown has started yet.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        TUtils.showShort(msg);

    }

    /**
     * 获取绑卡验证码成功
     */
    @Override
    public void getBindCardVCSuccess() {
        // Set before the countdown starts, so the next row accepts submission from now on.
        hasGetVC = true;
        startCount();
        TUtils.showShort("验证码发送成功");

    }

    @Override
    public void realNameAuthFail(String msg) {

    }

    @Override
    public void realNameAuthSuccess() {

    }

    @Override
    public void accessServerError() {
        TUtils.showShort("各位同学请注意，您访问的服务器好像出现问题哦~");
    }

    @Override
    public void hideCommonLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void netError() {
        TUtils.showShort("请检查您的网络稍后再试~");
    }

    @Override
    public void showCommonLoading() {
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        mLoading.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its observer no longer writes to this activity's views after
        // destroy.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 发送增加绑卡消息
     */
    private void sendAddBankCardMessage(BankCardInfo userBankCard) {
        // Message.obtain takes a pooled Message; what marks it as an added card and obj carries
        // the card.
        Message message = Message.obtain();
        message.what = EventBusTags.SETTING_EVENT_MY_BANK_CARD_ADD_CARD;
        message.obj = userBankCard;
        EventBus.getDefault().post(message, "event_tag_my_bank_card");
    }

    /**
     * 跳转快捷支付协议
     */
    private void goQrUseProtocol() {
        ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://smpex.transitcard.example/apkpex/page/agree/fastPayAgree.html").navigation();
    }

    /**
     * next按钮不可点击
     */
    private void nextUnableClick() {
        mLlBindCard.setBackgroundColor(ContextCompat.getColor(this, R.color.text_black_2));
        mLlBindCard.setEnabled(false);
    }

    /**
     * ll可点击
     */
    private void nextAbleClick() {
        mLlBindCard.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mLlBindCard.setEnabled(true);
    }

    /**
     * next显示正在加载
     */
    private void nextLoading() {
        mTvMessage.setVisibility(View.GONE);
        mGiLoading.setVisibility(View.VISIBLE);
        // Only disables the row; nextHideLoading does not undo this.
        mLlBindCard.setEnabled(false);
    }

    /**
     * next隐藏正在加载
     */
    private void nextHideLoading() {
        mTvMessage.setVisibility(View.VISIBLE);
        mGiLoading.setVisibility(View.GONE);
    }

    /**
     * 设置编辑框不可点击
     */
    private void etUnable() {
        mEtBankCardNum.setEnabled(false);
        mEtCardPassword.setEnabled(false);
        mEtPhoneNumber.setEnabled(false);
        mEtVerifyCode.setEnabled(false);

    }

    /**
     * 设置编辑框可点击
     */
    private void etAble() {
        mEtBankCardNum.setEnabled(true);
        mEtCardPassword.setEnabled(true);
        mEtPhoneNumber.setEnabled(true);
        mEtVerifyCode.setEnabled(true);
    }

    /**
     * 开启验证码倒计时
     */
    private void startCount() {
        mCounting = true;
        // Emits 0 to 59, one per second, with the first at once; the link counts down from 60 to 1
        // and onComplete then restores it. interval ticks on RxJava's computation scheduler, so
        // observeOn moves the ticks to the main thread before the observer touches views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mCounting = false;
                    }
                })
                .subscribe(new VerifyCodeCountObserver(this));

    }
}

/*
 * Collects name, ID number, bank card number, phone, card password and SMS code, then runs a
 * real-name authentication and card-binding flow through the injected RealNameAuthPresenter, which
 * reports back through the view callbacks here. Text watchers switch the Next button on and off.
 * The code button starts a 60-second countdown once the presenter says the code was sent. Next
 * hands every field to the presenter and saves card, name and ID for a later bind-status check
 * that an event-bus message triggers. That check leads to the trade-password screen, while a bind
 * success posts the card to one of two screens and finishes; loading swaps Next for a GIF and
 * failures re-enable the inputs.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.mvp.model.api.Api;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.RealNameAuthPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Registered under this route so ARouter can open it by path; callers may pass the IS_FROM_MY_CAR
 * extra to choose where a bound card is reported.
 */
@Route(path = "/Tft/RealNameAuth")
public class RealNameAuthActivity extends BaseActivity<RealNameAuthPresenter> implements
        PersonalContract.RealNameAuthView {

    @BindView(R.id.et_real_name)
    public EditText mEtRealName;

    @BindView(R.id.et_id_number)
    public EditText mEtIdNumber;

    @BindView(R.id.et_card_number)
    public PwdEditText mEtCardNumber;

    @BindView(R.id.et_phone_number)
    public EditText mEtPhoneNumber;

    @BindView(R.id.et_card_password)
    public EditText mEtCardPassword;

    @BindView(R.id.et_verify_code)
    public EditText mEtVerifyCode;

    @BindView(R.id.tv_get_vc)
    public TextView mTvGetVC;

    @BindView(R.id.gi_loading)
    public GifImageView mGiLoading;

    @BindView(R.id.ll_rn_authentication_next)
    public LinearLayout mLlRnAuthenticationNext;

    @BindView(R.id.tv_next)
    public TextView mTvNext;

    @BindView(R.id.tv_message)
    public TextView mTvMessage;

    @BindView(R.id.tv_fast_pay_protocol)
    public TextView mTvFastPayProtocol;

    @BindView(R.id.tv_qr_use_protocol)
    public TextView mTvQrUseProtocol;

    @BindView(R.id.tv_real_name_error)
    public TextView mTvRealNameError;

    @BindView(R.id.ll_real_name_error)
    public LinearLayout mLlRealNameError;

    @BindView(R.id.tv_id_card_error)
    public TextView mTvIdCardError;

    @BindView(R.id.ll_id_card_error)
    public LinearLayout mLlIdCardError;

    @BindView(R.id.tv_bank_card_error)
    public TextView mTvBankCardError;

    @BindView(R.id.ll_bank_card_error)
    public LinearLayout mLlBankCardError;

    @BindView(R.id.tv_card_password_error)
    public TextView mTvCardPasswordError;

    @BindView(R.id.ll_card_password_error)
    public LinearLayout mLlCardPasswordError;

    @BindView(R.id.tv_phone_number_error)
    public TextView mTvPhoneNumberError;

    @BindView(R.id.ll_phone_number_error)
    public LinearLayout mLlPhoneNumberError;

    @BindView(R.id.tv_verify_code_error)
    public TextView mTvVerifyCodeError;

    @BindView(R.id.ll_verify_code_error)
    public LinearLayout mLlVerifyCodeError;

    @BindView(R.id.iv_clear_et)
    public ImageView mIvClear;

    @BindView(R.id.cb_agree)
    public CheckBox mCbAgree;

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    /**
     * Read once in initData from the IS_FROM_MY_CAR extra, false when absent; picks which
     * event-bus tag receives the bound card in bindBankCardSuccess.
     */
    private boolean fromMyCar;

    /**
     * Subscription of the resend countdown, set in its onSubscribe and disposed in onDestroy so
     * ticks stop updating views after the activity is gone.
     */
    public Disposable mDisposable;

    private User mUser;

    public WaitDialog mLoading;

    public static final String IS_FROM_MY_CAR = "isFromMyCar";

    public static final String IS_FROM_BANK_CARD = "isFromBankCard";

    public static final int FROM_BANK_CARD = 1234;
    public static final int FROM_ACCOUNT_RECHARGE = 1235;
    public static final int FROM_MY_CAR = 1236;

    /**
     * Snapshot of the card number (spaces removed), name and ID number taken when Next is clicked;
     * startBindStatus sends these rather than the current field text, so they stay null until Next
     * has been clicked once.
     */
    private String mBankCardNO;
    private String mRealName;
    private String mIdCardNO;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter;
        // the click, event and text handlers below all call through that presenter.
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rn_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        fromMyCar = getIntent().getBooleanExtra(IS_FROM_MY_CAR,false);

        //实时检查验证码及密码位数以控制"下一步"按钮状态
        mEtVerifyCode.addTextChangedListener(watcher);
        mEtCardPassword.addTextChangedListener(watcher);
        // Edits in the verify-code or password fields are judged by watcher alone (two fields),
        // edits in these four by a TextChange (all six fields), so the button state follows the
        // rule of whichever field was edited last.
        mEtRealName.addTextChangedListener(new TextChange());
        mEtIdNumber.addTextChangedListener(new TextChange());
        mEtPhoneNumber.addTextChangedListener(new TextChange());
        mEtCardNumber.addTextChangedListener(new TextChange());

        // Next starts blank and not clickable until a watcher enables it.
        nextUnableClick();

        //加载Loading对话框
        mLoading = new WaitDialog(this);
    }

    /**
     * Runs on the main thread for messages posted with this tag; only the bind-status message code
     * calls bindStatus, using the values saved at the last Next click, and any other what value is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_real_name_auth")
    public void startBindStatus(Message msg){
        if (msg.what == EventBusTags.SETTING_EVENT_REAL_NAME_AUTH_BIND_STATUS){
            mPresenter.bindStatus(mBankCardNO, mRealName, mIdCardNO);
        }
    }

    /**
     * Called around presenter requests; hiding Next behind the GIF stops a second tap while a
     * request is in flight.
     */
    @Override
    public void showCommonLoading() {
        //加载动画
        nextLoading();
    }

    @Override
    public void hideCommonLoading() {
        //隐藏动画
        nextHideLoading();
    }

    private void umengYearAndGender() {
    }

    /**
     * Attached only to the verify-code and card-password fields; enables Next when both are
     * non-empty, so code "1" with an empty password keeps it disabled.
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
            if (mEtVerifyCode.getText().length() > 0 && mEtCardPassword.getText().length() > 0) {
                nextAbleClick();
            } else {
                nextUnableClick();
            }
        }
    };

    /**
     * One handler for every view listed in the annotation; the binding sends each of those views
     * here and the switch dispatches on its id.
     */
    @OnClick({R.id.ll_rn_authentication_next, R.id.tv_get_vc, R.id.tv_fast_pay_protocol, R.id.tv_qr_use_protocol, R.id.iv_clear_et,R.id.btn_guide_card_num})
    public void viewClick(final View view){
        switch ((view.getId())) {
            case R.id.ll_rn_authentication_next:
                //下一步
                String realName = mEtRealName.getText().toString().trim();
                String idNumber = mEtIdNumber.getText().toString().trim();
                // Trims, then removes every space, so " 6222 0201 " is sent as "62220201".
                String bandCardNo = mEtCardNumber.getText().toString().trim().replace(" ", "");
                String phoneNumber = mEtPhoneNumber.getText().toString().trim();
                String verifyPwd = mEtCardPassword.getText().toString().trim();
                String verifyCode = mEtVerifyCode.getText().toString().trim();
                // The agreement checkbox state is passed to the presenter as a flag instead of
                // being checked here, so the presenter decides what an unchecked box means.
                mPresenter.realNameAuth(realName,idNumber,bandCardNo,phoneNumber,verifyPwd,verifyCode,mCbAgree.isChecked());

                // Saved right after the request is issued so a later bind-status event reuses
                // exactly the values just submitted.
                mBankCardNO = bandCardNo;
                mRealName = realName;
                mIdCardNO = idNumber;
                //埋点上传
                MobclickAgent.onEvent(this, "authentication_next");
                break;
            case R.id.tv_get_vc:
                //获取验证码
                bandCardNo = mEtCardNumber.getText().toString().trim().replace(" ", "");
                phoneNumber = mEtPhoneNumber.getText().toString().trim();
                mPresenter.getBindCardVerifyCode(bandCardNo,phoneNumber);
                break;
            case R.id.tv_fast_pay_protocol:
                //快捷支付协议
                goFastPayProtocol();
                break;
            case R.id.tv_qr_use_protocol:
                //二维码使用协议
                goQrUseProtocol();
                break;
            case R.id.iv_clear_et:
                // Clears the card number through PwdEditText's raw-value setter rather than
                // setText.
                mEtCardNumber.setRawValue("");
                break;
            case R.id.btn_guide_card_num:
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", "https://ams-cdn.example/prod/activity-template-h5/index.html?tftDefaultTitleBarMode=none#/index?activityId=1625683841373876224&type=JUMP")
                        .navigation();
                break;

                default:
                    break;
        }
    }

    /**
     * 快捷支付协议
     */
    private void goFastPayProtocol(){
        ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://smpex.transitcard.example/apkpex/page/agree/fastPayAgree.html").navigation();
    }

    /**
     * 二维码使用协议
     */
    private void goQrUseProtocol(){
        ARouter.getInstance().build("/Tft/Web").withString("web_view_url", Api.URL_QRUSE_PROTOCOL).navigation();
    }

    /**
     * 查看实名信息
     */
    private void goRealNameInfo() {
        ARouter.getInstance().build("/Tft/realNameInfo").navigation();
    }

    /**
     * The countdown starts only after the presenter confirms the code was sent, so a failed
     * request leaves the button usable.
     */
    @Override
    public void getBindCardVerifyCodeSuccess() {
        //开始验证码倒计时
        startCount();
    }

    @Override
    public void getBindCardVerifyCodeFail(String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * Reached after the bind-status check; the trimmed card password is forwarded as the pinWord
     * extra of the trade-password screen.
     */
    @Override
    public void bindStatusBind() {
        //设置交易密码跳转
        goSetTP(mEtCardPassword.getText().toString().trim());
    }

    @Override
    public void bindStatusUnBind(String mobilePhone) {
        showAlertMessage("该银行卡已被手机号" + mobilePhone + "绑定");
    }

    @Override
    public void bankCardAlreadyBind() {
        showMessage("该银行卡已绑定，请更换其它银行卡");
    }

    @Override
    public void bindStatusFail(String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * Locks all six inputs so the submitted values can't change while binding continues;
     * bindBankCardSuccess(BankCardInfo) and the failure callbacks unlock them.
     */
    @Override
    public void realNameAuthSuccess() {
        etUnable();
        umengYearAndGender();
    }

    @Override
    public void realNameAuthFail(String errorMsg) {
        etAble();
        showMessage(errorMsg);
    }

    /**
     * Posts the card on one of two event-bus tags chosen by fromMyCar, then finishes the activity.
     */
    @Override
    public void bindBankCardSuccess(BankCardInfo bankCardInfo) {
        etAble();
        if (fromMyCar) {
            sendAddBankCardMessageToMyBankCard(bankCardInfo);
        } else {
            sendAddBankCardMessageToAccountRecharge(bankCardInfo);
        }
        killMyself();
    }

    /**
     * Clearing focus first means requestFocus produces a fresh focus change even when the field
     * already had focus.
     */
    @Override
    public void bindBankCardSuccess(String needVCode) {
        //清除验证码输入框的焦点后重新聚焦
        if (mEtVerifyCode.isFocused()) {
            mEtVerifyCode.clearFocus();
        }
        mEtVerifyCode.requestFocus();
    }

    @Override
    public void bindBankCardFail(String errorMsg) {
        etAble();
        showMessage(errorMsg);
    }

    /**
     * Message.obtain takes a pooled Message; what identifies the event and obj carries the card
     * for the subscriber on the account-recharge tag.
     */
    private void sendAddBankCardMessageToAccountRecharge(BankCardInfo bankCardInfo) {
        Message message = Message.obtain();
        message.what = EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_ADD_BANK_CARD;
        message.obj = bankCardInfo;
        EventBus.getDefault().post(message, "event_tag_account_recharge");
    }


    private void sendAddBankCardMessageToMyBankCard(BankCardInfo bankCardInfo) {
        Message message = Message.obtain();
        message.what = EventBusTags.SETTING_EVENT_MY_BANK_CARD_ADD_CARD;
        message.obj = bankCardInfo;
        EventBus.getDefault().post(message, "event_tag_my_bank_card");
    }

    /**
     * Besides the toast, restores Next when this activity is in front and Next is hidden, so an
     * error during loading does not leave the GIF showing; when another screen is current, for
     * example after SetTPActivity opened, only the toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {

        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();

        if (currentActivity != null && this.getClass().equals(currentActivity.getClass())){

            if (mLlRnAuthenticationNext.getVisibility() == View.GONE){

                mLlRnAuthenticationNext.setVisibility(View.VISIBLE);
                mGiLoading.setVisibility(View.GONE);
            }
        }
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Server and network errors both re-enable the inputs; the network case uses a dialog so the
     * message stays until dismissed.
     */
    @Override
    public void accessServerError() {
        etAble();
        showMessage("服务器繁忙，请稍候再试");

    }

    @Override
    public void netError() {
        etAble();
        showAlertMessage("网络错误，请检查网络是否正常");
    }

    @Override
    public void showAlertMessage(String message) {
        // A null listener on OK means the button only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Disposing stops the countdown so onNext and onComplete no longer touch mTvGetVC after
     * destruction.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        if (mDisposable != null){
            mDisposable.dispose();
        }

    }

    /**
     * 转到设置交易密码
     */
    private void goSetTP(String cardPwd) {
        // The card number is read again from the field with spaces removed; isFromAddCard is
        // always true when SetTPActivity is opened from here.
        Intent setTPIntent = new Intent(this, SetTPActivity.class);

        setTPIntent.putExtra("bindCardNo", mEtCardNumber.getText().toString().replace(" ","").trim());
        setTPIntent.putExtra("mobilePhone", mEtPhoneNumber.getText().toString().trim());
        setTPIntent.putExtra("pinWord", cardPwd);
        setTPIntent.putExtra("isFromAddCard", true);

        launchActivity(setTPIntent);
    }

    /**
     * 获取验证码按钮倒计时60秒
     */
    private void startCount() {
        // Emits 61 values, 0 through 60, the first at once and then one per second; onNext shows
        // 60 - count, so the label runs from 60s down to 0s over 60 seconds, then onComplete
        // re-enables the button.
        Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Greyed and disabled before the first tick, so it can't be tapped again
                        // during the countdown.
                        mTvGetVC.setTextColor(getResources().getColor(R.color.text_black_2));
                        mTvGetVC.setEnabled(false);
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long count) {
                        long time = 60 - count;
                        mTvGetVC.setText("重新获取(" + time + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mTvGetVC.setEnabled(true);
                        mTvGetVC.setTextColor(getResources().getColor(R.color.tft_security_blue));
                        mTvGetVC.setText("重新获取");
                    }
                });
    }

    /**
     * Requires all six inputs to be non-empty; a separate instance is attached to each of name,
     * ID, card number and phone.
     */
    public class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mEtRealName.getText().length() > 0 && mEtIdNumber.getText().length() > 0
                    && mEtCardNumber.getText().length() > 0 && mEtPhoneNumber.getText().length() > 0
                    && mEtVerifyCode.getText().length() > 0 && mEtCardPassword.getText().length() > 0) {
                nextAbleClick();
            } else {
                nextUnableClick();
            }
        }
    }

    /**
     * Next's state is its label text plus clickability; the disabled state clears the label rather
     * than changing colors.
     */
    private void nextAbleClick() {
        mTvNext.setText("下一步");
        mLlRnAuthenticationNext.setClickable(true);
    }

    private void nextUnableClick() {
        mTvNext.setText("");
        mLlRnAuthenticationNext.setClickable(false);
    }

    private void nextHideLoading() {
        mGiLoading.setVisibility(View.GONE);
        mLlRnAuthenticationNext.setVisibility(View.VISIBLE);
    }

    /**
     * Hides Next and shows the GIF; nextHideLoading and showMessage undo this.
     */
    private void nextLoading() {
        mLlRnAuthenticationNext.setVisibility(View.GONE);
        mGiLoading.setVisibility(View.VISIBLE);
    }

    /**
     * setFocusableInTouchMode(true) also makes a view focusable again, undoing etUnable's
     * setFocusable(false).
     */
    private void etAble() {
        mEtRealName.setClickable(true);
        mEtIdNumber.setClickable(true);
        mEtCardNumber.setClickable(true);
        mEtPhoneNumber.setClickable(true);
        mEtCardPassword.setClickable(true);
        mEtVerifyCode.setClickable(true);

        mEtRealName.setFocusableInTouchMode(true);
        mEtIdNumber.setFocusableInTouchMode(true);
        mEtCardNumber.setFocusableInTouchMode(true);
        mEtPhoneNumber.setFocusableInTouchMode(true);
        mEtCardPassword.setFocusableInTouchMode(true);
        mEtVerifyCode.setFocusableInTouchMode(true);
    }

    /**
     * Clickable and focusable are both cleared so the fields take neither taps nor focus while
     * locked.
     */
    private void etUnable() {
        mEtRealName.setClickable(false);
        mEtIdNumber.setClickable(false);
        mEtCardNumber.setClickable(false);
        mEtPhoneNumber.setClickable(false);
        mEtCardPassword.setClickable(false);
        mEtVerifyCode.setClickable(false);

        mEtRealName.setFocusable(false);
        mEtIdNumber.setFocusable(false);
        mEtCardNumber.setFocusable(false);
        mEtPhoneNumber.setFocusable(false);
        mEtCardPassword.setFocusable(false);
        mEtVerifyCode.setFocusable(false);
    }
}

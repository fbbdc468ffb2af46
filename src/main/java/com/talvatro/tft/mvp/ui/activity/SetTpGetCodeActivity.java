/*
 * Screen that has a verification code sent to the cached user's phone, shows a countdown, and
 * checks the code the user types. initData picks a code type from the launch intent ("6" for card
 * unbinding, "2" otherwise), requests a code, and registers a listener that submits the complete
 * code to the presenter. The presenter answers through the contract callbacks. getVcCodeSuccess
 * starts the countdown, and checkCodeError shows a message. postVCSuccess either posts an unbind
 * event and closes, or forwards to the new-password route with the code. The verifyCode field set
 * on input completion is what postVCSuccess forwards, so it must be set before that callback.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.ActivityManager;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.di.component.DaggerSetTpIdentityAuthComponent;
import com.talvatro.tft.di.module.SetTpIdentityAuthModule;
import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.SetTpGetCodePresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Opened through ARouter at this path; the ACTIVITY_FROM_TYPE extra it reads decides which flow
 * runs.
 */
@Route(path = "/Tft/newSetTpGetCode")
public class SetTpGetCodeActivity extends BaseActivity<SetTpGetCodePresenter> implements SetTpGetCodeContract.View {


    @BindView(R.id.tv_big_tip_set_tp_identity_auth)
    public TextView mTvBigTip;
    @BindView(R.id.veryfied_code_edittext)
    public VerificationCodeInputView mVeryfiedCodeEdittext;
    @BindView(R.id.tv_counter_set_tp_identity_auth)
    public TextView mTvCounter;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;

    /**
     * Created on the first showLoading call and reused afterwards.
     */
    public WaitDialog mLoading;

    /**
     * Tracks the last check result: postVCSuccess sets it to true and checkCodeError sets it to
     * false.
     */
    private boolean isPostSuccess;

    /**
     * onDestroy disposes it when it is set and not yet disposed, which stops the subscription it
     * holds.
     */
    public Disposable mDisposable;

    private User mUser;

    private String phoneNumber;

    /**
     * Intent extra key; in this class only ACTIVITY_FROM_UNBIND_CARD changes behaviour, and any
     * other or missing value takes the default path.
     */
    public static final String ACTIVITY_FROM_TYPE = "activity_from_type";
    //来自修改和设置查询密码
    public static final String ACTIVITY_FROM_SET_TP="activity_from_set_tp";
    //来自忘记查询密码
    public static final String ACTIVITY_FROM_FORGET_TP="activity_from_forget_tp";
    //来自账户管理充值
    public static final String ACTIVITY_FROM_ACCOUNT_RECHARGE="activity_from_account_recharge";
    //来自解绑卡
    public static final String ACTIVITY_FROM_UNBIND_CARD = "activity_from_unbind_card";

    private String activityFromType;

    /**
     * 页面初始化xml文件
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_tp_get_code;
    }

    /**
     * 页面初始化方法
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered under the same group key that SetTpIdCardVerifyActivity uses.
        ActivityManager.getInstance().addActToGroup("activity_group_modify_tp",this);

        activityFromType = getIntent().getStringExtra(ACTIVITY_FROM_TYPE);
        // Relies on a cached user with a phone number; a null user or msisdn throws here or on the
        // following lines.
        mUser = UserCacheImpl.getInstance().getUser(this);
        phoneNumber = mUser.getMsisdn();
        ForegroundColorSpan spanBlack = new ForegroundColorSpan(getResources().getColor(R.color.text_black_1));
        ForegroundColorSpan spanBlackOne = new ForegroundColorSpan(getResources().getColor(R.color.text_black_1));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("我们已发送 验证码 到您的手机");
        stringBuilder.append("\n");
        // Masks the middle four digits, so an 11-digit number such as 12345678901 becomes
        // 123****8901. A number shorter than 11 characters throws StringIndexOutOfBoundsException.
        stringBuilder.append(phoneNumber.substring(0, 3));
        stringBuilder.append("****");
        stringBuilder.append(phoneNumber.substring(7, 11));
        SpannableString spannableString = new SpannableString(stringBuilder);
        // Offsets index the built text. The first line has 15 characters, so 6 to 9 covers 验证码,
        // and the newline sits at 15. The range 16 to 27 covers the 11-character masked number.
        spannableString.setSpan(spanBlack, 6, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanBlackOne, 16, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvBigTip.setText(spannableString);

        mVeryfiedCodeEdittext.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Stored before the check so that postVCSuccess can forward this same code.
                verifyCode = code;
                // The code type must match the one used when the code was requested: 6 for card
                // unbinding, 2 otherwise.
                mPresenter.checkVeryfiedCode(phoneNumber, code,
                        TextUtils.equals(activityFromType, ACTIVITY_FROM_UNBIND_CARD) ? "6" : "2");
            }

            @Override
            public void onInput() {

            }
        });


        // Requests the first code as soon as the screen opens; the countdown starts only when the
        // presenter reports success.
        if (TextUtils.equals(activityFromType, ACTIVITY_FROM_UNBIND_CARD)) {
            mPresenter.getVerifyCode(phoneNumber,"6");
        }else {
            mPresenter.getVerifyCode(phoneNumber,"2");
        }
    }

    /**
     * 展示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Messages go to the inline error line rather than a toast. Calling it with an empty
        // string clears the text but leaves the line visible.
        mTvErrorTip.setVisibility(View.VISIBLE);
        mTvErrorTip.setText(message);
    }

    /**
     * 此处可以实现框架中默认的方式实现启动Activity,传入的intent将会被启动
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 此处可以实现关闭自身Activity操作
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * <!--注意：此处只提供显示（加载）进度条时使用，而不是只有网络请求时才能使用-->
     * 显示加载
     */
    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        mLoading.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetTpIdentityAuthComponent
                .builder()
                .appComponent(appComponent)
                .setTpIdentityAuthModule(new SetTpIdentityAuthModule(this))
                .build()
                .inject(this);
    }


    @OnClick(R.id.tv_counter_set_tp_identity_auth)
    public void onViewClicked() {
        // Clears the previous error before requesting a new code of the same type as on opening.
        showMessage("");
        if (TextUtils.equals(activityFromType, ACTIVITY_FROM_UNBIND_CARD)) {
            mPresenter.getVerifyCode(phoneNumber,"6");
        }else {
            mPresenter.getVerifyCode(phoneNumber,"2");
        }
    }

    private void initCounter() {
        // Emits 61 ticks one second apart, starting at once, and maps them to 60 down to 0. For
        // example, tick 0 shows 60 and tick 60 shows 0. The ticks are observed on the main thread
        // so CounterObserver can update views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61) // 设置上限: 总共数数：61个数. [0-60]
                .map(aLong -> 60 - aLong)   // [60-0]
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CounterObserver(this));
    }

    @Override
    public void postVCSuccess() {
        //提交成功，
        isPostSuccess = true;
        // 解绑卡：只通知验证码已校验
        if (TextUtils.equals(activityFromType, ACTIVITY_FROM_UNBIND_CARD)) {
            // For unbinding, the result goes back as an event and this screen closes instead of
            // navigating on.
            sendMessageToUnbindVerifySuccess();
            killMyself();
            return;
        }
        //跳转到输入账户和密码界面
        Intent intent = getIntent();
        // The "bundle" extra this screen received is passed on to the new-password page, with the
        // checked code and the setting flag added.
        Bundle bundle = intent.getBundleExtra("bundle");
        // A missing bundle is replaced by an empty one so that the code and flag can still be
        // added.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(NewSetTpInputNewPwdActivity.VERIFY_CODE, verifyCode);
        // Copies isFromSetting from the plain intent extra into the bundle, defaulting to false.
        bundle.putBoolean("isFromSetting", intent.getBooleanExtra("isFromSetting", false));
        ARouter.getInstance().build("/Tft/newSetTpNewPwd")
                .withBundle("bundle", bundle)
                .navigation();

    }

    @Override
    public void getVcCodeSuccess() {
        initCounter();
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void checkCodeError(String errorMsg) {
        /**
         * 6020-输入验证码错误次数达5次
         * 6019需要重新获取验证码
         */
        isPostSuccess = false;
        // Errors are matched by the prefix of the text. 6020 means five wrong entries and gets a
        // fixed message, and 6019 is shown as it is. Any other text has its first five characters
        // removed before display, so a text shorter than five characters throws.
        if (errorMsg.startsWith("6020")){
            showMessage("您已输入错误5次，请在10分钟后重新获取验证码");
        }else if (errorMsg.startsWith("6019")){
            faultCount++;
            showMessage(errorMsg);
        }else {
            showMessage(errorMsg.substring(5));
        }
    }

    private void sendMessageToUnbindVerifySuccess() {
        Message msg = Message.obtain();
        msg.what = EventBusTags.SETTING_EVENT_UNBIND_CARD_VERIFY_VC_SUCCESS;
        // The number passes through maskMobile before posting, so subscribers receive only that
        // form.
        msg.obj = SensitiveInfoUtils.maskMobile(phoneNumber);
        // Delivered to subscribers of EVENT_TAG_UNBIND_CARD; msg.what tells them the code was
        // verified.
        EventBus.getDefault().post(msg, EventBusTags.EVENT_TAG_UNBIND_CARD);
    }

    @Override
    public void onDestroy() {
        // Stops the subscription held in mDisposable before the activity is torn down.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private static final int INPUT_CODE_FAULT_COUNT = 5;
    private int faultCount = 0;
    private String verifyCode;


}

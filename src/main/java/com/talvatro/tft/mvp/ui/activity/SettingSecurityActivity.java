/*
 * Backs the password and security settings screen. It shows the cached user's masked phone number,
 * masked real name, certification label and password protection state. It sends each tapped row to
 * a routed screen, or to the login screen when no user is cached. initData reads the protection
 * type from a preference file keyed by the user id and registers for sticky events so that
 * setPwdType can change it later. onStart re-reads the cached user so that labels stay current.
 * Presenter callbacks finish two flows: face setup (setFace to faceStatus) and login-password
 * confirmation (loginSuccess and loginFail against the open dialog).
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.FingerUtil;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerLoginComponent;
import com.talvatro.tft.di.module.LoginModule;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 密码与安全
 */
@Route(path = "/Tft/settingSecurity")
public class SettingSecurityActivity extends BaseAppActivity<LoginPresenter>
        implements LoginContract.View {

    @BindView(R.id.tv_pwd_type)
    public TextView tvPwdType;

    @BindView(R.id.tv_tel)
    public TextView tvTel;
    @BindView(R.id.tv_real_name)
    public TextView tvRealName;
    @BindView(R.id.tv_certified)
    public TextView tvCertified;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.tv_face_setting)
    public TextView tvFaceSetting;
    @BindView(R.id.tv_mod_pay_pwd)
    public TextView tvModPayPwd;
    @BindView(R.id.tv_mod_login_pwd)
    public TextView tvModLoginPwd;

    /**
     * Snapshot of the cached user, refreshed in initData and again in every onStart; null is
     * treated as logged out and sends navigation to the login route.
     */
    private User mUser;
    /**
     * Holds "is_fingerprint", "is_pattern" or "is_no_protect", or whatever the preference held;
     * any other value is handled as no protection.
     */
    private String pwdProtectType;

    /**
     * Replaced by a new popup on each initPopupWindow call; hidePopupWindow needs one to exist.
     */
    private CommonPopupWindow commonPopupWindow;

    private FingerUtil mFingerUtil;
    // 用于验证设置手势密码
    public static final String IS_VERIFY_GESTURE_PWD = "is_verify_gesture_pwd";

    /**
     * Built once in initFingerprintListener and passed to mFingerUtil each time the fingerprint
     * popup opens.
     */
    private FingerprintManagerCompat.AuthenticationCallback mFingerListen;

    @Inject
    public UserStateCheckHelper mUserStateCheckHelper;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before the sticky registration and the protection lookup, because both branches
        // below and initSpecialText depend on it.
        mUser = UserCacheImpl.getInstance().getUser(this);

        // A sticky registration also delivers a "pwd_protect_type" message that was posted before
        // this activity registered.
        EventBus.getDefault().registerSticky(this);

        if (mUser != null) {
            // The preference file name and the key are both the user id, so each user has a
            // separate protection setting.
            pwdProtectType = SPUtils.getInstance(mUser.getUserId())
                    .getString(mUser.getUserId());

            if ("is_fingerprint".equals(pwdProtectType)) {
                // The stored type can outlive the device's enrolled fingerprints. In that case it
                // is downgraded to "is_no_protect" and written back, so later reads and the
                // pwd-setting click agree with the label.
                if (FingerUtil.hasEnrolledFingerprints(getApplicationContext())) {
                    tvPwdType.setText("已开启");
                } else {
                    tvPwdType.setText("未开启");

                    pwdProtectType = "is_no_protect";
                    if (UserCacheImpl.getInstance().getUser(this) != null) {
                        SPUtils.getInstance(UserCacheImpl.getInstance().getUser(this).getUserId())
                                .put(UserCacheImpl.getInstance().getUser(this).getUserId(),
                                        "is_no_protect");
                    }
                }
            } else if ("is_pattern".equals(pwdProtectType)) {
                tvPwdType.setText("已开启");
            } else {
                tvPwdType.setText("未开启");
            }
        }

        // Runs after the null check, so a logged-out user gets the "set password" labels instead
        // of the "modify" ones.
        initSpecialText();
        initFingerprintListener();
        checkWhite();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.layout_setting;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and mUserStateCheckHelper, and binds this activity as the
        // LoginContract view through LoginModule.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * This screen does not react to these LoginContract callbacks, so they are left empty.
     */
    @Override
    public void captchaSuccess(String token) {

    }

    @Override
    public void sendSMSSuccess() {

    }

    @Override
    public void sendSMSFail(String msg) {

    }

    @Override
    public void loginSuccess(BaseResult<User> baseResult) {
        // The returned user replaces the cache only when both users exist. The old msisdn is
        // copied first, so a response without a phone number cannot blank the masked number shown
        // in onStart.
        User user = baseResult.getData();

        // 缓存新的用户信息，保留原手机号
        if (user != null && mUser != null) {
            user.setMsisdn(mUser.getMsisdn());
            UserCacheImpl.getInstance().saveUser(this, user);
            mUser = user;
        }

        // Only a success while the password dialog is open leads to fingerprint settings. Clearing
        // the field stops a later success from navigating again.
        if (mInputLoginPwdDialog != null) {
            mInputLoginPwdDialog.dismiss();
            mInputLoginPwdDialog = null;

            ARouter.getInstance().build("/Tft/FingerSetting").navigation();
        }
    }

    @Override
    public void faceStatus(FaceResult faceResult) {
        Integer openFaceResult = faceResult.getOpenFaceResult();
        String brtId = faceResult.getBrtId();

        // Both values are needed. Without either, nothing is stored and no navigation happens.
        // brt_id is written to the default preferences before routing to settingFace.
        if (openFaceResult != null && !TextUtils.isEmpty(brtId)) {
            new PreferencesManager(SPName.Default).put("brt_id", brtId);
            ARouter.getInstance()
                    .build("/Tft/settingFace")
                    .withInt("open_face_result", openFaceResult)
                    .navigation();
        }
    }

    @Override
    public void noLoginDoubleCheck() {

    }

    @Override
    public void onHighFrequencyPreCheckPassed() {

    }

    @Override
    public void loginDoubleCheck() {

    }

    @Override
    public void loginFail(String msg) {
        // Shows the dialog's error view and leaves the dialog open so the password can be entered
        // again.
        mInputLoginPwdDialog.getTvError().setVisibility(View.VISIBLE);
    }

    @Override
    public void loginFail(String code, String msg) {
        // The code is dropped; both overloads end in the same error display.
        loginFail(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the cache each time the screen becomes visible, so changes made on other
        // screens (phone, real name) appear without recreating the activity.
        updateUserInfo();
    }

    @OnClick({R.id.tv_mod_pay_pwd, R.id.tv_face_setting,
            R.id.rl_change_phone, R.id.rl_pwd_setting,
            R.id.tv_mod_login_pwd, R.id.rl_security_center,
            R.id.tv_login_device_manager, R.id.rl_certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mod_pay_pwd:
                modPayPwd();
                break;
            case R.id.tv_face_setting:
                setFace();
                break;
            case R.id.rl_change_phone:
                goChangePhone();
                break;
            case R.id.rl_pwd_setting:
                // The preference is re-read here instead of trusting the field, so the stored
                // value at click time picks the branch. Fingerprint with enrolled prints opens the
                // popup. Pattern opens the gesture screen in verify mode. Everything else,
                // including fingerprint with no enrolled prints, goes to FingerSetting.
                if (null == mUser) {
                    goAfterLogin("/Tft/newLogin");
                    return;
                }
                pwdProtectType = SPUtils.getInstance(mUser.getUserId())
                        .getString(mUser.getUserId());
                if ("is_fingerprint".equals(pwdProtectType)) {
                    if (FingerUtil.hasEnrolledFingerprints(getApplicationContext())) {
                        initPopupWindow();
                    } else {
                        ARouter.getInstance().build("/Tft/FingerSetting").navigation();
                    }
                } else if ("is_pattern".equals(pwdProtectType)) {
                    Intent intent = new Intent(this, GestureLockActivityActivityActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(IS_VERIFY_GESTURE_PWD, true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ARouter.getInstance().build("/Tft/FingerSetting").navigation();
                }
                break;
            case R.id.tv_mod_login_pwd:
                goAfterLogin("/Tft/modifyLoginPwdTip");
                break;

            case R.id.rl_security_center:
                goAfterLogin("/Tft/settingSecurityCenter");
                break;
            case R.id.rl_certification:
                // This branch reads the cache directly instead of using mUser. A completed real
                // name opens the info page; otherwise it opens the auth flow.
                User cachedUser = UserCacheImpl.getInstance().getUser(this);
                if (cachedUser == null) {
                    go("/Tft/newLogin");
                    break;
                }
                if (cachedUser.hasRealNameComplected()) {
                    go("/Tft/realNameInfo");
                } else {
                    go("/Tft/ToRealNameAuth");
                }
                break;
            case R.id.tv_login_device_manager:
                goAfterLogin("/Tft/loginDeviceManager");
                break;
        }
    }

    /**
     * Maps message.what to a protection type: 1001 gives "is_fingerprint", 1002 gives "is_pattern"
     * and 1003 gives "is_no_protect". Any other value changes nothing. Only the field and the
     * label change here, not the stored preference.
     */
    @Subscriber(tag = "pwd_protect_type")
    public void setPwdType(Message message) {
        switch (message.what) {
            case 1001:
                pwdProtectType = "is_fingerprint";
                tvPwdType.setText("已开启");
                break;
            case 1002:
                pwdProtectType = "is_pattern";
                tvPwdType.setText("已开启");
                break;
            case 1003:
                pwdProtectType = "is_no_protect";
                tvPwdType.setText("未开启");
                break;
            default:
                break;
        }
    }

    private void go(String url) {
        // TextUtils.isEmpty is true for null as well as "", so both are ignored without
        // navigating.
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build(url).navigation();
        }
    }

    /**
     * Decides with the mUser snapshot, not a fresh cache read, so it follows the last initData or
     * onStart.
     */
    private void goAfterLogin(String url) {
        if (mUser != null) {
            go(url);
        } else {
            go("/Tft/newLogin");
        }
    }

    private void goChangePhone() {
        if (null == mUser) {
            go("/Tft/newLogin");
            return;
        }
        // A user with a completed real name passes through the Authentication screen first.
        // Otherwise the number change screen opens directly.
        String url = mUser.hasRealNameComplected() ?
                "/Tft/Authentication" : "/Tft/PhoneNumberChange";
        ARouter.getInstance().build(url).navigation();
    }

    /**
     * 隐藏指纹弹窗
     */
    private void hidePopupWindow() {
        // commonPopupWindow must already have been created by initPopupWindow; fingerprint
        // listening stops after the popup closes.
        commonPopupWindow.dismiss();
        if (mFingerUtil != null) {
            mFingerUtil.stopsFingerListen();
        }
    }

    /**
     * 实例化指纹监听器
     */
    private void initFingerprintListener() {
        // Called once from initData; the same callback object is reused for every popup.
        mFingerUtil = new FingerUtil(this);
        mFingerListen = new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {

            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

            }

            @Override
            public void onAuthenticationFailed() {
            }
        };
    }

    /**
     * 创建并显示弹窗
     */
    private void initPopupWindow() {
        // Listening starts before the popup is built and shown, and only when both helper and
        // callback exist.
        if (mFingerUtil != null && mFingerListen != null) {
            mFingerUtil.startFingerListen(mFingerListen);
        }

        // A full-screen popup dims the background to half and is centred over llContent, which
        // must already be laid out.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_finger)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                    }
                })
                .create();
        commonPopupWindow.showAtLocation(llContent, Gravity.CENTER, 0, 0);
    }

    /**
     * 特殊文字设置
     */
    private void initSpecialText() {
        // Each label uses the "modify" string only when a user exists and has that password set; a
        // null user falls to the "set" string.
        String mModPayPwd = mUser != null && mUser.hasSetTP() ?
                getString(R.string.modify_pay_pwd) : getString(R.string.title_set_tp);
        String mModLoginPwd = mUser != null && mUser.hasSetLoginPwd() ?
                getString(R.string.modify_login_pwd) : getString(R.string.setting_login_pwd);
        
        tvModPayPwd.setText(mModPayPwd);
        tvModLoginPwd.setText(mModLoginPwd);
    }

    private void modPayPwd() {
        if (null == mUser) {
            go("/Tft/newLogin");
            return;
        }
        // Both routes pass isFromSetting=true. A user who already has a transaction password goes
        // to the remind screen; one without it goes to the code step with activity_from_set_tp as
        // the origin.
        if (mUser.hasSetTP()) {
            ARouter.getInstance().build("/Tft/newSetTpRemind")
                    .withBoolean("isFromSetting", true)
                    .navigation();
        } else {
            ARouter.getInstance().build("/Tft/newSetTpGetCode")
                    .withString("activity_from_type", "activity_from_set_tp")
                    .withBoolean("isFromSetting", true)
                    .navigation();
        }
    }

    private InputLoginPwdDialog mInputLoginPwdDialog;

    private void setFace() {
        if (null == mUser) {
            go("/Tft/newLogin");
            return;
        }

        // The user must have a completed real name. Otherwise a dialog offers the real-name auth
        // route, and its negative button is left at the default.
        if (!mUser.hasRealNameComplected()) {
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.you_not_auth))
                    .setPostiveText(getString(R.string.goto_realname), dialog -> {
                        ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation();
                        dialog.dismiss();
                    })
                    .setDefaultNegative()
                    .show(this);
            return;
        }

        // Only after the helper's state check passes does the presenter query the face status; the
        // answer returns through faceStatus.
        mUserStateCheckHelper.checkUserState(this,
                true,
                () -> mPresenter.queryOpenFaceResult());
    }

    private void updateUserInfo() {
        mUser = UserCacheImpl.getInstance().getUser(this);
        if (null == mUser) {
            // With no cached user the earlier texts stay as they were and nothing is masked.
            return;
        }

        // 掩码手机号
        if (!TextUtils.isEmpty(mUser.getMsisdn()) && mUser.getMsisdn().length() == 11) {
            StringBuilder tel = new StringBuilder(mUser.getMsisdn());
            tvTel.setText(tel.replace(3, 7, "****"));
        }

        // 掩码姓名
        if (mUser.isValidRealName()) {
            String name = mUser.getRealName();
            // Keeps the first character. A two-character name gets one "*"; every other length
            // gets "**", so a four-character name also shows as first character plus "**".
            String nameHide = name.substring(0, 1) + (name.length() == 2 ? "*" : "**");
            tvRealName.setText(nameHide);
            tvCertified.setText("已认证");
        } else {
            tvCertified.setText("未认证");
        }
    }

    private void checkWhite() {
        // Only ever makes the face row visible; nothing here hides it when the function is
        // disabled.
        if (WhiteListUtils.isFunctionEnable(WhiteFunctionManager.Function.MY_BRT_FACE)) {
            tvFaceSetting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the login password dialog of SettingSecurityActivity, with its positive
     * (LoginPwdPositiveListener) and negative (LoginPwdNegativeListener) button listeners.
     */
    public static class ShowLoginPwdDialogTask implements Runnable {
        public final SettingSecurityActivity activity;

        public ShowLoginPwdDialogTask(SettingSecurityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The listeners get this task, not the activity, and reach the activity only through
            // its activity field.
            InputLoginPwdDialog.getInstance()
                    .setPositiveText("确定", new LoginPwdPositiveListener(this))
                    .setNegativeText("取消", new LoginPwdNegativeListener(this))
                    .show(activity);
        }
    }

    /**
     * Positive-button listener for InputLoginPwdDialog. It holds the ShowLoginPwdDialogTask it was
     * built with, and its click does nothing.
     */
    public static class LoginPwdPositiveListener implements InputLoginPwdDialog.OnPositiveClickListener {
        /**
         * Set once by the constructor and exposed as a final public field.
         */
        public final ShowLoginPwdDialogTask dialogTask;

        public LoginPwdPositiveListener(ShowLoginPwdDialogTask dialogTask) {
            this.dialogTask = dialogTask;
        }

        @Override
        public void onClick(InputLoginPwdDialog dialog) {
        }
    }

    /**
     * Negative-button listener for InputLoginPwdDialog. It holds the ShowLoginPwdDialogTask it was
     * built with, and its click does nothing.
     */
    public static class LoginPwdNegativeListener implements InputLoginPwdDialog.OnNegativeClickListener {
        public final ShowLoginPwdDialogTask dialogTask;

        public LoginPwdNegativeListener(ShowLoginPwdDialogTask dialogTask) {
            this.dialogTask = dialogTask;
        }

        @Override
        public void onClick(InputLoginPwdDialog dialog) {
        }
    }

    /**
     * The view listener of the fingerprint popup (popup_finger) of SettingSecurityActivity. The
     * popup's views keep what the layout gives them; the click listeners made for them
     * (PopupFirstClickListener to PopupThirdClickListener) do nothing.
     */
    public static class FingerPopupView implements CommonPopupWindow.ViewInterface {
        /**
         * The popup view listener for popup_finger that initPopupWindow uses is a separate
         * anonymous instance, not this class.
         */
        public final SettingSecurityActivity activity;

        public FingerPopupView(SettingSecurityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void getChildView(View view, int layoutResId) {
        }
    }

    /**
     * Click listener holding the FingerPopupView it was built with. Its onClick does
     * nothing.
     */
    public static class PopupFirstClickListener implements View.OnClickListener {
        /**
         * Set once by the constructor; the click handler below never reads it.
         */
        public final FingerPopupView popupView;

        public PopupFirstClickListener(FingerPopupView popupView) {
            this.popupView = popupView;
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Click listener holding the FingerPopupView it was built with. Its onClick does
     * nothing.
     */
    public static class PopupSecondClickListener implements View.OnClickListener {
        /**
         * Set once by the constructor; the click handler below never reads it.
         */
        public final FingerPopupView popupView;

        public PopupSecondClickListener(FingerPopupView popupView) {
            this.popupView = popupView;
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Click listener holding the FingerPopupView it was built with. Its onClick does
     * nothing.
     */
    public static class PopupThirdClickListener implements View.OnClickListener {
        /**
         * Set once by the constructor; the click handler below never reads it.
         */
        public final FingerPopupView popupView;

        public PopupThirdClickListener(FingerPopupView popupView) {
            this.popupView = popupView;
        }

        @Override
        public void onClick(View view) {
        }
    }
}

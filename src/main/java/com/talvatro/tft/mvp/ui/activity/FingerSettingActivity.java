/*
 * Lets the signed-in user choose how app start-up is protected: fingerprint, gesture pattern or
 * nothing, shown as three mutually exclusive check boxes. The choice is stored per user in
 * SharedPreferences under a file and key both named by the user id, and each change is announced
 * on the EventBus tag pwd_protect_type. Choosing nothing takes effect at once; fingerprint is only
 * checked after a successful scan in a popup driven by FingerAuthCallback; gesture is only checked
 * when a 1002 message arrives on that tag. initData restores the stored choice and prepares the
 * fingerprint helper the popup relies on.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.FingerUtil;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerFingerSettingComponent;
import com.talvatro.tft.di.module.FingerSettingModule;
import com.talvatro.tft.mvp.contract.FingerSettingContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.presenter.FingerSettingPresenter;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/Tft/FingerSetting")
public class FingerSettingActivity extends BaseActivity<FingerSettingPresenter> implements FingerSettingContract.View {
    @BindView(R.id.cb_fingerprint)
    public CheckBox cbFingerprint;
    @BindView(R.id.cb_gesture)
    public CheckBox cbGesture;
    @BindView(R.id.cb_no_protect)
    public CheckBox cbNoProtect;
    /**
     * Rebuilt each time the fingerprint option is chosen; hidePopupWindow dismisses it and stops
     * listening.
     */
    private CommonPopupWindow commonPopupWindow;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    /**
     * Both created once in initData, so initPopupWindow can start listening without null checks.
     */
    private FingerprintManagerCompat.AuthenticationCallback mFingerListen;
    private FingerUtil mFingerUtil;
    @BindView(R.id.tv_mod_gesture_pwd)
    public TextView tvModGestPwd;
    /**
     * Popup views, set by FingerPopupView through the static setters; null until the popup has
     * been built once.
     */
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private View vLine;

    // Accessors for the nested callback classes
    public static void changePwd(FingerSettingActivity activity, int errCode, String spValue) {
        activity.changePwd(errCode, spValue);
    }

    public static void hidePopupWindow(FingerSettingActivity activity) {
        activity.hidePopupWindow();
    }

    public static TextView tvTitleOf(FingerSettingActivity activity) {
        return activity.tvTitle;
    }

    public static TextView setTvTitle(FingerSettingActivity activity, TextView tvTitle) {
        activity.tvTitle = tvTitle;
        return tvTitle;
    }

    public static TextView tvContentOf(FingerSettingActivity activity) {
        return activity.tvContent;
    }

    public static TextView setTvContent(FingerSettingActivity activity, TextView tvContent) {
        activity.tvContent = tvContent;
        return tvContent;
    }

    public static TextView tvConfirmOf(FingerSettingActivity activity) {
        return activity.tvConfirm;
    }

    public static TextView setTvConfirm(FingerSettingActivity activity, TextView tvConfirm) {
        activity.tvConfirm = tvConfirm;
        return tvConfirm;
    }

    public static View vLineOf(FingerSettingActivity activity) {
        return activity.vLine;
    }

    public static View setVLine(FingerSettingActivity activity, View vLine) {
        activity.vLine = vLine;
        return vLine;
    }

    public static TextView tvCancelOf(FingerSettingActivity activity) {
        return activity.tvCancel;
    }

    public static TextView setTvCancel(FingerSettingActivity activity, TextView tvCancel) {
        activity.tvCancel = tvCancel;
        return tvCancel;
    }

    @OnClick({R.id.rl_fingerprint, R.id.rl_finger_pwd, R.id.rl_no_protect})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_fingerprint:
                // Tapping the row of an option that is already checked does nothing; fingerprint
                // and gesture go through a confirmation step first and get checked later.
                if (!cbFingerprint.isChecked()) {
                    this.chooseFingerprint();
                    return;
                }
                return;
            case R.id.rl_finger_pwd:
                if (!cbGesture.isChecked()) {
                    this.choosePattern();
                    return;
                }
                return;
            case R.id.rl_no_protect:
                // Turning protection off needs no confirmation: the three boxes and the
                // modify-gesture link are updated here, then the choice is saved and announced as
                // 1003.
                if (!this.cbNoProtect.isChecked()) {
                    this.cbNoProtect.setChecked(true);
                    this.cbFingerprint.setChecked(false);
                    this.cbGesture.setChecked(false);
                    tvModGestPwd.setVisibility(View.GONE);
                    this.changePwd(1003, "is_no_protect");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Messages with any other code on this tag are ignored; 1002 checks the gesture box and shows
     * the link for changing the pattern.
     */
    @Subscriber(tag = "pwd_protect_type")
    public void changeGestureState(Message message) {
        if (message.what == 1002) {
            tvModGestPwd.setVisibility(View.VISIBLE);
            cbGesture.setChecked(true);
            cbFingerprint.setChecked(false);
            cbNoProtect.setChecked(false);
        }
    }

    /**
     * 开启手势密码：确认后去设置手势，设置成功由 pwd_protect_type(1002) 勾选
     */
    private void choosePattern() {
        // The dialog only navigates; nothing is saved or checked until a 1002 message comes back.
        CommonDialog.getInstance()
                .setContentText("开启手势密码后，启动应用时需验证手势密码")
                .setPostiveText("去设置", new GoSetGestureListener(this))
                .setNegativeText(getString(R.string.cancel), new CancelListener(this))
                .show(getSupportFragmentManager());
    }

    /**
     * 开启指纹：设备支持且已录入指纹时，验证指纹后开启
     */
    private void chooseFingerprint() {
        // Two checks come before any scan: the device must have a fingerprint module and at least
        // one finger must be enrolled; each failure shows a dialog and leaves the boxes unchanged.
        if (!FingerUtil.checkFingerModule(this)) {
            CommonDialog.getInstance()
                    .setContentText("您的设备不支持指纹识别")
                    .setPostiveText(getString(R.string.ensure), new EnsureListener(this))
                    .show(getSupportFragmentManager());
            return;
        }
        if (!FingerUtil.hasEnrolledFingerprints(this)) {
            // Offers to open the system security settings, where a finger can be enrolled.
            CommonDialog.getInstance()
                    .setContentText("您还未录入指纹，请先在系统设置中录入指纹")
                    .setPostiveText("去设置", new GoEnrollFingerListener(this))
                    .setNegativeText(getString(R.string.cancel), new CancelListener(this))
                    .show(getSupportFragmentManager());
            return;
        }
        initPopupWindow();
    }

    /**
     * 保存当前用户的保护方式，并通知安全设置页（1001 指纹、1002 手势、1003 无）
     */
    private void changePwd(int errCode, String spValue) {
        // Without a cached user nothing is stored, but the message is still posted.
        if (UserCacheImpl.getInstance().getUser(this) != null) {
            String userId = UserCacheImpl.getInstance().getUser(this).getUserId();
            // The preferences file and the key are both the user id, so each user keeps a separate
            // value; initData reads it back the same way.
            SPUtils.getInstance(userId).put(userId, spValue);
        }
        // Only the what field carries data, holding one of the codes above.
        Message message = Message.obtain();
        message.what = errCode;
        EventBus.getDefault().post(message, "pwd_protect_type");
    }

    private void hidePopupWindow() {
        // Works whether or not a popup or helper exists, so both popup buttons and the error
        // callback can call it.
        if (commonPopupWindow != null) {
            commonPopupWindow.dismiss();
        }
        if (mFingerUtil != null) {
            mFingerUtil.stopsFingerListen();
        }
    }

    private void initFingerprintListener() {
        // Built once per screen; the callback holds this activity so its events update the boxes.
        mFingerUtil = new FingerUtil(this);
        mFingerListen = new FingerAuthCallback(this);
    }

    private void initPopupWindow() {
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_finger)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new FingerPopupView(this))
                .create();
        // Listening starts right after the popup is shown; the callbacks write their help and
        // failure texts into the popup's content view.
        commonPopupWindow.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        mFingerUtil.startFingerListen(mFingerListen);
    }

    @Override // com.jess.arms.base.delegate.IActivity
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this view wrapped in FingerSettingModule and injects
        // this activity's dependencies.
        DaggerFingerSettingComponent.builder().appComponent(appComponent).fingerSettingModule(new FingerSettingModule(this)).build().inject(this);
    }

    @Override // com.jess.arms.base.delegate.IActivity
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_finger_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The protection type is stored per user, keyed by the user id
        String protectType;
        // Without a cached user the value is empty, matches neither branch and falls through to no
        // protection.
        if (UserCacheImpl.getInstance().getUser(this) != null) {
            protectType = SPUtils.getInstance(UserCacheImpl.getInstance().getUser(this).getUserId())
                    .getString(UserCacheImpl.getInstance().getUser(this).getUserId());
        } else {
            protectType = "";
        }
        if ("is_fingerprint".equals(protectType)) {
            // A stored fingerprint choice only stands while fingers are still enrolled; otherwise
            // the screen shows no protection and overwrites the stored value so later reads agree.
            if (FingerUtil.hasEnrolledFingerprints(getApplicationContext())) {
                cbFingerprint.setChecked(true);
            } else {
                cbNoProtect.setChecked(true);
                SPUtils.getInstance(UserCacheImpl.getInstance().getUser(this).getUserId())
                        .put(UserCacheImpl.getInstance().getUser(this).getUserId(), "is_no_protect");
            }
        } else if ("is_pattern".equals(protectType)) {
            cbGesture.setChecked(true);
            tvModGestPwd.setVisibility(View.VISIBLE);
        } else {
            cbNoProtect.setChecked(true);
        }
        // Prepares the helper and callback here so that initPopupWindow, reached later from a row
        // tap, finds them set.
        initFingerprintListener();
    }

    @Override
    public void onStop() {
        // Stops any scan in progress when the screen is no longer visible.
        if (mFingerUtil != null) {
            mFingerUtil.stopsFingerListen();
        }
        super.onStop();
    }

    @OnClick({R.id.tv_mod_gesture_pwd})
    public void modifyGesturePwd() {
        // Passes is_modify_pwd = true to the gesture screen, unlike the first-time setup in
        // GoSetGestureListener, which sends no extras.
        ARouter.getInstance().build("/Tft/gestureLockSetting").withBoolean("is_modify_pwd", true).navigation();
    }

    // com.jess.arms.mvp.IView
    @Override
    public void showLoading() {
    }

    // com.jess.arms.mvp.IView
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the text in the shared CommonDialog with its default positive button; fingerprint
        // errors are reported through here too.
        CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(getSupportFragmentManager());
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override // com.jess.arms.mvp.IView
    public void launchActivity(@NonNull Intent intent) {
    }

    /**
     * Turns fingerprint events into changes of the protection choice; success is the only path
     * that checks the fingerprint box.
     */
    public static class FingerAuthCallback extends FingerprintManagerCompat.AuthenticationCallback {
        public final FingerSettingActivity activity;

        public FingerAuthCallback(FingerSettingActivity activity) {
            this.activity = activity;
        }

        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult authenticationResult) {
            // 指纹验证通过：开启指纹保护
            FingerSettingActivity.hidePopupWindow(activity);
            // The boxes are set here directly, so this screen does not depend on the 1001 message
            // posted next.
            activity.cbFingerprint.setChecked(true);
            activity.cbGesture.setChecked(false);
            activity.cbNoProtect.setChecked(false);
            activity.tvModGestPwd.setVisibility(View.GONE);
            FingerSettingActivity.changePwd(activity, 1001, "is_fingerprint");
        }

        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            FingerSettingActivity.hidePopupWindow(activity);
            // A cancelled scan just closes the popup; every other error closes it and is also
            // shown in a dialog.
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                return;
            }
            activity.showMessage(String.valueOf(errString));
        }

        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help text goes into the popup's content line and leaves the boxes unchanged.
            FingerSettingActivity.tvContentOf(activity).setText(helpString);
        }

        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationFailed() {
            FingerSettingActivity.tvContentOf(activity).setText("指纹不匹配，请再试一次");
        }
    }

    public static class GoEnrollFingerListener implements CommonDialog.OnPositiveClickListener {
        public final FingerSettingActivity activity;

        public GoEnrollFingerListener(FingerSettingActivity activity) {
            this.activity = activity;
        }

        @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnPositiveClickListener
        public void onClick(CommonDialog dialog) {
            // 去系统设置录入指纹
            dialog.dismiss();
            // Sends the user to the system security settings; nothing is saved, so the row must be
            // tapped again afterwards.
            activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        }
    }

    public static class GoSetGestureListener implements CommonDialog.OnPositiveClickListener {
        public final FingerSettingActivity activity;

        public GoSetGestureListener(FingerSettingActivity activity) {
            this.activity = activity;
        }

        @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnPositiveClickListener
        public void onClick(CommonDialog dialog) {
            // 去设置手势密码
            dialog.dismiss();
            // Navigates with this activity as context; only a 1002 message on pwd_protect_type
            // checks the gesture box afterwards.
            ARouter.getInstance().build("/Tft/gestureLockSetting").navigation(activity);
        }
    }

    /**
     * Shared by both confirmation dialogs; it only closes the dialog.
     */
    public static class CancelListener implements CommonDialog.OnNegativeClickListener {
        public final FingerSettingActivity activity;

        public CancelListener(FingerSettingActivity activity) {
            this.activity = activity;
        }

        @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnNegativeClickListener
        public void onClick(CommonDialog dialog) {
            dialog.dismiss();
        }
    }

    public static class EnsureListener implements CommonDialog.OnPositiveClickListener {
        public final FingerSettingActivity activity;

        public EnsureListener(FingerSettingActivity activity) {
            this.activity = activity;
        }

        @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnPositiveClickListener
        public void onClick(CommonDialog dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Stores the popup's title, content, confirm, divider and cancel views through the static
     * setters before wiring the two buttons, which are read back through the getters and so must
     * be set first.
     */
    public static class FingerPopupView implements CommonPopupWindow.ViewInterface {
        public final FingerSettingActivity activity;

        public FingerPopupView(FingerSettingActivity activity) {
            this.activity = activity;
        }

        @Override // com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow.ViewInterface
        public void getChildView(View view, int layoutResId) {
            FingerSettingActivity.setTvTitle(activity, view.findViewById(R.id.tv_title));
            FingerSettingActivity.setTvContent(activity, view.findViewById(R.id.tv_content));
            FingerSettingActivity.setTvConfirm(activity, view.findViewById(R.id.tv_confirm));
            FingerSettingActivity.setVLine(activity, view.findViewById(R.id.v_line));
            FingerSettingActivity.setTvCancel(activity, view.findViewById(R.id.tv_cancel));
            FingerSettingActivity.tvCancelOf(activity).setOnClickListener(new PopupCancelListener(this));
            FingerSettingActivity.tvConfirmOf(activity).setOnClickListener(new PopupConfirmListener(this));
        }
    }

    public static class PopupCancelListener implements View.OnClickListener {
        public final FingerPopupView popupView;

        public PopupCancelListener(FingerPopupView outer) {
            this.popupView = outer;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // 取消：关闭弹窗，不改变保护方式
            FingerSettingActivity.hidePopupWindow(popupView.activity);
        }
    }

    public static class PopupConfirmListener implements View.OnClickListener {
        public final FingerPopupView popupView;

        public PopupConfirmListener(FingerPopupView outer) {
            this.popupView = outer;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Confirm behaves like cancel: neither enables fingerprint protection, which only a
            // successful scan does.
            FingerSettingActivity.hidePopupWindow(popupView.activity);
        }
    }
}

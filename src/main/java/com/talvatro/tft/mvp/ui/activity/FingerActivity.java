/*
 * Shows a fingerprint sign-in screen for the cached user: each time the screen starts it asks for
 * the fingerprint permission, then fills in the avatar and masked phone number and starts
 * listening for a finger. Shortly after first load, and again whenever the status text is tapped,
 * a full-screen popup is built whose title, content and buttons are wired back into the activity's
 * fields. FingerAuthCallback reports progress into the popup or the status text, and on a match
 * dismisses the popup and opens the main screen. Listening stops in onStop and on popup cancel or
 * confirm; the account-login link logs out and closes the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.FingerUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.hjq.permissions.bean.PermissionInfo;
import com.hjq.permissions.call.OnRequestCallBack;
import com.hjq.permissions.request.EasyPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class FingerActivity extends BaseActivity {

    @BindView(R.id.civ_user_head_portrait)
    public RoundImageView civUserHeadPortrait;
    @BindView(R.id.tv_tel)
    public TextView tvTel;
    @BindView(R.id.tv_account_login)
    public TextView tvLogin;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    /**
     * Views inside the popup; they stay null until FingerPopupView fills them in, which is why the
     * callbacks test tvContent before writing to it.
     */
    public TextView tvContent,tvTitle;
    public TextView tvCancel,tvConfirm;
    /**
     * Replaced with a new window on every initPopupWindow call; the nested classes read it through
     * commonPopupWindowOf.
     */
    private CommonPopupWindow commonPopupWindow;
    User mUser;
    /**
     * Created in initFingerprintListener and handed to startFingerListen right after.
     */
    FingerprintManagerCompat.AuthenticationCallback mFingerListen;
    /**
     * Only set once the permission is granted and the device passes checkFingerModule, so every
     * use checks it for null.
     */
    FingerUtil mFingerUtil;

    // Accessors for the nested callback classes
    public static void initPopupWindow(FingerActivity activity) {
        activity.initPopupWindow();
    }

    public static CommonPopupWindow commonPopupWindowOf(FingerActivity activity) {
        return activity.commonPopupWindow;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to EasyPermissions, which is what lets the
        // FingerPermissionCallback registered in onStart run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onStop() {
        // 离开页面时停止监听，回到页面时由 onStart 重新开始
        if (mFingerUtil != null) {
            mFingerUtil.stopFingerListen();
        }
        super.onStop();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fingerprint_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 同指纹解锁页：弹窗在 400 ms 后显示，rlContent 那时已挂到窗口上
        rlContent.postDelayed(new ShowPopupTask(this), 400);
    }

    @OnClick({R.id.tv_account_login, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_login:
                // Gives up on fingerprint sign-in: logs out through LoginHelper and closes this
                // screen.
                new LoginHelper().logout(true);
                this.finish();
                break;
            case R.id.tv_state:
                // Restarts listening and shows a fresh popup, but only when a FingerUtil exists;
                // on a device that failed the module check the tap does nothing.
                if (mFingerUtil != null) {
                    mFingerUtil.startFingerListen(mFingerListen);
                    initPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    private void initPopupWindow() {
        // Half-transparent full-screen popup centered over rlContent; FingerPopupView receives its
        // child views.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_finger)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new FingerPopupView(this))
                .create();
        commonPopupWindow.showAtLocation(rlContent, Gravity.CENTER, 0, 0);
    }

    final void initFingerprintListener() {
        mFingerListen = new FingerAuthCallback(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 每次回到页面都重新取用户并开始监听指纹
        EasyPermissions.requestPermissions(this, 1, new FingerPermissionCallback(this), Manifest.permission.USE_FINGERPRINT);
    }

    public static class FingerPermissionCallback implements OnRequestCallBack {
        public final FingerActivity activity;

        public FingerPermissionCallback(FingerActivity activity) {
            this.activity = activity;
        }

        @Override // com.hjq.permissions.call.OnRequestCallBack
        public void hasPermission(List<PermissionInfo> list) {
            // Reads the user on every grant, so a changed cache is picked up each time the screen
            // starts; a null user leaves the avatar and phone as the layout defines them.
            this.activity.mUser = UserCacheImpl.getInstance().getUser(this.activity);
            if (this.activity.mUser != null) {
                GlideImageLoader.loadImage(this.activity, this.activity.mUser.getHeadPic(), this.activity.civUserHeadPortrait);
                // Masks characters 3 to 6 of the number: an 11-digit number keeps its first three
                // and last four digits, so 12345678901 shows as 123****8901. StringBuilder.replace
                // throws if the number has fewer than 3 characters.
                this.activity.tvTel.setText(new StringBuilder(this.activity.mUser.getMsisdn()).replace(3, 7, "****"));
            }
            // The utility and callback are built before listening starts because startFingerListen
            // is given mFingerListen; when the module check fails neither is created.
            if (FingerUtil.checkFingerModule(this.activity)) {
                this.activity.mFingerUtil = new FingerUtil(this.activity);
                this.activity.initFingerprintListener();
                this.activity.mFingerUtil.startFingerListen(this.activity.mFingerListen);
            }
        }

        @Override // com.hjq.permissions.call.OnRequestCallBack
        public void noPermission(List<PermissionInfo> list, boolean doNotAskAgain) {
        }
    }

    /**
     * Posted from initData so the popup is built after the delay; it holds the activity until it
     * runs.
     */
    public static class ShowPopupTask implements Runnable {
        public final FingerActivity activity;

        public ShowPopupTask(FingerActivity activity) {
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public void run() {
            FingerActivity.initPopupWindow(activity);
        }
    }

    /**
     * Reads the popup through commonPopupWindowOf on each event, so it acts on whichever popup was
     * built last.
     */
    public static class FingerAuthCallback extends FingerprintManagerCompat.AuthenticationCallback {
        public final FingerActivity activity;

        public FingerAuthCallback(FingerActivity activity) {
            this.activity = activity;
        }

        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // 出错时结束本次验证，提示原因；点状态文字可重新开始
            if (FingerActivity.commonPopupWindowOf(activity) != null) {
                FingerActivity.commonPopupWindowOf(activity).dismiss();
            }
            activity.tvState.setText(errString);
        }

        /**
         * Help and failure texts go into the popup's content line once the popup has been built,
         * otherwise into the status text.
         */
        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            (activity.tvContent != null ? activity.tvContent : activity.tvState).setText(helpString);
        }

        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            // 指纹验证通过：进入首页
            if (FingerActivity.commonPopupWindowOf(activity) != null) {
                FingerActivity.commonPopupWindowOf(activity).dismiss();
            }
            // Opens the main screen, then finishes this one so it is not left on the back stack.
            TFTUtils.jumpMain(activity);
            activity.finish();
        }

        @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
        public void onAuthenticationFailed() {
            (activity.tvContent != null ? activity.tvContent : activity.tvState).setText("指纹不匹配，请再试一次");
        }
    }

    /**
     * Receives the popup's root view, copies its four text views into the activity's fields and
     * wires both buttons.
     */
    public static class FingerPopupView implements CommonPopupWindow.ViewInterface {
        public final FingerActivity activity;

        public FingerPopupView(FingerActivity activity) {
            this.activity = activity;
        }

        @Override // com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow.ViewInterface
        public void getChildView(View view, int layoutResId) {
            activity.tvTitle = view.findViewById(R.id.tv_title);
            activity.tvContent = view.findViewById(R.id.tv_content);
            activity.tvCancel = view.findViewById(R.id.tv_cancel);
            activity.tvConfirm = view.findViewById(R.id.tv_confirm);
            activity.tvCancel.setOnClickListener(new PopupCancelListener(this));
            activity.tvConfirm.setOnClickListener(new PopupConfirmListener(this));
        }
    }

    public static class PopupCancelListener implements View.OnClickListener {
        public final FingerPopupView popupView;

        public PopupCancelListener(FingerPopupView outer) {
            this.popupView = outer;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // 取消：关闭弹窗并停止监听，点状态文字可重新开始
            FingerActivity.commonPopupWindowOf(popupView.activity).dismiss();
            if (popupView.activity.mFingerUtil != null) {
                popupView.activity.mFingerUtil.stopFingerListen();
            }
        }
    }

    public static class PopupConfirmListener implements View.OnClickListener {
        public final FingerPopupView popupView;

        public PopupConfirmListener(FingerPopupView outer) {
            this.popupView = outer;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Confirm does exactly what cancel does: dismiss and stop listening.
            FingerActivity.commonPopupWindowOf(popupView.activity).dismiss();
            if (popupView.activity.mFingerUtil != null) {
                popupView.activity.mFingerUtil.stopFingerListen();
            }
        }
    }
}

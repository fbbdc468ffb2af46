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
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.hjq.permissions.request.EasyPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Fingerprint screen that shows the cached user's masked number and offers a switch to account
 * login.
 */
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
    public TextView tvContent,tvTitle;
    public TextView tvCancel,tvConfirm;
    private CommonPopupWindow commonPopupWindow;
    /**
     * Filled from the user cache once permission is granted. It stays null when no user is cached.
     */
    User mUser;
    FingerprintManagerCompat.AuthenticationCallback mFingerListen;
    /**
     * Created only when the device reports a fingerprint module, so it may stay null for the whole
     * life of the screen.
     */
    FingerUtil mFingerUtil;

    // Accessors for the separately declared callback classes
    public static void access$400(FingerActivity activity) {
        activity.initPopupWindow();
    }

    public static CommonPopupWindow access$500(FingerActivity activity) {
        return activity.commonPopupWindow;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the permission library can call back the request that is waiting
        // for it.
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
        rlContent.postDelayed(new FingerActivity$2(this), 400);
    }

    @OnClick({R.id.tv_account_login, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_login:
                // The session is logged out before finishing, so leaving through account login
                // does not keep the current user signed in.
                new LoginHelper().logout(true);
                this.finish();
                break;
            case R.id.tv_state:
                // Without a fingerprint module there is nothing to restart, so tapping the state
                // text does nothing.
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
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_finger)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new FingerActivity$4(this))
                .create();
        commonPopupWindow.showAtLocation(rlContent, Gravity.CENTER, 0, 0);
    }

    final void initFingerprintListener() {
        mFingerListen = new FingerActivity$3(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 每次回到页面都重新取用户并开始监听指纹
        EasyPermissions.requestPermissions(this, 1, new FingerActivity$1(this), Manifest.permission.USE_FINGERPRINT);
    }

}

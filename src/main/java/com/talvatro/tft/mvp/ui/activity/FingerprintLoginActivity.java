/*
 * Login screen that unlocks with the cached user's fingerprint or sends the user to account login.
 * initData shows the user's masked number and avatar, prepares the authentication callback, and
 * creates a FingerUtil if a sensor exists. 400 ms later the popup opens and listening starts.
 * FingerprintAuthCallback and PopupViewInterface drive the rest through tvState and
 * hidePopupWindow. onStop stops listening, and only a tap on the fingerprint icon or the state
 * text shows the popup and listens again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.FingerUtil;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.di.component.DaggerFingerprintLoginActivityComponent;
import com.talvatro.tft.di.module.FingerprintLoginActivityModule;
import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.FingerprintLoginActivityPresenter;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/fingerprintLogin")
public class FingerprintLoginActivity extends BaseActivity<FingerprintLoginActivityPresenter> implements FingerprintLoginActivityContract.View {

    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.civ_user_head_portrait)
    public RoundImageView civUserHeadPortrait;
    @BindView(R.id.tv_tel)
    public TextView tvTel;
    @BindView(R.id.tv_account_login)
    public TextView tvLogin;
    @BindView(R.id.tv_state)
    public TextView tvState;

    /**
     * This is null when the device has no fingerprint module. Every use is guarded, so the screen
     * still works without a sensor.
     */
    private FingerUtil mFingerUtil;
    /**
     * Set once in initFingerprintListener and passed to FingerUtil each time listening starts.
     */
    private FingerprintManagerCompat.AuthenticationCallback mFingerListen;
    /**
     * Stays null until initPopupWindow runs, either 400 ms after initData or on an earlier tap;
     * hidePopupWindow needs it set.
     */
    private CommonPopupWindow commonPopupWindow;
    private TextView tvTitle, tvContent, tvCancel, tvConfirm;
    private View vLine;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fingerprint_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        User user = UserCacheImpl.getInstance().getUser(this);
        if (user != null) {
            // Keeps the first three characters and everything from index 7, so 12345678901 becomes
            // 123****8901. The number must be non-null and at least 7 characters long, or
            // substring throws.
            tvTel.setText(user.getMsisdn().substring(0, 3)+"****"+user.getMsisdn().substring(7));
            // The avatar loads only when a picture address is present; otherwise the view stays as
            // inflated.
            if (!(TextUtils.isEmpty(user.getHeadPic()))) {
                Glide.with(this).load(user.getHeadPic()).into(civUserHeadPortrait);
            }
        }

        // Showing the popup and starting to listen are delayed 400 ms on the content view's queue;
        // during that gap commonPopupWindow is null.
        findViewById(R.id.rl_content).postDelayed(new Runnable() {
            @Override
            public void run() {
                initPopupWindow();                            //初始化PopupWindow

            }
        }, 400);

        initFingerprintListener();
    }

    private void initFingerprintListener() {
        FingerprintAuthCallback mCallback = new FingerprintAuthCallback(this);

        // This guard keeps the first callback if the method runs again, and the newly built one is
        // then discarded.
        if (mFingerListen == null) {
            mFingerListen = mCallback;
        }
        // 有指纹模块时才能监听
        if (FingerUtil.checkFingerModule(this)) {
            mFingerUtil = new FingerUtil(this);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onStop() {
        // Listening stops whenever the screen stops. It does not restart on return; that waits for
        // a tap on the icon or the state text.
        if (mFingerUtil != null) {
            mFingerUtil.stopFingerListen();
        }

        super.onStop();
    }

    private void initPopupWindow() {
        // Builds a full-screen, focusable popup that closes on outside touches; PopupViewInterface
        // wires its cancel view.
        commonPopupWindow = new CommonPopupWindow.Builder(FingerprintLoginActivity.this)
                .setView(R.layout.finger_pwd_popup_window_1)
                .setFoucusable(true)
                .setAnimationStyle(R.style.anim_popup_dir)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener(new PopupViewInterface(this))
                .setOutsideTouchable(true)
                .setBackGroundLevel(1.0f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        commonPopupWindow.setBackGround();
        // The popup is centred on rlContent, and listening starts only after it is shown.
        commonPopupWindow.showAtLocation(rlContent, Gravity.CENTER, 0, 0);
        if (mFingerUtil != null) {
            mFingerUtil.startFingerListen(mFingerListen);
        }
    }

    void hidePopupWindow() {
        // This only dismisses the popup, and fingerprint listening keeps running. Every caller
        // runs after the popup exists, because listening and the cancel view both start only once
        // it is built.
        commonPopupWindow.getPopupWindow().dismiss();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and a module made from this
        // activity, then injects into this activity.
        DaggerFingerprintLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .fingerprintLoginActivityModule(new FingerprintLoginActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_account_login, R.id.tv_state,R.id.iv_fingerprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
            case R.id.iv_fingerprint:
                // A tap that comes before the delayed build creates the popup now, which also
                // starts listening.
                if (commonPopupWindow == null) {
                    initPopupWindow();
                } else {
                    // Reopening restarts listening, which onStop may have ended, then shows the
                    // same popup again.
                    if (mFingerUtil != null) {
                        mFingerUtil.startFingerListen(mFingerListen);
                    }
                    commonPopupWindow.setBackGround();
                    commonPopupWindow.showAtLocation(rlContent, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_account_login:
                // For account login, the logout runs first; the route then opens the login page as
                // a new task and this screen finishes.
                LoginHelper helper = new LoginHelper();
                helper.logout(false);

                ARouter.getInstance().build("/Tft/newLogin")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                finish();
                break;
        }
    }
}

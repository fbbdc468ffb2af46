/*
 * Gesture lock login screen, reached by the /Tft/gestureLockLogin route and built on the MVP base
 * with a Dagger-injected presenter. initData loads the cached user, shows a masked mobile number
 * and the avatar, reads the saved gesture answer keyed by user id, and installs the verify
 * listener. A matching gesture opens the main screen and finishes. A mismatch shows a dialog whose
 * confirm button clears that key and finishes. loginSuccess and loginFail are the presenter's
 * callbacks, and resetGesture posts its delayed cancel task on mHandler.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerGestureLockActivityActivityComponent;
import com.talvatro.tft.di.module.GestureLockActivityActivityModule;
import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.GestureLockActivityActivityPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;
import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

@Route(path = "/Tft/gestureLockLogin")
public class GestureLockActivityActivityActivity extends BaseActivity<GestureLockActivityActivityPresenter> implements GestureLockActivityActivityContract.View {
    @BindView(R.id.title)
    public CommonToolbar title;
    @BindView(R.id.civ_user_head_portrait)
    public RoundImageView civUserHeadPortrait;
    @BindView(R.id.gesture_view)
    public GestureLockLayout gestureView;
    @BindView(R.id.hint_txt)
    public TextView hintTxt;
    @BindView(R.id.account_password_login)
    public TextView tvAccountPasswordLogin;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;

    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so the delayed
     * reset task touches views on the UI thread.
     */
    private Handler mHandler = new Handler();
    private PreferencesManager preferencesManager;
    private boolean comeSetting;
    /**
     * Read in initData from preferences under the user's id; stays null when no user is cached or
     * nothing is saved under that key.
     */
    private String answer;
    public static final String VIEW_SOURCE_TYPE = "view_source_type";
    /**用户信息*/
    private User mUser;
    private int sourceType = 0;
    private InputLoginPwdDialog mInputLoginPwdDialog;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects, which sets the presenter through
        // GestureLockActivityActivityActivity_MembersInjector.
        DaggerGestureLockActivityActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gestureLockActivityActivityModule(new GestureLockActivityActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gesture_lock; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        title.setTitle("手势密码");
        //取出当前用户信息
        mUser = UserCacheImpl.getInstance().getUser(this);
        if (mUser != null) {
            String mobile = mUser.getMobile();
            // Masks digits four to seven: for 12345678901, substring(0, 3) is 123 and substring(7)
            // is 8901, giving 123****8901. A seven-digit number yields only 123****, and shorter
            // ones leave the label's layout text.
            if (mobile != null && !TextUtils.isEmpty(mobile) && mobile.length() >= 7) {
                String newMobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
                tvAccountPasswordLogin.setText("验证" + newMobile + "以登录");
            }
            //头像
            String imgurl= mUser.getHeadPic();
            // A null or empty URL skips Glide and shows the default avatar; a URL that fails to
            // load falls back to the same image through error().
            if (imgurl!=null&&!imgurl.equals("")){
                Glide.with(this).load(imgurl).dontAnimate().error(R.drawable.img_avatar).placeholder(R.drawable.img_avatar).into(civUserHeadPortrait);
            }else {
                civUserHeadPortrait.setImageResource(R.drawable.img_avatar);
            }
        }
        preferencesManager = new PreferencesManager(this, PreferencesManager.PREFERENCE_NAME);
        // isKeyExists guards the read, so answer stays null instead of taking the empty default
        // when nothing was saved for this user.
        if (mUser != null && preferencesManager.isKeyExists(mUser.getUserId())) {
            answer = preferencesManager.get(mUser.getUserId(), "");
        }
        initGestureView();
        initEvents();
    }

    private void initGestureView() {
    }

    private void initEvents() {
        gestureView.setVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onGestureSelected(int id) {
            }

            @Override
            public void onGestureFinished(boolean isMatched, int selectId) {
                // A match goes on into the app, as the fingerprint unlock does.
                if (isMatched) {
                    hintTxt.setText(getString(R.string.password_correct));
                    TFTUtils.jumpMain(GestureLockActivityActivityActivity.this);
                    // killMyself calls finish, so the lock screen is removed once the main screen
                    // is opened.
                    killMyself();
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onGestureTryTimesBoundary() {
                // Reaching the try boundary only finishes the screen; it neither clears the saved
                // gesture nor opens another page.
                killMyself();
            }
        });
    }

    private void showErrorDialog() {
        // Only a positive action is set, and the dialog cannot be closed by touching outside it.
        final CommonDialog commonDialog = new CommonDialog.Builder(this)
                .setTitle(getString(R.string.prompt))
                .setContent(getString(R.string.can_not_use_gesture_plase_use_other))
                .setLeftRightBtnWeight(4)
                .setRightBtnColorResId(R.color.textColor_30D1C0)
                .setRightButtonText(getString(R.string.ok_easy))
                .setRightBtnColorResId(R.color.colorPrimary)
                .setLeftButtonText(getString(R.string.cancel))
                .setOnPositiveClick(commonDialog1 -> {
                    commonDialog1.dismiss();
                    // Both are checked because mUser is null when no user was cached;
                    // clearPreference gets the same user-id key the answer was read from.
                    if (preferencesManager != null && mUser != null) {
                        preferencesManager.clearPreference(mUser.getUserId());
                    }
                    killMyself();
                }).build();
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    private void resetGesture() {
        // Passing null drops every pending callback and message, so repeated calls leave one
        // cancel task that runs 700 ms after the last call.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new GestureLockActivityActivityActivityRunnable(this), 700);
    }

    @OnClick({R.id.account_password_login})
    public void viewClick(View view) {
        int id = view.getId();
        // Routes to /Tft/newLogin with comeFingerprintOrPattern set to true and leaves this screen
        // running.
        if (id == R.id.account_password_login) {
            ARouter.getInstance().build("/Tft/newLogin").withBoolean("comeFingerprintOrPattern", true)
                    .navigation();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loginSuccess(User user) {
        // The password dialog is dismissed first so it is not left attached to the finishing
        // window; the check skips a dialog never built or already closed.
        if (mInputLoginPwdDialog != null && mInputLoginPwdDialog.isShowing()) {
            mInputLoginPwdDialog.dismiss();
        }
        //跳转处理
        startActivity(new Intent(this, FinalFinalMainActivity.class));
        finish();
    }

    @Override
    public void loginFail(String msg) {
        // goFingerprint is treated as a marker and leaves the hint unchanged; any other text,
        // including null, is put in hintTxt.
        if (!"goFingerprint".equals(msg)) {
            hintTxt.setText(msg);
        }
    }
}

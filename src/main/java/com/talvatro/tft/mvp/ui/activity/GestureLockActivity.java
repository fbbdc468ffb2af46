/*
 * Gesture lock screen class whose only working behavior is the switch to account and password
 * login. GestureLockActivity_ViewBinding fills its five public view fields and routes clicks on
 * the login link to viewClick. viewClick opens the new-login route with a flag set. Its lifecycle
 * overrides return 0 from initView and run no steps, and no method reads the handler, preference
 * or answer fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class GestureLockActivity extends BaseActivity {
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
    private Handler mHandler = new Handler();
    private PreferencesManager preferencesManager;
    private boolean comeSetting;
    private String answer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initGestureView() {

    }

    private void initEvents() {

    }

    private void showErrorDialog(String message, String rightButtonText) {

    }

    private void resetGesture() {

    }
    /**
     * ButterKnife reaches this through the debounced listener in GestureLockActivity_ViewBinding;
     * the id check lets only the login link act.
     */
    @OnClick(R.id.account_password_login)
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.account_password_login) {
            // Opens /Tft/newLogin with comeFingerprintOrPattern set to true and does not finish
            // this screen.
            ARouter.getInstance().build("/Tft/newLogin").withBoolean("comeFingerprintOrPattern", true).navigation();
        }
    }
}

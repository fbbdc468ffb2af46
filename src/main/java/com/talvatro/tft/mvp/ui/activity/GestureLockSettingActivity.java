/*
 * Gesture setting screen: the user draws a pattern twice, and GestureLockLayout reports through
 * onSetPasswordFinished whether the drawings match. A match stores the pattern in patternPwd,
 * hides Reset and enables Save. A mismatch shows an orange warning, shows Reset and disables Save.
 * Save posts a message on the pwd_protect_type tag, stores the pattern and a pattern marker under
 * the cached user's id, then finishes. The Reset button, or a new touch after a match, schedules
 * GestureLockSettingActivityRunnable 400 ms later through mHandler.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

@Route(path = "/Tft/gestureLockSetting")
public class GestureLockSettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    public TextView tbTitle;
    @BindView(R.id.setting_gesture_view)
    public GestureLockLayout settingGestureView;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_setting_hint)
    public TextView tvSettingHint;

    private Handler mHandler = new Handler();
    /**
     * Holds the last onSetPasswordFinished match result; reset(false) schedules a clear only when
     * it is true.
     */
    private boolean isSetting = false;//标志位，判断是否为重新设置手势密码
    private PreferencesManager preferencesManager;
    /**
     * Set only on a match; it is the value Save writes under the user's id.
     */
    public String patternPwd;

    @SuppressLint("ClickableViewAccessibility")
    private void initEvents() {
        settingGestureView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                reset(false);
            }
            // Returning false leaves the event unconsumed, so the gesture view still handles the
            // touch after this check.
            return false;
        });

        settingGestureView.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            // The first drawing and onConnectCountUnmatched leave the screen as it is; only the
            // second drawing's result updates it.
            @Override
            public void onFirstPasswordFinished(String firstPassword) {

            }

            @Override
            public void onSetPasswordFinished(boolean isMatched, String firstPassword) {
                // Stored before branching, so a mismatch turns off the touch-down reset until the
                // next match.
                isSetting = isMatched;
                if (isMatched) {   //保存手势去
                    patternPwd = firstPassword;
                    tvReset.setVisibility(View.GONE);
                    tvSave.setEnabled(true);
                    tvSave.setTextColor(getResources().getColor(R.color.white));
                    tvSettingHint.setText(getResources().getString(R.string.confirm_gesture_password_success));
                    tvSettingHint.setTextColor(getResources().getColor(R.color.color_51CBC9));
                } else {  //设置第一个手势是清空上一次的手势和图案
                    tvSettingHint.setTextColor(getResources().getColor(R.color.common_orange));
                    tvSettingHint.setText(getResources().getString(R.string.try_same_gesture_two_times));
                    // Shows Reset and greys out Save; patternPwd is not cleared here.
                    resetGesture();
                }
            }

            @Override
            public void onConnectCountUnmatched(int miniCount, int currentCount) {

            }
        });
    }

    /**
     * 重绘 或者保存
     */
    @OnClick({R.id.tv_reset, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                reset(true);
                break;
            case R.id.tv_save:
                //返回手势启用、不启用的页面处理
                Message message = new Message();
                message.what = 1002;
                EventBus.getDefault().post(message, "pwd_protect_type");
                //保存手势密码
                User user = UserCacheImpl.getInstance().getUser(this);
                if (user != null) {
                    // Same preference file and user-id key that the login screen reads as its
                    // answer and its error dialog clears.
                    preferencesManager.put(user.getUserId(), patternPwd);
                    // The SPUtils file named after the user id gets is_pattern under that same id.
                    SPUtils.getInstance(user.getUserId()).put(user.getUserId(), "is_pattern");
                }
                // The toast and finish happen even when no user is cached, in which case nothing
                // was stored.
                ToastUtils.showShort(getString(R.string.save_success));
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gesture_lock_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        tbTitle.setText("启用手势密码");
        tvSettingHint.setText(getResources().getString(R.string.please_enter_your_set_password));
        preferencesManager = new PreferencesManager(this, PreferencesManager.PREFERENCE_NAME);
        initGestureView();
        initEvents();
    }

    private void reset(boolean isResetBtnClick) {
        if (isResetBtnClick) {
            // Passing null drops any pending reset, so repeated taps leave one task running 400 ms
            // after the last tap.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new GestureLockSettingActivityRunnable(this), 400);
        } else {
            // A touch-down clears the view only after a successful match; during a first or
            // mismatched drawing it does nothing.
            if (isSetting) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new GestureLockSettingActivityRunnable(this), 400);
            }
        }
    }

    private void resetGesture() {
        tvReset.setVisibility(View.VISIBLE);
        tvSave.setEnabled(false);
        tvSave.setTextColor(getResources().getColor(R.color.color_7b7b7b));
    }

    private void initGestureView() {
    }
}

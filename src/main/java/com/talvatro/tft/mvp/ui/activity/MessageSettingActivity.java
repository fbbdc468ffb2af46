package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

@Route(path = "/Tft/settingMessage")
public class MessageSettingActivity extends BaseAppActivity {

    @BindView(R.id.rl_open_push)
    public RelativeLayout mRlOpenPush;
    @BindView(R.id.tv_open_system_notify_permissions)
    public TextView mTvOpenSystemNotifyPermissions;
    @BindView(R.id.tv_notify_tip)
    public TextView mTvNotifyTip;
    @BindView(R.id.sw_push)
    public Switch mSwPush;

    /**
     * Created during field initialisation, so it posts to the thread that constructed the
     * activity.
     */
    private Handler mHandler = new Handler();//处理UI中的时间延迟

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pushSetting();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * 系统通知关闭时提示去打开，推送开关随之隐藏
     */
    @Override
    public void onStart() {
        super.onStart();
        boolean notifyEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mTvNotifyTip.setVisibility(notifyEnabled ? View.GONE : View.VISIBLE);
        mTvOpenSystemNotifyPermissions.setVisibility(notifyEnabled ? View.GONE : View.VISIBLE);
        mRlOpenPush.setVisibility(notifyEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 跳转系统通知设置页面的权限管理
     */
    public void openSystemNotifyPermissions(View view) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    /**
     * 开关切换事件
     */
    public void onPushSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        togglePush(buttonView, isChecked);
    }

    private void togglePush(CompoundButton buttonView, boolean isChecked) {
        // The toggle follows JPush's own stopped state, not isChecked, so each change flips
        // whatever JPush reports.
        boolean pushStopped = JPushInterface.isPushStopped(getApplicationContext());
        LogUtils.logDebug("推送设置：" + pushStopped);
        showLoading();
        if (pushStopped) {
            JPushInterface.resumePush(getApplicationContext());
        } else {
            JPushInterface.stopPush(getApplicationContext());
        }
        // The loading indicator stays for a fixed 1.5 s; after that the push state is read again
        // and logged.
        mHandler.postDelayed(() -> {
            hideLoading();
            LogUtils.logDebug("推送设置：" + JPushInterface.isPushStopped(getApplicationContext()));
        }, 1500L);
    }

    /**
     * 开关显示推送的当前状态，之后的切换才交给 onPushSwitchChanged
     */
    private void pushSetting() {
        mSwPush.setOnCheckedChangeListener(null);
        mSwPush.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        mSwPush.setOnCheckedChangeListener(this::onPushSwitchChanged);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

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
    public native int initView(Bundle savedInstanceState);

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    public native void setupActivityComponent(AppComponent appComponent);

    @Override
    public native void onStart();

    /**
     * 跳转系统通知设置页面的权限管理
     */
    public native void openSystemNotifyPermissions(View view);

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

    private native void pushSetting();

    @Override
    public native void onDestroy();
}

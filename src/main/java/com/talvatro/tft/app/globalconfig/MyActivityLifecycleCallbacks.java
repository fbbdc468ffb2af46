/*
 * Application-wide activity lifecycle observer that logs every callback and counts started
 * activities to tell when the app goes to the background and when it comes back. It reports resume
 * and pause to the MobclickAgent analytics agent. On each start it also runs a one-time toolbar
 * setup: it binds the action bar, fills an empty title from the activity title and wires the back
 * icon to onBackPressed.
 */
package com.talvatro.tft.app.globalconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.amalgam.widget.ToastUtils;
import com.talvatro.tft.R;
import com.dranomex.commonsdk.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity生命周期监听
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * 运行应用计数
     */
    private int appCount;
    /**
     * Set when the started count falls to zero outside a configuration change, and cleared by the
     * next start; it is read only in onActivityStarted.
     */
    private boolean isRunInBackground;

    private void back2App(Activity activity) {
        isRunInBackground = false;
    }

    private void leaveApp(Activity activity) {
        isRunInBackground = true;
        // The toast shows every time the last started activity stops, unless it is only being
        // recreated for a configuration change.
        ToastUtils.showOnUiThread(activity.getApplicationContext(), R.string.into_background, 0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.logVerbose("生命周期", activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.logVerbose("生命周期", activity + " - onActivityStarted");
        // Example: A starts (1), B starts over it (2), A stops (1); pressing Home then stops B and
        // the count reaches 0.
        appCount++;
        //如果从后台回到前台执行
        if (isRunInBackground) {
            //app从后台唤醒，进入前台
            back2App(activity);
        }

        // Runs on every start, including returns from the background; the intent flag inside
        // limits the setup to once per intent.
        initActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.logVerbose("生命周期", activity + " - onActivityResumed");
        // Paired with onPause below so the analytics agent sees each resumed span.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.logVerbose("生命周期", activity + " - onActivityPaused");
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.logVerbose("生命周期", activity + " - onActivityStopped");
        appCount--;
        // During a rotation the stopping activity reports isChangingConfigurations, so the count's
        // brief drop to 0 before the new instance starts is not treated as leaving.
        if (appCount == 0 && !activity.isChangingConfigurations()) {
            //程序进入后台
            leaveApp(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtils.logVerbose("生命周期", activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.logVerbose("生命周期", activity + " - onActivityDestroyed");
    }

    private void setFixOrientation(Activity activity) {
    }

    private void initActivity(Activity activity) {
        // The flag is stored in the activity's intent, so a later onStart for the same intent
        // skips the setup.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            activity.getIntent().putExtra("isInitToolbar", true);

            // AppCompat activities get the support action bar with its built-in title hidden,
            // which leaves the custom title view below to show the text.
            if (activity.findViewById(R.id.toolbar) != null && activity.findViewById(R.id.toolbar) instanceof Toolbar) {
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).setSupportActionBar(activity.findViewById(R.id.toolbar));
                    ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else {
                    // setActionBar needs a platform Toolbar and Lollipop or later. Other
                    // activities that are not AppCompat get no action bar setup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            && activity.findViewById(R.id.toolbar) instanceof android.widget.Toolbar) {
                        activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                        activity.getActionBar().setDisplayShowTitleEnabled(false);
                    }
                }
            }

            //设置Toolbar的标题
            TextView mTitleTextView = activity.findViewById(R.id.toolbar_title);
            if (mTitleTextView != null) {
                // Only an empty title is replaced, so text set in the layout wins over the
                // activity label.
                if (TextUtils.isEmpty(mTitleTextView.getText().toString())) {
                    mTitleTextView.setText(activity.getTitle());
                }
            }

            //绑定Toolbar返回图标事件
            if (activity.findViewById(R.id.toolbar_back) != null) {
                // The back icon acts like the system back key, including any onBackPressed
                // override in the activity.
                activity.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.onBackPressed();
                    }
                });
            }


        }
    }
}

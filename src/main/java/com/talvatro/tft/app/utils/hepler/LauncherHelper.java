package com.talvatro.tft.app.utils.hepler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

public class LauncherHelper {

    /**
     * If the main activity is not running, the task is only queued in GlobalConfig.launchTasks and
     * the splash screen is opened. Nothing here runs the queue. A null task still opens the splash
     * screen.
     */
    public static void launchTaskAfterMainRunning(Context context, Runnable task){
        if (!GlobalConfig.mainActivityIsRunning) {
            if (task != null){
                GlobalConfig.launchTasks.add(task);
            }
            Intent intent = new Intent(context, SplashActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the Application or a Service.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (task != null) {
            task.run();
        }
    }
}

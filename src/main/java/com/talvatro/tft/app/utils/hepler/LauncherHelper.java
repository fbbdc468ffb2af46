package com.talvatro.tft.app.utils.hepler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

public class LauncherHelper {

    /**
     * If the main activity is not running, the task is only queued in GlobalConfig.launchTasks and
     * the splash screen is opened; the main screen runs the queue with runLaunchTasks. A null task
     * still opens the splash screen.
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

    /** The main screen is up: marks it running and runs the queued tasks on its UI thread. */
    public static void runLaunchTasks(Activity mainActivity) {
        GlobalConfig.mainActivityIsRunning = true;
        for (Runnable task : GlobalConfig.launchTasks) {
            GlobalConfig.launchTasks.remove(task);
            mainActivity.runOnUiThread(task);
        }
    }
}

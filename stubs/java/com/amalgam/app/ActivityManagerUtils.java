// Stand-in for the amalgam helper library's ActivityManagerUtils: the top activity of the app's
// task, from the ActivityManager.
package com.amalgam.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public final class ActivityManagerUtils {

    private ActivityManagerUtils() {
    }

    @SuppressWarnings("deprecation")
    public static ComponentName getCurrentActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).topActivity;
    }
}

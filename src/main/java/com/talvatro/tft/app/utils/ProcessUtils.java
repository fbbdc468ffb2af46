/*
 * Tells whether the code runs in the app's main process by comparing the current process name with
 * the package name. From Android P the framework gives the name directly; on older systems it is
 * looked up among the running processes by pid.
 */
package com.talvatro.tft.app.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Which of the app's processes this is.
 */
public class ProcessUtils {

    private ProcessUtils() {
        throw new AssertionError();
    }

    /**
     * The process named like the package (not a ":push" or similar side process).
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(currentProcessName(context));
    }

    private static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null list skips the search and falls through to the package name.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // With no pid match the package name is returned, so isMainProcess answers true whenever
        // the name can't be found.
        return context.getPackageName();
    }
}

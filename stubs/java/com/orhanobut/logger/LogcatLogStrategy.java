// Stand-in for orhanobut Logger's LogcatLogStrategy: writes lines to android.util.Log.
package com.orhanobut.logger;

import android.util.Log;

public class LogcatLogStrategy implements LogStrategy {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }
}

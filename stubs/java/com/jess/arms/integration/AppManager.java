// Stand-in for MVPArms' AppManager: the stack of the app's live activities, kept by ActivityLifecycle,
// with the one in front; starts activities and finishes them all.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final AppManager sAppManager = new AppManager();

    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public synchronized void init(Application application) {
        this.mApplication = application;
        mActivityList.clear();
        mCurrentActivity = null;
    }

    public synchronized Application getApplication() {
        return mApplication;
    }

    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    synchronized void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** Starts from the activity in front, or from the application in a new task when there is none. */
    public void startActivity(Intent intent) {
        Activity current = getCurrentActivity();
        if (current != null && !current.isFinishing()) {
            current.startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    public void killAll() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}

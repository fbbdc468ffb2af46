/*
 * Tracks the app's live activities so other code can close them all, close tagged groups, or
 * inspect what sits below the current screen. Once install registers the lifecycle callback,
 * activityList grows in onActivityCreated and shrinks in onActivityDestroyed, so it holds every
 * not-yet-destroyed activity in creation order. activityGroup is a separate tag-to-weak-reference
 * map that callers fill by hand with addActToGroup and later query or tear down with
 * checkGroupValid or destroyGroup. All state lives in the one instance from getInstance, so
 * install must run before exit, fromTftQrcodeBackToMain or isLastTripWrapperActivity can see any
 * activities.
 */
package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.ui.activity.AssistMainActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.TripWrapperActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityManager {

    /**
     * volatile so the double-checked lock in getInstance never lets another thread see a partly
     * built instance.
     */
    private static volatile ActivityManager instance = null;

    /**
     * 所有已创建且未销毁的Activity
     */
    private List<Activity> activityList = new LinkedList<>();

    /**
     * 按Tag分组保存的Activity
     */
    private Map<String, Set<WeakReference<Activity>>> activityGroup = new HashMap<>();
    /**
     * Keeps activityList in step with the framework: an activity enters on create and leaves on
     * destroy, so list order is the creation order of live activities; the other callbacks do
     * nothing.
     */
    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activityList.add(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            activityList.remove(activity);
        }
    };

    private ActivityManager() {
    }

    /**
     * 单例
     *
     * @return 单例
     */
    public static ActivityManager getInstance() {
        if (null == instance) {
            synchronized (ActivityManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (null == instance) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将Activity根据Tag加入组中
     *
     * @param tag      Tag
     * @param activity Activity
     */
    public void addActToGroup(String tag, Activity activity) {
        Set<WeakReference<Activity>> list = activityGroup.get(tag);
        if (null == list) {
            list = new HashSet<>();
            activityGroup.put(tag, list);
        }
        // Each call wraps the activity in a new WeakReference, and WeakReference does not override
        // equals, so adding the same activity twice gives two entries; the weak reference lets a
        // finished activity be collected without being removed here.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        list.add(activityWeakReference);
    }

    /**
     * 根据组名 检测 ActivityGroup 中是否还有存活的Activity，有则移除该组
     *
     * @param groupName 组名
     */
    public boolean checkGroupValid(String groupName) {
        // Returns true as soon as one entry still points to a live object, removing the whole
        // group at that point; an unknown tag or a group whose references are all cleared returns
        // false and stays in the map.
        Set<WeakReference<Activity>> list = activityGroup.get(groupName);
        if (null != list) {
            for (WeakReference<Activity> weakReference : list) {
                if (null != weakReference && null != weakReference.get()) {
                    activityGroup.remove(groupName);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 根据组名 关闭 ActivityGroup 中的所有activity
     *
     * @param groupName 组
     */
    public void destroyGroup(String groupName) {
        Set<WeakReference<Activity>> list = activityGroup.get(groupName);
        if (null != list) {
            for (WeakReference<Activity> weakReference : list) {
                // Cleared references are skipped, and the group entry is removed afterwards even
                // if nothing in it was still alive.
                if (null != weakReference && null != weakReference.get()) {
                    Activity activity = weakReference.get();
                    activity.finish();
                }
            }
            activityGroup.remove(groupName);
        }

    }

    /**
     * 退出程序
     */
    public void exit() {
        // finish only requests destruction, so onActivityDestroyed removes entries later rather
        // than during this loop.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    /**
     * 注册，防止重复注册
     *
     * @param application 传入application对象
     */
    public void install(Application application) {
        // Unregistering first means a repeated install leaves exactly one registration, so
        // activities are not added to activityList twice.
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * 从分享二维码页返回时，回到主页
     *
     * @param activity TftQrcodeActivity
     */
    public void fromTftQrcodeBackToMain(TftQrcodeActivity activity) {
        // 主页不在栈中（例如从桌面快捷方式直接打开二维码页）时先打开主页
        boolean hasMain = false;
        // Either main activity type anywhere in the list counts as the main page being present.
        for (Activity each : activityList) {
            if (each instanceof FinalFinalMainActivity || each instanceof AssistMainActivity) {
                hasMain = true;
                break;
            }
        }
        if (!hasMain) {
            // With no main page alive, it is started before this page finishes so the user lands
            // on it.
            TFTUtils.jumpMain(activity);
        }
        activity.finish();
    }

    /**
     * 判断上一个页面是否是交通行程记录页
     *
     * @return 上一个页面是TripWrapperActivity时返回true
     */
    public boolean isLastTripWrapperActivity() {
        // Reads the activity created just before the newest live one; e.g. list [Main,
        // TripWrapper, Detail] checks index 1, TripWrapper, and returns true, while a list of zero
        // or one activity returns false.
        return activityList.size() > 1 && (activityList.get(activityList.size() - 2) instanceof TripWrapperActivity);
    }

}

/*
 * Runs once at process start: it sets the default titlebar layout and ids, turns logging off,
 * keeps itself and its application context in statics, and starts the HTTP client manager. It also
 * holds a process-wide list of live activities. Activities add themselves when created and remove
 * themselves when destroyed, and finishAll closes every activity still on the list.
 */
package com.welmenix.pbpspay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.net.HttpClientManager;
import com.welmenix.pbpspay.ui.titlebar.TitlebarView;
import com.welmenix.pbpspay.util.DensityUtil2;

import java.util.Iterator;
import java.util.LinkedList;

public class BaseDemoApplication extends Application {
    /**
     * Shared by all activities in the process, and the same activity may be added more than once.
     */
    public static LinkedList<Activity> activities = new LinkedList<>();
    private static BaseDemoApplication instance;
    public static Context appContext;

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes every tracked activity whose class has the same simple name as the given one.
     */
    public static void removeActivity(Activity activity) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            // Matching by simple class name drops every instance of that class: two open
            // OverTimeReasonActivity screens are both removed when either one is destroyed.
            if (iterator.next().getClass().getSimpleName().equals(activity.getClass().getSimpleName())) {
                iterator.remove();
            }
        }
    }

    public static BaseDemoApplication getInstance() {
        // Until onCreate has run, instance is null, so this builds a separate object that the
        // framework never attached. After onCreate it returns the instance set in onCreate.
        if (instance == null) {
            instance = new BaseDemoApplication();
        }
        return instance;
    }

    public static void finishAll() {
        // finish only asks each activity to close; they leave the list later, in their own
        // onDestroy.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        Logger2.error("=========sdk BaseDemoApplication");
        super.onCreate();
        initTitlebar();
        // Turned off only after the start message above has been passed to the logger.
        Logger2.setEnabled(false);
        instance = this;
        appContext = getApplicationContext();
        int width = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        HttpClientManager.init(this);
        HttpClientManager.getInstance().config("OkGo");
    }

    private void initTitlebar() {
        TitlebarView.Builder2 builder = new TitlebarView.Builder2();
        builder.setLayoutRes(R.layout.view_titlebar);
        builder.setLeftBtnId(R.id.titlebar_btn_left);
        builder.setRightTextId(R.id.titlebar_text_right);
        builder.setRightBtnId(R.id.titlebar_btn_right);
        builder.setRightBtn2Id(R.id.titlebar_btn_right2);
        builder.setTitleTextId(R.id.titlebar_title_text);
        builder.setTitleSecondId(R.id.titlebar_title_second);
        // The titlebar height is 50 dp converted to pixels for this screen's density.
        builder.setHeight(DensityUtil2.dp2px(50.0F));
        TitlebarView.setDefaults(builder);
    }

    public static Context getContext() {
        return appContext;
    }

}

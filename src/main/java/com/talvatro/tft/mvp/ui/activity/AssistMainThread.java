/*
 * A Thread subclass whose run passes the stored assist home activity to
 * LauncherHelper.runLaunchTasks.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.LauncherHelper;

public class AssistMainThread extends Thread {

    private final AssistMainActivity activity;

    public AssistMainThread(AssistMainActivity activity) {this.activity = activity;}

    @Override public void run() {
        // 助手模式主页已运行：在主线程执行启动前排队的任务（同标准模式主页）
        LauncherHelper.runLaunchTasks(activity);
    }
}

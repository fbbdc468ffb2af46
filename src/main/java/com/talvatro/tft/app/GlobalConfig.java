/*
 * Process-wide flags and a task list kept in static fields without locking; launchTasks is a
 * CopyOnWriteArrayList, so it can be added to while being iterated.
 */
package com.talvatro.tft.app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 进程内的全局状态
 */
public class GlobalConfig {

    /**
     * 是否有可用的优惠券（优惠券数量查询后更新）
     */
    public static boolean hasCanUseCoupon = false;

    /**
     * H5 发起登录时置 true，登录成功后不清除其上的页面；网页关闭时清除
     */
    public static boolean markLoginNotClearTopTemp = false;

    /**
     * 主页是否在运行
     */
    public static boolean mainActivityIsRunning = false;

    /**
     * 主页运行后要执行的任务
     */
    public static final List<Runnable> launchTasks = new CopyOnWriteArrayList<>();

    /**
     * Private, so the class only holds statics.
     */
    private GlobalConfig() {
    }
}

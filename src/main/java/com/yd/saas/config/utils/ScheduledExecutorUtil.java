/*
 * Lazily builds one process-wide holder and hands out its scheduled executor, which runs work on
 * two daemon threads named "yd-scheduler", so pending work never keeps the process alive.
 */
package com.yd.saas.config.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One shared scheduler for the SDK's background work (reports).
 */
public class ScheduledExecutorUtil {

    /**
     * volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * built; the double-checked getInstance below relies on this.
     */
    private static volatile ScheduledExecutorUtil instance;
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "yd-scheduler");
        t.setDaemon(true);
        return t;
    });

    public static ScheduledExecutorUtil getInstance() {
        if (instance == null) {
            synchronized (ScheduledExecutorUtil.class) {
                if (instance == null) {
                    instance = new ScheduledExecutorUtil();
                }
            }
        }
        return instance;
    }

    public ScheduledExecutorService getScheduler() {
        return scheduler;
    }
}

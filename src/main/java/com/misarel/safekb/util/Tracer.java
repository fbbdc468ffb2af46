package com.misarel.safekb.util;

import android.os.SystemClock;

/**
 * Times a keyboard operation on the calling thread: start marks it, stop logs how long it took.
 */
public final class Tracer {

    private static final ThreadLocal<Long> STARTED = new ThreadLocal<>();

    private Tracer() {
    }

    public static void start() {
        STARTED.set(SystemClock.elapsedRealtime());
    }

    public static void stop() {
        Long started = STARTED.get();
        if (started == null) {
            return;
        }
        STARTED.remove();
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String where = stack.length > 3 ? stack[3].getMethodName() : "?";
        Logger.log(where + " took " + (SystemClock.elapsedRealtime() - started) + " ms");
    }
}

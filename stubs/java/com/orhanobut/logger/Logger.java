// Stand-in for orhanobut Logger: lines go to every added LogAdapter whose isLoggable allows them
// (and so, through android.util.Log, to logcat).
package com.orhanobut.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Logger {

    private static final List<LogAdapter> ADAPTERS = new ArrayList<>();

    private static final class TaggedPrinter implements Printer {
        private final String tag;

        TaggedPrinter(String tag) {
            this.tag = tag;
        }

        @Override
        public void d(Object object) {
            log(Log.DEBUG, tag, toString(object));
        }

        @Override
        public void e(String message, Object... args) {
            log(Log.ERROR, tag, format(message, args));
        }

        @Override
        public void v(String message, Object... args) {
            log(Log.VERBOSE, tag, format(message, args));
        }

        private static String toString(Object object) {
            if (object == null) {
                return "null";
            }
            // Only Object[] is expanded here. A primitive array such as int[] falls through to
            // toString and prints as a type and hash, whereas the library's Logger prints its
            // elements.
            if (object instanceof Object[]) {
                return Arrays.deepToString((Object[]) object);
            }
            return object.toString();
        }

        private static String format(String message, Object... args) {
            return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
        }
    }

    private Logger() {
    }

    public static void addLogAdapter(LogAdapter adapter) {
        synchronized (ADAPTERS) {
            ADAPTERS.add(adapter);
        }
    }

    public static Printer t(String tag) {
        return new TaggedPrinter(tag);
    }

    public static void d(Object object) {
        new TaggedPrinter(null).d(object);
    }

    public static void e(String message, Object... args) {
        new TaggedPrinter(null).e(message, args);
    }

    private static void log(int priority, String tag, String message) {
        List<LogAdapter> adapters;
        synchronized (ADAPTERS) {
            adapters = new ArrayList<>(ADAPTERS);
        }
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }
}

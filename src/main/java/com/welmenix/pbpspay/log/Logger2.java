/*
 * Static logger. Every call passes through log, which sends the message to the console listener
 * only while enabled is true. Error and warning levels also go to every registered listener,
 * whether or not enabled is set. dispatch maps each Android Log level constant to the matching
 * listener method.
 */
package com.welmenix.pbpspay.log;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 日志记录类
 */
public class Logger2 {

    /**
     * Controls only console output. The entry classes set it to false, while listeners still
     * receive error and warning messages.
     */
    private static boolean enabled = true;
    /**
     * Listeners keyed by name. Null values are skipped when dispatching.
     */
    private static HashMap<String, LogListener> listeners = new HashMap<String, LogListener>();

    private static final LogListener console = new ConsoleLogListener();

    public static void debug(String message) {
        debug("logger", message);
    }

    public static void error(String message) {
        error("logger", message);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

	/**
	 * The console check and the listener check are independent. With enabled false, an error still
	 * reaches every listener.
	 */
	private static void log(int type, String tag, String message) {
        if (isEnabled()) {
            dispatch(console, type, tag, message);
        }
        // 错误和警告额外分发给已注册的监听
        if (type == Log.ERROR || type == Log.WARN) {
            Iterator<Map.Entry<String, LogListener>> it = listeners.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, LogListener> entry = it.next();
                LogListener listener = entry.getValue();
                if (listener != null) {
                    dispatch(listener, type, tag, message);
                }
            }
        }

    }

    /**
     * Levels outside the five listed constants are dropped without notice.
     */
    private static void dispatch(LogListener listener, int type, String tag, String message) {
        switch (type) {
            case Log.DEBUG:
                listener.debug(tag, message);
                break;
            case Log.ERROR:
                listener.error(tag, message);
                break;
            case Log.INFO:
                listener.info(tag, message);
                break;
            case Log.VERBOSE:
                listener.verbose(tag, message);
                break;
            case Log.WARN:
                listener.warn(tag, message);
                break;
            default:
                break;
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger2.enabled = enabled;
    }

}

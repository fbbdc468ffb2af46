package unnamed;

import android.util.Log;

/**
 * The app's log calls: a format string with its arguments (extra arguments are ignored, a string
 * without any is logged as it is), or a throwable.
 */
public class LogHelper {

    private static final String TAG = "TFT";

    public static void log(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void handleError(Throwable throwable) {
        error(throwable);
    }

    private static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}

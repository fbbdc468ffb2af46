// Stand-in for Timber: error lines written to android.util.Log, tagged with the calling class.
package timber.log;

import android.util.Log;

public final class Timber {

    private Timber() {
    }

    /**
     * Logs every call, unlike Timber, which drops messages until a Tree is planted.
     */
    public static void e(String message, Object... args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Log.e(callerTag(), String.valueOf(text));
    }

    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String cls = element.getClassName();
            if (!cls.equals(Timber.class.getName())) {
                String simple = cls.substring(cls.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "Timber";
    }
}

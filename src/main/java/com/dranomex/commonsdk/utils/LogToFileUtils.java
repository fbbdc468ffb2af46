package com.dranomex.commonsdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a trace of the card operations in log/card.log under the app's external files folder
 * (its files folder when there is none), one time-stamped line each. Nothing is written before
 * init.
 */
public class LogToFileUtils {
    private static final long MAX_SIZE = 1024 * 1024;
    private static File logFile;

    public static synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, "log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        logFile = new File(dir, "card.log");
    }

    public static synchronized void write(String msg) {
        if (logFile == null) {
            return;
        }
        // A full log starts over rather than growing without end.
        if (logFile.length() > MAX_SIZE) {
            logFile.delete();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException ignored) {
        }
    }

    /**
     * Written only outside the production environment.
     */
    public static void writeTestMode(String msg, boolean isProductEnvironment) {
        if (!isProductEnvironment) {
            write(msg);
        }
    }
}

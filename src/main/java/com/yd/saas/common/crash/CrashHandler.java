/*
 * Records uncaught exceptions as one-line JSON files under the app cache directory and later posts
 * them to a crash-log endpoint. init installs the singleton as the default handler and remembers
 * the handler it replaced. On a crash, uncaughtException builds a JSON object holding the time and
 * the stack trace. It writes that object to disk only if the text mentions this library's package,
 * then passes the crash on to the previous handler or kills the process. uploadCrashLog reads each
 * stored file on a background thread, reshapes it into a request body and posts it. removeCrashLog
 * deletes the stored files instead.
 */
package com.yd.saas.common.crash;

import android.content.Context;
import android.os.Process;

import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.utils.AesUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String FILE_NAME = "crash";
    public static final String FILE_NAME_SUFFIX = ".txt";

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance hands other
     * threads a fully constructed object.
     */
    private static volatile CrashHandler instance;
    /**
     * Handler that was installed before init replaced it; crashes are forwarded to it so the
     * normal crash handling still runs.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Guards init so a second call cannot install this handler twice, which would set
     * defaultHandler to this object and make uncaughtException call itself.
     */
    private boolean initialized = false;
    /**
     * This flag and removeStarted are set on the first call and never cleared, so uploadCrashLog
     * and removeCrashLog each do their work at most once for the life of the singleton.
     */
    private boolean uploadStarted = false;
    private boolean removeStarted = false;
    /**
     * Context captured by init; saveCrashLog and the upload task resolve the crash directory from
     * it, so init must run before either.
     */
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance(){
        if (instance == null){
            synchronized (CrashHandler.class){
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return  instance;
    }

    /**
     * The returned path ends in a slash; saveCrashLog still adds File.separator because
     * File.getPath drops that trailing slash.
     */
    public String getCrashDir(Context context) {
        return context.getCacheDir().getPath() + "/ydsaas/crash/log/";
    }

    /**
     * Builds a new formatter on every call, so concurrent callers never share SimpleDateFormat's
     * mutable state; uses the device's default time zone.
     */
    public String getCurrentTimeBySecond() {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String mHms = mSimpleDateFormat
                .format(new Date(System.currentTimeMillis()));
        return mHms;
    }

    /**
     * Only the first call with a non-null context takes effect; later calls and null contexts
     * leave the current default handler in place.
     */
    public void init(Context context) {
        if (!this.initialized && context != null) {
            this.context = context;
            // The old handler must be read before this one is installed, or the forwarding target
            // would be lost.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            initialized = true;
        }
    }

    /**
     * Deletes every entry in the crash directory and swallows any error; removeStarted is set
     * before the work, so a failed attempt is not repeated.
     */
    public void removeCrashLog(final Context context) {
        if (context == null) {
            return;
        }

        if (removeStarted) {
            return;
        }
        removeStarted = true;
        try {
            File dir = new File(getCrashDir(context));
            if (!dir.exists()) {
                return;
            }

            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file == null) {
                    continue;
                }
                if (!file.exists()) {
                    continue;
                }
                file.delete();
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Runs on the crashing thread. Building and saving are wrapped so that a failure there still
     * lets the crash reach the previous handler; with no previous handler the process is killed
     * rather than left running.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            JSONObject crashInfo = buildCrashInfo(e);
            saveCrashLog(crashInfo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        e.printStackTrace();

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Gets the full printed stack trace, causes included, as a string by pointing printStackTrace
     * at an in-memory stream; crashTime and crashMsg are the keys sendCrashFile reads back.
     */
    private JSONObject buildCrashInfo(Throwable e) throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject();
        String currentTimeBySecond = getCurrentTimeBySecond();
        String crashMsg = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            PrintStream printStream = new PrintStream(outputStream);
            e.printStackTrace(printStream);
        } finally {
            // Closing a ByteArrayOutputStream has no effect on its buffer, so toString after close
            // still returns the trace.
            outputStream.close();
        }

        crashMsg = outputStream.toString();
        jsonObject.put("crashTime", currentTimeBySecond);
        jsonObject.putOpt("crashMsg", crashMsg);
        return jsonObject;
    }


    /**
     * Only JSON text containing this library's package name is written, so a crash whose trace
     * never passes through that package leaves no file.
     */
    private void saveCrashLog(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            if (!jsonObject.toString().contains("com.yd.saas")) {
                return;
            }
            // mkdirs creates the whole cache subpath on first use; a failure there shows up as the
            // FileWriter exception caught below.
            File dir = new File(getCrashDir(context));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String currentTimeBySecond = getCurrentTimeBySecond();
            File crashFile = new File(dir.getPath()
                    + File.separator
                    + FILE_NAME
                    + currentTimeBySecond
                    + FILE_NAME_SUFFIX);
            PrintWriter bufferedWriter = new PrintWriter(new BufferedWriter(new FileWriter(crashFile)));
            // JSONObject.toString escapes the newlines in the stack trace, so each file holds
            // exactly one line of JSON.
            bufferedWriter.println(jsonObject.toString());
            bufferedWriter.close();
            LogcatUtil.i("save crash logs");
        } catch (Exception e) {
            LogcatUtil.e("dump crash info failed: " + e.getMessage());
        }

    }


    /**
     * Uses a new single-thread executor; shutdown right after execute still lets the queued task
     * run, then lets the thread end.
     */
    public void uploadCrashLog() {
        if (uploadStarted) {
            return;
        }

        uploadStarted = true;
        try {
            ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    File dir = new File(getCrashDir(context));
                    if (!dir.exists()) {
                        return;
                    }
                    File[] files = dir.listFiles();
                    if (files == null) {
                        return;
                    }

                    // Each file is handled on its own; an exception is logged and the loop moves
                    // on to the next file.
                    for (File file : files) {
                        try {
                            StringBuilder crashBuilder = new StringBuilder();
                            InputStream inputStream = new FileInputStream(file);
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                            BufferedReader bufferedReaderReader = new BufferedReader(inputStreamReader);
                            String time = "";
                            // Lines are joined without separators, which restores the single-line
                            // JSON that saveCrashLog wrote.
                            while ((time = bufferedReaderReader.readLine()) != null) {
                                crashBuilder.append(time);
                            }
                            // Empty files are skipped and left in place.
                            if (crashBuilder.length() > 0) {
                                sendCrashFile(crashBuilder, file);
                            }
                            inputStream.close();
                        } catch (Exception e) {
                            LogcatUtil.e("request upload crash failed: " + e.getMessage());
                        }
                    }
                }
            });
            scheduledExecutorService.shutdown();
        } catch (Throwable throwable) {
            LogcatUtil.e(throwable.getMessage());
        }
    }

    /**
     * Returns null for text that is not a JSON object, so sendCrashFile skips that file without
     * deleting it.
     */
    private JSONObject parseJsonObject(String log) {
        JSONObject jb = null;
        try {
            jb = new JSONObject(log);
        } catch (JSONException e) {
            return null;
        }
        return jb;
    }

    /**
     * Maps the stored crashTime and crashMsg onto snake_case request fields, using optString so a
     * missing key becomes an empty string. Adds app and device details from DeviceUtil and posts
     * the body after passing it through AesUtils.encrypt. The file is deleted in onSuccess and in
     * onError, so it is removed however the request ends, except through onJump.
     */
    private void sendCrashFile(StringBuilder crashBuilder, final File crashFile) throws JSONException {

        JSONObject jsonObject = parseJsonObject(crashBuilder.toString());
        if (jsonObject == null) {
            return;
        }
        String crash_time = jsonObject.optString("crashTime");
        String crashMsg = jsonObject.optString("crashMsg");
        JSONObject jsonObjectReqBody = new JSONObject();
        jsonObjectReqBody.put("crash_time", crash_time);
        jsonObjectReqBody.put("crash_msg", crashMsg);
        jsonObjectReqBody.put("bundle", DeviceUtil.getMyPackageName());
        // Joins version name and code with an underscore; for example, name 1.2 with code 12 gives
        // 1.2_12.
        jsonObjectReqBody.put("app_version", DeviceUtil.getVersionName() + "_" + DeviceUtil.getVersionCode());
        jsonObjectReqBody.put("sdk_version", "2.5.9");
        jsonObjectReqBody.put("app_id", DeviceUtil.appId);
        jsonObjectReqBody.put("device_info", DeviceUtil.getDeviceInfo());
        CrashHttpUtils.getInstance().doPost("http://crashlog.example:8081/log/crash_log", AesUtils.encrypt(jsonObjectReqBody.toString()), new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String response) {
                if (crashFile != null) {
                    crashFile.delete();
                }
            }

            @Override
            public void onJump(String s) {

            }

            @Override
            public void onError(Exception e) {
                if (crashFile != null) {
                    crashFile.delete();
                }
            }
        });
    }
}

/*
 * Checks a server-reported version code against the installed app, shows an update dialog, and on
 * request downloads the new APK in a background IntentService, then starts the system installer.
 * The singleton manager registers two receivers on the application context: one for status
 * broadcasts from DownloadService, which installs only when the success belongs to the pending
 * task id, and one for taps on the download-complete notification. Versions the user chose to skip
 * are stored as keys in a SharedPreferences file. The usual call order is onFoundNewVersion or
 * shouldTipsNewVersion, then readyDownload, then startDownloadV2, then DownloadService broadcasts,
 * then tryInstallApk.
 */
package com.talvatro.tft.app.utils.hepler;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.NewVersionDialog;
import com.talvatro.tft.app.utils.NewVersionDownloadingDialogV2;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * 新版本APP管理类：
 */
public class UpdateAppManager {
    /**
     * 提示新版本对话框TAG
     */
    private static final String TAG_DIALOG = "com.talvatro.tft.UpdateVersionDialog";

    /**
     * 下载状态变化广播，附带的参数：
     * EXTRA_ID, the id of task
     * EXTRA_STATUS, the status of current download task, one of STATUS_DOWNLOADING,STATUS_FAILED,STATUS_SUCCESS
     * EXTRA_TOTAL_BYTES, the total length(in bytes) of file;
     * EXTRA_RECEIVED_BYTES, the current received bytes of file;
     * EXTRA_FILE_PATH, the absolute path of apk file.
     */
    public static final String ACTION_DOWNLOAD_STATUS_CHANGED = "com.talvatro.tft.NewVersionDownloadStatusChanged";
    /**
     * 表示当前下载状态未知
     */
    public static final int STATUS_UNKNOWN = -1;
    /**
     * 表示当前下载状态变化是因为正在下载中
     */
    public static final int STATUS_DOWNLOADING = 1;
    /**
     * 表示当前下载状态变化是因为下载成功
     */
    public static final int STATUS_SUCCESS = 2;
    /**
     * 表示当前下载状态变化是因为下载失败
     */
    public static final int STATUS_FAILED = 3;

    /**
     * 当ACTION_DOWNLOAD_STATUS_CHANGED状态变化时：状态附带的该附加参数标识状态变化对应的任务ID，string
     */
    public static final String EXTRA_ID = "id";
    /**
     * 当ACTION_DOWNLOAD_STATUS_CHANGED状态变化时：状态附带的该附加参数标识当前状态，int
     */
    public static final String EXTRA_STATUS = "status";
    /**
     * 当ACTION_DOWNLOAD_STATUS_CHANGED状态变化时：状态附带的该附加参数标识状态变化对应的文件路径，string
     */
    public static final String EXTRA_FILE_PATH = "filePath";
    /**
     * 当ACTION_DOWNLOAD_STATUS_CHANGED状态变化时：状态附带的该附加参数标识状态变化对应的文件大小，long
     */
    public static final String EXTRA_TOTAL_BYTES = "totalBytes";
    /**
     * 当ACTION_DOWNLOAD_STATUS_CHANGED状态变化时：状态附带的该附加参数表示当前已接收的字节数，long
     */
    public static final String EXTRA_RECEIVED_BYTES = "receivedBytes";
    /**
     * 当ACTION_DOWNLOAD_STATUS_CHANGED状态变化时：状态附带的该附加参数标识状态变化对应的错误信息，Exception
     */
    public static final String EXTRA_EXCEPTION = "exception";


    /**
     * Action of the broadcast sent when the download-complete notification is tapped; the
     * manager's second receiver installs the APK named in EXTRA_FILE_PATH.
     */
    public static final String ACTION_CLICK_NOTIFICATION = "com.talvatro.tft.ClickNotification";
    /**
     * Action sent when the failure notification is tapped; the intent carries no extras.
     */
    public static final String ACTION_CLICK_FAILED_NOTIFICATION = "com.talvatro.tft.ClickFailedNotification";


    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile UpdateAppManager instance;
    /**
     * Keys are ignored version codes written as decimal strings; only whether a key is present is
     * ever read, never its value.
     */
    private final SharedPreferences sp;
    /**
     * Application context, so the long-lived singleton keeps no Activity alive.
     */
    private final Context context;

    /**
     * Monitor held while startDownloadV2 stores the pending task id.
     */
    private final Object lockPending = new Object();
    /**
     * Id of the download whose success should trigger an automatic install; it stays null until
     * startDownloadV2 first runs.
     */
    private volatile String mPendingDownloadIdV2 = null;

    /**
     * Runs once per process through getInstance, so each receiver below is registered exactly once
     * on the application context.
     */
    private UpdateAppManager(@NonNull Context context) {
        this.context = context.getApplicationContext();
        this.sp = context.getSharedPreferences("ignoredVersions", Context.MODE_PRIVATE);
        // Handles every status broadcast from DownloadService; progress and failure broadcasts
        // reach this code but cause no action, only STATUS_SUCCESS does.
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast whose task id differs from the current pending id returns here.
                if (!intent.getStringExtra(EXTRA_ID).equals(mPendingDownloadIdV2))
                    return;
                int status = intent.getIntExtra(EXTRA_STATUS, STATUS_UNKNOWN);
                if (status == STATUS_SUCCESS) {
                    String localPath = intent.getStringExtra(EXTRA_FILE_PATH);
                    // The reported path must resolve to the one fixed APK location before anything
                    // is installed; an empty path or any other file is dropped.
                    if (TextUtils.isEmpty(localPath) || !isDownloadedApk(localPath))
                        return;
                    tryInstallApk(localPath);
                }
            }
        }, new IntentFilter(ACTION_DOWNLOAD_STATUS_CHANGED));


        // Handles the tap on the completion notification; it checks no task id, only that the
        // carried path is the fixed APK file.
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String path = intent.getStringExtra(EXTRA_FILE_PATH);
                if (TextUtils.isEmpty(path))
                    return;
                if (!isDownloadedApk(path))
                    return;
                tryInstallApk(path);
            }
        }, new IntentFilter(ACTION_CLICK_NOTIFICATION));

    }

    /**
     * Both paths are made canonical, so "." or ".." segments and symlinks resolve before comparing
     * against <external files dir>/new_version.apk; an IOException while resolving counts as a
     * mismatch.
     */
    private boolean isDownloadedApk(@NonNull String path) {
        File expected = new File(context.getExternalFilesDir(null), "new_version.apk");
        try {
            return expected.getCanonicalPath().equals(new File(path).getCanonicalPath());
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two racing threads from both constructing it. On later calls the
     * context argument is ignored.
     */
    public static UpdateAppManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UpdateAppManager.class) {
                if (instance == null) {
                    instance = new UpdateAppManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 是否该版本忽略了更新提示
     *
     * @param versionCode 版本号
     * @return boolean
     */
    public boolean isIgnoredVersion(long versionCode) {
        // True only if ignoreVersion stored this code earlier; for example, after
        // ignoreVersion(13) the key "13" exists and this returns true for 13 but not for 14.
        return sp.contains(String.valueOf(versionCode));
    }

    /**
     * 是否需要更新版本
     *
     * @param versionCode 版本号
     * @return boolean
     */
    public boolean needUpdate(long versionCode) {
        // Returns false only when the installed versionCode is at least the given one: installed
        // 12 with server 13 gives true, while server 12 or 11 gives false. If the app's own
        // package lookup fails, it falls through to true.
        try {
            PackageInfo packageInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            if (packageInfo.versionCode >= versionCode) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return true;
    }

    /**
     * 是否需要提示更新新版本
     *
     * @param versionCode 版本号
     * @param forceUpdate 是否强制更新
     * @return boolean
     */
    public boolean shouldTipsNewVersion(long versionCode, boolean forceUpdate) {
        // Order of decisions: not newer gives false; newer and forced gives true even for an
        // ignored version; otherwise true unless ignored. With server 13 ignored, force false
        // returns false and force true returns true.
        boolean hasNew = needUpdate(versionCode);
        if (!hasNew)
            return false;
        else if (forceUpdate)
            return true;
        else
            return !isIgnoredVersion(versionCode);
    }

    /**
     * 忽略该版本更新
     *
     * @param versionCode 版本号
     */
    @SuppressLint("ApplySharedPref")
    public void ignoreVersion(long versionCode) {
        // commit writes synchronously before returning; the stored boolean is never read back,
        // only the key.
        sp.edit().putBoolean(String.valueOf(versionCode), true).commit();
    }

    /**
     * 在Activity中调用. 判断是否有新版本,有则弹出对话框
     *
     * @param info 版本信息
     */
    public void onFoundNewVersion(@NonNull WeakReference<FragmentActivity> activityWeakReference, @NonNull IVersionInfo info) {

        // Unlike shouldTipsNewVersion, this consults neither the ignore list nor the force flag; a
        // newer code alone is enough to show the dialog.
        boolean hasNew = needUpdate(info.getVersionCode());
        if (!hasNew)
            return;
        showVersionDialog(activityWeakReference, info);
    }

    /**
     * 在Activity中调用. 判断是否有新版本,有则弹出对话框
     *
     * @param info 版本信息
     */
    public void onFoundNewVersion(@NonNull WeakReference<FragmentActivity> activityWeakReference, @NonNull AppVersionInfo info) {
        // The server's enforced field means forced only when it is exactly the string "1"; any
        // other value, including null, becomes false.
        onFoundNewVersion(activityWeakReference, new SimpleVersionInfo(info.getVersionCode(),
                info.getVersionName(), info.getVersionDesc(), info.getPackageUrl(),
                "1".equals(info.getEnforced())));
    }

    /**
     * 展示更新新版提示窗
     *
     * @param info 版本信息
     */
    private void showVersionDialog(@NonNull WeakReference<FragmentActivity> activityWeakReference, @NonNull IVersionInfo info) {
        // Does nothing if the activity is gone, finishing or destroyed.
        FragmentActivity activity = getAvailableActivity(activityWeakReference);
        if (activity == null)
            return;
        // The version dialog, the WiFi confirmation and the downloading dialog all use TAG_DIALOG,
        // so this method adds nothing while any of them is attached.
        Fragment dialogAtAdd = activity.getSupportFragmentManager().findFragmentByTag(TAG_DIALOG);
        if (dialogAtAdd != null)
            return;
        // Any exception thrown while showing the dialog is discarded, so a failure to add it
        // passes silently.
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            NewVersionDialog
                    .newInstance(info)
                    .show(fragmentManager, TAG_DIALOG);
        } catch (Exception e) {
        }
    }

    @Nullable
    private FragmentActivity getAvailableActivity(@NonNull WeakReference<FragmentActivity> activityWeakReference) {
        // Returns null if the weak reference was cleared or the activity is finishing or
        // destroyed; every method here that shows a dialog calls this first.
        FragmentActivity activity = activityWeakReference.get();
        if (activity == null)
            return null;
        if (activity.isFinishing() || activity.isDestroyed())
            return null;
        return activity;
    }


    /**
     * 准备下载任务. 非WiFi状态下先提示用户是否继续下载
     *
     * @param info 版本信息
     */
    public void readyDownload(@NonNull WeakReference<FragmentActivity> activityWeakReference, @NonNull IVersionInfo info) {
        FragmentActivity activity = getAvailableActivity(activityWeakReference);
        if (activity == null)
            return;


        boolean valid;
        try {
            Uri uri = Uri.parse(info.getDownloadUrl());
            valid = uri != null
                    && uri.getScheme() != null
                    && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                    && uri.getHost() != null;
        } catch (Exception e) {
            return;
        }
        if (!valid) {
            Toast.makeText(activity, "无效的下载地址", Toast.LENGTH_SHORT).show();
            return;
        }


        // On WiFi the download starts at once; otherwise a confirmation dialog asks first, and
        // choosing cancel dismisses it and tries to show the version dialog again.
        if (isWifiConnected(context)) {
            download(activityWeakReference, info);
        } else {
            CommonDialog
                    .getInstance()
                    .setContentText("目前手机不是WiFi状态\n确认是否继续下载更新？")
                    .setContentGravity(Gravity.START)
                    .setPostiveText("继续更新", dialog -> {
                        dialog.dismiss();
                        download(activityWeakReference, info);
                    })
                    .setNegativeText("取消", dialog -> {
                        dialog.dismiss();
                        showVersionDialog(activityWeakReference, info);
                    })
                    .show(activity.getSupportFragmentManager(), TAG_DIALOG);
        }

    }

    /**
     * 立即下载APP更新包,并在下载完成后自动安装
     *
     * @param info 版本信息
     */
    public void downloadNewVersionImmidately(@NonNull WeakReference<FragmentActivity> activityWeakReference, @NonNull AppVersionInfo info) {
        // Builds the same SimpleVersionInfo as onFoundNewVersion but skips the version comparison;
        // the URL check and WiFi prompt in readyDownload still apply.
        readyDownload(activityWeakReference, new SimpleVersionInfo(info.getVersionCode(),
                info.getVersionName(), info.getVersionDesc(), info.getPackageUrl(),
                "1".equals(info.getEnforced())));
    }

    private void download(@NonNull WeakReference<FragmentActivity> activityWeakReference, @NonNull IVersionInfo info) {
        startDownloadV2(activityWeakReference, info);
    }


    /**
     * 开始下载升级包V2
     *
     * @param info 版本信息
     */
    public void startDownloadV2(@NonNull WeakReference<FragmentActivity> activityWeakReference, @NonNull IVersionInfo info) {
        // If a download is already running, start returns that task's id rather than a new one, so
        // the dialog and the pending id follow the running task. The pending id is stored after
        // the dialog is shown, and the status receiver compares against whatever value is current
        // when each broadcast arrives.
        String id = DownloadService.start(context, info);
        showDownloadingDialogV2(activityWeakReference, info, id);
        synchronized (lockPending) {
            mPendingDownloadIdV2 = id;
        }
    }

    /**
     * 显示正在下载新版本提示窗口
     *
     * @param info 版本信息
     */
    private void showDownloadingDialogV2(@NonNull WeakReference<FragmentActivity> activityWeakReference,
                                         @NonNull IVersionInfo info,
                                         String id) {
        // If the activity is gone, no dialog appears, but the download started by the caller
        // continues in the service.
        FragmentActivity activity = getAvailableActivity(activityWeakReference);
        if (activity == null)
            return;
        NewVersionDownloadingDialogV2
                .newInstance(id, info)
                .show(activity.getSupportFragmentManager(), TAG_DIALOG);
    }

    /**
     * 移除一个下载任务V2
     *
     * @param id 任务id
     */
    public void removeTaskV2(@NonNull String id) {
        // Sends a cancel-mode intent; DownloadService acts on it in onStartCommand on the main
        // thread, so a download already in progress sees the flag at its next check.
        DownloadService.cancel(context, id);
    }

    public void tryInstallApk(@NonNull String path) {
        // Converts the path into a Uri through TFTUtils.getFileUri and installs from it.
        tryInstallApk(TFTUtils.getFileUri(context, new File(path)));
    }

    /**
     * 尝试安装APP
     *
     * @param fileUri 安装包Uri
     */
    private void tryInstallApk(Uri fileUri) {
        installApk(fileUri);
    }

    /**
     * 安装APP
     *
     * @param fileUri 安装包Uri
     */
    public void installApk(Uri fileUri) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an Activity.
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        //临时授权，否则7.0以上不能安装。必须要添加"Intent.FLAG_GRANT_READ_URI_PERMISSION"
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(fileUri, "application/vnd.android." + "package-archive");
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //用权限配置，拿到所有的能安装的app的packagename,再用grantUriPermission动态授权
        try {
            // Grants read and write access on the Uri to each package that can handle the install
            // intent; a failure here is only logged, and the install is still attempted.
            List<ResolveInfo> resInfoList = context.getPackageManager()
                    .queryIntentActivities(installIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.startActivity(installIntent);
    }

    /**
     * Extends Serializable because DownloadService receives the version info as a Serializable
     * Intent extra, so implementations need serializable fields.
     */
    public interface IVersionInfo extends Serializable {
        /**
         * 获取新版本的版本号
         *
         * @return long
         */
        long getVersionCode();

        /**
         * 获取新版本的版本名称
         *
         * @return String
         */
        String getVersionName();

        /**
         * 获取新版本的更新日志
         *
         * @return String
         */
        String getUpdateContent();

        /**
         * 是否强制更新
         *
         * @return boolean
         */
        boolean isForceUpdate();

        /**
         * 获取新版本下载地址
         *
         * @return String
         */
        String getDownloadUrl();
    }


    /**
     * 判断当前是否已经连接上了WIFI
     *
     * @param context 上下文
     * @return 返回true表示是WiFi已连接
     */
    private static boolean isWifiConnected(Context context) {
        // True only when the active network is of type WIFI; no ConnectivityManager or no active
        // network returns false, and so do mobile and ethernet connections.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isWifiConnected = false;

        if (manager != null) {
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            isWifiConnected = activeNetwork != null
                    && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return isWifiConnected;
    }


    /**
     * IntentService runs onHandleIntent for one queued intent at a time on a single worker thread,
     * while onStartCommand runs on the main thread. Cancellation therefore works by setting a
     * volatile flag from onStartCommand that the worker's download loop polls.
     */
    public static class DownloadService extends IntentService {
        /**
         * This tag and id pair is the single notification slot shared by the progress, completion
         * and failure notices, so each notice replaces the previous one.
         */
        private static final int notificationId = 1000;
        private static final String notificationTag = "om.talvatro.tft.channel.updateApp.tag";


        /**
         * Values of EXTRA_MODE; MODE_UNKNOWN is the default when the extra is missing.
         */
        private static final int MODE_DOWNLOAD = 0x01;
        private static final int MODE_CANCEL = 0x02;
        private static final int MODE_UNKNOWN = -0x01;
        private static final String EXTRA_DATA = "data";
        private static final String EXTRA_ID = "id";
        private static final String EXTRA_MODE = "mode";
        private static final String NOTIFICATION_CHANNEL_ID = "com.talvatro.tft.channel.updateApp";
        private NotificationManager notificationManager;
        private String getNotificationChannelDesc;
        private String notificationChannelName;

        private OkHttpClient okHttpClient;
        /**
         * Written on the main thread in onStartCommand and read on the worker thread, hence
         * volatile.
         */
        private volatile boolean isCanceled = false;
        /**
         * Static so that start can see it without a service instance; it is non-empty from the
         * moment a download begins until it ends or is cancelled.
         */
        private static volatile String currentDownloadId;

        public DownloadService() {
            super("updateAppService");
        }

        /**
         * While a download is running, this returns its id and sends no new intent; otherwise it
         * queues a download under a fresh random UUID.
         */
        public static String start(Context context, IVersionInfo info) {
            if (!TextUtils.isEmpty(currentDownloadId))
                return currentDownloadId;
            String id = UUID.randomUUID().toString();
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(EXTRA_ID, id);
            intent.putExtra(EXTRA_DATA, info);
            intent.putExtra(EXTRA_MODE, MODE_DOWNLOAD);
            context.startService(intent);
            return id;
        }

        public static void cancel(Context context, String id) {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(EXTRA_ID, id);
            intent.putExtra(EXTRA_MODE, MODE_CANCEL);
            context.startService(intent);
        }

        @Override
        public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
            // A cancel is acted on here, before the intent is queued, so a running download sees
            // isCanceled at its next check. The intent is still passed to super, which queues it
            // for onHandleIntent like any other.
            int mode = intent.getIntExtra(EXTRA_MODE, MODE_UNKNOWN);
            if (mode == MODE_CANCEL) {
                currentDownloadId = null;
                isCanceled = true;
                stopSelf();
            }
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationChannelName = getString(R.string.new_version_downloading_notification_channel_name);
            getNotificationChannelDesc = getString(R.string.new_version_downloading_notification_channel_desc);
            // The read timeout allows up to 60 minutes between reads. The connection specs include
            // CLEARTEXT, which OkHttp requires for the plain http URLs that readyDownload accepts.
            okHttpClient = new OkHttpClient
                    .Builder()
                    .hostnameVerifier((hostname, session) -> {
                        if (!TFTUtils.isProductEnvironment())
                            return true;
                        else
                            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                    })
                    .connectionSpecs(Arrays.asList(
                            ConnectionSpec.COMPATIBLE_TLS,
                            ConnectionSpec.CLEARTEXT))
                    .readTimeout(60, TimeUnit.MINUTES)
                    .build();
        }

        @Override
        public void onHandleIntent(@Nullable Intent intent) {
            if (intent == null)
                return;


            // For a cancel intent no data extra is present and info is null, but it is only used
            // in download mode.
            String id = intent.getStringExtra(EXTRA_ID);
            IVersionInfo info = (IVersionInfo) intent.getSerializableExtra(EXTRA_DATA);


            int mode = intent.getIntExtra(EXTRA_MODE, MODE_UNKNOWN);
            // When the queued cancel intent reaches the worker, isCanceled is cleared so that
            // later download intents are processed again.
            if (mode != MODE_DOWNLOAD) {
                if (mode == MODE_CANCEL)
                    isCanceled = false;
                return;
            }


            // A download intent that reaches the worker while a cancel is still flagged is dropped
            // without any broadcast or notification.
            if (isCanceled) {
                onCanceled(id);
                return;
            }


            // Notification channels exist only from API 26; creating a channel whose id already
            // exists only updates its name and description. Sound, lights and vibration are turned
            // off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(getNotificationChannelDesc);
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Removes any completion or failure notice left by an earlier download.
            notificationManager.cancel(notificationTag, notificationId);


            // From here on, start returns this id instead of queuing another download.
            currentDownloadId = id;

            Response response = null;
            try {
                Request request = new Request
                        .Builder()
                        .get()
                        .url(info.getDownloadUrl())
                        .build();
                // execute blocks the worker until the response headers arrive; cancellation is
                // checked again right after.
                response = okHttpClient
                        .newCall(request)
                        .execute();
                if (isCanceled) {
                    onCanceled(id);
                    return;
                }


                ResponseBody responseBody = response.body();
                // A non-2xx status or a missing body is turned into an IOException, so it goes
                // through the failure broadcast and notification below.
                if (!response.isSuccessful() || responseBody == null)
                    throw new IOException("download failed,code is " + response.code() + ",message:" + response.message());


                boolean isUnknowFileSize = false;
                //创建文件
                File apkFile = new File(getApplicationContext().getExternalFilesDir(null), "new_version.apk");
                if (!apkFile.getParentFile().exists()) {
                    if (!apkFile.getParentFile().mkdirs())
                        throw new IOException("create dir failed");
                }
                if (!apkFile.exists()) {
                    if (!apkFile.createNewFile())
                        throw new IOException("create file failed");
                }


                // contentLength returns -1 when the length is unknown; any value of 0 or less
                // switches to a single indeterminate progress notification.
                long rawLength = responseBody.contentLength();
                long newVersionApkLength = rawLength;
                InputStream inputStream = responseBody.byteStream();
                if (rawLength <= 0)
                    isUnknowFileSize = true;

                long readBytesCount = 0;
                try {
                    try (FileOutputStream outputStream = new FileOutputStream(apkFile)) {
                        boolean showWaitingNotification = true;
                        // The body is copied in chunks of 10 KiB.
                        byte[] b = new byte[1024 * 10];
                        int len = inputStream.read(b);

                        while (len != -1) {
                            // Cancellation is checked once per chunk. Returning here closes the
                            // output stream, the inner finally removes the progress notice, and
                            // the outer finally frees the id; no success or failure broadcast is
                            // sent, and the partly written file remains.
                            if (isCanceled) {
                                onCanceled(id);
                                return;
                            }
                            outputStream.write(b, 0, len);
                            readBytesCount += len;
                            // A progress broadcast is sent for every chunk; when the size is
                            // unknown, the total it reports is the raw length, 0 or -1.
                            onDownloadProgressUpdated(id, readBytesCount, newVersionApkLength);
                            if (isUnknowFileSize) {
                                if (showWaitingNotification) {
                                    showWaitingNotification = false;
                                    notificationManager.notify(notificationTag, notificationId,
                                            createBaseNotificationBuilder(true)
                                                    .setContentText(getString(R.string.new_version_downloading_notification_content_no_with_progress))
                                                    .setProgress(100, 100, true)
                                                    .build());
                                }
                            } else {
                                // Integer percentage: with 5,000,000 bytes in total and 2,500,000
                                // read, 2,500,000*100/5,000,000 = 50, a multiple of 5, so the
                                // notice is updated. Several chunks can fall on the same
                                // percentage and post it again, and setOnlyAlertOnce keeps these
                                // repeats silent.
                                int progress = (int) (readBytesCount * 100L / newVersionApkLength);
                                if (progress % 5 == 0) {
                                    notificationManager.notify(notificationTag, notificationId,
                                            createBaseNotificationBuilder(true)
                                                    .setContentText(getString(R.string.new_version_downloading_notification_content_format, progress))
                                                    .setProgress(100, progress, false)
                                                    .build());
                                }
                            }
                            len = inputStream.read(b);
                        }
                    }
                } finally {
                    // Removes the progress notice whether the loop ended normally, was cancelled
                    // or threw an exception.
                    notificationManager.cancel(notificationTag, notificationId);
                }


                // The success broadcast goes out first, so the manager's receiver can start the
                // install; the notification posted next lets the user install later through
                // ACTION_CLICK_NOTIFICATION. FLAG_CANCEL_CURRENT replaces any earlier
                // PendingIntent with request code 100.
                onDownloadSuccess(id, apkFile.getAbsolutePath());
                Intent clickIntent = new Intent(ACTION_CLICK_NOTIFICATION);
                clickIntent.putExtra(EXTRA_FILE_PATH, apkFile.getAbsolutePath());
                Notification notification = createBaseNotificationBuilder(false)
                        .setContentText(getString(R.string.new_version_download_completed_notification_content))
                        .setContentIntent(PendingIntent.getBroadcast(getApplicationContext(), 100, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT))
                        .build();
                notificationManager.notify(notificationTag, notificationId, notification);
            } catch (Exception e) {
                // Any failure in the request, directory or file creation, or the copy ends here;
                // the broadcast carries the exception as a Serializable extra, and request code
                // 101 keeps this PendingIntent apart from the success one.
                e.printStackTrace();
                onDownloadFailed(id, e);


                notificationManager.cancel(notificationTag, notificationId);
                Intent clickIntent = new Intent(ACTION_CLICK_FAILED_NOTIFICATION);
                Notification notification = createBaseNotificationBuilder(false)
                        .setAutoCancel(true)
                        .setContentText(getString(R.string.new_version_download_failed_notification_content))
                        .setContentIntent(PendingIntent.getBroadcast(getApplicationContext(), 101, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT))
                        .build();
                notificationManager.notify(notificationTag, notificationId, notification);
            } finally {
                // Runs on every path, including cancellation returns, so the body is released and
                // start can queue a new download afterwards.
                if (response != null && response.body() != null)
                    response.body().close();
                currentDownloadId = null;
            }
        }

        /**
         * isOnGoing is true for progress notices, so the user cannot swipe them away, and false
         * for the final success or failure notice.
         */
        private NotificationCompat.Builder createBaseNotificationBuilder(boolean isOnGoing) {
            return new NotificationCompat
                    .Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.logo_tft_app_round)
                    .setShowWhen(false)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setOngoing(isOnGoing)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }


        private void onCanceled(String id) {

        }

        /**
         * Sends STATUS_SUCCESS with the absolute APK path; the manager installs only if the id
         * matches its pending id.
         */
        private void onDownloadSuccess(String id, String absolutePath) {
            Intent intent = new Intent(ACTION_DOWNLOAD_STATUS_CHANGED);
            intent.putExtra(EXTRA_ID, id);
            intent.putExtra(EXTRA_STATUS, STATUS_SUCCESS);
            intent.putExtra(EXTRA_FILE_PATH, absolutePath);
            sendBroadcast(intent);
        }

        /**
         * Sends STATUS_FAILED with the exception; no file path extra is added.
         */
        private void onDownloadFailed(String id, Exception e) {
            Intent intent = new Intent(ACTION_DOWNLOAD_STATUS_CHANGED);
            intent.putExtra(EXTRA_ID, id);
            intent.putExtra(EXTRA_STATUS, STATUS_FAILED);
            intent.putExtra(EXTRA_EXCEPTION, e);
            sendBroadcast(intent);

        }

        /**
         * Sends STATUS_DOWNLOADING with both byte counts as longs, once for each chunk written.
         */
        private void onDownloadProgressUpdated(String id, long readBytesCount, long newVersionApkLength) {
            Intent intent = new Intent(ACTION_DOWNLOAD_STATUS_CHANGED);
            intent.putExtra(EXTRA_ID, id);
            intent.putExtra(EXTRA_STATUS, STATUS_DOWNLOADING);
            intent.putExtra(EXTRA_TOTAL_BYTES, newVersionApkLength);
            intent.putExtra(EXTRA_RECEIVED_BYTES, readBytesCount);
            sendBroadcast(intent);
        }
    }


    /**
     * Immutable holder for the five values; all of its fields are Serializable, so it can travel
     * inside the Intent extras that DownloadService reads.
     */
    public static class SimpleVersionInfo implements IVersionInfo {
        private final long versionCode;
        private final String versionName;
        private final String updateContent;
        private final String downloadUrl;
        private final boolean isForceUpdate;

        public SimpleVersionInfo(long versionCode, String versionName, String updateContent, String downloadUrl, boolean isForceUpdate) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.updateContent = updateContent;
            this.downloadUrl = downloadUrl;
            this.isForceUpdate = isForceUpdate;
        }

        @Override
        public String getDownloadUrl() {
            return downloadUrl;
        }

        @Override
        public String getUpdateContent() {
            return updateContent;
        }

        @Override
        public long getVersionCode() {
            return versionCode;
        }

        @Override
        public String getVersionName() {
            return versionName;
        }

        @Override
        public boolean isForceUpdate() {
            return isForceUpdate;
        }
    }
}

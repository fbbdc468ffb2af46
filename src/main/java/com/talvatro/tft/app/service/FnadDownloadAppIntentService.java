/*
 * Downloads an advertised app's package from the click data's destination link into the app's
 * external files directory, shows progress in a notification, then opens the system installer.
 * start records the click id in a static field and sends an intent. onHandleIntent copies the
 * three extras into fields, and process reads those fields, so they must be set first. The outcome
 * is recorded per file name through FnadSpUtils, and an existing file marked as successful skips
 * straight to install. FnadUtils.doConversionRequest is sent with code 5 when a download starts, 7
 * on success and 6 after the installer launches.
 */
package com.talvatro.tft.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.FileUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.vendor.fnad.ClickData;
import com.talvatro.tft.app.vendor.fnad.FnFileUtils;
import com.talvatro.tft.app.vendor.fnad.FnadData;
import com.talvatro.tft.app.vendor.fnad.FnadSpUtils;
import com.talvatro.tft.app.vendor.fnad.FnadUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 赋能广告直投下载应用
 */
public class FnadDownloadAppIntentService extends BaseIntentService {
    /**
     * Used both when creating the channel on Android 8+ and in every builder from
     * createBaseNotificationBuilder, so the two must stay identical for notifications to appear.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "com.talvatro.tft.channel.downloadAdApp";
    /**
     * Every notify and cancel pairs this tag with notificationId, so progress, completion and
     * failure notifications all replace one another in a single slot.
     */
    private static final String notificationTag = "om.talvatro.tft.channel.downloadAdApp.tag";
    public static final int notificationId = 10000;
    /**
     * The onCreate value is only a default; process overwrites it with "下载" plus the ad title
     * before the channel is created.
     */
    private String notificationChannelName;
    private String getNotificationChannelDesc;
    private NotificationManager notificationManager;
    /**
     * 广告的点击id，启动下载时保存，下载结束后清空
     */
    public static String _CLICK_ID = null;
    /**
     * onHandleIntent handles only this action; intents with any other action are ignored.
     */
    public static final String ACTION_DOWNLOAD_APP = "ACTION_DOWNLOAD_APP";
    public static final String EXTRA_AD_BANNER = "EXTRA_AD_BANNER";
    public static final String EXTRA_FN_DATA = "EXTRA_FN_DATA";
    public static final String EXTRA_CLICK_DATA = "EXTRA_CLICK_DATA";

    /**
     * Built in onCreate; process relies on it being non-null.
     */
    private OkHttpClient okHttpClient;
    /**
     * Overwritten from each handled intent in onHandleIntent and read by process and the success
     * callbacks.
     */
    private AdBanner adBanner;
    private FnadData fnadData;
    private ClickData clickData;

    public FnadDownloadAppIntentService() {
        super("FnadDownloadAppIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationChannelName = "下载应用";
        getNotificationChannelDesc = getString(R.string.new_version_downloading_notification_channel_desc);
        // COMPATIBLE_TLS plus CLEARTEXT lets both https and plain http links be fetched. The
        // 10-minute read timeout keeps a slow stream of a large package from failing mid-transfer.
        okHttpClient = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
                .readTimeout(10, TimeUnit.MINUTES)
                .build();
    }

    /**
     * 启动服务来下载应用
     *
     * @param context     上下文
     * @param adBanner    广告数据
     * @param data        广告详细数据
     * @param clickData   点击跳转数据
     */
    public static void start(Context context, AdBanner adBanner, FnadData data, ClickData clickData) {
        // adBanner is sent as a Parcelable and the other two as Serializable, matching the
        // getParcelableExtra and getSerializableExtra reads in onHandleIntent.
        Intent intent = new Intent(context, FnadDownloadAppIntentService.class);
        intent.setAction(FnadDownloadAppIntentService.ACTION_DOWNLOAD_APP);
        intent.putExtra(FnadDownloadAppIntentService.EXTRA_AD_BANNER, adBanner);
        intent.putExtra(FnadDownloadAppIntentService.EXTRA_FN_DATA, data);
        intent.putExtra(FnadDownloadAppIntentService.EXTRA_CLICK_DATA, clickData);
        // The click id is set before the service starts. A null clickData leaves any earlier id in
        // place.
        if (clickData != null) {
            _CLICK_ID = clickData.getClickid();
        }
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        LogUtils.logDebug("[赋能广告]FnadDownloadAppIntentService", "开始下载应用");
        // Returning on a null action also keeps the string switch below from throwing on null.
        if (intent == null || intent.getAction() == null) {
            LogUtils.logError("[赋能广告]FnadDownloadAppIntentService", "intent为空");
            return;
        }

        final String action = intent.getAction();
        switch (action) {
            case ACTION_DOWNLOAD_APP:
                adBanner = intent.getParcelableExtra(EXTRA_AD_BANNER);
                fnadData = (FnadData) intent.getSerializableExtra(EXTRA_FN_DATA);
                clickData = (ClickData) intent.getSerializableExtra(EXTRA_CLICK_DATA);
                process();
                break;
        }
    }

    /**
     * 下载应用并显示进度通知
     */
    private void process() {
        // With any of the three missing, nothing is downloaded, marked or notified.
        if (adBanner == null || fnadData == null || clickData == null) {
            LogUtils.logError("[赋能广告]FnadDownloadAppIntentService", "数据为空");
            return;
        }

        // 提前校验
        final String dstlink = clickData.getDstlink();
        // The link must pass isCompleteUrl before any file, mark or conversion request is made.
        if (!StringUtil.isCompleteUrl(dstlink)) {
            return;
        }

        LogUtils.logDebug("[赋能广告]FnadDownloadAppIntentService", "开始下载应用");

        // 创建文件名、文件对象
        final String fileName = FnFileUtils.getFileName(dstlink, clickData);
        // Passing null to getExternalFilesDir puts the file in the root of the app's external
        // files directory. fileName also keys the success and failure marks.
        final File file = new File(getApplicationContext().getExternalFilesDir(null), fileName);
        // 文件存在，并且是下载成功的
        if (file.exists() && FnadSpUtils.isDownloadSuccess(fileName)) {
            // 尝试安装它，然后退出
            tryInstallApk(file.getAbsolutePath());
            return;
        }

        // Code 5 is sent only when a real download begins, not on the reinstall path above.
        FnadUtils.doConversionRequest(adBanner, 5);
        notificationChannelName = "下载" + fnadData.getTitle();
        // android 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating the channel with the same id on each run updates its displayed name to
            // the current title. Sound, lights and vibration are off so repeated progress updates
            // stay silent.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getNotificationChannelDesc);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }

        // 取消之前的通知
        notificationManager.cancel(notificationTag, notificationId);
        // 下载完成前先标记为下载失败
        FnadSpUtils.saveDownloadFailure(fileName);
        // The non-2xx and missing-body IOException thrown below lands in the catch branch, as does
        // any other failure up to the final notification.
        try {
            Request request = new Request.Builder()
                    .get()
                    .url(clickData.getDstlink())
                    .build();
            Call call = okHttpClient.newCall(request);
            // try-with-resources closes the response and its body stream on every exit path,
            // including the thrown IOException.
            try (Response response = call.execute()) {
                ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    throw new IOException("download failed,code is " + response.code() + ",message:" + response.message());
                }

                // 创建目录
                if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                    throw new IOException("create dir failed");
                }
                // 创建文件
                if (!file.exists() && !file.createNewFile()) {
                    throw new IOException("create file failed");
                }

                // OkHttp reports -1 when the length is unknown. Treating every value <= 0 as
                // unknown also keeps the percentage division below from dividing by zero.
                final long contentLength = responseBody.contentLength();
                final InputStream is = responseBody.byteStream();
                final boolean unknownSize = contentLength <= 0;
                // Opening without append truncates a partial file left by an earlier attempt, so
                // the write starts from byte 0.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] bytes = new byte[10 * 1024];
                    long downloadedSize = 0L;
                    boolean downloadedUI = false;
                    int readLength = is.read(bytes);
                    while (readLength != -1) {
                        fos.write(bytes, 0, readLength);

                        downloadedSize += readLength;
                        if (unknownSize) {
                            // With unknown size, a single indeterminate notification is posted on
                            // the first chunk and never updated.
                            if (!downloadedUI) {
                                downloadedUI = true;
                                final Notification downloadingNotification =
                                        createBaseNotificationBuilder(false, fnadData.getTitle())
                                                .setContentText("正在下载")
                                                .setProgress(100, 100, true)
                                                .build();
                                notificationManager.notify(notificationTag, notificationId, downloadingNotification);
                            }
                        } else {
                            // Multiplying before dividing keeps integer precision. For example,
                            // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.
                            final int downloadedPercent = (int) ((downloadedSize * 100) / contentLength);
                            // 只在进度为5的倍数时更新通知
                            if (downloadedPercent % 5 == 0) {
                                final Notification downloadingNotification =
                                        createBaseNotificationBuilder(false, fnadData.getTitle())
                                                .setContentText(String.format(Locale.CHINESE, "正在下载%d%%", downloadedPercent))
                                                .setProgress(100, downloadedPercent, false)
                                                .build();
                                notificationManager.notify(notificationTag, notificationId, downloadingNotification);
                            }
                        }

                        readLength = is.read(bytes);
                    }
                }
            }

            // Removes the progress notification before the installer opens and the completion
            // notification replaces it.
            notificationManager.cancel(notificationTag, notificationId);
            // The success mark is written only after this returns, so an exception thrown from it
            // goes to the failure branch and leaves the failure mark.
            onDownloadSuccess(file.getAbsolutePath());
            FnadSpUtils.saveDownloadSuccess(fileName);

            // Tapping the completion notification sends a broadcast with this action and the file
            // path. Request code 100 with FLAG_CANCEL_CURRENT replaces any earlier pending intent
            // of the same kind.
            final Intent installIntent = new Intent("com.talvatro.tft.ClickNotification");
            installIntent.putExtra("filePath", file.getAbsolutePath());
            final Notification downloadedNotification =
                    createBaseNotificationBuilder(false, fnadData.getTitle())
                            .setContentText("下载完成，点击安装")
                            .setContentIntent(PendingIntent.getBroadcast(getApplicationContext(), 100, installIntent, PendingIntent.FLAG_CANCEL_CURRENT))
                            .build();
            notificationManager.notify(notificationTag, notificationId, downloadedNotification);
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes the partial file first, then re-records the failure mark that was already
            // written before the transfer.
            onDownloadFailed(file, e);
            FnadSpUtils.saveDownloadFailure(fileName);
            // 清除通知
            notificationManager.cancel(notificationTag, notificationId);
            // 显示失败通知
            final Intent failedIntent = new Intent("com.talvatro.tft.ClickFailedNotification");
            // Request code 101 differs from the completion notification's 100, so the two pending
            // intents stay distinct.
            final Notification downloadedNotification =
                    createBaseNotificationBuilder(false, fnadData.getTitle())
                            .setAutoCancel(true)
                            .setContentText("下载失败，请检查网络链接")
                            .setContentIntent(PendingIntent.getBroadcast(getApplicationContext(), 101, failedIntent, PendingIntent.FLAG_CANCEL_CURRENT))
                            .build();
            notificationManager.notify(notificationTag, notificationId, downloadedNotification);
        } finally {
            // Clears the click id whatever the outcome once the try is entered. The early returns
            // above the try leave it set.
            _CLICK_ID = null;
        }
    }

    /**
     * Sends code 7 first, then attempts the install, which may send code 6.
     */
    private void onDownloadSuccess(String filePath) {
        FnadUtils.doConversionRequest(adBanner, 7);

        // 下载成功尝试安装
        tryInstallApk(filePath);

        LogUtils.logDebug("[赋能广告]FnadDownloadAppIntentService", "onDownloadSuccess()");
    }

    /**
     * The file becomes a content URI through TFTUtils.getFileUri. Read and write access is granted
     * to every activity that can open an APK, and FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from a service context.
     */
    private void tryInstallApk(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }

        // 打开安装界面
        final Uri fileUri = TFTUtils.getFileUri(this, new File(filePath));
        final Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            final List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(installIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                final String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivity(installIntent);

            // Reached only when startActivity returns without throwing, so code 6 is not sent if
            // no installer could be started.
            FnadUtils.doConversionRequest(adBanner, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletion errors are only printed, so a failed delete never masks the original download
     * exception.
     */
    private void onDownloadFailed(File file, Exception e) {
        LogUtils.logDebug("[赋能广告]FnadDownloadAppIntentService", "onDownloadFailed()");

        try {
            if (file.exists()) {
                FileUtils.delete(this, file.getAbsolutePath());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 创建基础通知构建器，要在builder中自定义通知样式，要再调用 .setXX()
     *
     * @param ongoing 是否正在进行的通知
     * @param title   通知标题
     * @return 返回自定义样式的builder
     */
    private NotificationCompat.Builder createBaseNotificationBuilder(boolean ongoing, String title) {
        // Auto-cancel and alert-once apply to every notification in this class; every call here
        // passes ongoing as false.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_tft_app_round)
                .setShowWhen(false)
                //通知标题
                .setContentTitle(title)
                //是否正在进行的通知
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                //通知重要程度
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        return builder;
    }

}

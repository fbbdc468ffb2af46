/*
 * Handles the download side of an S2S click through one shared instance. report only writes the
 * event type and ad title to the log. downloadAPK queues the url with the system DownloadManager,
 * saving an apk named after the app; when that service cannot be obtained it hands the url to
 * whatever app can view it. A null context or empty url does nothing.
 */
package com.yd.saas.s2s.sdk.helper;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.yd.saas.config.utils.LogcatUtil;

/**
 * Download side of an S2S ad click: logs the click event and downloads the advertised app with
 * the system's DownloadManager (or hands the link to a browser when there is none).
 */
public class CommClickHelper {

    private static final CommClickHelper INSTANCE = new CommClickHelper();

    public static CommClickHelper getInstance() {
        return INSTANCE;
    }

    public void report(Context context, AdInfoPoJo adInfo, int eventType) {
        LogcatUtil.d("YdSDK-S2S-Click", "event " + eventType + " for " + (adInfo == null ? null : adInfo.title));
    }

    public void downloadAPK(Context context, AdInfoPoJo adInfo, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm != null) {
            // Ads without an app name all save as download.apk, so their downloads share a file
            // name.
            String name = adInfo != null && !TextUtils.isEmpty(adInfo.app_name) ? adInfo.app_name : "download";
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setTitle(name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name + ".apk");
            dm.enqueue(request);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogcatUtil.d("YdSDK-S2S-Click", "no app to open " + url);
        }
    }
}

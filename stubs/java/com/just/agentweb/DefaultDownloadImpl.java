// Stand-in for AgentWeb's (com.just.agentweb) DefaultDownloadImpl: downloads a page's file with the system
// DownloadManager (into the app's Download folder), or hands the link to another app when that fails.
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class DefaultDownloadImpl implements DownloadListener {
    private final WeakReference<Activity> mActivity;
    private final PermissionInterceptor mPermissionInterceptor;

    private DefaultDownloadImpl(Activity activity, PermissionInterceptor permissionInterceptor) {
        mActivity = new WeakReference<>(activity);
        mPermissionInterceptor = permissionInterceptor;
    }

    /**
     * The WebView argument is ignored in this stub.
     */
    public static DefaultDownloadImpl create(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        return new DefaultDownloadImpl(activity, permissionInterceptor);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Activity activity = mActivity.get();
        if (activity == null || url == null) return;
        // The interceptor can only cancel here. AgentWeb would then request a missing storage
        // permission, but this stub enqueues without checking it.
        if (mPermissionInterceptor != null
                && mPermissionInterceptor.intercept(url, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "Storage")) {
            return;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            if (mimetype != null) request.setMimeType(mimetype);
            if (userAgent != null) request.addRequestHeader("User-Agent", userAgent);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager manager = activity.getSystemService(DownloadManager.class);
            manager.enqueue(request);
        } catch (RuntimeException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // Nothing can take the file.
            }
        }
    }
}

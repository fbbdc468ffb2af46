/*
 * Shows update download progress in a system notification and starts the APK install when it
 * completes. Each broadcast carries progress and title extras, and when
 * UpdateAppUtils.showNotification is set it reposts notification 1001 with a bar from 0 to 100. At
 * 100 it cancels that notification, but only if it was posted during the same call, and opens the
 * APK using the same FileProvider-or-file URI choice as SplashUpdateReceiver.
 */
package com.talvatro.tft.app.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.talvatro.tft.app.utils.DownloadAppUtils;
import com.talvatro.tft.app.utils.UpdateAppUtils;

import java.io.File;

public class TestReserver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int progress;

        progress =intent.getIntExtra("progress",0);
        String title = intent.getStringExtra("title");


        // nm stays null when notifications are off, and that is how the completion step knows
        // whether there is anything to cancel.
        NotificationManager nm = null;
        if(UpdateAppUtils.showNotification){
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(title);
            builder.setSmallIcon(android.R.mipmap.sym_def_app_icon);
            builder.setProgress(100,progress,false);
            Notification notification = builder.build();
            nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Reusing id 1001 replaces the earlier progress notification instead of stacking a new
            // one for each broadcast.
            nm.notify(1001,notification);
        }

        // Install starts only at exactly 100, and only when DownloadAppUtils has recorded a
        // download path.
        if(progress == 100){
            if(null != nm){
                nm.cancel(1001);
            }


            if(null != DownloadAppUtils.downloadUpdateApkFilePath){
                Intent updateIntent = new Intent(Intent.ACTION_VIEW);
                File apk = new File(DownloadAppUtils.downloadUpdateApkFilePath);
                //判断版本大于等于7.0
                if(UpdateAppUtils.needFitAndroidN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    updateIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", apk);
                    updateIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                }else{
                    updateIntent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                }
                // addFlags keeps the read-permission flag set earlier, so the installer can still
                // open the content URI.
                updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(updateIntent);
            }

        }
    }
}

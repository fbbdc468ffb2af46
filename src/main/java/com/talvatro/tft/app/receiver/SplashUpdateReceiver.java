/*
 * Shows app-update download progress in a dialog over the current activity, driven by
 * "action.splash.update" broadcasts that carry an int progress. One dialog, kept in a field, is
 * created lazily and reused: each broadcast sets its progress and shows it if it is not visible.
 * At 100 it dismisses the dialog and, when DownloadAppUtils holds an APK path, starts an install
 * view intent.
 */
package com.talvatro.tft.app.receiver;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DownloadAppUtils;
import com.talvatro.tft.app.utils.UpdateAppUtils;
import com.talvatro.tft.mvp.ui.widget.dialog.UpdateProgressFragmentDialog;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;

public class SplashUpdateReceiver extends BroadcastReceiver {


    /**
     * This field lives only as long as this receiver object, so the dialog is reused only while
     * the same instance receives the broadcasts.
     */
    private UpdateProgressFragmentDialog mDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int progress;

        // A missing progress extra counts as 0.
        progress = intent.getIntExtra("progress",0);
        intent.getStringExtra("title");

        if("action.splash.update".equals(action)){
            if(null == mDialog){
                mDialog = new UpdateProgressFragmentDialog();
            }
            mDialog.setProgress(progress);
            // getDialog() is null before the first show, so that case also leads to show().
            if(null == mDialog.getDialog() || !mDialog.getDialog().isShowing()){
                // The FragmentManager comes from the activity that the app component's AppManager
                // reports as current.
                FragmentManager fragmentManager = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
                        .appManager()
                        .getCurrentActivity()
                        .getFragmentManager();
                mDialog.show(fragmentManager, "update_fragment");
            }

            // Only exactly 100 triggers install. A broadcast skipping to a higher value would
            // leave the dialog open.
            if(progress == 100){
                mDialog.dismiss();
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
                    // addFlags keeps the read-permission flag set above, where a second setFlags
                    // would replace it.
                    updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(updateIntent);
                }

            }
        }



    }
}

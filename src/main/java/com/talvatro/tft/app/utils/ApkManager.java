/*
 * Wraps the system package installer and uninstaller. apkInstall asks for read-storage permission
 * through RxPermissions; when granted it turns the apk path into a Uri via TFTUtils.getFileUri and
 * passes it to apkInstallDirect, which starts the installer, and when denied it tells the user
 * with a dialog or toast. The single instance is created lazily by the nested holder class on
 * first getInstance.
 */
package com.talvatro.tft.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class ApkManager {

    private ApkManager() {
    }

    public static ApkManager getInstance() {
        return ApkManagerHolder.sApkManager;
    }

    /**
     * The holder is initialized on first access, so JVM class initialization creates the instance
     * once without explicit locking.
     */
    public static class ApkManagerHolder {
        private static final ApkManager sApkManager = new ApkManager();

        private ApkManagerHolder() {
        }
    }


    /**
     * 通过fileUri安装
     *
     * @param context 上下文
     * @param uri     file内容的Uri
     */
    public void apkInstallDirect(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the installer open a content Uri it otherwise could not read;
        // NEW_TASK allows starting from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取Uri，安装APK
     *
     * @param apkPath apk文件源路径，要安装的apk
     */
    @SuppressLint("CheckResult")
    public void apkInstall(final Activity activity, final String apkPath) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The result arrives in the callback, possibly after the user answers the system prompt,
        // so installation happens asynchronously.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            File apkFile = new File(apkPath);
                            // 运行时权限部分，获取uri
                            Uri uri = TFTUtils.getFileUri(activity, apkFile);
                            apkInstallDirect(activity, uri);
                        } else {
                            // The dialog needs a FragmentActivity; any other activity falls back
                            // to a long toast with the same text.
                            if (activity instanceof FragmentActivity) {
                                CommonDialog.getInstance()
                                        .setDefaultPositive()
                                        .setContentText("不能安装应用，无读取存储权限")
                                        .show((FragmentActivity) activity);
                            } else {
                                Toast.makeText(activity, "不能安装应用，无读取存储权限", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }

    /**
     * 使用系统卸载界面卸载
     *
     * @param context    上下文
     * @param packageUri 要卸载的应用的Uri
     */
    public void apkunIinstall(Context context, String packageUri) {
        // Expects a package Uri string, which ACTION_DELETE uses to open the system uninstall
        // screen for that package.
        Uri packageURI = Uri.parse(packageUri);
        Intent uninstallIntent =
                new Intent(Intent.ACTION_DELETE, packageURI);
        context.startActivity(uninstallIntent);
    }

}

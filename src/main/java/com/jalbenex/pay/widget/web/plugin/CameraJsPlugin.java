/*
 * Takes a photo for the web page, compresses it and uploads it, and every outcome ends in a page
 * callback. execute stores the request, then checks permissions. If they are granted, the system
 * camera writes to a temp file. On an OK result the image is compressed into camera_pic and the
 * compressed file is uploaded. Denial, cancel, compression errors and upload replies all go to the
 * error or success callback through loadJsMethod, and a loading dialog covers the period from
 * compression start to the end of the upload.
 */
package com.jalbenex.pay.widget.web.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.launcher.ActivityLauncher;
import com.jalbenex.pay.utils.FileProviderUtil;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.UploadUtil;
import com.jalbenex.pay.utils.listener.OnUploadListener;
import com.jalbenex.pay.widget.loading.LoadingDialog2;
import com.jalbenex.pay.widget.web.base.JsPlugin;
import com.jalbenex.pay.widget.web.bean.UploadBean;

import java.io.File;

import unnamed.CompressListener;
import unnamed.ImageCompressBuilder;

public class CameraJsPlugin extends JsPlugin {
    private static final String TAG = "CameraJsPlugin";
    /**
     * Created on the first compress and then reused. Each failure path and each upload reply
     * dismisses it.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    public void execute(AppCompatActivity activity, String data, WebView webView) {
        super.execute(activity, data, webView);
        // Runs after super.execute, because that is where mRxPermissions is set.
        checkPermission(activity);
    }

    /**
     * 检查权限
     */
    private void checkPermission(AppCompatActivity activity) {
        // The request runs on the UI thread. With this form of request RxPermissions emits a
        // single boolean that is true only when all three permissions are granted; otherwise the
        // error callback gets the localized message.
        activity.runOnUiThread(() -> {
            mRxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            start(activity);
                        } else {
                            loadJsMethod(activity.getString(R.string.tf_permission_camera_error), error, method);
                        }
                    });
        });
    }

    /**
     * 打开系统相机拍照
     */
    private void start(AppCompatActivity activity) {
        Intent intent = new Intent();
        // 授予读取Uri的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The camera app receives the file through a content Uri, so it needs read access to
            // that Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The path is the same for every shot, and it is cleared first so the camera writes a new
        // file.
        File tempFile = new File(activity.getExternalCacheDir(), "/tempPhoto.jpg");
        Log.d(TAG, "tempFile " + tempFile.getPath());
        if (tempFile.exists()) {
            tempFile.delete();
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.getUriForFile(activity, tempFile));
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        ActivityLauncher.with(activity).startForResult(intent, (resultCode, data) -> {
            // Any result other than OK, such as backing out of the camera, sends a fixed cancel
            // text to the error callback.
            if (Activity.RESULT_OK == resultCode) {
                compress(tempFile.getPath());
            } else {
                loadJsMethod("取消拍照", error, method);
            }
        });
    }

    /**
     * 压缩图片
     */
    private void compress(String path) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(mActivity);
        }
        File outDirFile = new File(mActivity.getExternalCacheDir(), "/camera_pic");
        if (!outDirFile.exists()) {
            outDirFile.mkdirs();
        }

        // The filter compresses only paths ending in .jpg or .png, ignoring case, so
        // "tempPhoto.JPG" passes.
        ImageCompressBuilder.with(mActivity).load(path).setMaxSize(1024).setOutputDir(outDirFile.getPath())
                .setFilter(s -> !TextUtils.isEmpty(s) && (s.toLowerCase().endsWith(".jpg") || s.toLowerCase().endsWith(".png")))
                .setListener(new CompressListener() {
                    // On a compression failure the error text goes to the error callback and the
                    // dialog is closed.
                    @Override
                    public void onError(Throwable e) {
                        loadJsMethod(e.getMessage() != null ? e.getMessage() : "", error, method);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // The dialog stays open here; the upload listener closes it.
                        upload(compressFile.getPath());
                    }
                }).start();
    }

    private void upload(String filePath) {
        // This may be null if the request has no fileName; it is passed on unchanged.
        String fileName = mHashMap.get("fileName");
        String url = TFHttpUtil.getMainUrl() + "tianfupay/sdk/uploadFile";
        // The listener is set on the shared uploader before upload starts, so the reply reaches
        // this plugin's callbacks.
        UploadUtil.getInstance().setOnUploadListener(new OnUploadListener() {

            @Override
            public void onFailure(String errMsg) {
                loadJsMethod(errMsg, error, method);
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String json) {
                try {
                    UploadBean bean = GsonUtils.fromJson(json, UploadBean.class);
                    // A retCode of "0000" sends the id to the success callback and any other code
                    // sends "" to error. If parsing throws, the raw json goes to error. Each path
                    // closes the dialog in finally.
                    if ("0000".equals(bean.getRetCode())) {
                        loadJsMethod(bean.getId(), success, method);
                    } else {
                        loadJsMethod("", error, method);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJsMethod(json, error, method);
                } finally {
                    loadingDialog.dismiss();
                }
            }
        });
        UploadUtil.getInstance().upload(mActivity, url, filePath, fileName, "image/jpeg");
    }
}

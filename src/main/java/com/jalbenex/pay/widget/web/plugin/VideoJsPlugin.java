/*
 * Records a video for the web page, compresses it and uploads it. Once the permissions are
 * granted, CameraActivity is launched; an OK result shows a dialog and moves compression to a pool
 * thread. The recording at videoKit/tf_video.mp4 is compressed, renamed to tf_video_compressed.mp4
 * and uploaded under the request's fileName or a default. Upload replies reach the page through
 * loadJsMethod, but permission denial and a non-OK result do not call back.
 */
package com.jalbenex.pay.widget.web.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.launcher.ActivityLauncher;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.UploadUtil;
import com.jalbenex.pay.utils.listener.OnUploadListener;
import com.jalbenex.pay.widget.camera.CameraActivity;
import com.jalbenex.pay.widget.loading.LoadingDialog2;
import com.jalbenex.pay.widget.web.base.JsPlugin;
import com.jalbenex.pay.widget.web.bean.UploadBean;
import com.geek.thread.GeekThreadPools;
import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.net.URISyntaxException;

public class VideoJsPlugin extends JsPlugin {
    private static final String TAG = "VideoJsPlugin";
    private LoadingDialog2 loadingDialog;

    /**
     * Used as the upload name unless the request has a non-empty fileName.
     */
    private String fileName = "12034241#34241#abc";

    @Override
    public void execute(AppCompatActivity activity, String data, WebView webView) {
        super.execute(activity, data, webView);
        checkPermission(activity);
    }

    /**
     * 录像前检查权限
     */
    private void checkPermission(AppCompatActivity activity) {
        activity.runOnUiThread(() -> {
            // The single emitted boolean is true only when all four permissions are granted.
            mRxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            startActivity(activity);
                        } else {
                            ToastUtils.showShort(R.string.tf_permission_camera);
                        }
                    });
        });
    }

    private void startActivity(AppCompatActivity activity) {
        ActivityLauncher.with(activity).startForResult(CameraActivity.class, (resultCode, data) -> {
            if (Activity.RESULT_OK == resultCode) {
                loadingDialog = new LoadingDialog2(activity);
                loadingDialog.show();
                // The dialog is shown on the calling thread, and the compression is handed to a
                // pool thread.
                GeekThreadPools.executeWithGeekThreadPool(() -> compressVideo(activity));
            }
        });
    }

    /**
     * 压缩视频文件
     */
    private void compressVideo(AppCompatActivity activity) {
        if (!TextUtils.isEmpty(mHashMap.get("fileName"))) {
            fileName = mHashMap.get("fileName");
        }
        String inputFile;
        // Above API 24 the folder is videoKit inside the app's external Movies directory;
        // otherwise it is videoKit at the external storage root. Both paths end in "/", so the
        // input becomes ".../videoKit/tf_video.mp4".
        if (Build.VERSION.SDK_INT > 24) {
            ContextWrapper csw = new ContextWrapper(activity.getApplicationContext());
            File videoDirectory = csw.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            inputFile = new File(videoDirectory, "/videoKit/").getPath() + "/";
        } else {
            inputFile = Environment.getExternalStorageDirectory().getPath() + "/videoKit/";
        }
        String inputFilePath = inputFile + "tf_video.mp4";
        //压缩
        try {
            // The compressed output is written into the same videoKit folder, and its returned
            // path is then renamed to a fixed name for the upload.
            String compressedFilePath = SiliCompressor.with(activity)
                    .compressVideo(inputFilePath, inputFile); //inputFilePath 为输入源文件,inputFile 为压缩后文件的输出路径

            File newFile = new File(compressedFilePath);

            String newFPath = inputFile + "tf_video_compressed.mp4";
            File finalFile = new File(newFPath);
            newFile.renameTo(finalFile);
            String url = TFHttpUtil.getMainUrl() + "tianfupay/sdk/uploadFile";
            // Replies are handled as in the camera plugin, except that this listener never touches
            // the dialog.
            UploadUtil.getInstance().setOnUploadListener(new OnUploadListener() {
                @Override
                public void onFailure(String errMsg) {
                    loadJsMethod(errMsg, error, method);
                }

                @Override
                public void onResponse(String json) {
                    try {
                        UploadBean bean = GsonUtils.fromJson(json, UploadBean.class);
                        if ("0000".equals(bean.getRetCode())) {
                            loadJsMethod(bean.getId(), success, method);
                        } else {
                            loadJsMethod("", error, method);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJsMethod(json, error, method);
                    }
                }
            });
            UploadUtil.getInstance().upload(activity, url, newFPath, fileName, "video/mp4");
        } catch (URISyntaxException e) {
            e.printStackTrace();
            loadJsMethod(e.getMessage(), error, method);
        } finally {
            // This runs when the method leaves, whether compression succeeded or threw.
            loadingDialog.dismiss();
        }
    }
}

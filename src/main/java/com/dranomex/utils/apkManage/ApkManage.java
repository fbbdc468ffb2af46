/*
 * Downloads a file over HTTP and writes it to disk, and checks whether a package is installed.
 * downloadFile makes a fresh ApiBaseExt with the given listener and requests apkUrl against the
 * base url asynchronously. On a response it copies the body to filePath + fileName through
 * writeResponseBodyToDisk, and the listener gets onProgress calls during the copy and one onEnd
 * call with the outcome.
 */
package com.dranomex.utils.apkManage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * APK管理
 */
public class ApkManage {
    private static String TAG = "ApkManage";

    /**
     * progressListener must be non-null, since every outcome calls onEnd on it. filePath should
     * end with a separator because it is joined to fileName by plain concatenation: "dir/" +
     * "a.apk" gives "dir/a.apk", but "dir" gives "dira.apk".
     */
    public static void downloadFile(String url, String apkUrl, String filePath, String fileName, ProgressListener progressListener) {
        final ApiBaseExt mBaseExt = new ApiBaseExt();
        mBaseExt.setProgressListener(progressListener);
        // 获取service
        IApiServiceExt service = mBaseExt.getService(url);
        Call<ResponseBody> call = service.downFile(apkUrl);
        call.enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String msg = "";
                        // Retrofit leaves body() null for non-2xx responses, so an HTTP error
                        // reports onEnd(false) instead of writing a file.
                        if (response.body() != null) {
                            boolean flag = writeResponseBodyToDisk(response.body(), filePath, fileName);
                            // The flag picks fixed success or failure text, which is appended
                            // after fixed text and the path.
                            msg = flag ? "\u93b4\u612c\u59db" : "\u6fb6\u8fab\u89e6";
                            progressListener.onEnd(flag, "\u93c2\u56e6\u6b22\u701b\u6a3a\u53c6" + filePath + msg);
                        } else {
                            progressListener.onEnd(false, "\u6d93\u5b2d\u6d47\u6fb6\u8fab\u89e6");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network failures land here, and the throwable's message may be null.
                        progressListener.onEnd(false, t.getMessage());
                    }
                });

    }

    //检查包名

    /**
     * 检查应用是否已安装
     *
     * @param context
     * @param packageName
     * @return true is installed
     */
    public static boolean isPkgInstalled(Context context, String packageName) {
        // Null or empty package names return false without querying PackageManager.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed, which is the usual false path.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
                if (info != null) {//已安装
                    return true;
                } else {//未安装
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns true only after the whole stream is copied; any IOException, from setup or from
     * copying, yields false.
     */
    private static boolean writeResponseBodyToDisk(ResponseBody body, String filePath, String fileName) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last directory level and its result is ignored, so a
                // missing parent makes the later FileOutputStream throw and the method return
                // false.
                file.mkdir();
            }
            File futureStudioIconFile = new File(filePath + fileName);

            if (!futureStudioIconFile.exists()) {
                file.createNewFile();
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[1024];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                BufferedInputStream in = new BufferedInputStream(inputStream);
                int len = 0;
                // Each read pulls bytes through ProgressResponseBody when a listener was set, so
                // progress messages are posted as the copy advances; -1 marks the end.
                while ((len = in.read(fileReader
                )) != -1) {
                    outputStream.write(fileReader, 0, len);

                    outputStream.flush();
                }
                outputStream.close();
                in.close();
                inputStream.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // The streams are closed again here so they are released when copying throws;
                // closing an already closed FileOutputStream has no effect.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}

/*
 * Uploads a local file through a shared OkHttp client. upload takes the current listener, checks
 * that the file exists, builds the multipart form and copies the common headers onto the request,
 * then enqueues it. OkHttp's callback thread hands the outcome to deliver, which posts it to the
 * main thread. The listener is taken when upload is called, so setting another one later does not
 * redirect an upload already running.
 */
package com.jalbenex.pay.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalbenex.pay.utils.listener.OnUploadListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a photo or video from the web page as multipart form data ("file", and "fileName" when
 * given) with the cashier's common headers. The outcome goes to the listener set last, on the main
 * thread.
 */
public class UploadUtil {
    private static UploadUtil instance;
    /**
     * Main-looper handler; deliver posts every result through it, so listeners run on the UI
     * thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Writes get the longest timeout, 120 s, because the whole file body is sent; connect gets 30
     * s and read 60 s.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private OnUploadListener listener;

    public static synchronized UploadUtil getInstance() {
        if (instance == null) {
            instance = new UploadUtil();
        }
        return instance;
    }

    private UploadUtil() {
    }

    public void setOnUploadListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(Context context, String url, String filePath, String fileName, String mimeType) {
        // Read once here, so a listener set while the request runs does not receive this upload's
        // result.
        final OnUploadListener target = listener;
        File file = new File(filePath);
        if (!file.exists()) {
            deliver(target, false, "file not found: " + filePath);
            return;
        }
        // The multipart file name is fileName when given, else the file's own name; the separate
        // fileName field is sent only when fileName is given.
        String name = TextUtils.isEmpty(fileName) ? file.getName() : fileName;
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse(mimeType), file));
        if (!TextUtils.isEmpty(fileName)) {
            body.addFormDataPart("fileName", fileName);
        }
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        // header() replaces any earlier value of the same name, so each common header appears
        // once.
        for (Map.Entry<String, String> header : TFHttpUtil.getHttpCommHeader().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null".
                deliver(target, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on every response, but only a 2xx status passes it on.
                // Otherwise the listener gets the code and reason, for example "500 Internal
                // Server Error".
                String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    deliver(target, true, text);
                } else {
                    deliver(target, false, response.code() + " " + response.message());
                }
            }
        });
    }

    private void deliver(OnUploadListener target, boolean ok, String text) {
        // No listener was set when upload began, so the outcome is dropped.
        if (target == null) {
            return;
        }
        main.post(() -> {
            if (ok) {
                target.onResponse(text);
            } else {
                target.onFailure(text);
            }
        });
    }
}

/*
 * Wraps a ResponseBody so that every read from its source counts bytes and reports a
 * DownloadProgressBean to a ProgressListener. Length and type are delegated to the wrapped body.
 * Reads go through a ForwardingSource that keeps a running total, and each snapshot is posted to a
 * main-looper Handler, so onProgress runs on the main thread.
 */
package com.dranomex.utils.apkManage;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody = null;

    private BufferedSource bufferedSource;

    private ProgressListener listener = null;

    private ProgressResponseBody() {
    }

    // 自定义响应体
    public ProgressResponseBody(ResponseBody responseBody,
                                ProgressListener listener) {

        this.responseBody = responseBody;

        this.listener = listener;
    }

    @Override
    public long contentLength() {

        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {

        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {

        // Built once and reused, so all reads share one counting wrapper and one running total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }

        return bufferedSource;
    }

    /**
     * Bound to the main looper, so onProgress runs on the main thread whatever thread reads the
     * body; the listener must be non-null.
     */
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            listener.onProgress((DownloadProgressBean) msg.obj);
        }
    };

    private Source source(Source source) {

        return new ForwardingSource(source) {

            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                long bytesRead = super.read(sink, byteCount);

                // The end-of-stream -1 is not added, so the total stays the count of bytes
                // actually read.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                DownloadProgressBean progressBean = new DownloadProgressBean();

                // The read that returns -1 still posts one final bean with done set.
                progressBean.setDone(bytesRead == -1);

                progressBean.setProgress(totalBytesRead);

                progressBean.setTotal(responseBody.contentLength());

                // 长度未知或为0时不计算百分比
                long contentLength = responseBody.contentLength();
                // Integer percent: 300 of 1200 bytes gives 300 * 100 / 1200 = 30, and an unknown
                // length of -1 gives 0.
                progressBean.setRatio(contentLength > 0 ? totalBytesRead * 100 / contentLength : 0);

                // 因为当前可能不是在主线程中所以使用handler来中转

                myHandler.obtainMessage(0, progressBean).sendToTarget();

                return bytesRead;
            }
        };
    }
}

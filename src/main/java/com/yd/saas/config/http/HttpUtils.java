/*
 * Runs GET and POST requests for subclasses, which supply the request headers through getHeaders.
 * Each public call submits a task to a shared worker pool. In that task, execute opens the
 * connection without following redirects, sends any body, and reads the code, Location and body
 * into a Reply. The text calls hand the Reply to deliver, which posts onJump or onSuccess or
 * throws; the byte call accepts only 2xx. Any exception thrown in the task is caught and posted to
 * onError on the main thread.
 */
package com.yd.saas.config.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's HTTP client: GET and POST over HttpURLConnection on a worker thread, with the headers
 * of {@link #getHeaders()}, and the result handed to the listener on the main thread. A 3xx reply
 * with a Location is reported through onJump; any other non-2xx reply is an error.
 */
public abstract class HttpUtils {

    private static final int TIMEOUT_MS = 10_000;
    /**
     * The pool grows with concurrent requests and reuses idle threads. The threads are daemon
     * threads, so they don't keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "yd-http");
        t.setDaemon(true);
        return t;
    });
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread, never on the
     * worker.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A null map sends no extra headers; each entry is set with setRequestProperty, so a later
     * "Content-Type" for POST replaces one given here.
     */
    public abstract Map<String, String> getHeaders();

    public void doGet(final String url, final HttpCallbackStringListener listener) {
        EXECUTOR.execute(() -> {
            try {
                Reply reply = execute(url, "GET", null);
                deliver(reply, listener);
            } catch (Exception e) {
                MAIN.post(() -> listener.onError(e));
            }
        });
    }

    public void doGet(final String url, final HttpCallbackBytesListener listener) {
        EXECUTOR.execute(() -> {
            try {
                Reply reply = execute(url, "GET", null);
                // Here any non-2xx, including a 3xx with a Location, is an error. For example, a
                // 302 throws "HTTP 302 for <url>" and reaches onError.
                if (reply.code / 100 != 2) {
                    throw new IOException("HTTP " + reply.code + " for " + url);
                }
                MAIN.post(() -> listener.onSuccess(reply.body));
            } catch (Exception e) {
                MAIN.post(() -> listener.onError(e));
            }
        });
    }

    public void doPost(final String url, final String data, final HttpCallbackStringListener listener) {
        EXECUTOR.execute(() -> {
            try {
                // A null payload still sends a POST with an empty body and the JSON content type,
                // because any non-null body turns output on in execute.
                Reply reply = execute(url, "POST", data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
                deliver(reply, listener);
            } catch (Exception e) {
                MAIN.post(() -> listener.onError(e));
            }
        });
    }

    private static void deliver(Reply reply, HttpCallbackStringListener listener) throws IOException {
        // A 3xx without a Location falls through to the error branch. For example, a 304 with no
        // Location throws "HTTP 304", which the calling task posts to onError.
        if (reply.code / 100 == 3 && reply.location != null) {
            MAIN.post(() -> listener.onJump(reply.location));
        } else if (reply.code / 100 == 2) {
            // The body is decoded on the worker thread, so the main thread receives a ready
            // string.
            String text = new String(reply.body, StandardCharsets.UTF_8);
            MAIN.post(() -> listener.onSuccess(text));
        } else {
            // The caller's catch block posts this to onError, so deliver never calls the listener
            // for failures itself.
            throw new IOException("HTTP " + reply.code);
        }
    }

    private static final class Reply {
        int code;
        String location;
        byte[] body;
    }

    private Reply execute(String url, String method, byte[] body) throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("empty url");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            // Redirects are not followed, so the 3xx status and its Location header reach deliver,
            // which can report them through onJump.
            conn.setInstanceFollowRedirects(false);
            Map<String, String> headers = getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            Reply reply = new Reply();
            reply.code = conn.getResponseCode();
            reply.location = conn.getHeaderField("Location");
            // For codes of 400 or more the body comes from the error stream, which may be null;
            // readAll then gives an empty array.
            InputStream in = reply.code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            reply.body = readAll(in);
            return reply;
        } finally {
            // Runs on success and on any exception, so no connection stays open after a failed
            // read or write.
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        // try-with-resources closes the stream, even if a read throws partway through.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

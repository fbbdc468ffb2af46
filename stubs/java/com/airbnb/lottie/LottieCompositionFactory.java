// Stand-in for Lottie's (com.airbnb.android:lottie) LottieCompositionFactory: fetches a Lottie JSON from a URL on a
// background thread and parses it into a LottieComposition, cached in memory by the given key; a failed fetch or a
// file that is not Lottie JSON gives no result.
package com.airbnb.lottie;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LottieCompositionFactory {
    private static final Map<String, LottieTask<LottieComposition>> TASKS = new HashMap<>();

    public static synchronized LottieTask<LottieComposition> fromUrl(Context context, String url, String cacheKey) {
        if (cacheKey != null && TASKS.containsKey(cacheKey)) return TASKS.get(cacheKey);
        LottieTask<LottieComposition> task = new LottieTask<>();
        if (cacheKey != null) TASKS.put(cacheKey, task);
        new Thread(() -> {
            try {
                task.setResult(LottieComposition.fromJson(fetch(url)));
            } catch (Exception e) {
                synchronized (LottieCompositionFactory.class) {
                    if (cacheKey != null) TASKS.remove(cacheKey);
                }
            }
        }, "lottie-fetch").start();
        return task;
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() / 100 != 2) throw new IllegalStateException("HTTP " + connection.getResponseCode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}

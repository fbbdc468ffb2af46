// Stand-in for Picasso: loads an image (an http(s) URL fetched with OkHttp on a worker thread, or a
// local file or content uri) with BitmapFactory, keeps it in a memory cache and hands it to an
// ImageView or a Target on the main thread.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Picasso {

    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }

    private static volatile Picasso singleton;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "picasso-loader");
        t.setDaemon(true);
        return t;
    });
    /**
     * The cache holds up to an eighth of the maximum heap, counted in bitmap bytes, whereas
     * Picasso itself takes about 15% of the app's memory class.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Targets are held weakly here, but the worker and posted lambdas keep them strongly until
     * delivery, so a Target is not dropped mid-load as Picasso's weakly held targets can be.
     */
    private final Map<Object, Object> pending = new WeakHashMap<>();
    private OkHttpClient client;

    private Picasso(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Picasso with(Context context) {
        if (singleton == null) {
            synchronized (Picasso.class) {
                if (singleton == null) {
                    singleton = new Picasso(context);
                }
            }
        }
        return singleton;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(this, path);
    }

    /** One load: the path, then into(...). */
    public static final class RequestCreator {
        private final Picasso picasso;
        private final String path;

        RequestCreator(Picasso picasso, String path) {
            if (path != null && path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            this.picasso = picasso;
            this.path = path;
        }

        /**
         * Unlike Picasso, which throws when into is called off the main thread, this stub has no
         * main-thread check, so a cache hit or a null path calls the target on whatever thread
         * called into.
         */
        public void into(final ImageView imageView) {
            picasso.start(path, imageView, new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
                    // This sets a plain BitmapDrawable with no fade-in, where Picasso fades in
                    // images that did not come from memory.
                    imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(), bitmap));
                }

                @Override
                public void onBitmapFailed(android.graphics.drawable.Drawable errorDrawable) {
                    imageView.setImageDrawable(errorDrawable);
                }

                @Override
                public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
                    imageView.setImageDrawable(placeHolderDrawable);
                }
            });
        }

        public void into(Target target) {
            picasso.start(path, target, target);
        }
    }

    private void start(final String path, final Object key, final Target target) {
        final Object token = new Object();
        synchronized (pending) {
            pending.put(key, token);
        }
        if (path == null) {
            synchronized (pending) {
                pending.remove(key);
            }
            target.onPrepareLoad(null);
            return;
        }
        Bitmap cached = cache.get(path);
        if (cached != null) {
            synchronized (pending) {
                pending.remove(key);
            }
            target.onBitmapLoaded(cached, LoadedFrom.MEMORY);
            return;
        }
        target.onPrepareLoad(null);
        executor.execute(() -> {
            Bitmap bitmap = null;
            LoadedFrom from = LoadedFrom.DISK;
            try {
                String lower = path.toLowerCase();
                byte[] bytes;
                if (lower.startsWith("http://") || lower.startsWith("https://")) {
                    bytes = fetch(path);
                    from = LoadedFrom.NETWORK;
                } else {
                    Uri uri = Uri.parse(path);
                    InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme())
                            ? new FileInputStream(uri.getScheme() == null ? path : uri.getPath())
                            : context.getContentResolver().openInputStream(uri);
                    bytes = readAll(in);
                }
                bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception ignored) {
                // a failed fetch or decode leaves bitmap null
            }
            final Bitmap result = bitmap;
            final LoadedFrom source = from;
            if (result != null) {
                cache.put(path, result);
            }
            MAIN.post(() -> {
                synchronized (pending) {
                    if (pending.get(key) != token) {
                        return;
                    }
                    pending.remove(key);
                }
                if (result != null) {
                    target.onBitmapLoaded(result, source);
                } else {
                    target.onBitmapFailed(null);
                }
            });
        });
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private byte[] fetch(String url) throws IOException {
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.bytes() : null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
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

// Part of the Glide stand-in: runs one load. Local models (resource ids, drawables, bitmaps, bytes,
// files, content uris) are decoded at once with the framework; http(s) URLs are fetched with OkHttp
// on a worker thread, kept in a memory cache and (unless DiskCacheStrategy.NONE) a disk cache under
// the app's cache dir, decoded with BitmapFactory and handed to the target on the main thread.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class ImageRequest<R> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final ThreadPoolExecutor SOURCE = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "glide-source");
                t.setDaemon(true);
                return t;
            });
    private static final Map<Object, ImageRequest<?>> ACTIVE = new WeakHashMap<>();
    /**
     * Keyed by the URL alone and holding the full decoded bitmap before any crop, so each hit is
     * transformed again; Glide's memory cache keys also include the target size, transformations
     * and options, and its default size comes from a screen-based calculation, not an eighth of
     * the heap.
     */
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static OkHttpClient client;

    static {
        SOURCE.allowCoreThreadTimeOut(true);
    }

    private final RequestBuilder<R> builder;
    private final Context context;
    private final Target<R> target;
    private final View view;
    private volatile boolean cancelled;

    private ImageRequest(RequestBuilder<R> builder, Target<R> target, View view) {
        this.builder = builder;
        this.context = builder.requestManager.context;
        this.target = target;
        this.view = view;
    }

    // ---- starting and clearing ----

    static <R> void start(RequestBuilder<R> builder, Target<R> target, View view) {
        if (target instanceof ImageViewTarget) {
            ((ImageViewTarget<R>) target).crossFadeMillis = builder.animates() ? builder.crossFadeMillis : 0;
        }
        Object key = view != null ? view : target;
        clear(key);
        ImageRequest<R> request = new ImageRequest<>(builder, target, view);
        synchronized (ACTIVE) {
            ACTIVE.put(key, request);
        }
        onMain(request::begin);
    }

    static void clear(Object key) {
        ImageRequest<?> request;
        synchronized (ACTIVE) {
            request = ACTIVE.remove(key);
        }
        if (request != null) {
            request.cancelled = true;
            request.target.onLoadCleared(request.placeholder());
        }
    }

    static <R> FutureTarget<R> submit(RequestBuilder<R> builder) {
        RequestFuture<R> future = new RequestFuture<>();
        ImageRequest<R> request = new ImageRequest<>(builder, future, null);
        future.request = request;
        SOURCE.execute(new Task(builder.priorityOrNormal(), () -> {
            if (request.cancelled) {
                return;
            }
            try {
                Loaded loaded = request.load(builder.model);
                request.succeed(loaded);
            } catch (Exception e) {
                request.fail(e);
            }
        }));
        return future;
    }

    private void begin() {
        if (cancelled) {
            return;
        }
        target.onLoadStarted(placeholder());
        Object model = builder.model;
        if (model == null) {
            fail(new GlideException("Received null model"));
            return;
        }
        String remoteUrl = remoteUrl(model);
        if (remoteUrl == null) {
            try {
                succeed(load(model));
            } catch (Exception e) {
                fail(e);
            }
            return;
        }
        Bitmap cached = builder.skipsMemoryCache() || builder.transcodeClass == File.class ? null : MEMORY.get(remoteUrl);
        if (cached != null) {
            try {
                succeed(new Loaded(transcode(cached), DataSource.MEMORY_CACHE));
            } catch (GlideException e) {
                fail(e);
            }
            return;
        }
        RequestBuilder<R> thumbnail = builder.thumbnail;
        // Only a thumbnail with a local model is shown, loaded at once on the main thread and
        // without its listener; a remote thumbnail is ignored, whereas Glide runs any thumbnail as
        // its own request.
        if (thumbnail != null && thumbnail.model != null && remoteUrl(thumbnail.model) == null) {
            try {
                Object resource = new ImageRequest<>(thumbnail, target, view).load(thumbnail.model).resource;
                target.onResourceReady(builder.transcodeClass.cast(resource), null);
            } catch (Exception ignored) {
                // a thumbnail that can't be decoded is skipped
            }
        }
        SOURCE.execute(new Task(builder.priorityOrNormal(), () -> {
            if (cancelled) {
                return;
            }
            try {
                Loaded loaded = load(model);
                onMain(() -> succeed(loaded));
            } catch (Exception e) {
                onMain(() -> fail(e));
            }
        }));
    }

    // ---- delivery ----

    private boolean deliverable() {
        if (cancelled) {
            return false;
        }
        // a waiting caller always gets its answer; a view of a destroyed activity gets nothing
        return target instanceof RequestFuture
                || !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private void finish() {
        Object key = view != null ? view : target;
        synchronized (ACTIVE) {
            if (ACTIVE.get(key) == this) {
                ACTIVE.remove(key);
            }
        }
    }

    private void succeed(Loaded loaded) {
        if (!deliverable()) {
            return;
        }
        finish();
        R resource = builder.transcodeClass.cast(loaded.resource);
        // isFirstResource is always true here, even after a thumbnail was shown; Glide passes
        // false once any resource of the request, thumbnail included, has been set.
        if (builder.listener != null
                && builder.listener.onResourceReady(resource, builder.model, target, loaded.source, true)) {
            if (target instanceof RequestFuture) {
                ((RequestFuture<R>) target).onResourceReady(resource, null);
            }
            return;
        }
        target.onResourceReady(resource, (Transition<? super R>) null);
    }

    private void fail(Exception cause) {
        if (!deliverable()) {
            return;
        }
        finish();
        GlideException e = cause instanceof GlideException ? (GlideException) cause
                : new GlideException("Failed to load resource", cause);
        if (builder.listener != null && builder.listener.onLoadFailed(e, builder.model, target, true)) {
            if (target instanceof RequestFuture) {
                ((RequestFuture<R>) target).failure = e;
                ((RequestFuture<R>) target).done.countDown();
            }
            return;
        }
        if (target instanceof RequestFuture) {
            ((RequestFuture<R>) target).failure = e;
        }
        Drawable error = builder.model == null && builder.fallbackId() != 0 ? drawable(builder.fallbackId(), null)
                : drawable(builder.errorId(), builder.errorDrawable());
        target.onLoadFailed(error != null ? error : placeholder());
    }

    private Drawable placeholder() {
        return drawable(builder.placeholderId(), builder.placeholderDrawable());
    }

    private Drawable drawable(int id, Drawable drawable) {
        if (drawable != null) {
            return drawable;
        }
        if (id != 0) {
            try {
                return context.getResources().getDrawable(id, context.getTheme());
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    // ---- loading ----

    private static final class Loaded {
        final Object resource;
        final DataSource source;

        Loaded(Object resource, DataSource source) {
            this.resource = resource;
            this.source = source;
        }
    }

    private static String remoteUrl(Object model) {
        String s = model instanceof String || model instanceof Uri ? model.toString() : null;
        if (s == null) {
            return null;
        }
        String lower = s.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://") ? s : null;
    }

    private Loaded load(Object model) throws Exception {
        if (model == null) {
            throw new GlideException("Received null model");
        }
        String url = remoteUrl(model);
        if (url != null) {
            return loadRemote(url);
        }
        boolean wantsFile = builder.transcodeClass == File.class;
        if (model instanceof Integer) {
            if (wantsFile) {
                throw new GlideException("A resource id can't be loaded as a File");
            }
            Drawable d = context.getResources().getDrawable((Integer) model, context.getTheme());
            return new Loaded(transcodeDrawable(d), DataSource.LOCAL);
        }
        if (model instanceof Drawable) {
            return new Loaded(transcodeDrawable((Drawable) model), DataSource.LOCAL);
        }
        if (model instanceof Bitmap) {
            return new Loaded(transcode((Bitmap) model), DataSource.LOCAL);
        }
        if (model instanceof byte[]) {
            byte[] bytes = (byte[]) model;
            return new Loaded(transcode(decode(bytes)), DataSource.LOCAL);
        }
        File file = null;
        Uri uri = null;
        if (model instanceof File) {
            file = (File) model;
        } else if (model instanceof Uri || model instanceof String) {
            uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
            if (uri.getScheme() == null) {
                file = new File(model.toString());
            } else if ("file".equals(uri.getScheme())) {
                file = new File(uri.getPath());
            }
        } else {
            throw new GlideException("Unsupported model: " + model.getClass().getName());
        }
        if (file != null) {
            if (!file.isFile()) {
                throw new GlideException("No such file: " + file);
            }
            if (wantsFile) {
                return new Loaded(file, DataSource.LOCAL);
            }
            return new Loaded(transcode(decode(readAll(new FileInputStream(file)))), DataSource.LOCAL);
        }
        if (wantsFile) {
            throw new GlideException("Not a file: " + uri);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new GlideException("Can't open " + uri);
        }
        return new Loaded(transcode(decode(readAll(in))), DataSource.LOCAL);
    }

    private Loaded loadRemote(String url) throws Exception {
        boolean wantsFile = builder.transcodeClass == File.class;
        if (!wantsFile && !builder.skipsMemoryCache()) {
            Bitmap cached = MEMORY.get(url);
            if (cached != null) {
                return new Loaded(transcode(cached), DataSource.MEMORY_CACHE);
            }
        }
        File cacheFile = cacheFile(url);
        byte[] bytes;
        DataSource source;
        if (cacheFile.isFile()) {
            bytes = readAll(new FileInputStream(cacheFile));
            source = DataSource.DATA_DISK_CACHE;
        } else if (builder.cacheOnly()) {
            throw new GlideException("Not in the cache and onlyRetrieveFromCache is set: " + url);
        } else {
            bytes = fetch(url);
            source = DataSource.REMOTE;
            if (wantsFile || builder.cachesData()) {
                write(cacheFile, bytes);
            }
        }
        if (wantsFile) {
            return new Loaded(cacheFile, source);
        }
        // Decodes at full size; Glide by default downsamples to the target's size, so large images
        // use far more memory here.
        Bitmap bitmap = decode(bytes);
        if (!builder.skipsMemoryCache()) {
            MEMORY.put(url, bitmap);
        }
        return new Loaded(transcode(bitmap), source);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            // Glide's default fetcher uses HttpURLConnection with a 2.5-second timeout; this stub
            // always goes through its own OkHttp client with 15-second connect and read timeouts.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static byte[] fetch(String url) throws IOException, GlideException {
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new GlideException("Failed to fetch " + url + ": HTTP " + response.code());
            }
            return body.bytes();
        }
    }

    private File cacheFile(String url) throws Exception {
        // No size limit or eviction: files stay until the app's cache dir is cleared, unlike
        // Glide's LRU disk cache, capped at 250 MB by default.
        File dir = new File(context.getApplicationContext().getCacheDir(), "image_manager_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes("UTF-8"));
        return new File(dir, String.format("%064x", new BigInteger(1, digest)) + ".0");
    }

    private static void write(File file, byte[] bytes) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("Can't write " + file);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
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

    private static Bitmap decode(byte[] bytes) throws GlideException {
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new GlideException("Failed to decode image data");
        }
        return bitmap;
    }

    // ---- transformation and transcoding ----

    private Object transcodeDrawable(Drawable d) throws GlideException {
        if (d == null) {
            throw new GlideException("No drawable for the model");
        }
        if (builder.transcodeClass == File.class) {
            throw new GlideException("A drawable can't be loaded as a File");
        }
        if (builder.cropMode() != 0 && d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return transcode(((BitmapDrawable) d).getBitmap());
        }
        return d;
    }

    private Object transcode(Bitmap bitmap) throws GlideException {
        if (builder.transcodeClass == File.class) {
            throw new GlideException("A bitmap can't be loaded as a File");
        }
        Bitmap transformed = transform(bitmap);
        if (builder.transcodeClass == Bitmap.class) {
            return transformed;
        }
        return new BitmapDrawable(context.getResources(), transformed);
    }

    private Bitmap transform(Bitmap src) {
        int mode = builder.cropMode();
        if (mode == 2) {
            // The circle is cut at the source's shorter side with no scaling to the view; Glide's
            // circle crop scales to the target size.
            int size = Math.min(src.getWidth(), src.getHeight());
            Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix m = new Matrix();
            m.setTranslate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
            shader.setLocalMatrix(m);
            paint.setShader(shader);
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return out;
        }
        // With no laid-out view size the bitmap passes through uncropped; Glide waits for the
        // target's size before it loads.
        if (mode == 1 && view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            int w = view.getWidth();
            int h = view.getHeight();
            float scale = Math.max((float) w / src.getWidth(), (float) h / src.getHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate((w - src.getWidth() * scale) / 2f, (h - src.getHeight() * scale) / 2f);
            Bitmap out = Bitmap.createBitmap(w, h, src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888);
            new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
            return out;
        }
        return src;
    }

    // ---- executor ordering ----

    private static final class Task implements Runnable, Comparable<Task> {
        final int priority;
        final long order = SEQUENCE.getAndIncrement();
        final Runnable work;

        Task(Priority priority, Runnable work) {
            this.priority = priority.ordinal();
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Task o) {
            return priority != o.priority ? Integer.compare(priority, o.priority) : Long.compare(order, o.order);
        }
    }

    // ---- waiting for a submitted load ----

    private static final class RequestFuture<R> implements FutureTarget<R> {
        final CountDownLatch done = new CountDownLatch(1);
        ImageRequest<R> request;
        volatile R result;
        volatile Exception failure;

        @Override
        public void onLoadStarted(Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (failure == null) {
                failure = new GlideException("Load failed");
            }
            done.countDown();
        }

        @Override
        public void onResourceReady(R resource, Transition<? super R> transition) {
            result = resource;
            done.countDown();
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            if (isDone()) {
                return false;
            }
            request.cancelled = true;
            done.countDown();
            return true;
        }

        @Override
        public boolean isCancelled() {
            return request.cancelled;
        }

        @Override
        public boolean isDone() {
            return done.getCount() == 0;
        }

        @Override
        public R get() throws InterruptedException, ExecutionException {
            assertBackgroundThread();
            done.await();
            return report();
        }

        @Override
        public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            assertBackgroundThread();
            if (!done.await(timeout, unit)) {
                throw new TimeoutException();
            }
            return report();
        }

        private R report() throws ExecutionException {
            if (request.cancelled) {
                throw new CancellationException();
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return result;
        }

        private static void assertBackgroundThread() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
        }
    }
}

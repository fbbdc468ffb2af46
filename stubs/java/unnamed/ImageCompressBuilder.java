// Stand-in for the Luban-style image compressor that the code names unnamed.ImageCompressBuilder: on a background
// thread it decodes the image sampled down to at most 1280 px on its longer side, turns it upright by its EXIF
// orientation and writes it as a JPEG (at the quality set, lowered and shrunk until it fits the maximum size if one is
// set) into the target directory. Files below the ignore size, or that the filter refuses, come back unchanged.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressBuilder {
    private static final int MAX_SIDE = 1280;

    public interface CompressionPredicate {
        boolean apply(String path);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File source;
    private int ignoreByKb;
    private int maxSizeKb;
    private int quality = 60;
    private String targetDir;
    private CompressionPredicate predicate;
    private CompressListener listener;

    private ImageCompressBuilder(Context context) {
        this.context = context;
    }

    public static ImageCompressBuilder with(Context context) {
        return new ImageCompressBuilder(context);
    }

    public ImageCompressBuilder load(File file) {
        source = file;
        return this;
    }

    public ImageCompressBuilder load(String path) {
        source = path == null ? null : new File(path);
        return this;
    }

    /** Files smaller than this many KB are not compressed. */
    public ImageCompressBuilder ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    /** The output is made no larger than this many KB. */
    public ImageCompressBuilder setMaxSize(int kb) {
        maxSizeKb = kb;
        return this;
    }

    public ImageCompressBuilder setQuality(int quality) {
        this.quality = Math.max(1, Math.min(quality, 100));
        return this;
    }

    public ImageCompressBuilder setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public ImageCompressBuilder setOutputDir(String dir) {
        return setTargetDir(dir);
    }

    /** Only paths the predicate accepts are compressed. */
    public ImageCompressBuilder filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public ImageCompressBuilder setFilter(CompressionPredicate predicate) {
        return filter(predicate);
    }

    public ImageCompressBuilder setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageCompressBuilder setListener(CompressListener listener) {
        return setCompressListener(listener);
    }

    public void launch() {
        if (listener != null) mainHandler.post(listener::onStart);
        new Thread(() -> {
            try {
                File result = compress();
                if (listener != null) mainHandler.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                if (listener != null) mainHandler.post(() -> listener.onError(e));
            }
        }, "image-compress").start();
    }

    public void start() {
        launch();
    }

    private File compress() throws IOException {
        if (source == null || !source.isFile()) throw new IOException("No image file: " + source);
        String path = source.getAbsolutePath();
        if (predicate != null && !predicate.apply(path)) return source;
        if (ignoreByKb > 0 && source.length() <= ignoreByKb * 1024L) return source;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE * 2) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("Cannot decode " + path);
        float scale = MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1f) matrix.postScale(scale, scale);
        int degrees = rotation(path);
        if (degrees != 0) matrix.postRotate(degrees);
        if (!matrix.isIdentity()) bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int q = quality;
        bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        while (maxSizeKb > 0 && out.size() > maxSizeKb * 1024L) {
            if (q > 10) {
                q -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 4 / 5), Math.max(1, bitmap.getHeight() * 4 / 5), true);
                if (bitmap.getWidth() == 1 && bitmap.getHeight() == 1) break;
            }
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        }

        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target;
    }

    private static int rotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) return 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) return 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        return 0;
    }
}

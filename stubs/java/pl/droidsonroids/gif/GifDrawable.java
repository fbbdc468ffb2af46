// Stand-in for android-gif-drawable's (pl.droidsonroids.gif) GifDrawable: plays a GIF resource, decoded with
// android.graphics.Movie, frame by frame while running (it runs from the start); where Movie can't decode it, it shows
// the first frame as a bitmap.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_DELAY = 40;

    private final Movie movie;
    private final Bitmap firstFrame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private long startTime;
    private int pausedAt;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            data = out.toByteArray();
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
        Movie decoded;
        try {
            decoded = Movie.decodeByteArray(data, 0, data.length);
        } catch (RuntimeException | LinkageError e) {
            decoded = null;
        }
        movie = decoded != null && decoded.width() > 0 && decoded.height() > 0 ? decoded : null;
        // Any image that BitmapFactory can read, such as a PNG or JPEG, is accepted here and shown
        // as a still frame; the library's GifDrawable rejects data that is not a GIF with a
        // GifIOException.
        firstFrame = movie == null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
        if (movie == null && firstFrame == null) throw new IOException("Resource " + id + " is not a GIF image");
        start();
    }

    /** Whether frames after the first can be shown. */
    boolean isAnimated() {
        return movie != null && movie.duration() > 0;
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis() - pausedAt;
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) return;
        pausedAt = currentTime();
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    private int currentTime() {
        if (!isAnimated()) return 0;
        if (!running) return pausedAt;
        // Playback here loops forever and ignores the GIF's own loop count, which the library's
        // GifDrawable honours by stopping after the last loop.
        return (int) ((SystemClock.uptimeMillis() - startTime) % movie.duration());
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        if (movie != null) {
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / (float) movie.width(), bounds.height() / (float) movie.height());
            movie.setTime(currentTime());
            movie.draw(canvas, 0, 0, paint);
            canvas.restoreToCount(save);
            // Redraws every 40 ms whatever each frame's delay is; the library schedules the next
            // frame by that frame's own delay.
            if (running && isAnimated()) scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        } else {
            canvas.drawBitmap(firstFrame, null, bounds, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return movie != null ? movie.width() : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie != null ? movie.height() : firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

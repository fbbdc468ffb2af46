// Stands in for the AMap map SDK's marker: kept by the map with its position, image, title, object
// and info-window state, and drawn by the placeholder map view.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public class Marker {

    /** What a marker needs of its map (stand-in internals). */
    public interface Host {
        void removeMarker(Marker marker);

        void markersChanged();

        Point toScreen(LatLng position);

        LatLng fromScreen(Point point);
    }

    private final Host host;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private LatLng position;
    private Point pixelPosition;
    private String title;
    private Object object;
    private boolean infoWindowShown;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private Animation animation;
    private boolean removed;

    public Marker(MarkerOptions options, Host host) {
        this.host = host;
        this.icon = options.icon == null ? BitmapDescriptorFactory.defaultMarker() : options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        if (pixelPosition != null) {
            return host.fromScreen(pixelPosition);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
        host.markersChanged();
    }

    /** Pins the marker to a screen point; its position then follows the camera. */
    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
        host.markersChanged();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        host.markersChanged();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        host.markersChanged();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        host.markersChanged();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Tells the listener the animation starts, and when its duration is over puts the marker in the
     * animation's end state and tells the listener it ended. False when there is no animation.
     */
    public boolean startAnimation() {
        final Animation running = animation;
        if (running == null || removed) {
            return false;
        }
        // A scale animation starts from zero here whatever its from values are, and after the
        // duration jumps straight to the end scale; AMap scales from the from values to the to
        // values over the duration.
        if (running instanceof ScaleAnimation) {
            scaleX = 0f;
            scaleY = 0f;
        }
        Animation.AnimationListener listener = running.getAnimationListener();
        if (listener != null) {
            listener.onAnimationStart();
        }
        final LatLng start = getPosition();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (running instanceof TranslateAnimation && start != null) {
                setPosition(((TranslateAnimation) running).endPosition(start));
            } else if (running instanceof ScaleAnimation) {
                scaleX = ((ScaleAnimation) running).getEndScaleX();
                scaleY = ((ScaleAnimation) running).getEndScaleY();
                host.markersChanged();
            }
            Animation.AnimationListener end = running.getAnimationListener();
            if (end != null) {
                end.onAnimationEnd();
            }
        }, running.getDuration());
        return true;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.removeMarker(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Draws the marker image with its anchor on the marker's screen point (stand-in internals). */
    public void draw(Canvas canvas, Context context) {
        LatLng at = getPosition();
        if (at == null) {
            return;
        }
        Point p = pixelPosition != null ? pixelPosition : host.toScreen(at);
        canvas.save();
        canvas.scale(scaleX, scaleY, p.x, p.y);
        Bitmap bitmap = icon.bitmap;
        Drawable drawable = null;
        if (bitmap == null && icon.resourceId != 0 && context != null) {
            try {
                drawable = context.getDrawable(icon.resourceId);
            } catch (RuntimeException e) {
                drawable = null;
            }
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - anchorU * bitmap.getWidth(), p.y - anchorV * bitmap.getHeight(), null);
        } else if (drawable != null) {
            int w = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48);
            int h = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48);
            int left = (int) (p.x - anchorU * w);
            int top = (int) (p.y - anchorV * h);
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.HSVToColor(new float[]{icon.hue, 0.85f, 0.9f}));
            canvas.drawCircle(p.x, p.y - 18, 14, paint);
            canvas.drawLine(p.x, p.y - 4, p.x, p.y, paint);
        }
        canvas.restore();
    }

    /** The screen point the marker is drawn at, or null without a position (stand-in internals). */
    public Point screenPoint() {
        LatLng at = getPosition();
        if (at == null) {
            return null;
        }
        return pixelPosition != null ? new Point(pixelPosition) : host.toScreen(at);
    }
}

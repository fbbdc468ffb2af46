// Stands in for the AMap map SDK's map view. The renderer is not rebuilt: the view draws a plain
// placeholder (a grid, the markers of its AMap at their projected points, and the info window of a
// marker that shows one), keeps the camera across instance state, and passes taps to the map.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TextureMapView extends FrameLayout {

    private static final String STATE_LAT = "amap.camera.lat";
    private static final String STATE_LNG = "amap.camera.lng";
    private static final String STATE_ZOOM = "amap.camera.zoom";

    private final Paint gridPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;
    private boolean resumed;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xF0, 0xEA));
        gridPaint.setColor(Color.rgb(0xD6, 0xDA, 0xD0));
        gridPaint.setStrokeWidth(1f);
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(24f);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(savedInstanceState.getDouble(STATE_LAT), savedInstanceState.getDouble(STATE_LNG)),
                    savedInstanceState.getFloat(STATE_ZOOM)));
        }
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null || map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(STATE_LAT, camera.target.latitude);
        outState.putDouble(STATE_LNG, camera.target.longitude);
        outState.putFloat(STATE_ZOOM, camera.zoom);
    }

    public void onDestroy() {
        resumed = false;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every lift of a finger counts as a tap at that point, and the map never pans, zooms or
        // rotates by gesture; AMap's map view handles those gestures.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map != null) {
            map.tap((int) event.getX(), (int) event.getY());
            return true;
        }
        return event.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int step = 64;
        for (int x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (int y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        canvas.drawText(String.format(java.util.Locale.US, "%.5f, %.5f  z%.0f", camera.target.latitude,
                camera.target.longitude, camera.zoom), 16, getHeight() - 16, labelPaint);
        for (Marker marker : map.markers()) {
            marker.draw(canvas, getContext());
        }
        AMap.InfoWindowAdapter adapter = map.infoWindowAdapter();
        for (Marker marker : map.markers()) {
            if (!marker.isInfoWindowShown() || adapter == null) {
                continue;
            }
            View window = adapter.getInfoWindow(marker);
            Point p = marker.screenPoint();
            if (window == null || p == null) {
                continue;
            }
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            window.measure(unspecified, unspecified);
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            canvas.save();
            canvas.translate(p.x - window.getMeasuredWidth() / 2f, p.y - window.getMeasuredHeight() - 48);
            window.draw(canvas);
            canvas.restore();
        }
    }
}

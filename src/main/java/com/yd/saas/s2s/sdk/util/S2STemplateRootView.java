/*
 * Tells a listener when this container has become visible on screen. After startCheckVisable
 * stores a listener and sets the checking flag, a main-looper Handler checks every 500 ms whether
 * the screen is on and at least 70% of the view's area is on screen. On the first check that
 * passes it clears the flag, calls the listener and stops posting. Detaching cancels any pending
 * check, and re-attaching while checking is still set starts the polling again.
 */
package com.yd.saas.s2s.sdk.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

/**
 * 描述: 模板布局父容器控件，监听自身是否可见
 */

public class S2STemplateRootView  extends FrameLayout {
    // 可见性检测的消息类型
    private final int state = 1;
    /**
     * Set by startCheckVisable and called on the first check that passes.
     */
    private ViewVisableListener listener;
    /**
     * True from startCheckVisable until a check passes; onAttachedToWindow reads it to restart
     * polling after a detach.
     */
    private boolean checking = false;

    public S2STemplateRootView(@NonNull Context context) {
        super(context);
    }

    public S2STemplateRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public S2STemplateRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls PowerManager's isScreenOn through reflection; any exception or a missing service gives
     * false, so the view then never counts as visible.
     */
    private static boolean isScreenOn(Context context) {
        boolean isScreenOn = false;
        try {
            PowerManager mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            Method isScreenOnMethod = null;
            if (mPowerManager != null) {
                isScreenOnMethod = mPowerManager.getClass().getMethod("isScreenOn");
            }
            if (isScreenOnMethod != null) {
                isScreenOn = (Boolean) isScreenOnMethod
                        .invoke(mPowerManager);
            }
        } catch (Exception e) {
            isScreenOn = false;
        }
        return isScreenOn;
    }

    private boolean isVisibleEnough(View view, int areaPercent, boolean needRealVisible) {
        return view!=null
                &&isScreenOn(view.getContext())
                &&isAreaVisible(view, areaPercent, needRealVisible);
    }

    private static boolean isAreaVisible(View view, int areaPercent, boolean needRealVisible) {
        boolean isAreaVisible = false;
        if (view == null) {
            return false;
        }
        if (view.getParent() == null) {
            return false;
        }
        // Rejects when the view is not shown or not itself VISIBLE.
        if (!view.isShown() || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (needRealVisible && !view.hasWindowFocus()) {
            return false;
        }
        // Example for 70%: a laid-out 1000x200 view (200000 px) with a 1000x150 visible rect gives
        // 15000000 >= 14000000, so it passes; if getGlobalVisibleRect returns false the visible
        // area stays 0.
        Rect rect = new Rect();
        long actualVisibleArea = 0;
        if (view.getGlobalVisibleRect(rect)) {
            actualVisibleArea = rect.height() * rect.width();
        }
        // Zero before layout, so the realVisibleArea > 0 test rejects views that are not measured
        // yet.
        long realVisibleArea = view.getHeight() * view.getWidth();
        if (realVisibleArea > 0 && actualVisibleArea * 100 >= areaPercent * realVisibleArea) {
            isAreaVisible = true;
        }
        return isAreaVisible;
    }

    /**
     * Runs on the main looper; each failed check posts the next one 500 ms later, so polling
     * continues until a pass or a detach.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == state) {
                if (isVisibleEnough(S2STemplateRootView.this, 70, false)) {
                    checking = false;
                    if (listener != null) {
                        listener.onViewVisable();
                    }
                } else {
                    handler.sendEmptyMessageDelayed(state, 500);
                }
            }
        }
    };

    public void startCheckVisable(ViewVisableListener listener) {
        this.listener = listener;
        checking = true;
        handler.sendEmptyMessageDelayed(state, 500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps at most one pending check after repeated attaches.
        if (checking) {
            handler.removeMessages(state);
            handler.sendEmptyMessageDelayed(state, 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Does not clear checking, so a later attach resumes polling.
        handler.removeMessages(state);
    }

    public interface ViewVisableListener {
        void onViewVisable();
    }

}

package com.talvatro.tft.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Keeps a screen's content above a soft navigation bar: the content's first child is given the
 * height that is really visible.
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    private int mUsableHeightPrevious;

    private AndroidWorkaround(View content) {
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    /**
     * Starts following the visible height of the content view (android.R.id.content).
     */
    public static void assistActivity(View content) {
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            new AndroidWorkaround(content);
        }
    }

    /**
     * Whether the phone draws a navigation bar on screen (it has no hardware menu key).
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return context.getResources().getBoolean(id);
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        if (usableHeight != mUsableHeightPrevious && usableHeight > 0) {
            ViewGroup.LayoutParams lp = mChildOfContent.getLayoutParams();
            if (lp != null) {
                lp.height = usableHeight;
                mChildOfContent.requestLayout();
            }
            mUsableHeightPrevious = usableHeight;
        }
    }
}

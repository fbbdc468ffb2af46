/*
 * Places CTab children in a horizontal, vertically centred row and keeps the chosen one in the
 * focused style. A task posted from the XML constructor focuses the child at defaultIndex and
 * gives each leading CTab a click listener. A click restyles the tabs so that only the clicked
 * index is focused, then passes that index to the listener if one is set. setDefaultIndex has to
 * be called before the posted task runs to change which tab starts focused.
 */
package com.talvatro.tft.mvp.ui.widget.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 自定义Tab切换
 *
 */

public class CTabLayout extends LinearLayout {

    private int defaultIndex = 0; // 默认选中 index=0
    private OnTabChangeListener mOnTabChangeListener; // 自定义监听

    /**
     * 初始化子View
     */
    private void initChildView() {
        final int childCount = getChildCount();
        if (childCount <= 0) return;

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // The loop stops at the first child that is not a CTab, so no later child gets a click
            // listener, even if it is a CTab.
            if (!(view instanceof CTab)) return;

            // A final copy of i lets the anonymous listener capture this child's own position.
            final int index = i;
            ((CTab) view).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // childCount was captured at setup, so children added later are never restyled
                    // by a click.
                    setTabsFocusedView(index, childCount); // 设置focused样式
                    if (mOnTabChangeListener != null) {
                        mOnTabChangeListener.onTabChanged(index); // tab切换监听
                    }
                }
            });
        }
    }

    /**
     * 设置默认选中的tab
     */
    private void setFirstTabFocused() {
        if (getChildCount() > 0) {
            // getChildAt returns null for an index out of range, and null fails the instanceof
            // test; with three children and defaultIndex 5, no tab is focused.
            View view = getChildAt(defaultIndex);
            if (view instanceof CTab) {
                ((CTab) view).setFocused(true);
            }
        }
    }

    /**
     * 设置tabs的focused样式
     */
    private void setTabsFocusedView(int focused, int childCount) {
        for (int i = 0; i < childCount; i++) {
            // Passing focused == i focuses one tab and clears the rest; clicking index 1 of three
            // tabs gives false, true, false.
            if (getChildAt(i) instanceof CTab) ((CTab) getChildAt(i)).setFocused(focused == i);
        }

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 外部设置默认选中tab的index
     */
    public void setDefaultIndex(int defaultIndex) {
        // Only the posted setup task reads this value, so a change made after that task has run
        // does not move focus.
        this.defaultIndex = defaultIndex;
    }

    /**
     * 设置tab切换的监听
     */
    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        mOnTabChangeListener = onTabChangeListener;
    }

    public CTabLayout(Context context) {
        super(context);
    }

    public CTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL); // 横向排列
        setGravity(Gravity.CENTER_VERTICAL); // 纵向居中

        // Setup is deferred because the constructor runs before the children declared in XML are
        // added, and they must exist before they can be counted and wired.
        post(new Runnable() {
            @Override
            public void run() {
                setFirstTabFocused(); // 设置默认选中的tab
                initChildView(); // 初始化子View
            }
        });
    }

    public interface OnTabChangeListener {
        /**
         * index is the clicked child's position within this layout.
         */
        void onTabChanged(int index);
    }
}

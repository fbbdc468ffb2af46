// Stand-in for Material Components' BottomSheetBehavior: a CoordinatorLayout behaviour that keeps its child at
// the bottom of the parent, fully shown (expanded), showing peekHeight (collapsed) or below the edge (hidden),
// telling its BottomSheetCallback of each state.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private boolean mHideable;
    private boolean mSkipCollapsed;
    private boolean mDraggable = true;
    private final ArrayList<BottomSheetCallback> mCallbacks = new ArrayList<>();
    private WeakReference<V> mViewRef;
    private int mParentHeight;

    public BottomSheetBehavior() {
    }

    /**
     * Only behavior_hideable and behavior_peekHeight are read here; Material also reads attributes
     * such as behavior_skipCollapsed and behavior_draggable from XML, which this stub leaves at
     * their defaults.
     */
    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = context.getResources().getIdentifier("behavior_hideable", "attr", context.getPackageName());
        if (id != 0) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            mHideable = a.getBoolean(0, false);
            a.recycle();
        }
        id = context.getResources().getIdentifier("behavior_peekHeight", "attr", context.getPackageName());
        if (id != 0) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            mPeekHeight = a.getDimensionPixelSize(0, PEEK_HEIGHT_AUTO);
            a.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mViewRef = new WeakReference<>(child);
        parent.onLayoutChild(child, layoutDirection);
        mParentHeight = parent.getHeight();
        child.offsetTopAndBottom(targetTop(child) - child.getTop());
        return true;
    }

    private int peekHeight(View child) {
        if (mPeekHeight == PEEK_HEIGHT_AUTO) {
            int parentWidth = child.getParent() instanceof View ? ((View) child.getParent()).getWidth() : 0;
            int min = (int) (64 * child.getResources().getDisplayMetrics().density);
            return Math.min(Math.max(min, mParentHeight - parentWidth * 9 / 16), child.getHeight());
        }
        return mPeekHeight;
    }

    private int targetTop(View child) {
        int expanded = Math.max(0, mParentHeight - child.getHeight());
        switch (mState) {
            case STATE_EXPANDED:
                return expanded;
            case STATE_HIDDEN:
                return mParentHeight;
            case STATE_HALF_EXPANDED:
                return Math.max(expanded, mParentHeight / 2);
            default:
                return Math.max(expanded, mParentHeight - peekHeight(child));
        }
    }

    /**
     * Material rejects STATE_DRAGGING and STATE_SETTLING with an IllegalArgumentException and
     * animates a laid-out sheet through STATE_SETTLING. This stub accepts any value and moves the
     * child at once, calling each callback's onSlide once and then onStateChanged with the final
     * state.
     */
    public void setState(int state) {
        if (state == mState) return;
        if (state == STATE_HIDDEN && !mHideable) return;
        if (state == STATE_COLLAPSED && mSkipCollapsed && mViewRef == null) state = STATE_EXPANDED;
        mState = state;
        V child = mViewRef == null ? null : mViewRef.get();
        if (child != null) {
            if (child.getParent() instanceof View) mParentHeight = ((View) child.getParent()).getHeight();
            child.offsetTopAndBottom(targetTop(child) - child.getTop());
            for (BottomSheetCallback cb : new ArrayList<>(mCallbacks)) {
                int range = mParentHeight - Math.max(0, mParentHeight - child.getHeight());
                float slide = state == STATE_EXPANDED ? 1f : state == STATE_HIDDEN ? -1f : range == 0 ? 0f
                        : (float) (mParentHeight - child.getTop() - peekHeight(child)) / Math.max(1, range - peekHeight(child));
                cb.onSlide(child, slide);
                cb.onStateChanged(child, state);
            }
        }
    }

    public int getState() {
        return mState;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        V child = mViewRef == null ? null : mViewRef.get();
        if (child != null && mState == STATE_COLLAPSED) child.requestLayout();
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setHideable(boolean hideable) {
        mHideable = hideable;
        if (!hideable && mState == STATE_HIDDEN) setState(STATE_COLLAPSED);
    }

    public boolean isHideable() {
        return mHideable;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        mSkipCollapsed = skipCollapsed;
    }

    public boolean getSkipCollapsed() {
        return mSkipCollapsed;
    }

    /**
     * The stub handles no touch events, so the sheet is never dragged and this flag changes
     * nothing, whereas in Material it decides whether the user may drag the sheet.
     */
    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    @Deprecated
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.clear();
        if (callback != null) mCallbacks.add(callback);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.remove(callback);
    }
}

// Stand-in for Material Components' AppBarLayout: a vertical LinearLayout at the top of a CoordinatorLayout
// that tells its OnOffsetChangedListeners its vertical offset; ScrollingViewBehavior places the scrolling
// sibling below it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * No behavior is attached, so nested scrolling of the sibling never moves this bar, and only
 * setExpanded changes the offset. In the library, AppBarLayout.Behavior offsets the bar as the
 * sibling scrolls.
 */
public class AppBarLayout extends LinearLayout {

    public interface BaseOnOffsetChangedListener<T extends AppBarLayout> {
        void onOffsetChanged(T appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends BaseOnOffsetChangedListener<AppBarLayout> {
        @Override
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /** Lays the scrolling view out right below the AppBarLayout it depends on and keeps it there. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            AppBarLayout header = findHeader(parent, child);
            if (header == null) return false;
            int available = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            if (available == 0) available = parent.getHeight();
            int height = Math.max(0, available - header.getMeasuredHeight() + header.getTotalScrollRange());
            int mode = child.getLayoutParams().height == CoordinatorLayout.LayoutParams.MATCH_PARENT
                    ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(height, mode), heightUsed);
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            parent.onLayoutChild(child, layoutDirection);
            AppBarLayout header = findHeader(parent, child);
            if (header != null) child.offsetTopAndBottom(header.getBottom() - child.getTop());
            return true;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            int top = dependency.getBottom() + (int) dependency.getTranslationY();
            if (child.getTop() != top) {
                child.offsetTopAndBottom(top - child.getTop());
                return true;
            }
            return false;
        }

        private AppBarLayout findHeader(CoordinatorLayout parent, View child) {
            for (View v : parent.getDependencies(child)) {
                if (v instanceof AppBarLayout) return (AppBarLayout) v;
            }
            return null;
        }
    }

    private final ArrayList<BaseOnOffsetChangedListener> mListeners = new ArrayList<>();
    private int mOffset;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    public void removeOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        mListeners.remove(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        removeOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    /** The distance the app bar can scroll up: the height of its children above the last one. */
    public final int getTotalScrollRange() {
        // Scroll flags are ignored here: every visible child except the last one counts. The
        // library counts only children with a scroll flag, starting from the top and stopping at
        // the first child without one.
        int range = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) {
        // The offset is applied at once as a translation. The library's setExpanded(boolean)
        // animates once the bar has been laid out.
        setOffset(expanded ? 0 : -getTotalScrollRange());
    }

    @SuppressWarnings("unchecked")
    void setOffset(int offset) {
        mOffset = Math.max(-getTotalScrollRange(), Math.min(0, offset));
        setTranslationY(mOffset);
        for (BaseOnOffsetChangedListener l : new ArrayList<>(mListeners)) l.onOffsetChanged(this, mOffset);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (BaseOnOffsetChangedListener listener : new ArrayList<>(mListeners)) listener.onOffsetChanged(this, mOffset);
    }
}

// Stand-in for the Indicator library's (com.shizhefei:ViewPagerIndicator) FixedIndicatorView: a row of the adapter's
// tab views (equal widths, or their own widths), with the scroll bar under the current tab following the pager.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, no change of tab is animated here: setCurrentItem ignores its anim
 * argument and jumps straight to the tab, so the scroll bar slides only while onPageScrolled feeds
 * it offsets from a pager.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    /** Every tab gets the same width. */
    public static final int SPLITMETHOD_EQUALS = 0;
    /** Tabs share the width by their own widths. */
    public static final int SPLITMETHOD_WEIGHT = 1;
    /** Tabs keep their own widths. */
    public static final int SPLITMETHOD_WRAP = 2;

    private IndicatorAdapter mAdapter;
    private final List<View> mTabViews = new ArrayList<>();
    private int mSplitMethod = SPLITMETHOD_EQUALS;
    private int mSelectedTabIndex = -1;
    private int mPosition;
    private float mPositionOffset;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnTransitionListener mOnTransitionListener;
    private ScrollBar mScrollBar;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateTabs();
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        mTabViews.clear();
        removeAllViews();
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        updateTabs();
    }

    /** Builds the tab views again from the adapter, handing each its previous view to reuse. */
    private void updateTabs() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        List<View> old = new ArrayList<>(mTabViews);
        mTabViews.clear();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View convertView = i < old.size() ? old.get(i) : null;
            if (convertView != null && convertView.getParent() instanceof ViewGroup) {
                ((ViewGroup) convertView.getParent()).removeView(convertView);
            }
            View tab = mAdapter.getView(i, convertView, this);
            if (tab.getParent() instanceof ViewGroup) ((ViewGroup) tab.getParent()).removeView(tab);
            mTabViews.add(tab);
            FrameLayout item = new FrameLayout(getContext());
            item.addView(tab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            final int position = i;
            item.setOnClickListener(v -> {
                int pre = mSelectedTabIndex;
                if (mOnItemSelectedListener != null) mOnItemSelectedListener.onItemSelected(mTabViews.get(position), position, pre);
                setCurrentItem(position, true);
            });
            addView(item, itemLayoutParams());
        }
        if (count == 0) {
            mSelectedTabIndex = -1;
        } else {
            int current = Math.max(0, Math.min(mSelectedTabIndex, count - 1));
            mSelectedTabIndex = -1;
            setCurrentItem(current, false);
        }
    }

    private LayoutParams itemLayoutParams() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        splitParams(lp);
        return lp;
    }

    private void splitParams(LayoutParams lp) {
        lp.width = mSplitMethod == SPLITMETHOD_EQUALS ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.weight = mSplitMethod == SPLITMETHOD_WRAP ? 0 : 1;
    }

    public void setSplitMethod(int splitMethod) {
        if (applySplitMethod(splitMethod)) requestLayout();
    }

    /** Changes the tabs' layout params in place (no new layout request), as a measuring parent needs. */
    boolean applySplitMethod(int splitMethod) {
        if (mSplitMethod == splitMethod) return false;
        mSplitMethod = splitMethod;
        for (int i = 0; i < getChildCount(); i++) splitParams((LayoutParams) getChildAt(i).getLayoutParams());
        return true;
    }

    /** The tabs' total width at their own sizes. */
    int naturalWidth(int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            width += child.getMeasuredWidth();
        }
        return width;
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = mTabViews.size();
        if (count == 0) return;
        item = Math.max(0, Math.min(item, count - 1));
        mSelectedTabIndex = item;
        mPosition = item;
        mPositionOffset = 0;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(i == item);
            mTabViews.get(i).setSelected(i == item);
        }
        dispatchTransitions();
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return mSelectedTabIndex;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mOnTransitionListener = listener;
        dispatchTransitions();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        dispatchTransitions();
        invalidate();
    }

    private void dispatchTransitions() {
        if (mOnTransitionListener == null) return;
        for (int i = 0; i < mTabViews.size(); i++) {
            float percent;
            if (i == mPosition) {
                percent = 1 - mPositionOffset;
            } else if (i == mPosition + 1) {
                percent = mPositionOffset;
            } else {
                percent = 0;
            }
            mOnTransitionListener.onTransition(mTabViews.get(i), i, percent);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mScrollBar != null && mPosition >= 0 && mPosition < getChildCount()) {
            View current = getChildAt(mPosition);
            View next = mPosition + 1 < getChildCount() ? getChildAt(mPosition + 1) : current;
            int left = (int) (current.getLeft() + (next.getLeft() - current.getLeft()) * mPositionOffset);
            int right = (int) (current.getRight() + (next.getRight() - current.getRight()) * mPositionOffset);
            mScrollBar.draw(canvas, left, current.getTop(), right, current.getBottom());
        }
        super.dispatchDraw(canvas);
    }
}

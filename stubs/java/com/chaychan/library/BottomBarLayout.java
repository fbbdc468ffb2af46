// Stand-in for BottomBarLayout (com.chaychan:BottomBarLayout): a row of BottomBarItem tabs; a tap selects a tab (and
// turns the bound ViewPager to its page), the pager's page changes select the tab, and the OnItemSelectedListener
// hears of each selection.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private final List<BottomBarItem> mItemViews = new ArrayList<>();
    private ViewPager mViewPager;
    private int mCurrentItem;
    private boolean mSmoothScroll;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // smoothScroll is read only from the tag's own attributes, so a value set through a style
        // is ignored here, unlike the library, whose styleable lookup takes style values too.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("smoothScroll".equals(attrs.getAttributeName(i))) mSmoothScroll = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        mItemViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BottomBarItem)) {
                throw new IllegalArgumentException("A BottomBarLayout's children must be BottomBarItems");
            }
            BottomBarItem item = (BottomBarItem) child;
            mItemViews.add(item);
            final int index = i;
            item.setOnClickListener(v -> onTabClick(index));
        }
        if (mCurrentItem < mItemViews.size()) mItemViews.get(mCurrentItem).refreshTab(true);
    }

    private void onTabClick(int index) {
        if (mViewPager != null && index != mCurrentItem) {
            mViewPager.setCurrentItem(index, mSmoothScroll);
            return;
        }
        select(index);
    }

    private void select(int position) {
        int previous = mCurrentItem;
        if (previous < mItemViews.size()) mItemViews.get(previous).refreshTab(false);
        mCurrentItem = position;
        mItemViews.get(position).refreshTab(true);
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(mItemViews.get(position), previous, position);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = viewPager;
        if (viewPager != null) {
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != mItemViews.size()) {
                throw new IllegalArgumentException("The BottomBarLayout's items must match the ViewPager's pages");
            }
            viewPager.addOnPageChangeListener(this);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Selects the tab; with a bound ViewPager the page turns and the tab follows the page change. */
    public void setCurrentItem(int position) {
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position, mSmoothScroll);
        } else {
            select(position);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setUnread(int position, int unreadNum) {
        mItemViews.get(position).setUnreadNum(unreadNum);
    }

    public void setMsg(int position, String msg) {
        mItemViews.get(position).setMsg(msg);
    }

    public void hideMsg(int position) {
        mItemViews.get(position).hideMsg();
    }

    public void showNotify(int position) {
        mItemViews.get(position).showNotify();
    }

    public void hideNotify(int position) {
        mItemViews.get(position).hideNotify();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

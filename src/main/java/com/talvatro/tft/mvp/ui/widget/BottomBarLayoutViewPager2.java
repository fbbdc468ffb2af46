/*
 * A horizontal bottom tab bar whose children must all be BottomBarItem views, optionally kept in
 * step with a ViewPager2. init runs after inflation, after addItem, after a successful removeItem
 * and after setViewPager; it rebuilds the item list, gives each child a click listener bound to
 * its index, highlights mCurrentItem and registers the page callback. With a pager attached,
 * clicks and setCurrentItem only move the pager, and the highlight and selection listener follow
 * when the pager reports onPageSelected. Without a pager, they call the listener and update the
 * highlight directly. The selected index survives recreation in a Bundle that wraps the parent's
 * saved state.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.chaychan.library.BottomBarItem;
import com.talvatro.tft.R;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayoutViewPager2 extends LinearLayout {
    /**
     * Bundle keys: one for the parent LinearLayout state, one for the selected index.
     */
    private static final String STATE_INSTANCE = "instance_state";
    private static final String STATE_ITEM = "state_item";
    private boolean mSmoothScroll;
    /**
     * Index of the highlighted tab, starting at 0; after a removal it can exceed the item count,
     * which resetState and init guard against.
     */
    private int mCurrentItem;
    private int mChildCount;

    private List<BottomBarItem> mItemViews = new ArrayList<>();
    private ViewPager2 mViewPager;
    private OnTabPreChangeCallback onTabPreChangeCallback;
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Only selection is forwarded; scroll callbacks are ignored, so the highlight changes once the
     * pager settles on a page.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            BottomBarLayoutViewPager2.this.onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public BottomBarLayoutViewPager2(Context context) {
        this(context, null);
    }

    public BottomBarLayoutViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayoutViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarLayout);
        // Reads the first attribute of the BottomBarLayout styleable as the smooth-scroll flag,
        // false when unset.
        mSmoothScroll = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    /**
     * Clearing first keeps repeated calls from duplicating items; with no children it returns
     * leaving the list empty. With a pager set, the child count must equal the adapter's item
     * count, so 3 children against 4 pages throws.
     */
    private void init() {
        mItemViews.clear();
        mChildCount = getChildCount();
        if (mChildCount == 0) return;
        if (mViewPager != null && mViewPager.getAdapter().getItemCount() != mChildCount) {
            throw new IllegalArgumentException("LinearLayout的子View数量必须和ViewPager条目数量一致");
        }

        for (int i = 0; i < mChildCount; i++) {
            View childView = getChildAt(i);
            if (!(childView instanceof BottomBarItem)) {
                throw new IllegalArgumentException("BottomBarLayout的子View必须是BottomBarItem");
            }
            final BottomBarItem bottomBarItem = (BottomBarItem) childView;
            mItemViews.add(bottomBarItem);
            // Each listener captures its position, so rerunning init after an add or remove
            // re-binds indices to the new child order.
            bottomBarItem.setOnClickListener(new MyOnClickListener(i));
        }
        // After removing the last of 3 tabs while index 2 was selected, mCurrentItem stays 2 with
        // only 2 items, so no tab is highlighted.
        if (mCurrentItem < mItemViews.size()) {
            mItemViews.get(mCurrentItem).refreshTab(true);
        }
        if (mViewPager != null) {
            // Unregistering before registering keeps a single registration on the pager even
            // though init runs many times.
            mViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
            mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        }
    }

    /**
     * Un-highlights the current tab only when its index is in range; callers then highlight the
     * new one.
     */
    private void resetState() {
        if (mCurrentItem < mItemViews.size()) mItemViews.get(mCurrentItem).refreshTab(false);
    }

    private void updateTabState(int currentItem) {
        resetState();
        mCurrentItem = currentItem;
        mItemViews.get(mCurrentItem).refreshTab(true);
    }

    /**
     * Weight 1 on every added item shares the bar's width equally; init then rechecks the count
     * against the pager adapter, so the adapter must already hold the new page.
     */
    public void addItem(BottomBarItem item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.weight=1;
        item.setLayoutParams(params);
        addView(item);
        init();
    }

    public BottomBarItem getBottomItem(int position) {
        return mItemViews.get(position);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void hideMsg(int position) {
        mItemViews.get(position).hideMsg();
    }

    public void hideNotify(int position) {
        mItemViews.get(position).hideNotify();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * The listener gets the old mCurrentItem as previousIndex because the field is updated only
     * afterwards; moving from page 0 to 2 reports (item 2, 0, 2).
     */
    public void onPageSelected(int position) {
        resetState();
        mItemViews.get(position).refreshTab(true);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getBottomItem(position), mCurrentItem, position);
        }
        mCurrentItem = position;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only Bundles built by onSaveInstanceState take this branch: the old highlight is
        // cleared, the saved index highlighted, and the wrapped parent state handed back to
        // LinearLayout.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            resetState();
            mCurrentItem = bundle.getInt(STATE_ITEM);
            mItemViews.get(mCurrentItem).refreshTab(true);
            super.onRestoreInstanceState(((Bundle) state).getParcelable(STATE_INSTANCE));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_INSTANCE, super.onSaveInstanceState());
        bundle.putInt(STATE_ITEM, mCurrentItem);
        return bundle;
    }

    /**
     * Out-of-range positions return silently; the highlight is cleared before the view goes so
     * init can re-highlight whatever index mCurrentItem then points at.
     */
    public void removeItem(int position) {
        if (position < 0 || position >= mItemViews.size()) return;
        BottomBarItem remove = mItemViews.get(position);
        if (mItemViews.contains(remove)) {
            resetState();
            removeViewAt(position);
            init();
        }
    }

    /**
     * With a pager, the pre-change callback fires and the pager moves, and highlighting waits for
     * onPageSelected; without one, the listener sees the old index before the highlight moves.
     */
    public void setCurrentItem(int position) {
        if (mViewPager != null) {
            if (onTabPreChangeCallback != null) {
                onTabPreChangeCallback.onTabPreChange(position);
            }
            mViewPager.setCurrentItem(position, mSmoothScroll);
        } else {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(getBottomItem(position), mCurrentItem, position);
            }
            updateTabState(position);
        }
    }

    public void setMsg(int position, String msg) {
        mItemViews.get(position).setMsg(msg);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Returns this so the call can be chained.
     */
    public BottomBarLayoutViewPager2 setOnTabPreChangeCallback(OnTabPreChangeCallback onTabPreChangeCallback) {
        this.onTabPreChangeCallback = onTabPreChangeCallback;
        return this;
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public void setUnread(int position, int unreadNum) {
        mItemViews.get(position).setUnreadNum(unreadNum);
    }

    public void setViewPager(ViewPager2 viewPager) {
        mViewPager = viewPager;
        init();
    }

    public void showNotify(int position) {
        mItemViews.get(position).showNotify();
    }

    /**
     * With a pager, tapping the already selected tab skips the pager and re-fires the listener
     * with equal previous and new indices; tapping another tab only asks the pager to move.
     */
    public class MyOnClickListener implements OnClickListener {
        private int currentIndex;

        public MyOnClickListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public void onClick(View v) {
            if (mViewPager != null) {
                if (currentIndex == mCurrentItem) {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getBottomItem(currentIndex), mCurrentItem, currentIndex);
                    }
                } else {
                    if (onTabPreChangeCallback != null) {
                        onTabPreChangeCallback.onTabPreChange(currentIndex);
                    }
                    mViewPager.setCurrentItem(currentIndex, mSmoothScroll);
                }
            } else {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getBottomItem(currentIndex), mCurrentItem, currentIndex);
                }
                updateTabState(currentIndex);
            }
        }
    }


    public interface OnItemSelectedListener {
        /**
         * previousIndex is the selection before the change and may equal newIndex on a repeated
         * tap.
         */
        void onItemSelected(BottomBarItem newTab, int previousIndex, int newIndex);
    }

    public interface OnTabPreChangeCallback {
        /**
         * Called before the pager is asked to move, with the target index.
         */
        void onTabPreChange(int preIndex);
    }

}

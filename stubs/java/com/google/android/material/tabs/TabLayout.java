// Stand-in for Material Components' TabLayout: a horizontal row of tabs (text or a custom view) with an
// indicator under the selected one; selecting a tab tells the OnTabSelectedListeners, and it can follow a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 2;

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;
        public TabLayout parent;
        public TabView view;
        private Object tag;
        private Drawable icon;
        private CharSequence text;
        private CharSequence contentDesc;
        private int position = INVALID_POSITION;
        private View customView;

        public Tab() {
        }

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            updateView();
            return this;
        }

        public Tab setCustomView(int resId) {
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            return setCustomView(inflater.inflate(resId, view, false));
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            updateView();
            return this;
        }

        public Tab setIcon(int resId) {
            return setIcon(view.getContext().getDrawable(resId));
        }

        public int getPosition() {
            return position;
        }

        void setPosition(int position) {
            this.position = position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            return setText(view.getContext().getText(resId));
        }

        public Tab setContentDescription(CharSequence contentDesc) {
            this.contentDesc = contentDesc;
            updateView();
            return this;
        }

        public CharSequence getContentDescription() {
            return contentDesc;
        }

        public void select() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
        }

        void updateView() {
            if (view != null) view.update();
        }

        void reset() {
            parent = null;
            view = null;
            tag = null;
            icon = null;
            text = null;
            contentDesc = null;
            position = INVALID_POSITION;
            customView = null;
        }
    }

    /** The view of one tab: its custom view, or an icon above a text. */
    public final class TabView extends LinearLayout {
        private Tab tab;
        private final TextView textView;
        private final ImageView iconView;
        private View customView;

        /**
         * Unlike Material's tab view, no ripple background or text appearance is applied, and the
         * text colour comes only from mTabTextColors.
         */
        TabView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            setPadding(pad, 0, pad, 0);
            setClickable(true);
            iconView = new ImageView(context);
            addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(2);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> {
                if (tab != null) tab.select();
            });
        }

        void setTab(Tab tab) {
            this.tab = tab;
            update();
        }

        public Tab getTab() {
            return tab;
        }

        void update() {
            Tab t = tab;
            View custom = t != null ? t.getCustomView() : null;
            if (custom != null) {
                if (custom.getParent() != this) {
                    if (custom.getParent() != null) ((ViewGroup) custom.getParent()).removeView(custom);
                    if (customView != null) removeView(customView);
                    addView(custom);
                }
                customView = custom;
                textView.setVisibility(GONE);
                iconView.setVisibility(GONE);
                View text1 = custom.findViewById(android.R.id.text1);
                if (text1 instanceof TextView && t.getText() != null) ((TextView) text1).setText(t.getText());
                View icon = custom.findViewById(android.R.id.icon);
                if (icon instanceof ImageView && t.getIcon() != null) ((ImageView) icon).setImageDrawable(t.getIcon());
            } else {
                if (customView != null) {
                    removeView(customView);
                    customView = null;
                }
                Drawable icon = t != null ? t.getIcon() : null;
                CharSequence text = t != null ? t.getText() : null;
                iconView.setImageDrawable(icon);
                iconView.setVisibility(icon != null ? VISIBLE : GONE);
                textView.setText(text);
                textView.setVisibility(text != null ? VISIBLE : GONE);
                if (mTabTextColors != null) textView.setTextColor(mTabTextColors);
            }
            if (t != null && t.getContentDescription() != null) setContentDescription(t.getContentDescription());
            boolean selected = t != null && t.isSelected();
            setSelected(selected);
        }
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<TabLayout> tabLayoutRef;
        private int scrollState;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }

        /**
         * Empty here, so the indicator moves only when a page is selected, while Material's
         * listener also moves the indicator and scroll position along with a page swipe.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }

    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<BaseOnTabSelectedListener> mListeners = new ArrayList<>();
    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;
    private int mIndicatorHeight;
    private ColorStateList mTabTextColors;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    private TabLayoutOnPageChangeListener mPageChangeListener;
    private BaseOnTabSelectedListener mCurrentVpSelectedListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mTabStrip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mIndicatorPaint.setColor(a.getColor(0, Color.BLACK));
        a.recycle();
        if (attrs != null) readAppAttributes(context, attrs);
    }

    /**
     * Only tabMode, tabIndicatorColor, tabIndicatorHeight, tabTextColor and tabSelectedTextColor
     * are read, while Material's TabLayout reads more, such as tabGravity and tabTextAppearance.
     * With neither text colour attribute set, mTabTextColors stays null and tab text keeps the
     * TextView's default colour.
     */
    private void readAppAttributes(Context context, AttributeSet attrs) {
        String pkg = context.getPackageName();
        int modeAttr = getResources().getIdentifier("tabMode", "attr", pkg);
        int indicatorColorAttr = getResources().getIdentifier("tabIndicatorColor", "attr", pkg);
        int indicatorHeightAttr = getResources().getIdentifier("tabIndicatorHeight", "attr", pkg);
        int textColorAttr = getResources().getIdentifier("tabTextColor", "attr", pkg);
        int selectedTextColorAttr = getResources().getIdentifier("tabSelectedTextColor", "attr", pkg);
        int[] ids = {modeAttr, indicatorColorAttr, indicatorHeightAttr, textColorAttr, selectedTextColorAttr};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
            if (a.hasValue(0)) {
                switch (i) {
                    case 0:
                        mMode = a.getInt(0, MODE_FIXED);
                        break;
                    case 1:
                        mIndicatorPaint.setColor(a.getColor(0, mIndicatorPaint.getColor()));
                        break;
                    case 2:
                        mIndicatorHeight = a.getDimensionPixelSize(0, mIndicatorHeight);
                        break;
                    case 3:
                        mTabTextColors = a.getColorStateList(0);
                        break;
                    default:
                        int selected = a.getColor(0, Color.BLACK);
                        int normal = mTabTextColors != null ? mTabTextColors.getDefaultColor() : Color.GRAY;
                        mTabTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
                        break;
                }
            }
            a.recycle();
        }
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext());
        tab.view.setTab(tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, int position) {
        addTab(tab, position, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        mTabs.add(position, tab);
        for (int i = position; i < mTabs.size(); i++) mTabs.get(i).setPosition(i);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // MODE_AUTO is laid out like MODE_SCROLLABLE here, with tabs wrapping their content; in
        // Material it acts as fixed when the tabs fit and as scrollable otherwise.
        if (mMode == MODE_FIXED) {
            lp.width = 0;
            lp.weight = 1;
        }
        mTabStrip.addView(tab.view, position, lp);
        if (setSelected) tab.select();
        tab.updateView();
    }

    public void removeTab(Tab tab) {
        removeTabAt(tab.getPosition());
    }

    public void removeTabAt(int position) {
        int selectedPosition = mSelectedTab != null ? mSelectedTab.getPosition() : 0;
        Tab removed = mTabs.remove(position);
        mTabStrip.removeViewAt(position);
        if (removed != null) removed.reset();
        for (int i = position; i < mTabs.size(); i++) mTabs.get(i).setPosition(i);
        if (selectedPosition == position) {
            selectTab(mTabs.isEmpty() ? null : mTabs.get(Math.max(0, position - 1)));
        }
    }

    public void removeAllTabs() {
        mTabStrip.removeAllViews();
        for (Tab tab : mTabs) tab.reset();
        mTabs.clear();
        mSelectedTab = null;
        invalidate();
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        mListeners.clear();
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /**
     * updateIndicator is ignored and nothing scrolls: the indicator is redrawn under the new tab
     * at once, while Material uses the flag to move the indicator and, when scrollable, animates
     * the selected tab into view.
     */
    @SuppressWarnings("unchecked")
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null) {
                for (BaseOnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(current);
            }
            return;
        }
        mSelectedTab = tab;
        if (current != null) {
            current.updateView();
            for (BaseOnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(current);
        }
        if (tab != null) {
            tab.updateView();
            for (BaseOnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
        }
        invalidate();
    }

    public void setTabMode(int mode) {
        mMode = mode;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabStrip.getChildAt(i).getLayoutParams();
            lp.width = mode == MODE_FIXED ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.weight = mode == MODE_FIXED ? 1 : 0;
        }
        mTabStrip.requestLayout();
    }

    public int getTabMode() {
        return mMode;
    }

    public void setSelectedTabIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    public void setTabTextColors(ColorStateList textColor) {
        mTabTextColors = textColor;
        for (Tab tab : mTabs) tab.updateView();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor}));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        if (mViewPager != null) {
            if (mPageChangeListener != null) mViewPager.removeOnPageChangeListener(mPageChangeListener);
            if (mPagerAdapter != null && mPagerAdapterObserver != null) mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        if (mCurrentVpSelectedListener != null) {
            removeOnTabSelectedListener(mCurrentVpSelectedListener);
            mCurrentVpSelectedListener = null;
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            mPagerAdapter = null;
            populateFromPagerAdapter();
            return;
        }
        if (mPageChangeListener == null) mPageChangeListener = new TabLayoutOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mCurrentVpSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
        addOnTabSelectedListener(mCurrentVpSelectedListener);
        // The adapter is read only once here and no adapter change listener goes on the pager, so
        // a later setAdapter on it leaves these tabs in place, unlike Material, which repopulates
        // the tabs when the pager's adapter changes.
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null && autoRefresh) {
            if (mPagerAdapterObserver == null) {
                mPagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            mPagerAdapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) return;
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        if (mViewPager != null && count > 0) {
            int cur = mViewPager.getCurrentItem();
            if (cur != getSelectedTabPosition() && cur < getTabCount()) selectTab(getTabAt(cur));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelectedTab == null || mSelectedTab.view == null) return;
        View v = mSelectedTab.view;
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(v.getLeft() + mTabStrip.getLeft(), bottom - mIndicatorHeight, v.getRight() + mTabStrip.getLeft(), bottom, mIndicatorPaint);
    }
}

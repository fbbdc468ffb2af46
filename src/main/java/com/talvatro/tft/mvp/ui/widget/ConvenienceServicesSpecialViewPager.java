package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose height follows the page at getCurrentItem(). The adapter tags each page view with
 * its position (setTag(position) in instantiateItem), as the pager's child order does not follow
 * the positions once pages are destroyed and added again.
 */
public class ConvenienceServicesSpecialViewPager extends NoScrollViewPager {

    public ConvenienceServicesSpecialViewPager(Context context) {
        this(context, null);
    }

    public ConvenienceServicesSpecialViewPager(
            Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollble(false);
        addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // Height depends on the selected page, so each selection forces a new
                        // measure.
                        requestLayout();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });
    }

    // 高度按当前页的子控件测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The child tagged with the current item's position is used as the page. When no
            // child has that tag yet, the default measure applies.
            View child = findViewWithTag(getCurrentItem());
            if (child == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // Measuring with UNSPECIFIED height gives the child's natural height. The pager is
                // then measured exactly that tall, e.g. 480px.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight();
                System.out.println(">>>height:" + height);
                super.onMeasure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }
}

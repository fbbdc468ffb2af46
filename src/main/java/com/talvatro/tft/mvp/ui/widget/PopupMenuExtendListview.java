/*
 * Sizes a ListView to its widest row. On each measure pass it gets every adapter row, measures
 * each one unconstrained, and passes the widest width plus the horizontal padding to ListView as
 * an exact width; the height spec is passed through unchanged.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class PopupMenuExtendListview extends ListView {

    public PopupMenuExtendListview(Context context) {
        this(context, null);
    }

    public PopupMenuExtendListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns 0 when no adapter is set. Each returned view is passed back in as the convertView,
     * so rows may share one view. measure(0, 0) is UNSPECIFIED in both directions, so each row
     * reports its natural width.
     */
    private int measureWidthByChilds() {
        int maxWidth = 0;
        View view = null;
        if (getAdapter() == null) {
            return maxWidth;
        }
        for (int i = 0; i < getAdapter().getCount(); i++) {
            view = getAdapter().getView(i, view, PopupMenuExtendListview.this);
            if (view != null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                view.measure(0, 0);
                if (view.getMeasuredWidth() > maxWidth) {
                    maxWidth = view.getMeasuredWidth();
                }
            }
        }
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a widest row of 180 with padding 12 and 12 gives 204, which becomes an
        // EXACTLY width spec.
        int width = measureWidthByChilds() + getPaddingLeft() + getPaddingRight();
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(newHeightMeasureSpec, heightMeasureSpec);
    }
}

package com.talvatro.tft.app.itemdecoration;

import android.graphics.Rect;

/**
 * Offsets of one grid cell so that the gaps inside the grid are even and the columns keep equal
 * widths.
 */
final class GridSpacing {

    private GridSpacing() {
    }

    static void apply(Rect outRect, int position, int spanCount, int horizontal, int vertical) {
        if (position < 0 || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        outRect.top = position >= spanCount ? vertical : 0;
    }
}

/*
 * Converts the two dp gaps to pixels with the screen density, then lets GridSpacing.apply give
 * each cell its share of the column gap on its left and right, and a row gap above every cell past
 * the first row.
 */
package com.talvatro.tft.app.itemdecoration;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid with its own dp gaps between columns (horizontal) and between rows (vertical), none on
 * the outer edges.
 */
public class HorizontalVerticalSpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpaceDp;
    private final int verticalSpaceDp;

    public HorizontalVerticalSpaceGridItemDecoration(int spanCount, int horizontalSpaceDp, int verticalSpaceDp) {
        this.spanCount = spanCount;
        this.horizontalSpaceDp = horizontalSpaceDp;
        this.verticalSpaceDp = verticalSpaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        // For example, 3 columns and 3dp at density 2 give 6px: column 0 gets 0 left and 4 right,
        // column 1 gets 2 and 2, column 2 gets 4 and 0, so every column loses 4px. A view with no
        // adapter position (-1) gets no offsets.
        GridSpacing.apply(outRect, parent.getChildAdapterPosition(view), spanCount,
                (int) (horizontalSpaceDp * density), (int) (verticalSpaceDp * density));
    }
}

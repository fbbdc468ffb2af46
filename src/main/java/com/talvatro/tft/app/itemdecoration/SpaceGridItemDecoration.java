package com.talvatro.tft.app.itemdecoration;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The given dp between the columns and between the rows of a grid, none on its outer edges;
 * every column keeps the same width.
 */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spaceDp;

    public SpaceGridItemDecoration(int spanCount, int spaceDp) {
        this.spanCount = spanCount;
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
                parent.getContext().getResources().getDisplayMetrics());
        GridSpacing.apply(outRect, parent.getChildAdapterPosition(view), spanCount, space, space);
    }
}

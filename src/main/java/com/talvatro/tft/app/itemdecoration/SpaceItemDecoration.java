package com.talvatro.tft.app.itemdecoration;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Half the given dp on every side of each item, so neighbours (in a list or a grid) are the
 * whole of it apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    public SpaceItemDecoration(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int half = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
                parent.getContext().getResources().getDisplayMetrics()) / 2);
        outRect.set(half, half, half, half);
    }
}

/*
 * Gives every item of a vertical list the padding on its left and right. The first item also gets
 * the padding above it and the last item the padding below it, while every other item gets the
 * spacing above it. All values are dp scaled by density and truncated to pixels.
 */
package com.talvatro.tft.app.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list inset by padding dp on every side, with spacing dp between its items.
 */
public class HorizontalVerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int paddingDp;
    private final int spacingDp;

    public HorizontalVerticalSpaceItemDecoration(int paddingDp, int spacingDp) {
        this.paddingDp = paddingDp;
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (paddingDp * density);
        int spacing = (int) (spacingDp * density);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = padding;
        outRect.right = padding;
        // For example, with 3 items, padding 16dp and spacing 8dp, item 0 gets 16dp above it, and
        // items 1 and 2 get 8dp above them. Item 2 also gets 16dp below it. A list with one item
        // gets the padding both above and below that item.
        outRect.top = position == 0 ? padding : spacing;
        outRect.bottom = position == count - 1 ? padding : 0;
    }
}

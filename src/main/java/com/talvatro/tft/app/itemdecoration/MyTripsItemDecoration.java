/*
 * Sets only the top offset of each item, so the first item also gets the gap and the list starts
 * with one gap above it.
 */
package com.talvatro.tft.app.itemdecoration;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given dp above every item of a list.
 */
public class MyTripsItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    public MyTripsItemDecoration(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // applyDimension returns a float that the cast truncates, e.g. 10dp at density 2.75 is
        // 27.5, giving 27px.
        outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
                parent.getContext().getResources().getDisplayMetrics());
    }
}

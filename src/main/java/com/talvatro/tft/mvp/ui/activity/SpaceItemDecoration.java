/*
 * Adds 10 dp vertical gaps around card cover rows in CardCoverListActivity's list. It reads the
 * activity's adapter count on each layout pass. The first two adapter positions are treated as
 * non-item rows, so items occupy positions 2 to count+1.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spaceHeight;
    private final CardCoverListActivity activity;

    public SpaceItemDecoration(CardCoverListActivity activity) {
        this.activity = activity;
        // 10 dp converted to pixels for the screen density, for example 20 px at density 2.0.
        spaceHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, activity.getResources().getDisplayMetrics());
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // With 5 items, positions 2 to 6 get a top gap, and position 6, the last item, also gets a
        // bottom gap. Positions 0 and 1, and any beyond 6, get none.
        if (childAdapterPosition >= 2 && childAdapterPosition <= activity.adapter.getItemCount() + 2 - 1) {
            outRect.top = spaceHeight;
        }

        if (childAdapterPosition == activity.adapter.getItemCount() + 2 - 1) {
            outRect.bottom = spaceHeight;
        }
    }
}

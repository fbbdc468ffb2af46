// Stand-in for IRecyclerView's (com.aspsine:irecyclerview) IViewHolder: a ViewHolder whose position is counted without
// the refresh header and header container that IRecyclerView puts before the items.
package com.aspsine.irecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(View itemView) {
        super(itemView);
    }

    /** The position in the adapter given to setIAdapter, or NO_POSITION. */
    public final int getIAdapterPosition() {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(getBindingAdapter() instanceof IRecyclerView.WrapperAdapter)) {
            return position;
        }
        return position - IRecyclerView.ITEMS_BEFORE;
    }
}

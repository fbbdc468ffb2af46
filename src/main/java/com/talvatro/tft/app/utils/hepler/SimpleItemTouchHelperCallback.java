/*
 * Lets a RecyclerView's items be reordered by long-press drag and reports each step to an
 * ItemTouchHelperAdapter. Grid layouts may drag in all four directions; other layouts drag only
 * vertically. No swipe direction is ever granted, so swiping does not happen even though it is
 * reported as enabled. Holders implementing ItemTouchHelperViewHolder are told when they are
 * picked up. When the interaction ends, the item's alpha is restored and the optional
 * OnChangeListener is called.
 */
package com.talvatro.tft.app.utils.hepler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;
    private final OnChangeListener mOnChangeListener;
    /**
     * Alpha restored in clearView once an interaction ends.
     */
    private static final float ALPHA_FULL = 1.0f;

    /**
     * Called once each time a drag or selection ends, whether or not the item actually moved.
     */
    public interface OnChangeListener {
        void complete();
    }

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter, OnChangeListener listener) {
        mAdapter = adapter;
        mOnChangeListener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // In a grid, items can sit beside each other, so left and right are allowed too; any other
        // layout manager gets only up and down. The swipe flags are 0 in both branches.
        if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }else{
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }
    }

    @Override
    public boolean onMove(@NotNull RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items of different view types cannot swap; returning false leaves the dragged item where
        // it is.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Notify the adapter of the move
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the adapter has applied the move, so it keeps
        // tracking the dragged item from its new position.
        return true;
    }

    /**
     * Left empty, because getMovementFlags grants no swipe direction.
     */
    @Override
    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Called when the ViewHolder swiped or dragged by ItemTouchHelper is changed.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Only holders implementing ItemTouchHelperViewHolder get the selection callback;
            // others are just passed on to super.
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        // super is called for every state change, including the idle one, so ItemTouchHelper's
        // default handling is kept.
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Called by the ItemTouchHelper when the user interaction with an element is over and it also completed its animation.
     */
    @Override
    public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Resets alpha to fully opaque, so no fade set during the interaction is left on a
        // recycled view.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        // The listener is optional; a null one is skipped.
        if (mOnChangeListener != null) {
            mOnChangeListener.complete();
        }

    }
}

// Stand-in for androidx.recyclerview:recyclerview's ItemTouchHelper: lets the user drag a RecyclerView item
// after a long press and asks its Callback to move it over the item it is dragged onto.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only dragging is implemented. No swipe gesture is tracked, so onSwiped is never called and
 * isItemViewSwipeEnabled is never read. A released item snaps back through clearView with no
 * settle animation.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;
    static final int ACTION_MODE_SWIPE_MASK = ACTION_MODE_IDLE_MASK << DIRECTION_FLAG_COUNT;
    static final int ACTION_MODE_DRAG_MASK = ACTION_MODE_SWIPE_MASK << DIRECTION_FLAG_COUNT;

    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos,
                RecyclerView.ViewHolder target, int toPos, int x, int y) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        int dragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return (getMovementFlags(recyclerView, viewHolder) & ACTION_MODE_DRAG_MASK) >> (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT);
        }
    }

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private RecyclerView.ViewHolder mSelected;
    private int mSelectedFlags;
    private float mInitialX;
    private float mInitialY;

    private final RecyclerView.OnItemTouchListener mTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            mGestureDetector.onTouchEvent(e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mSelected != null) select(null);
                return false;
            }
            return mSelected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            mGestureDetector.onTouchEvent(e);
            if (mSelected == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    drag(e);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    select(null);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept && mSelected != null) select(null);
        }
    };

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(mTouchListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView == null) return;
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(mTouchListener);
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!mCallback.isLongPressDragEnabled()) return;
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child == null) return;
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
                if (vh == null || mCallback.dragFlags(mRecyclerView, vh) == 0) return;
                mInitialX = e.getX();
                mInitialY = e.getY();
                select(vh);
            }
        });
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || mCallback.dragFlags(mRecyclerView, viewHolder) == 0) return;
        // The drag starts from the item's top-left corner, not from the touch-down point the
        // library uses, so the first move shifts that corner to the finger.
        mInitialX = viewHolder.itemView.getLeft();
        mInitialY = viewHolder.itemView.getTop();
        select(viewHolder);
    }

    private void select(RecyclerView.ViewHolder selected) {
        RecyclerView.ViewHolder previous = mSelected;
        mSelected = selected;
        if (selected != null) {
            mSelectedFlags = mCallback.dragFlags(mRecyclerView, selected);
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            mCallback.onSelectedChanged(selected, ACTION_STATE_DRAG);
        } else {
            if (previous != null) mCallback.clearView(mRecyclerView, previous);
            mCallback.onSelectedChanged(null, ACTION_STATE_IDLE);
        }
        mRecyclerView.invalidate();
    }

    private void drag(MotionEvent e) {
        View view = mSelected.itemView;
        // Any horizontal flag frees both directions of x, and UP or DOWN frees both directions of
        // y; the library stops the item from moving toward a side whose flag is unset.
        float dx = (mSelectedFlags & (LEFT | RIGHT | START | END)) != 0 ? e.getX() - mInitialX : 0f;
        float dy = (mSelectedFlags & (UP | DOWN)) != 0 ? e.getY() - mInitialY : 0f;
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        float cx = view.getLeft() + dx + view.getWidth() / 2f;
        float cy = view.getTop() + dy + view.getHeight() / 2f;
        // The list is not auto-scrolled when the item nears an edge, as it is in the library, so
        // targets are only children already on screen.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View other = mRecyclerView.getChildAt(i);
            if (other == view) continue;
            Rect r = new Rect(other.getLeft(), other.getTop(), other.getRight(), other.getBottom());
            if (!r.contains((int) cx, (int) cy)) continue;
            RecyclerView.ViewHolder target = mRecyclerView.getChildViewHolder(other);
            if (target == null || !mCallback.canDropOver(mRecyclerView, mSelected, target)) return;
            int fromPos = mSelected.getAdapterPosition();
            int toPos = target.getAdapterPosition();
            int oldLeft = view.getLeft();
            int oldTop = view.getTop();
            if (mCallback.onMove(mRecyclerView, mSelected, target)) {
                mCallback.onMoved(mRecyclerView, mSelected, fromPos, target, toPos, (int) cx, (int) cy);
                // the item moves to its new place at the next layout; keep it under the finger
                mInitialX += other.getLeft() - oldLeft;
                mInitialY += other.getTop() - oldTop;
            }
            return;
        }
        mRecyclerView.invalidate();
    }
}

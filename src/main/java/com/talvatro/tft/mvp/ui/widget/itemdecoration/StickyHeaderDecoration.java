/*
 * Draws a caller-supplied header view above selected RecyclerView rows, and pins a copy of the
 * header for the first visible row at the top, pushed up when the next row's header reaches it.
 * getItemOffsets reserves the gap above each header row. onDrawOver lays out and paints one shared
 * header view into each gap, then the pinned copy, and records each drawn rectangle as an Item.
 * dispatchHeaderTouchEvent replays those rectangles, rebinding the same shared view to hit-test
 * and forward touches, so it relies on the bounds from the most recent draw pass.
 */
package com.talvatro.tft.mvp.ui.widget.itemdecoration;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持吸顶效果的ItemDecoration
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the header view, its binding and the position mapping, and is used by layout,
     * drawing and touch handling alike.
     */
    private Config config;

    public StickyHeaderDecoration(Config config) {
        this.config = config;
    }

    /**
     * Subclasses implement creation, the show test and binding; the base class caches one header
     * view and reuses it for every row and for the pinned header, rebinding it before each use.
     */
    public static abstract class Config {

        /**
         * 创建吸顶Item
         */
        public abstract View onCreateDecorationView(ViewGroup parent);

        /**
         * 是否应该显示吸顶Item
         */
        public abstract boolean isShouldShowDecorationView(int adapterPosition);

        /**
         * 绑定吸顶Item的数据
         */
        public abstract boolean onInitDecorationViewByPosition(View decorationView, int adapterPosition);

        /**
         * 获取RecyclerView的Item的position的偏移量
         * 用于有header item的时候
         */
        public int getPositionOffset() {
            return 0;
        }

        /**
         * Created on first request and kept from then on, so each bind must overwrite every piece
         * of data left by the previous position.
         */
        private View decorationView;

        public View getDecorationView(ViewGroup parent, int adapterPosition) {
            if (decorationView == null) {
                decorationView = onCreateDecorationView(parent);
                supportItemDecorationClickListener(decorationView);
            }
            // A false return from the bind hides the header for that position, but the cached view
            // is kept for later positions.
            if (onInitDecorationViewByPosition(decorationView, adapterPosition)) {
                return decorationView;
            }
            return null;
        }

        /**
         * Returns the header's measured height, or 0 when the position shows no header or binding
         * fails; this is the top inset reserved above the row.
         */
        public int measureItemTopOffset(RecyclerView parent, int adapterPosition) {
            View decorationView = getItemDecorationView(parent, adapterPosition);
            if (decorationView == null) {
                return 0;
            }
            measureItemDecorationView(parent, decorationView);
            return decorationView.getMeasuredHeight();
        }

        public View getItemDecorationView(ViewGroup parent, int adapterPosition) {
            if (!isShouldShowDecorationView(adapterPosition)) {
                return null;
            }
            return getDecorationView(parent, adapterPosition);
        }

        /**
         * Unlike getItemDecorationView, this skips isShouldShowDecorationView, so the pinned
         * header is bound for whatever row is first visible, not only for header rows.
         */
        public View getStickyDecorationView(ViewGroup parent, int adapterPosition) {
            return getDecorationView(parent, adapterPosition);
        }

        public int getAdapterPositon(RecyclerView parent, View view) {
            return parent.getChildAdapterPosition(view);
        }

        /**
         * Subtracts getPositionOffset so that the positions passed to Config methods exclude
         * leading rows; for example, child position 3 with offset 2 gives 1.
         */
        public int getRealAdapterPosition(RecyclerView parent, View view) {
            return parent.getChildAdapterPosition(view) - getPositionOffset();
        }

        public void measureItemDecorationView(ViewGroup parent, View view) {
            // Width is forced to exactly the parent's width, and a height spec of 0 is the
            // UNSPECIFIED mode, so the header takes the height its content asks for.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    0);
        }

        /**
         * Walks the view tree depth-first so that each descendant, not just the root, gets a tap
         * listener; this runs when the header view is created.
         */
        private void supportItemDecorationClickListener(View view) {

            if (view == null) {
                return;
            }
            supportItemDecorationClickListenerInner(view);
            if (view instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view;
                for (int i = 0, count = parent.getChildCount(); i < count; i++) {
                    View childView = parent.getChildAt(i);
                    supportItemDecorationClickListener(childView);
                }
            }
        }

        /**
         * {@link StickyHeaderRecyclerView}需要通过手势判断吸顶Item是否被点中
         */
        @SuppressLint("ClickableViewAccessibility")
        private void supportItemDecorationClickListenerInner(final View view) {
            // A single tap up is turned into performClick, which runs the click listener set on
            // that particular view.
            final GestureDetector gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return view.performClick();
                }
            });
            view.setOnTouchListener((v, event) -> {
                return gestureDetector.onTouchEvent(event);
            });
        }
    }


    /**
     * 吸顶或者绘制的Item
     */
    public class Item {

        /**
         * Bounds are in the RecyclerView's coordinates, as laid out in the last onDrawOver, and
         * itemPosition is the offset-adjusted position passed to Config.
         */
        public Item(int itemPosition, int left, int top, int right, int bottom) {
            this.itemPosition = itemPosition;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int itemPosition; //Item的position
        public int left;
        public int top;
        public int right;
        public int bottom;

    }

    /**
     * Null when nothing was pinned on the last draw; rebuilt on each onDrawOver.
     */
    private Item stickyHeaderViewItem; //吸顶Item
    /**
     * Headers drawn above visible rows in the last draw pass, in child order from the top.
     */
    private List<Item> decorationItems = new ArrayList<>(); //普通Item


    /**
     * Hit-tests one recorded header and forwards the event into it. The shared view may now be
     * bound to another position, so it is first rebound, remeasured and laid out at the stored
     * bounds. A touch inside the pinned header is reported as handled even when the header does
     * not consume it; the same case for a row header falls through.
     */
    private boolean dispatchTouchEvent(ViewGroup parent, Item item, MotionEvent event, boolean isStickyHeader) {
        if (item == null) {
            return false;
        }

        View decorationView;

        if (isStickyHeader) {
            decorationView = this.config.getStickyDecorationView(parent, item.itemPosition);
        } else {
            decorationView = this.config.getItemDecorationView(parent, item.itemPosition);
        }

        this.config.measureItemDecorationView(parent, decorationView);
        //重新布局吸顶Item
        decorationView.layout(item.left, item.top, item.right, item.bottom);

        RectF rectF = new RectF(decorationView.getLeft(), decorationView.getTop(), decorationView.getRight(), decorationView.getBottom());
        if (rectF.contains(event.getX(), event.getY())) {

            // Shifts the event into the header's own coordinates: with no parent scroll, a tap at
            // y=30 on a header whose top is -15 becomes y=45.
            int dx = parent.getScrollX() - decorationView.getLeft();
            int dy = parent.getScrollY() - decorationView.getTop();

            event.offsetLocation(dx, dy);

            // Only a consumed ACTION_DOWN is reported as handled, so the rest of the gesture also
            // reaches the RecyclerView; the offset is undone on both paths so callers see the
            // original coordinates.
            if (decorationView.dispatchTouchEvent(event)) {
                event.offsetLocation(-dx, -dy);
                return event.getAction() == MotionEvent.ACTION_DOWN;
            }
            event.offsetLocation(-dx, -dy);
            return isStickyHeader;
        }
        return false;
    }


    /**
     * dispatchTouch中来{@link StickyHeaderRecyclerView}拦截事件
     */
    public boolean dispatchHeaderTouchEvent(ViewGroup parent, MotionEvent event) {
        //先拦截stickyHeader的触摸事件
        if (dispatchTouchEvent(parent, this.stickyHeaderViewItem, event, true)) {
            return true;
        }

        //如果没处理掉，则拦截ItemDecoration的触摸事件
        for (int i = 0; i < this.decorationItems.size(); i++) {
            // Row headers are tried in draw order, and the first one that reports the event as
            // handled ends the search.
            Item item = this.decorationItems.get(i);
            if (dispatchTouchEvent(parent, item, event, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rows that fail isShouldShowDecorationView or binding get a zero inset, so only header
        // rows are pushed down.
        int position = this.config.getRealAdapterPosition(parent, view);
        //计算当前Item应该的top位移值，以便留出空间来绘制顶部的自定义ItemDecoration
        outRect.top = this.config.measureItemTopOffset(parent, position);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Recorded bounds are rebuilt each frame so that touch handling follows the current scroll
        // position.
        this.decorationItems.clear();
        this.stickyHeaderViewItem = null;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int position = this.config.getRealAdapterPosition(parent, childView);
            // Each call rebinds the one shared view to this row's position before it is measured
            // and painted.
            View actionDecorationView = this.config.getItemDecorationView(parent, position);
            if (actionDecorationView != null) {
                int itemTop = childView.getTop();
                this.config.measureItemDecorationView(parent, actionDecorationView);
                int left = parent.getPaddingLeft();
                // The header fills the gap reserved by getItemOffsets and ends at the row's top
                // edge; a 40px header over a row at top=100 spans 60 to 100.
                int top = itemTop - actionDecorationView.getMeasuredHeight();
                int right = parent.getWidth() - parent.getPaddingRight();
                actionDecorationView.layout(left, top, right, itemTop);
                c.save();
                // draw paints in the view's own coordinates, so the canvas is moved to the
                // header's top-left corner rather than relying on layout.
                c.translate(left, top);
                actionDecorationView.draw(c);
                c.restore();
                decorationItems.add(new Item(position, left, top, right, itemTop));
            }
        }

        // Drawn after the row headers so the pinned header covers any row header that has scrolled
        // under it.
        if (childCount > 0) {
            View childView = parent.getChildAt(0);
            int origin_position = this.config.getRealAdapterPosition(parent, childView);
            // The first visible child's position decides the pinned header's content.
            View stickyDecorationView = this.config.getStickyDecorationView(parent, origin_position);
            if (stickyDecorationView != null) { //吸顶的Item也需要绘制

                //测量吸顶的Item的高度
                this.config.measureItemDecorationView(parent, stickyDecorationView);
                int height = stickyDecorationView.getMeasuredHeight();
                //遍历当前可见的ItemDecoration，如果滑动到边界了需位移
                if (decorationItems.size() > 0) {
                    // Only the first recorded row header, the topmost one, can push the pinned
                    // header.
                    Item item = this.decorationItems.get(0);
                    // When that header is still below the top edge and closer than one header
                    // height, the pinned header's bottom is clamped to it; a header at top<=0 is
                    // ignored.
                    if (item.top > 0) { //如果看到大于0是需要特殊处理的
                        height = Math.min(item.top, height);
                    }
                }

                // This is negative when pushed: with a 40px header and the next header at top=25,
                // height is 25 and top is -15, so the pinned header slides up by 15px.
                int top = height - stickyDecorationView.getMeasuredHeight();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                c.save();
                c.translate(left, top);
                stickyDecorationView.layout(
                        left,
                        top,
                        right,
                        height
                );
                stickyDecorationView.draw(c);
                c.restore();

                // Stored with the pushed bounds so that taps are hit-tested where the header is
                // actually drawn.
                this.stickyHeaderViewItem = new Item(origin_position, left, top, right, height);
            }
        }

    }

}

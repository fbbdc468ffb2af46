/*
 * Draws a vertical list of step nodes: each row has an optional icon in a left column and wrapped
 * title text to its right, and dashed connector lines join consecutive icons. onMeasure must run
 * before onDraw, because it records the widest icon in tempMaxIconWidth and builds each node's
 * StaticLayout, and onDraw then reads both. currentIndex splits the nodes into completed ones (at
 * or before it) and uncompleted ones, and that choice picks the icon, the text paint and the
 * connector colour. Setters return the view for chaining and request a new layout when row sizes
 * can change, or only a redraw for colours.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NodeProgressView extends View {


    /**
     * Text sizes are in sp and are converted to pixels when set on the paints; by default the
     * current node uses the larger size.
     */
    private int currentNodeTextSize = 17;
    private int nodeTextSize = 15;
    private int nodeColor = Color.parseColor("#999999");
    private int currentNodeColor = Color.parseColor("#444444");
    private int connectCompletedLineColor = Color.parseColor("#128FEC");
    private int connectUnCompletedLineColor = Color.parseColor("#BBBBBB");
    private int currentIndex = 0;
    /**
     * Width of the widest icon over all nodes, written by onMeasure; onDraw uses it as the icon
     * column width and as the x offset where text starts.
     */
    private int tempMaxIconWidth = 0;
    private int drawablePadding;
    private int linePadding;
    /**
     * Internal list owned by the view; setNodes copies into it and setNodeCheckedStatus appends to
     * it.
     */
    private List<Node> nodes = new ArrayList<>();
    private TextPaint nodePaint;
    private TextPaint currentNodePaint;
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NodeProgressView(Context context) {
        this(context, null);
    }

    public NodeProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NodeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NodeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Horizontal gap between the icon column and the text, 20dp by default.
        drawablePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        nodePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        nodePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, nodeTextSize, getResources().getDisplayMetrics()));
        nodePaint.setColor(nodeColor);


        currentNodePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        currentNodePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, currentNodeTextSize, getResources().getDisplayMetrics()));
        currentNodePaint.setColor(currentNodeColor);

        // Vertical gap between consecutive rows, 25dp by default; the connector line crosses this
        // gap.
        linePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());


        linePaint.setColor(connectCompletedLineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        // Local value, separate from the linePadding field: a 2dp dash followed by a 2dp gap for
        // the dashed connector.
        float linePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        linePaint.setPathEffect(new DashPathEffect(new float[]{linePadding, linePadding}, 0));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, getResources().getDisplayMetrics()));

    }

    /**
     * The current node uses its own current icon when it has one. Otherwise, because
     * isCompletedNode counts the current position as completed, it falls back to the completed
     * icon. Every other node gets the completed or uncompleted icon by its position.
     */
    private Drawable getIconDrawable(int position) {
        Node node = nodes.get(position);
        Drawable currentIcon = node.getCurrentIcon();

        if (position == currentIndex && currentIcon != null) {
            return currentIcon;
        } else {
            return node.getIcon(isCompletedNode(position));
        }
    }

    /**
     * Positions up to and including currentIndex count as completed; with currentIndex -1 none do.
     */
    private boolean isCompletedNode(int position) {
        if (position <= currentIndex) {
            return true;
        } else {
            return false;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * A new layout is requested as well as a redraw because the current node's text uses
     * currentNodePaint, whose size can differ and so change row heights.
     */
    public NodeProgressView setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        requestLayout();
        postInvalidate();
        return this;
    }


    /**
     * Marks the node with the 1-based number as the current one (checked) and adds numbered nodes
     * ("第N天") up to it when the list is shorter.
     */
    public NodeProgressView setNodeCheckedStatus(int number, boolean checked) {
        // Pads the list with generated day titles so that position number - 1 exists; for number 3
        // on an empty list it adds three nodes, and a number of 0 or less adds nothing.
        while (nodes.size() < number) {
            nodes.add(new Node("第" + (nodes.size() + 1) + "天"));
        }
        requestLayout();
        postInvalidate();
        // When unchecked, the call only pads the list and leaves the current index as it is;
        // checked with number 0 sets the index to -1, so every node is uncompleted.
        if (checked) {
            setCurrentIndex(number - 1);
        }
        return this;
    }

    /**
     * The progress along the nodes, 0 at the first and 1 at the last: the node it reaches is the
     * current one.
     */
    public NodeProgressView setCurrentProgress(float progress) {
        if (!nodes.isEmpty()) {
            // Maps progress linearly onto an index and rounds it: 5 nodes and progress 0.6 give
            // round(2.4) = 2. Progress is not clamped, so 1.5 on 5 nodes gives 6 and every node
            // then draws as completed.
            setCurrentIndex(Math.round(progress * (nodes.size() - 1)));
        }
        return this;
    }

    /**
     * Replaces the contents of the internal list with the given nodes; null leaves the list empty.
     */
    public NodeProgressView setNodes(List<Node> nodes) {
        this.nodes.clear();
        if (nodes != null) {
            this.nodes.addAll(nodes);
        }
        requestLayout();
        postInvalidate();
        return this;
    }


    /**
     * Walks the nodes from top to bottom, keeping a running offsetY; each row is as tall as the
     * larger of its icon and its text, followed by linePadding.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int offsetY = 0;
        Point lastIconPoint = null;
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);

            Drawable iconDrawable = getIconDrawable(i);

            // A node without an icon gets an icon height of 0, so its row is exactly as tall as
            // its text.
            int drawableHeight = (iconDrawable == null) ? 0 : iconDrawable.getBounds().height();
            int offsetX = tempMaxIconWidth;


            if (iconDrawable != null) {
                canvas.save();
                // Centres the icon in the column of width tempMaxIconWidth; for example, a 40px
                // icon in a 60px column starts at x = 10.
                int startDrawX = (int) (offsetX / 2f - iconDrawable.getBounds().width() / 2f);
                // Centres the icon vertically in the row: a 40px icon next to 100px of text starts
                // 30px below offsetY.
                int startDrawY = (int) (Math.max(drawableHeight, node.textLayout.getHeight()) / 2f - iconDrawable.getBounds().height() / 2f) + offsetY;
                canvas.translate(startDrawX, startDrawY);
                iconDrawable.draw(canvas);
                canvas.restore();


                // The connector attaches at the icon column's centre and runs from the previous
                // icon's bottom edge to this icon's top edge.
                int startDrawLineX = offsetX / 2;
                int startDrawLineY = startDrawY;

                int stopDrawLineX = startDrawLineX;
                int stopDrawLineY = startDrawLineY + iconDrawable.getBounds().height();


                // The line leading into a node takes that node's state. With currentIndex 1, the
                // line from node 0 to node 1 uses the completed colour and the line into node 2
                // uses the uncompleted colour.
                if (lastIconPoint != null) {
                    if (isCompletedNode(i)) {
                        linePaint.setColor(connectCompletedLineColor);
                    } else {
                        linePaint.setColor(connectUnCompletedLineColor);
                    }
                    canvas.drawLine(lastIconPoint.x, lastIconPoint.y, startDrawLineX, startDrawLineY, linePaint);
                }

                // One Point is reused for every icon; nodes without an icon leave it unchanged, so
                // the next connector runs from the last icon above them.
                if (lastIconPoint == null) {
                    lastIconPoint = new Point();
                }
                lastIconPoint.set(stopDrawLineX, stopDrawLineY);

            }


            //绘制文本内容
            canvas.save();
            // Centres the text vertically in the same row height that the icon uses.
            int startDrawY = (int) (Math.max(drawableHeight, node.textLayout.getHeight()) / 2f - node.textLayout.getHeight() / 2f) + offsetY;
            canvas.translate(offsetX + drawablePadding, startDrawY);
            node.textLayout.draw(canvas);
            canvas.restore();

            // Advances by the same row height that onMeasure adds, so drawing stays inside the
            // measured height.
            offsetY += Math.max(drawableHeight, node.textLayout.getHeight());

            //节点之间的间距
            offsetY += linePadding;


        }

    }

    /**
     * Takes the width from the spec's size whatever its mode, and computes the height from the
     * content alone.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = 0;
        if (nodes.size() > 0) {
            int maxWidth = 0;
            for (Node node : nodes) {
                // Uses each node's largest icon across its three states, so the column width stays
                // the same when the current index moves.
                maxWidth = Math.max(maxWidth, node.getMaxIconSize().getWidth());
            }
            tempMaxIconWidth = maxWidth;

            //计算文本宽度和高度
            int textWidth = width - maxWidth - drawablePadding;

            for (int i = 0; i < nodes.size(); i++) {
                Node node = nodes.get(i);
                Drawable iconDrawable = getIconDrawable(i);
                int drawableHeight = (iconDrawable == null) ? 0 : iconDrawable.getBounds().height();
                // Layouts are rebuilt on every measure because the paint depends on which node is
                // current; onDraw then draws these stored layouts.
                StaticLayout nodeLayout = new StaticLayout(node.title, (i == currentIndex) ? currentNodePaint : nodePaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, true);
                node.textLayout = nodeLayout;
                height += (Math.max(nodeLayout.getHeight(), drawableHeight));
            }

            //处理之间线的高度
            height += (nodes.size() - 1) * linePadding;


        }

        setMeasuredDimension(width, height);


    }


    /**
     * One row of the view: a title and up to three icons (completed, uncompleted and current),
     * plus the text layout that onMeasure attaches.
     */
    public static class Node {
        private final CharSequence title;
        private final Drawable completedIcon;
        private final Drawable unCompletedIcon;
        private final Drawable currentIcon;
        private final Size maxIconSize;
        private StaticLayout textLayout = null;

        public Node(CharSequence title) {
            this(title, null);
        }

        public Node(CharSequence title, Drawable icon) {
            this(title, icon, icon);
        }

        public Node(CharSequence title, Drawable completedIcon, Drawable unCompletedIcon) {
            // Without a separate current icon, the completed icon also serves for the current
            // state.
            this(title, completedIcon, unCompletedIcon, completedIcon);
        }

        public Node(CharSequence title, Drawable completedIcon, Drawable unCompletedIcon, Drawable currentIcon) {
            this.title = title;
            this.completedIcon = completedIcon;
            this.unCompletedIcon = unCompletedIcon;
            this.currentIcon = currentIcon;
            // Computed once here from the drawables' bounds, so icons need their bounds set before
            // the Node is built; buildDrawable does that for resource icons.
            this.maxIconSize = computeMaxIconSize();
        }


        public Node(Context context, CharSequence title, int iconRes) {
            this(title, buildDrawable(context, iconRes));
        }

        public Node(Context context, CharSequence title, int completedIconRes, int unCompletedIconRes) {
            this(title, buildDrawable(context, completedIconRes), buildDrawable(context, unCompletedIconRes));
        }

        public Node(Context context, CharSequence title, int completedIconRes, int unCompletedIconRes, int currentIconRes) {
            this(title, buildDrawable(context, completedIconRes), buildDrawable(context, unCompletedIconRes), buildDrawable(context, currentIconRes));
        }

        public static Drawable buildDrawable(Context context, int res) {
            Drawable drawable = context.getResources().getDrawable(res, context.getTheme());
            // Bounds are set to the intrinsic size because both the size computation and drawing
            // read getBounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }

        private Size computeMaxIconSize() {
            int w = 0;
            w = Math.max(w, (completedIcon == null) ? 0 : completedIcon.getBounds().width());
            w = Math.max(w, (unCompletedIcon == null) ? 0 : unCompletedIcon.getBounds().width());
            w = Math.max(w, (currentIcon == null) ? 0 : currentIcon.getBounds().width());
            int h = 0;
            h = Math.max(h, (completedIcon == null) ? 0 : completedIcon.getBounds().height());
            h = Math.max(h, (unCompletedIcon == null) ? 0 : unCompletedIcon.getBounds().height());
            h = Math.max(h, (currentIcon == null) ? 0 : currentIcon.getBounds().height());
            return new Size(w, h);
        }


        public Drawable getCurrentIcon() {
            return currentIcon;
        }

        public Drawable getIcon(boolean isCompleted) {
            return (isCompleted) ? completedIcon : unCompletedIcon;
        }

        public Size getMaxIconSize() {
            return maxIconSize;
        }
    }


    /**
     * A new text size wraps the titles differently, so a new layout is requested.
     */
    public NodeProgressView setNodeTextSize(int nodeTextSize) {
        this.nodeTextSize = nodeTextSize;
        nodePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, nodeTextSize, getResources().getDisplayMetrics()));
        requestLayout();
        postInvalidate();
        return this;
    }

    /**
     * Colour leaves row sizes unchanged, so a redraw is enough.
     */
    public NodeProgressView setNodeColor(int nodeColor) {
        this.nodeColor = nodeColor;
        nodePaint.setColor(nodeColor);
        postInvalidate();
        return this;
    }


    public NodeProgressView setCurrentNodeTextSize(int currentNodeTextSize) {
        this.currentNodeTextSize = currentNodeTextSize;
        currentNodePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, currentNodeTextSize, getResources().getDisplayMetrics()));
        requestLayout();
        postInvalidate();
        return this;
    }


    public NodeProgressView setCurrentNodeColor(int currentNodeColor) {
        this.currentNodeColor = currentNodeColor;
        currentNodePaint.setColor(currentNodeColor);
        postInvalidate();
        return this;
    }

    public NodeProgressView setLinePadding(int linePadding) {
        this.linePadding = linePadding;
        requestLayout();
        postInvalidate();
        return this;
    }


    public NodeProgressView setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
        requestLayout();
        postInvalidate();
        return this;
    }


    /**
     * Connector colours are read on each draw, so a redraw is enough.
     */
    public NodeProgressView setConnectCompletedLineColor(int connectCompletedLineColor) {
        this.connectCompletedLineColor = connectCompletedLineColor;
        postInvalidate();
        return this;
    }

    public NodeProgressView setConnectUnCompletedLineColor(int connectUnCompletedLineColor) {
        this.connectUnCompletedLineColor = connectUnCompletedLineColor;
        postInvalidate();
        return this;
    }
}

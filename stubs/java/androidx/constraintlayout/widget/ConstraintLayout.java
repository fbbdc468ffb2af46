// Stand-in for androidx.constraintlayout's ConstraintLayout: places each child from its constraints to the
// parent, to siblings, guidelines and barriers (margins, gone margins, bias, 0dp match-constraint sizes with
// percent/min/max, dimension ratios, spread/spread-inside/packed chains, baselines) and applies Groups.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ConstraintLayout extends ViewGroup {

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int TOP = 3;
        public static final int BOTTOM = 4;
        public static final int BASELINE = 5;
        public static final int START = 6;
        public static final int END = 7;
        public static final int MATCH_CONSTRAINT_WRAP = 1;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;
        public static final int CHAIN_SPREAD = 0;
        public static final int CHAIN_SPREAD_INSIDE = 1;
        public static final int CHAIN_PACKED = 2;

        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = UNSET;
        public int goneTopMargin = UNSET;
        public int goneRightMargin = UNSET;
        public int goneBottomMargin = UNSET;
        public int goneStartMargin = UNSET;
        public int goneEndMargin = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        public int horizontalChainStyle = CHAIN_SPREAD;
        public int verticalChainStyle = CHAIN_SPREAD;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth = 0;
        public int matchConstraintMinHeight = 0;
        public int matchConstraintMaxWidth = 0;
        public int matchConstraintMaxHeight = 0;
        public float matchConstraintPercentWidth = 1;
        public float matchConstraintPercentHeight = 1;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;
        public int orientation = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            copyConstraints(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray o = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
            orientation = o.getInt(0, UNSET);
            o.recycle();
            readAttributes(c, attrs);
        }

        void copyConstraints(LayoutParams s) {
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            goneLeftMargin = s.goneLeftMargin;
            goneTopMargin = s.goneTopMargin;
            goneRightMargin = s.goneRightMargin;
            goneBottomMargin = s.goneBottomMargin;
            goneStartMargin = s.goneStartMargin;
            goneEndMargin = s.goneEndMargin;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            dimensionRatio = s.dimensionRatio;
            horizontalWeight = s.horizontalWeight;
            verticalWeight = s.verticalWeight;
            horizontalChainStyle = s.horizontalChainStyle;
            verticalChainStyle = s.verticalChainStyle;
            matchConstraintDefaultWidth = s.matchConstraintDefaultWidth;
            matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
            matchConstraintMinWidth = s.matchConstraintMinWidth;
            matchConstraintMinHeight = s.matchConstraintMinHeight;
            matchConstraintMaxWidth = s.matchConstraintMaxWidth;
            matchConstraintMaxHeight = s.matchConstraintMaxHeight;
            matchConstraintPercentWidth = s.matchConstraintPercentWidth;
            matchConstraintPercentHeight = s.matchConstraintPercentHeight;
            constrainedWidth = s.constrainedWidth;
            constrainedHeight = s.constrainedHeight;
            orientation = s.orientation;
        }

        private static final String[] ATTRS = {
                "layout_constraintLeft_toLeftOf", "layout_constraintLeft_toRightOf",
                "layout_constraintRight_toLeftOf", "layout_constraintRight_toRightOf",
                "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf",
                "layout_constraintBottom_toTopOf", "layout_constraintBottom_toBottomOf",
                "layout_constraintBaseline_toBaselineOf", "layout_constraintStart_toEndOf",
                "layout_constraintStart_toStartOf", "layout_constraintEnd_toStartOf",
                "layout_constraintEnd_toEndOf", "layout_goneMarginLeft", "layout_goneMarginTop",
                "layout_goneMarginRight", "layout_goneMarginBottom", "layout_goneMarginStart",
                "layout_goneMarginEnd", "layout_constraintHorizontal_bias", "layout_constraintVertical_bias",
                "layout_constraintDimensionRatio", "layout_constraintHorizontal_weight",
                "layout_constraintVertical_weight", "layout_constraintHorizontal_chainStyle",
                "layout_constraintVertical_chainStyle", "layout_constraintWidth_default",
                "layout_constraintHeight_default", "layout_constraintWidth_min", "layout_constraintHeight_min",
                "layout_constraintWidth_max", "layout_constraintHeight_max", "layout_constraintWidth_percent",
                "layout_constraintHeight_percent", "layout_constrainedWidth", "layout_constrainedHeight",
                "layout_constraintGuide_begin", "layout_constraintGuide_end", "layout_constraintGuide_percent",
        };

        private static int ref(TypedArray a, int i, int def) {
            int v = a.getResourceId(i, UNSET);
            if (v == UNSET) v = a.getInt(i, def);
            return v;
        }

        void readAttributes(Context c, AttributeSet attrs) {
            int[] ids = appAttrs(c, ATTRS);
            int[] sorted = sortedNonZero(ids);
            if (sorted.length == 0) return;
            TypedArray a = c.obtainStyledAttributes(attrs, sorted);
            for (int k = 0; k < ATTRS.length; k++) {
                if (ids[k] == 0) continue;
                int i = indexOf(sorted, ids[k]);
                if (!a.hasValue(i)) continue;
                switch (k) {
                    case 0: leftToLeft = ref(a, i, leftToLeft); break;
                    case 1: leftToRight = ref(a, i, leftToRight); break;
                    case 2: rightToLeft = ref(a, i, rightToLeft); break;
                    case 3: rightToRight = ref(a, i, rightToRight); break;
                    case 4: topToTop = ref(a, i, topToTop); break;
                    case 5: topToBottom = ref(a, i, topToBottom); break;
                    case 6: bottomToTop = ref(a, i, bottomToTop); break;
                    case 7: bottomToBottom = ref(a, i, bottomToBottom); break;
                    case 8: baselineToBaseline = ref(a, i, baselineToBaseline); break;
                    case 9: startToEnd = ref(a, i, startToEnd); break;
                    case 10: startToStart = ref(a, i, startToStart); break;
                    case 11: endToStart = ref(a, i, endToStart); break;
                    case 12: endToEnd = ref(a, i, endToEnd); break;
                    case 13: goneLeftMargin = a.getDimensionPixelSize(i, goneLeftMargin); break;
                    case 14: goneTopMargin = a.getDimensionPixelSize(i, goneTopMargin); break;
                    case 15: goneRightMargin = a.getDimensionPixelSize(i, goneRightMargin); break;
                    case 16: goneBottomMargin = a.getDimensionPixelSize(i, goneBottomMargin); break;
                    case 17: goneStartMargin = a.getDimensionPixelSize(i, goneStartMargin); break;
                    case 18: goneEndMargin = a.getDimensionPixelSize(i, goneEndMargin); break;
                    case 19: horizontalBias = a.getFloat(i, horizontalBias); break;
                    case 20: verticalBias = a.getFloat(i, verticalBias); break;
                    case 21: dimensionRatio = a.getString(i); break;
                    case 22: horizontalWeight = a.getFloat(i, horizontalWeight); break;
                    case 23: verticalWeight = a.getFloat(i, verticalWeight); break;
                    case 24: horizontalChainStyle = a.getInt(i, CHAIN_SPREAD); break;
                    case 25: verticalChainStyle = a.getInt(i, CHAIN_SPREAD); break;
                    case 26: matchConstraintDefaultWidth = a.getInt(i, MATCH_CONSTRAINT_SPREAD); break;
                    case 27: matchConstraintDefaultHeight = a.getInt(i, MATCH_CONSTRAINT_SPREAD); break;
                    // A min or max of "wrap" cannot be read as a dimension, so dimOrWrap stores 0
                    // here, which means no bound. The library keeps WRAP_CONTENT for that value,
                    // and it also keeps the earlier value for other unreadable input rather than
                    // resetting it to 0.
                    case 28: matchConstraintMinWidth = dimOrWrap(a, i); break;
                    case 29: matchConstraintMinHeight = dimOrWrap(a, i); break;
                    case 30: matchConstraintMaxWidth = dimOrWrap(a, i); break;
                    case 31: matchConstraintMaxHeight = dimOrWrap(a, i); break;
                    case 32:
                        matchConstraintPercentWidth = Math.max(0, a.getFloat(i, 1));
                        matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
                        break;
                    case 33:
                        matchConstraintPercentHeight = Math.max(0, a.getFloat(i, 1));
                        matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
                        break;
                    case 34: constrainedWidth = a.getBoolean(i, false); break;
                    case 35: constrainedHeight = a.getBoolean(i, false); break;
                    case 36: guideBegin = a.getDimensionPixelOffset(i, guideBegin); break;
                    case 37: guideEnd = a.getDimensionPixelOffset(i, guideEnd); break;
                    case 38: guidePercent = a.getFloat(i, guidePercent); break;
                    default: break;
                }
            }
            a.recycle();
        }

        private static int dimOrWrap(TypedArray a, int i) {
            try {
                return a.getDimensionPixelSize(i, 0);
            } catch (UnsupportedOperationException | NumberFormatException e) {
                return 0;
            }
        }
    }

    static int[] appAttrs(Context c, String[] names) {
        int[] ids = new int[names.length];
        String pkg = c.getPackageName();
        for (int i = 0; i < names.length; i++) ids[i] = c.getResources().getIdentifier(names[i], "attr", pkg);
        return ids;
    }

    static int[] sortedNonZero(int[] ids) {
        int n = 0;
        for (int id : ids) if (id != 0) n++;
        int[] out = new int[n];
        int k = 0;
        for (int id : ids) if (id != 0) out[k++] = id;
        java.util.Arrays.sort(out);
        return out;
    }

    static int indexOf(int[] sorted, int id) {
        return java.util.Arrays.binarySearch(sorted, id);
    }

    // ------------------------------------------------------------------ layout

    private static final int SIDE_START = 0;
    private static final int SIDE_END = 1;
    private static final int SIDE_BASELINE = 2;

    /** One child's constraints along one axis. */
    private static final class Axis {
        int startTarget = LayoutParams.UNSET;
        int startSide;
        int endTarget = LayoutParams.UNSET;
        int endSide;
        int startMargin;
        int endMargin;
        int goneStartMargin = LayoutParams.UNSET;
        int goneEndMargin = LayoutParams.UNSET;
        float bias = 0.5f;
        int dim;
        int matchDefault;
        float percent = 1;
        int min;
        int max;
        boolean constrained;
        float weight = LayoutParams.UNSET;
        int chainStyle;
        // results
        boolean resolved;
        int pos;
        int size;
        boolean chained;
    }

    private static final class Node {
        View view;
        LayoutParams lp;
        boolean gone;
        Axis h = new Axis();
        Axis v = new Axis();
        int baselineTarget = LayoutParams.UNSET;
        boolean isGuideline;
        boolean isBarrier;
        float ratio;
        int ratioSide = LayoutParams.UNSET;
    }

    private final SparseArray<View> mChildrenById = new SparseArray<>();
    private final List<ConstraintHelper> mHelpers = new ArrayList<>();
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxWidth = Integer.MAX_VALUE;
    private int mMaxHeight = Integer.MAX_VALUE;

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight,
                    android.R.attr.minWidth, android.R.attr.minHeight});
            mMaxWidth = a.getDimensionPixelOffset(0, mMaxWidth);
            mMaxHeight = a.getDimensionPixelOffset(1, mMaxHeight);
            mMinWidth = a.getDimensionPixelOffset(2, 0);
            mMinHeight = a.getDimensionPixelOffset(3, 0);
            a.recycle();
        }
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof ConstraintHelper && !mHelpers.contains(view)) mHelpers.add((ConstraintHelper) view);
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        mHelpers.remove(view);
    }

    /**
     * This stub resolves the id through findViewById, which searches every descendant and can
     * return this layout itself. The library's getViewById looks only among its own direct
     * children.
     */
    public View getViewById(int id) {
        return findViewById(id);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /** The LayoutParams to lay a child out with; MotionLayout substitutes those of its current state. */
    LayoutParams paramsFor(View child) {
        return (LayoutParams) child.getLayoutParams();
    }

    private List<Node> buildNodes() {
        for (ConstraintHelper h : new ArrayList<>(mHelpers)) h.updatePreLayout(this);
        List<Node> nodes = new ArrayList<>();
        mChildrenById.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() != View.NO_ID) mChildrenById.put(child.getId(), child);
            Node n = new Node();
            n.view = child;
            n.lp = paramsFor(child);
            n.gone = child.getVisibility() == GONE;
            n.isGuideline = child instanceof Guideline;
            n.isBarrier = child instanceof Barrier;
            LayoutParams lp = n.lp;
            Axis h = n.h;
            // Start/end constraints always map to the left/right edges here, and start/end margins
            // come before left/right margins, without ever consulting layout direction. The
            // library swaps start and end in right-to-left layouts. Start/end taking precedence
            // over left/right when both are set matches the library.
            if (lp.startToStart != LayoutParams.UNSET || lp.startToEnd != LayoutParams.UNSET) {
                h.startTarget = lp.startToStart != LayoutParams.UNSET ? lp.startToStart : lp.startToEnd;
                h.startSide = lp.startToStart != LayoutParams.UNSET ? SIDE_START : SIDE_END;
            } else if (lp.leftToLeft != LayoutParams.UNSET || lp.leftToRight != LayoutParams.UNSET) {
                h.startTarget = lp.leftToLeft != LayoutParams.UNSET ? lp.leftToLeft : lp.leftToRight;
                h.startSide = lp.leftToLeft != LayoutParams.UNSET ? SIDE_START : SIDE_END;
            }
            if (lp.endToEnd != LayoutParams.UNSET || lp.endToStart != LayoutParams.UNSET) {
                h.endTarget = lp.endToEnd != LayoutParams.UNSET ? lp.endToEnd : lp.endToStart;
                h.endSide = lp.endToEnd != LayoutParams.UNSET ? SIDE_END : SIDE_START;
            } else if (lp.rightToRight != LayoutParams.UNSET || lp.rightToLeft != LayoutParams.UNSET) {
                h.endTarget = lp.rightToRight != LayoutParams.UNSET ? lp.rightToRight : lp.rightToLeft;
                h.endSide = lp.rightToRight != LayoutParams.UNSET ? SIDE_END : SIDE_START;
            }
            h.startMargin = lp.getMarginStart() != 0 ? lp.getMarginStart() : lp.leftMargin;
            h.endMargin = lp.getMarginEnd() != 0 ? lp.getMarginEnd() : lp.rightMargin;
            h.goneStartMargin = lp.goneStartMargin != LayoutParams.UNSET ? lp.goneStartMargin : lp.goneLeftMargin;
            h.goneEndMargin = lp.goneEndMargin != LayoutParams.UNSET ? lp.goneEndMargin : lp.goneRightMargin;
            h.bias = lp.horizontalBias;
            h.dim = lp.width;
            h.matchDefault = lp.matchConstraintDefaultWidth;
            h.percent = lp.matchConstraintPercentWidth;
            h.min = lp.matchConstraintMinWidth;
            h.max = lp.matchConstraintMaxWidth;
            h.constrained = lp.constrainedWidth;
            h.weight = lp.horizontalWeight;
            h.chainStyle = lp.horizontalChainStyle;
            Axis v = n.v;
            if (lp.topToTop != LayoutParams.UNSET || lp.topToBottom != LayoutParams.UNSET) {
                v.startTarget = lp.topToTop != LayoutParams.UNSET ? lp.topToTop : lp.topToBottom;
                v.startSide = lp.topToTop != LayoutParams.UNSET ? SIDE_START : SIDE_END;
            }
            if (lp.bottomToBottom != LayoutParams.UNSET || lp.bottomToTop != LayoutParams.UNSET) {
                v.endTarget = lp.bottomToBottom != LayoutParams.UNSET ? lp.bottomToBottom : lp.bottomToTop;
                v.endSide = lp.bottomToBottom != LayoutParams.UNSET ? SIDE_END : SIDE_START;
            }
            n.baselineTarget = lp.baselineToBaseline;
            v.startMargin = lp.topMargin;
            v.endMargin = lp.bottomMargin;
            v.goneStartMargin = lp.goneTopMargin;
            v.goneEndMargin = lp.goneBottomMargin;
            v.bias = lp.verticalBias;
            v.dim = lp.height;
            v.matchDefault = lp.matchConstraintDefaultHeight;
            v.percent = lp.matchConstraintPercentHeight;
            v.min = lp.matchConstraintMinHeight;
            v.max = lp.matchConstraintMaxHeight;
            v.constrained = lp.constrainedHeight;
            v.weight = lp.verticalWeight;
            v.chainStyle = lp.verticalChainStyle;
            parseRatio(n);
            nodes.add(n);
        }
        return nodes;
    }

    private static void parseRatio(Node n) {
        String r = n.lp.dimensionRatio;
        if (r == null || r.isEmpty()) return;
        String s = r.trim();
        int comma = s.indexOf(',');
        if (comma > 0) {
            String side = s.substring(0, comma).trim();
            if (side.equalsIgnoreCase("W")) n.ratioSide = LayoutParams.HORIZONTAL;
            if (side.equalsIgnoreCase("H")) n.ratioSide = LayoutParams.VERTICAL;
            s = s.substring(comma + 1).trim();
        }
        try {
            int colon = s.indexOf(':');
            if (colon >= 0) {
                float a = Float.parseFloat(s.substring(0, colon).trim());
                float b = Float.parseFloat(s.substring(colon + 1).trim());
                if (a > 0 && b > 0) n.ratio = a / b;
            } else {
                n.ratio = Float.parseFloat(s);
            }
        } catch (NumberFormatException ignored) {
            n.ratio = 0;
        }
    }

    private Node nodeFor(List<Node> nodes, int id) {
        View v = mChildrenById.get(id);
        if (v == null) return null;
        for (Node n : nodes) if (n.view == v) return n;
        return null;
    }

    /** Whether the size along the axis comes from the constraints (0dp). */
    private static boolean matchConstraint(Axis a) {
        return a.dim == LayoutParams.MATCH_CONSTRAINT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        List<Node> nodes = buildNodes();
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int maxInnerW = wMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : Math.max(0, Math.min(wSize, mMaxWidth) - padH);
        int maxInnerH = hMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : Math.max(0, Math.min(hSize, mMaxHeight) - padV);

        // first measure: every child with its own size along each axis
        for (Node n : nodes) {
            if (n.gone || n.isGuideline || n.isBarrier) continue;
            n.view.measure(childSpec(n.h, n.lp.leftMargin + n.lp.rightMargin, maxInnerW, wMode),
                    childSpec(n.v, n.lp.topMargin + n.lp.bottomMargin, maxInnerH, hMode));
        }
        applyRatiosFromHeight(nodes);

        int innerW;
        if (wMode == MeasureSpec.EXACTLY) {
            innerW = Math.max(0, wSize - padH);
        } else {
            innerW = Math.min(maxInnerW, Math.max(0, wrapExtent(nodes, true)));
            innerW = Math.max(innerW, mMinWidth - padH);
        }
        resolveAxis(nodes, true, innerW);
        // heights depend on the final widths
        for (Node n : nodes) {
            if (n.gone || n.isGuideline || n.isBarrier) continue;
            int w = n.h.size;
            if (n.view.getMeasuredWidth() != w || matchConstraint(n.h)) {
                n.view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        childSpec(n.v, n.lp.topMargin + n.lp.bottomMargin, maxInnerH, hMode));
            }
        }
        applyRatiosFromWidth(nodes);
        int innerH;
        if (hMode == MeasureSpec.EXACTLY) {
            innerH = Math.max(0, hSize - padV);
        } else {
            innerH = Math.min(maxInnerH, Math.max(0, wrapExtent(nodes, false)));
            innerH = Math.max(innerH, mMinHeight - padV);
        }
        resolveAxis(nodes, false, innerH);
        for (Node n : nodes) {
            if (n.gone || n.isGuideline || n.isBarrier) continue;
            if (n.view.getMeasuredWidth() != n.h.size || n.view.getMeasuredHeight() != n.v.size) {
                n.view.measure(MeasureSpec.makeMeasureSpec(n.h.size, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(n.v.size, MeasureSpec.EXACTLY));
            }
        }
        mLastNodes = nodes;
        setMeasuredDimension(resolveSize(innerW + padH, widthMeasureSpec), resolveSize(innerH + padV, heightMeasureSpec));
    }

    private List<Node> mLastNodes;

    private static int childSpec(Axis a, int margins, int maxInner, int parentMode) {
        if (a.dim > 0) return MeasureSpec.makeMeasureSpec(a.dim, MeasureSpec.EXACTLY);
        if (a.dim == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, maxInner - margins),
                    parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        }
        if (a.dim == LayoutParams.MATCH_CONSTRAINT && a.max > 0) {
            return MeasureSpec.makeMeasureSpec(a.max, MeasureSpec.AT_MOST);
        }
        if (parentMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(Math.max(0, maxInner - margins), MeasureSpec.AT_MOST);
    }

    /** Children whose width is 0dp follow their fixed or wrapped height through the ratio. */
    private static void applyRatiosFromHeight(List<Node> nodes) {
        for (Node n : nodes) {
            if (n.gone || n.ratio <= 0) continue;
            boolean wZero = matchConstraint(n.h);
            boolean hZero = matchConstraint(n.v);
            if (wZero && !hZero && n.ratioSide != LayoutParams.VERTICAL) {
                int w = Math.round(n.view.getMeasuredHeight() * n.ratio);
                n.h.dim = w;
                n.view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(n.view.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    /** Children whose height is 0dp follow their resolved width through the ratio. */
    private static void applyRatiosFromWidth(List<Node> nodes) {
        for (Node n : nodes) {
            if (n.gone || n.ratio <= 0) continue;
            boolean hZero = matchConstraint(n.v);
            if (hZero && (!matchConstraint(n.h) || n.ratioSide != LayoutParams.HORIZONTAL)) {
                int h = Math.round(n.h.size / n.ratio);
                n.v.dim = h;
                n.view.measure(MeasureSpec.makeMeasureSpec(n.h.size, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
    }

    private static int measuredSize(Node n, boolean horizontal) {
        return horizontal ? n.view.getMeasuredWidth() : n.view.getMeasuredHeight();
    }

    /** The content size along an axis when the parent wraps its content. */
    private int wrapExtent(List<Node> nodes, boolean horizontal) {
        for (Node n : nodes) {
            Axis a = horizontal ? n.h : n.v;
            a.resolved = false;
            a.chained = false;
        }
        int extent = 0;
        boolean progress = true;
        int guard = 0;
        while (progress && guard++ < nodes.size() + 2) {
            progress = false;
            for (Node n : nodes) {
                Axis a = horizontal ? n.h : n.v;
                if (a.resolved) continue;
                if (n.isGuideline) {
                    a.resolved = true;
                    a.size = 0;
                    a.pos = guideBeginOnly(n, horizontal);
                    progress = true;
                    continue;
                }
                int size = n.gone || n.isBarrier ? 0 : Math.max(measuredSize(n, horizontal),
                        a.dim > 0 ? a.dim : 0);
                int sm = n.gone ? 0 : a.startMargin;
                int em = n.gone ? 0 : a.endMargin;
                boolean startToSibling = a.startTarget != LayoutParams.UNSET && a.startTarget != LayoutParams.PARENT_ID;
                if (startToSibling) {
                    Node t = nodeFor(nodes, a.startTarget);
                    if (t != null) {
                        Axis ta = horizontal ? t.h : t.v;
                        if (!ta.resolved) continue;
                        a.pos = (a.startSide == SIDE_START ? ta.pos : ta.pos + ta.size) + sm;
                    } else {
                        a.pos = sm;
                    }
                } else if (a.startTarget == LayoutParams.PARENT_ID) {
                    a.pos = sm;
                } else if (a.endTarget != LayoutParams.UNSET && a.endTarget != LayoutParams.PARENT_ID) {
                    Node t = nodeFor(nodes, a.endTarget);
                    if (t != null) {
                        Axis ta = horizontal ? t.h : t.v;
                        if (!ta.resolved) continue;
                        a.pos = (a.endSide == SIDE_START ? ta.pos : ta.pos + ta.size) - em - size;
                    }
                } else {
                    a.pos = sm;
                }
                a.size = size;
                a.resolved = true;
                progress = true;
                int end = a.pos + size + (a.endTarget == LayoutParams.PARENT_ID || a.endTarget == LayoutParams.UNSET ? em : 0);
                if (a.endTarget != LayoutParams.UNSET && a.endTarget != LayoutParams.PARENT_ID && !startToSibling) end = a.pos + size;
                extent = Math.max(extent, end);
                if (a.startTarget == LayoutParams.UNSET && a.endTarget == LayoutParams.PARENT_ID) {
                    extent = Math.max(extent, size + sm + em);
                }
            }
        }
        return extent;
    }

    private int guideBeginOnly(Node n, boolean horizontal) {
        boolean guideVertical = n.lp.orientation == LayoutParams.VERTICAL;
        if (guideVertical != horizontal) return 0;
        return n.lp.guideBegin != LayoutParams.UNSET ? n.lp.guideBegin : 0;
    }

    /** Resolves positions and sizes along one axis inside a content box of the given size. */
    private void resolveAxis(List<Node> nodes, boolean horizontal, int inner) {
        for (Node n : nodes) {
            Axis a = horizontal ? n.h : n.v;
            a.resolved = false;
            a.chained = false;
        }
        // guidelines
        for (Node n : nodes) {
            if (!n.isGuideline) continue;
            Axis a = horizontal ? n.h : n.v;
            boolean guideVertical = n.lp.orientation == LayoutParams.VERTICAL;
            a.size = 0;
            if (guideVertical == horizontal) {
                if (n.lp.guideBegin != LayoutParams.UNSET) {
                    a.pos = n.lp.guideBegin;
                } else if (n.lp.guideEnd != LayoutParams.UNSET) {
                    a.pos = inner - n.lp.guideEnd;
                } else if (n.lp.guidePercent != LayoutParams.UNSET) {
                    a.pos = Math.round(inner * n.lp.guidePercent);
                } else {
                    a.pos = 0;
                }
            } else {
                a.pos = 0;
                a.size = inner;
            }
            a.resolved = true;
        }
        List<List<Node>> chains = findChains(nodes, horizontal);
        boolean progress = true;
        int guard = 0;
        while (progress && guard++ < nodes.size() * 2 + 4) {
            progress = false;
            for (Node n : nodes) {
                Axis a = horizontal ? n.h : n.v;
                if (a.resolved || a.chained) continue;
                if (n.isBarrier) {
                    if (resolveBarrier(nodes, n, horizontal)) progress = true;
                    continue;
                }
                if (!horizontal && n.baselineTarget != LayoutParams.UNSET) {
                    Node t = nodeFor(nodes, n.baselineTarget);
                    if (t != null) {
                        if (!t.v.resolved) continue;
                        a.size = n.gone ? 0 : n.view.getMeasuredHeight();
                        int tb = t.view.getBaseline();
                        int cb = n.view.getBaseline();
                        a.pos = t.v.pos + (tb >= 0 ? tb : 0) - (cb >= 0 ? cb : 0);
                        a.resolved = true;
                        progress = true;
                        continue;
                    }
                }
                Integer sAnchor = anchor(nodes, a.startTarget, a.startSide, horizontal, inner);
                Integer eAnchor = anchor(nodes, a.endTarget, a.endSide, horizontal, inner);
                if (a.startTarget != LayoutParams.UNSET && sAnchor == null) continue;
                if (a.endTarget != LayoutParams.UNSET && eAnchor == null) continue;
                place(n, a, sAnchor, eAnchor, horizontal, inner, nodes);
                progress = true;
            }
            for (List<Node> chain : chains) {
                Axis head = horizontal ? chain.get(0).h : chain.get(0).v;
                if (head.resolved) continue;
                if (placeChain(nodes, chain, horizontal, inner)) progress = true;
            }
        }
        // whatever is left (cycles) goes to the start edge
        for (Node n : nodes) {
            Axis a = horizontal ? n.h : n.v;
            if (a.resolved) continue;
            a.size = n.gone ? 0 : sizeFor(n, a, horizontal, inner, -1);
            a.pos = n.gone ? 0 : a.startMargin;
            a.resolved = true;
        }
    }

    private int sizeFor(Node n, Axis a, boolean horizontal, int inner, int span) {
        if (n.isBarrier || n.isGuideline) return 0;
        if (a.dim == LayoutParams.MATCH_PARENT) return Math.max(0, inner - a.startMargin - a.endMargin);
        if (matchConstraint(a)) {
            int size;
            if (a.matchDefault == LayoutParams.MATCH_CONSTRAINT_PERCENT) {
                size = Math.round(inner * a.percent);
            } else if (a.matchDefault == LayoutParams.MATCH_CONSTRAINT_WRAP || span < 0) {
                size = measuredSize(n, horizontal);
                if (span >= 0 && a.matchDefault == LayoutParams.MATCH_CONSTRAINT_WRAP) size = Math.min(size, span);
            } else {
                size = span;
            }
            if (a.max > 0) size = Math.min(size, a.max);
            if (a.min > 0) size = Math.max(size, a.min);
            return Math.max(0, size);
        }
        int size = measuredSize(n, horizontal);
        if (a.constrained && span >= 0) size = Math.min(size, span);
        return size;
    }

    /** The coordinate of a target's edge, or null while the target is not placed yet. */
    private Integer anchor(List<Node> nodes, int target, int side, boolean horizontal, int inner) {
        if (target == LayoutParams.UNSET) return null;
        if (target == LayoutParams.PARENT_ID) return side == SIDE_START ? 0 : inner;
        Node t = nodeFor(nodes, target);
        // A target id that is not one of this layout's children anchors to the parent's start or
        // end edge in this stub. The library drops a constraint whose target it cannot find.
        if (t == null) return side == SIDE_START ? 0 : inner;
        Axis ta = horizontal ? t.h : t.v;
        if (!ta.resolved) return null;
        return side == SIDE_START ? ta.pos : ta.pos + ta.size;
    }

    private boolean targetGone(List<Node> nodes, int target) {
        if (target == LayoutParams.UNSET || target == LayoutParams.PARENT_ID) return false;
        Node t = nodeFor(nodes, target);
        return t != null && t.gone;
    }

    private void place(Node n, Axis a, Integer sAnchor, Integer eAnchor, boolean horizontal, int inner, List<Node> nodes) {
        if (n.gone) {
            a.size = 0;
            a.pos = sAnchor != null ? sAnchor : eAnchor != null ? eAnchor : 0;
            if (sAnchor != null && eAnchor != null) a.pos = (int) (sAnchor + (eAnchor - sAnchor) * a.bias);
            a.resolved = true;
            return;
        }
        int sm = a.startMargin;
        int em = a.endMargin;
        if (targetGone(nodes, a.startTarget) && a.goneStartMargin != LayoutParams.UNSET) sm = a.goneStartMargin;
        if (targetGone(nodes, a.endTarget) && a.goneEndMargin != LayoutParams.UNSET) em = a.goneEndMargin;
        if (a.dim == LayoutParams.MATCH_PARENT) {
            a.pos = a.startMargin;
            a.size = Math.max(0, inner - a.startMargin - a.endMargin);
        } else if (sAnchor != null && eAnchor != null) {
            int start = sAnchor + sm;
            int end = eAnchor - em;
            int span = Math.max(0, end - start);
            a.size = sizeFor(n, a, horizontal, inner, span);
            a.pos = start + Math.round((end - start - a.size) * a.bias);
        } else if (sAnchor != null) {
            a.size = sizeFor(n, a, horizontal, inner, -1);
            a.pos = sAnchor + sm;
        } else if (eAnchor != null) {
            a.size = sizeFor(n, a, horizontal, inner, -1);
            a.pos = eAnchor - em - a.size;
        } else {
            a.size = sizeFor(n, a, horizontal, inner, -1);
            a.pos = 0;
        }
        a.resolved = true;
    }

    private boolean resolveBarrier(List<Node> nodes, Node n, boolean horizontal) {
        Barrier b = (Barrier) n.view;
        Axis a = horizontal ? n.h : n.v;
        int type = b.getType();
        // START and END barriers are handled exactly like LEFT and RIGHT, whatever the layout
        // direction. In a right-to-left layout the library mirrors them.
        boolean mine = horizontal ? (type == Barrier.LEFT || type == Barrier.RIGHT || type == Barrier.START || type == Barrier.END)
                : (type == Barrier.TOP || type == Barrier.BOTTOM);
        if (!mine) {
            a.pos = 0;
            a.size = 0;
            a.resolved = true;
            return true;
        }
        boolean min = type == Barrier.LEFT || type == Barrier.START || type == Barrier.TOP;
        int value = min ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        boolean any = false;
        for (int id : b.getReferencedIds()) {
            Node t = nodeFor(nodes, id);
            if (t == null || (t.gone && !b.getAllowsGoneWidget())) continue;
            Axis ta = horizontal ? t.h : t.v;
            if (!ta.resolved) return false;
            any = true;
            value = min ? Math.min(value, ta.pos) : Math.max(value, ta.pos + ta.size);
        }
        a.pos = any ? value + (min ? -b.getMargin() : b.getMargin()) : 0;
        a.size = 0;
        a.resolved = true;
        return true;
    }

    /** Chains: children linked both ways end-to-start along the axis, listed from head to tail. */
    private List<List<Node>> findChains(List<Node> nodes, boolean horizontal) {
        List<List<Node>> chains = new ArrayList<>();
        for (Node n : nodes) {
            if (n.isGuideline || n.isBarrier) continue;
            Axis a = horizontal ? n.h : n.v;
            if (a.chained) continue;
            // a head has no chain link before it but one after it
            Node prev = linkedPrev(nodes, n, horizontal);
            if (prev != null) continue;
            Node next = linkedNext(nodes, n, horizontal);
            if (next == null) continue;
            List<Node> chain = new ArrayList<>();
            Node cur = n;
            while (cur != null && !chain.contains(cur)) {
                chain.add(cur);
                cur = linkedNext(nodes, cur, horizontal);
            }
            for (Node c : chain) (horizontal ? c.h : c.v).chained = true;
            chains.add(chain);
        }
        return chains;
    }

    private Node linkedNext(List<Node> nodes, Node n, boolean horizontal) {
        Axis a = horizontal ? n.h : n.v;
        if (a.endTarget == LayoutParams.UNSET || a.endTarget == LayoutParams.PARENT_ID || a.endSide != SIDE_START) return null;
        Node t = nodeFor(nodes, a.endTarget);
        if (t == null) return null;
        Axis ta = horizontal ? t.h : t.v;
        if (ta.startTarget == n.view.getId() && ta.startSide == SIDE_END) return t;
        return null;
    }

    private Node linkedPrev(List<Node> nodes, Node n, boolean horizontal) {
        Axis a = horizontal ? n.h : n.v;
        if (a.startTarget == LayoutParams.UNSET || a.startTarget == LayoutParams.PARENT_ID || a.startSide != SIDE_END) return null;
        Node t = nodeFor(nodes, a.startTarget);
        if (t == null) return null;
        Axis ta = horizontal ? t.h : t.v;
        if (ta.endTarget == n.view.getId() && ta.endSide == SIDE_START) return t;
        return null;
    }

    private boolean placeChain(List<Node> nodes, List<Node> chain, boolean horizontal, int inner) {
        Node headNode = chain.get(0);
        Node tailNode = chain.get(chain.size() - 1);
        Axis head = horizontal ? headNode.h : headNode.v;
        Axis tail = horizontal ? tailNode.h : tailNode.v;
        Integer s = head.startTarget == LayoutParams.UNSET ? Integer.valueOf(0) : anchor(nodes, head.startTarget, head.startSide, horizontal, inner);
        Integer e = tail.endTarget == LayoutParams.UNSET ? Integer.valueOf(inner) : anchor(nodes, tail.endTarget, tail.endSide, horizontal, inner);
        if (s == null || e == null) return false;
        List<Node> visible = new ArrayList<>();
        for (Node c : chain) if (!c.gone) visible.add(c);
        int start = s + (headNode.gone ? 0 : head.startMargin);
        int end = e - (tailNode.gone ? 0 : tail.endMargin);
        int fixed = 0;
        float weights = 0;
        int matchCount = 0;
        for (int i = 0; i < visible.size(); i++) {
            Node c = visible.get(i);
            Axis a = horizontal ? c.h : c.v;
            if (i > 0) fixed += a.startMargin;
            if (i < visible.size() - 1) fixed += a.endMargin;
            if (matchConstraint(a) && a.matchDefault == LayoutParams.MATCH_CONSTRAINT_SPREAD) {
                matchCount++;
                weights += a.weight > 0 ? a.weight : 1;
            } else {
                a.size = sizeFor(c, a, horizontal, inner, -1);
                fixed += a.size;
            }
        }
        int remaining = Math.max(0, end - start - fixed);
        int style = head.chainStyle;
        int pos = start;
        int gap = 0;
        int lead = 0;
        if (matchCount > 0) {
            for (Node c : visible) {
                Axis a = horizontal ? c.h : c.v;
                if (matchConstraint(a) && a.matchDefault == LayoutParams.MATCH_CONSTRAINT_SPREAD) {
                    float w = a.weight > 0 ? a.weight : 1;
                    a.size = Math.round(remaining * w / weights);
                    if (a.max > 0) a.size = Math.min(a.size, a.max);
                    if (a.min > 0) a.size = Math.max(a.size, a.min);
                }
            }
        } else if (style == LayoutParams.CHAIN_PACKED) {
            lead = Math.round(remaining * head.bias);
        } else if (style == LayoutParams.CHAIN_SPREAD_INSIDE) {
            if (visible.size() > 1) {
                gap = remaining / (visible.size() - 1);
            } else {
                lead = remaining / 2;
            }
        } else {
            gap = remaining / (visible.size() + 1);
            lead = gap;
        }
        pos += lead;
        for (int i = 0; i < visible.size(); i++) {
            Node c = visible.get(i);
            Axis a = horizontal ? c.h : c.v;
            if (i > 0) pos += a.startMargin + gap;
            a.pos = pos;
            a.resolved = true;
            pos += a.size + (i < visible.size() - 1 ? a.endMargin : 0);
        }
        for (Node c : chain) {
            if (!c.gone) continue;
            Axis a = horizontal ? c.h : c.v;
            a.pos = start;
            a.size = 0;
            a.resolved = true;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        List<Node> nodes = mLastNodes;
        if (nodes == null) return;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (Node n : nodes) {
            if (n.view.getParent() != this) continue;
            if (n.gone || n.isGuideline || n.isBarrier) {
                if (n.isGuideline || n.isBarrier) n.view.layout(left + n.h.pos, top + n.v.pos, left + n.h.pos, top + n.v.pos);
                continue;
            }
            n.view.layout(left + n.h.pos, top + n.v.pos, left + n.h.pos + n.h.size, top + n.v.pos + n.v.size);
        }
        for (ConstraintHelper h : new ArrayList<>(mHelpers)) h.updatePostLayout(this);
    }

    public void setMinWidth(int value) {
        mMinWidth = value;
        requestLayout();
    }

    public void setMinHeight(int value) {
        mMinHeight = value;
        requestLayout();
    }

    public void setMaxWidth(int value) {
        mMaxWidth = value;
        requestLayout();
    }

    public void setMaxHeight(int value) {
        mMaxHeight = value;
        requestLayout();
    }
}

// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: a FrameLayout-like layout whose children may
// carry a Behavior (from app:layout_behavior or setBehavior) that lays them out and follows the children
// they depend on.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class CoordinatorLayout extends ViewGroup {

    /**
     * This Behavior has only the layout and dependency callbacks; the library's Behavior also has
     * touch, nested-scrolling and window-inset callbacks.
     */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        public void onDetachedFromLayoutParams() {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        /**
         * This stub never calls onDependentViewRemoved, not even when a child is removed; the
         * library's layout calls it for each dependent of a removed child.
         */
        public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        public int anchorGravity = Gravity.NO_GRAVITY;
        Behavior mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Only layout_gravity and layout_behavior are read from XML here; the anchor, anchor
         * gravity, keyline and inset-edge attributes, which the library's layout reads and uses,
         * are ignored.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
            String behavior = null;
            int behaviorAttr = c.getResources().getIdentifier("layout_behavior", "attr", c.getPackageName());
            if (behaviorAttr != 0) {
                TypedArray b = c.obtainStyledAttributes(attrs, new int[]{behaviorAttr});
                behavior = b.getString(0);
                b.recycle();
            }
            if (behavior != null) mBehavior = parseBehavior(c, attrs, behavior);
            if (mBehavior != null) mBehavior.onAttachedToLayoutParams(this);
        }

        public LayoutParams(LayoutParams p) {
            super(p);
            gravity = p.gravity;
            anchorGravity = p.anchorGravity;
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            if (mBehavior != behavior) {
                if (mBehavior != null) mBehavior.onDetachedFromLayoutParams();
                mBehavior = behavior;
                if (behavior != null) behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        if (name == null || name.isEmpty()) return null;
        String fullName;
        if (name.startsWith(".")) {
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') >= 0) {
            fullName = name;
        } else {
            fullName = CoordinatorLayout.class.getPackage().getName() + '.' + name;
        }
        try {
            Class<?> clazz = Class.forName(fullName, false, context.getClassLoader());
            Constructor<?> c = clazz.getConstructor(Context.class, AttributeSet.class);
            c.setAccessible(true);
            return (Behavior) c.newInstance(context, attrs);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }

    private final ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = () -> {
        dispatchDependentViewsChanged();
        return true;
    };
    private final List<int[]> mLastPositions = new ArrayList<>();

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        super.onDetachedFromWindow();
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
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @SuppressWarnings("unchecked")
    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        // Children are measured in child order here, not in the dependency order the library's
        // layout uses, so a Behavior that measures against a dependency may find that dependency
        // not yet measured.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Behavior b = lp.getBehavior();
            if (b == null || !b.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec, 0)) {
                onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        // resolveSize drops the children's measured-state bits, such as too-small, which the
        // library's layout passes on through resolveSizeAndState.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int width = getWidth();
        int height = getHeight();
        int gravity = Gravity.getAbsoluteGravity(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity,
                layoutDirection);
        int cw = child.getMeasuredWidth();
        int ch = child.getMeasuredHeight();
        int left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT:
                left = width - getPaddingRight() - lp.rightMargin - cw;
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight() - cw) / 2 + lp.leftMargin - lp.rightMargin;
                break;
            default:
                left = getPaddingLeft() + lp.leftMargin;
                break;
        }
        int top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                top = height - getPaddingBottom() - lp.bottomMargin - ch;
                break;
            case Gravity.CENTER_VERTICAL:
                top = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom() - ch) / 2 + lp.topMargin - lp.bottomMargin;
                break;
            default:
                top = getPaddingTop() + lp.topMargin;
                break;
        }
        child.layout(left, top, left + cw, top + ch);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutDirection = getLayoutDirection();
        for (View child : orderedChildren()) {
            if (child.getVisibility() == GONE) continue;
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior == null || !behavior.onLayoutChild(this, child, layoutDirection)) {
                onLayoutChild(child, layoutDirection);
            }
        }
        // Clearing the saved positions makes the next pre-draw treat every child as moved, so
        // after each layout every dependency is reported as changed; the library's layout reports
        // only children whose rectangles changed.
        mLastPositions.clear();
    }

    /** Children ordered so that each comes after the children it depends on. */
    @SuppressWarnings("unchecked")
    private List<View> orderedChildren() {
        List<View> result = new ArrayList<>();
        List<View> pending = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) pending.add(getChildAt(i));
        while (!pending.isEmpty()) {
            boolean progress = false;
            for (int i = 0; i < pending.size(); i++) {
                View child = pending.get(i);
                Behavior b = ((LayoutParams) child.getLayoutParams()).getBehavior();
                boolean ready = true;
                if (b != null) {
                    for (View other : pending) {
                        if (other != child && b.layoutDependsOn(this, child, other)) {
                            ready = false;
                            break;
                        }
                    }
                }
                if (ready) {
                    result.add(child);
                    pending.remove(i);
                    i--;
                    progress = true;
                }
            }
            // With a dependency cycle, the children that are left are appended in child order; the
            // library's layout throws on cyclic dependencies instead.
            if (!progress) {
                result.addAll(pending);
                break;
            }
        }
        return result;
    }

    public List<View> getDependencies(View child) {
        List<View> list = new ArrayList<>();
        Behavior b = ((LayoutParams) child.getLayoutParams()).getBehavior();
        if (b == null) return list;
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && b.layoutDependsOn(this, child, other)) list.add(other);
        }
        return list;
    }

    public void dispatchDependentViewsChanged(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == view) continue;
            Behavior b = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (b != null && b.layoutDependsOn(this, child, view)) b.onDependentViewChanged(this, child, view);
        }
    }

    /** Tells the behaviours of the children whose dependencies moved since the last check. */
    private void dispatchDependentViewsChanged() {
        int n = getChildCount();
        boolean first = mLastPositions.size() != n;
        if (first) {
            mLastPositions.clear();
            for (int i = 0; i < n; i++) mLastPositions.add(new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0});
        }
        for (int i = 0; i < n; i++) {
            View v = getChildAt(i);
            int[] last = mLastPositions.get(i);
            int[] now = {v.getLeft() + (int) v.getTranslationX(), v.getTop() + (int) v.getTranslationY(), v.getWidth(), v.getHeight()};
            if (now[0] != last[0] || now[1] != last[1] || now[2] != last[2] || now[3] != last[3]) {
                mLastPositions.set(i, now);
                dispatchDependentViewsChanged(v);
            }
        }
    }
}

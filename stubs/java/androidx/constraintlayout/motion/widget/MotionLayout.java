// Stand-in for androidx.constraintlayout's MotionLayout: a ConstraintLayout with a MotionScene (its start and
// end ConstraintSets, read from the scene XML); the progress (0 = start, 1 = end) picks the set whose
// constraints, visibility and alpha the children take. Transitions change state without animation.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class MotionLayout extends ConstraintLayout {
    private static final class State {
        final Map<Integer, ConstraintLayout.LayoutParams> params = new HashMap<>();
        final Map<Integer, Integer> visibility = new HashMap<>();
        final Map<Integer, Float> alpha = new HashMap<>();
    }

    private final Map<Integer, State> mSets = new HashMap<>();
    private int mStartId;
    private int mEndId;
    private float mProgress;
    private int mApplied = -1;

    public MotionLayout(Context context) {
        this(context, null);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int id = context.getResources().getIdentifier("layoutDescription", "attr", context.getPackageName());
            if (id != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                int scene = a.getResourceId(0, 0);
                a.recycle();
                if (scene != 0) loadScene(scene);
            }
        }
    }

    public void loadLayoutDescription(int motionScene) {
        if (motionScene == 0) {
            mSets.clear();
            return;
        }
        loadScene(motionScene);
        mApplied = -1;
        applyState();
    }

    private void loadScene(int resId) {
        mSets.clear();
        mStartId = 0;
        mEndId = 0;
        Context c = getContext();
        int startAttr = c.getResources().getIdentifier("constraintSetStart", "attr", c.getPackageName());
        int endAttr = c.getResources().getIdentifier("constraintSetEnd", "attr", c.getPackageName());
        try (XmlResourceParser parser = c.getResources().getXml(resId)) {
            State current = null;
            int constraintId = View.NO_ID;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.END_TAG) {
                    if ("ConstraintSet".equals(parser.getName())) current = null;
                    if ("Constraint".equals(parser.getName())) constraintId = View.NO_ID;
                    continue;
                }
                if (type != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                AttributeSet attrs = Xml.asAttributeSet(parser);
                switch (name) {
                    case "Transition":
                        // Only the first Transition that names a start set is kept, whereas
                        // androidx keeps all of them.
                        if (mStartId == 0 && startAttr != 0 && endAttr != 0) {
                            TypedArray a = c.obtainStyledAttributes(attrs, sorted(startAttr, endAttr));
                            int si = startAttr < endAttr ? 0 : 1;
                            mStartId = a.getResourceId(si, 0);
                            mEndId = a.getResourceId(1 - si, 0);
                            a.recycle();
                        }
                        break;
                    case "ConstraintSet": {
                        TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
                        int id = a.getResourceId(0, 0);
                        a.recycle();
                        current = new State();
                        mSets.put(id, current);
                        break;
                    }
                    case "Constraint":
                    case "Layout":
                    case "PropertySet": {
                        if (current == null) break;
                        if ("Constraint".equals(name)) {
                            TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
                            constraintId = a.getResourceId(0, View.NO_ID);
                            a.recycle();
                        }
                        if (constraintId == View.NO_ID) break;
                        readConstraint(c, attrs, current, constraintId);
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Error parsing MotionScene resource", e);
        }
    }

    private static int[] sorted(int a, int b) {
        return a < b ? new int[]{a, b} : new int[]{b, a};
    }

    private static void readConstraint(Context c, AttributeSet attrs, State state, int id) {
        TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.visibility, android.R.attr.layout_width,
                android.R.attr.layout_height, android.R.attr.alpha});
        if (a.hasValue(0)) {
            int v = a.getInt(0, 0);
            state.visibility.put(id, v == 1 ? View.INVISIBLE : v == 2 ? View.GONE : View.VISIBLE);
        }
        if (a.hasValue(3)) state.alpha.put(id, a.getFloat(3, 1f));
        boolean hasSize = a.hasValue(1) && a.hasValue(2);
        a.recycle();
        // A tag's attributes become this id's params only when both sizes are given, and they
        // replace the whole params, whereas androidx merges the attributes of each tag into one
        // constraint.
        if (hasSize) state.params.put(id, new ConstraintLayout.LayoutParams(c, attrs));
    }

    private void applyState() {
        // One whole set is chosen: progress below 0.5 shows the start set, and 0.5 or more shows
        // the end set, whereas androidx MotionLayout interpolates positions and values between the
        // two.
        int target = mProgress >= 0.5f ? mEndId : mStartId;
        if (target == mApplied || target == 0) return;
        State state = mSets.get(target);
        if (state == null) return;
        mApplied = target;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            ConstraintLayout.LayoutParams p = state.params.get(id);
            if (p != null) {
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(p);
                child.setLayoutParams(lp);
            }
            Integer v = state.visibility.get(id);
            if (v != null) child.setVisibility(v);
            Float alpha = state.alpha.get(id);
            if (alpha != null) child.setAlpha(alpha);
        }
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyState();
    }

    public void setProgress(float pos) {
        mProgress = Math.max(0f, Math.min(1f, pos));
        applyState();
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * The change is immediate here, whereas androidx animates over the transition's duration.
     */
    public void transitionToStart() {
        setProgress(0f);
    }

    public void transitionToEnd() {
        setProgress(1f);
    }

    public int getStartState() {
        return mStartId;
    }

    public int getEndState() {
        return mEndId;
    }

    /**
     * Holds the last applied set, or -1 before any set is applied, whereas androidx reports -1
     * while a transition is running.
     */
    public int getCurrentState() {
        return mApplied;
    }
}

// Stand-in for androidx.constraintlayout's ConstraintSet: a copy of a ConstraintLayout's children's
// constraints that can be changed and applied back.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    private final Map<Integer, ConstraintLayout.LayoutParams> mConstraints = new HashMap<>();
    private final Map<Integer, Integer> mVisibility = new HashMap<>();

    /**
     * Only each child's layout params and visibility are saved here; the library's clone also
     * records alpha, elevation, rotation, scale and translation and puts them back in applyTo.
     */
    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        mVisibility.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            int id = view.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            mConstraints.put(id, new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) view.getLayoutParams()));
            mVisibility.put(id, view.getVisibility());
        }
    }

    private ConstraintLayout.LayoutParams get(int viewId) {
        ConstraintLayout.LayoutParams lp = mConstraints.get(viewId);
        if (lp == null) {
            lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            mConstraints.put(viewId, lp);
        }
        return lp;
    }

    public void setVerticalBias(int viewId, float bias) {
        get(viewId).verticalBias = bias;
    }

    public void setHorizontalBias(int viewId, float bias) {
        get(viewId).horizontalBias = bias;
    }

    public void setVisibility(int viewId, int visibility) {
        mVisibility.put(viewId, visibility);
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            ConstraintLayout.LayoutParams saved = mConstraints.get(view.getId());
            if (saved == null) continue;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            lp.copyConstraints(saved);
            lp.width = saved.width;
            lp.height = saved.height;
            lp.leftMargin = saved.leftMargin;
            lp.topMargin = saved.topMargin;
            lp.rightMargin = saved.rightMargin;
            lp.bottomMargin = saved.bottomMargin;
            lp.setMarginStart(saved.getMarginStart());
            lp.setMarginEnd(saved.getMarginEnd());
            view.setLayoutParams(lp);
            Integer visibility = mVisibility.get(view.getId());
            if (visibility != null && !(view instanceof Guideline)) view.setVisibility(visibility);
        }
        constraintLayout.requestLayout();
    }
}

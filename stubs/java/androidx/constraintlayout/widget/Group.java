// Stand-in for androidx.constraintlayout's Group: gives the children it refers to its own visibility
// (and elevation) at each layout of its ConstraintLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public class Group extends ConstraintHelper {
    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) applyLayoutFeatures((ConstraintLayout) parent);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) applyLayoutFeatures((ConstraintLayout) parent);
    }

    private void applyLayoutFeatures(ConstraintLayout container) {
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int id : getReferencedIds()) {
            View view = container.getViewById(id);
            if (view == null || view == this) continue;
            if (view.getVisibility() != visibility) view.setVisibility(visibility);
            if (elevation > 0) view.setTranslationZ(view.getTranslationZ() + elevation);
        }
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        super.updatePreLayout(container);
        applyLayoutFeatures(container);
    }
}

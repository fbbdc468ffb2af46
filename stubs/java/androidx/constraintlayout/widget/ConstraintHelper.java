// Stand-in for androidx.constraintlayout's ConstraintHelper: an invisible child of a ConstraintLayout that
// refers to other children by id (app:constraint_referenced_ids) and acts on them around each layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    protected int[] mIds = new int[0];
    private String mReferenceIds;

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int id = context.getResources().getIdentifier("constraint_referenced_ids", "attr", context.getPackageName());
            if (id != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                mReferenceIds = a.getString(0);
                a.recycle();
            }
        }
    }

    public int[] getReferencedIds() {
        resolveReferences();
        return mIds.clone();
    }

    public void setReferencedIds(int[] ids) {
        mReferenceIds = null;
        mIds = ids == null ? new int[0] : ids.clone();
        requestLayout();
    }

    private void resolveReferences() {
        if (mReferenceIds == null) return;
        String[] names = mReferenceIds.split(",");
        int[] ids = new int[names.length];
        int n = 0;
        for (String name : names) {
            String s = name.trim();
            if (s.isEmpty()) continue;
            // Only names defined as ids in the app's package resolve, and the rest are dropped,
            // whereas androidx ConstraintHelper also searches the container for a child whose
            // resource entry name matches.
            int id = getResources().getIdentifier(s, "id", getContext().getPackageName());
            if (id != 0) ids[n++] = id;
        }
        mIds = java.util.Arrays.copyOf(ids, n);
        mReferenceIds = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
    }

    public void updatePreLayout(ConstraintLayout container) {
        resolveReferences();
    }

    public void updatePostLayout(ConstraintLayout container) {
    }
}

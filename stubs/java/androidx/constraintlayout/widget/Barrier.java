// Stand-in for androidx.constraintlayout's Barrier: an invisible line on the outermost edge (left, right,
// top, bottom, start or end) of the children it refers to, that other children may be constrained to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int TOP = 2;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int mType = LEFT;
    private int mMargin;
    private boolean mAllowsGoneWidget = true;

    public Barrier(Context context) {
        super(context);
        super.setVisibility(GONE);
    }

    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
        read(context, attrs);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(GONE);
        read(context, attrs);
    }

    private void read(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        String[] names = {"barrierDirection", "barrierAllowsGoneWidgets", "barrierMargin"};
        int[] ids = ConstraintLayout.appAttrs(context, names);
        for (int k = 0; k < ids.length; k++) {
            if (ids[k] == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[k]});
            if (a.hasValue(0)) {
                if (k == 0) mType = a.getInt(0, LEFT);
                if (k == 1) mAllowsGoneWidget = a.getBoolean(0, true);
                if (k == 2) mMargin = a.getDimensionPixelSize(0, 0);
            }
            a.recycle();
        }
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
        requestLayout();
    }

    public int getMargin() {
        return mMargin;
    }

    public void setMargin(int margin) {
        mMargin = margin;
        requestLayout();
    }

    public boolean getAllowsGoneWidget() {
        return mAllowsGoneWidget;
    }

    public void setAllowsGoneWidget(boolean allows) {
        mAllowsGoneWidget = allows;
    }

    @Override
    public void setVisibility(int visibility) {
    }
}

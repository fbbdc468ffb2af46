// Stand-in for androidx.cardview's CardView: a FrameLayout drawn on a rounded-corner background of the card
// colour, with the card's corner radius (outline clipping) and elevation (app:cardCornerRadius,
// app:cardBackgroundColor, app:cardElevation, app:contentPadding*).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private float mRadius;
    private float mMaxElevation;
    private boolean mUseCompatPadding;
    private boolean mPreventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is white, whereas androidx CardView picks a light or dark card colour from
        // the theme's android:colorBackground when cardBackgroundColor is unset.
        ColorStateList color = ColorStateList.valueOf(Color.WHITE);
        float elevation = 0;
        if (attrs != null) {
            String[] names = {"cardBackgroundColor", "cardCornerRadius", "cardElevation", "cardMaxElevation",
                    "contentPadding", "contentPaddingLeft", "contentPaddingTop", "contentPaddingRight",
                    "contentPaddingBottom", "cardUseCompatPadding", "cardPreventCornerOverlap"};
            // Any android:padding from the XML is kept, whereas androidx CardView replaces it with
            // its content padding.
            int pl = getPaddingLeft();
            int pt = getPaddingTop();
            int pr = getPaddingRight();
            int pb = getPaddingBottom();
            boolean padding = false;
            for (int k = 0; k < names.length; k++) {
                int id = context.getResources().getIdentifier(names[k], "attr", context.getPackageName());
                if (id == 0) continue;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                if (a.hasValue(0)) {
                    switch (k) {
                        case 0: color = a.getColorStateList(0); break;
                        case 1: mRadius = a.getDimension(0, 0); break;
                        case 2: elevation = a.getDimension(0, 0); break;
                        case 3: mMaxElevation = a.getDimension(0, 0); break;
                        case 4: pl = pt = pr = pb = a.getDimensionPixelSize(0, 0); padding = true; break;
                        case 5: pl = a.getDimensionPixelSize(0, 0); padding = true; break;
                        case 6: pt = a.getDimensionPixelSize(0, 0); padding = true; break;
                        case 7: pr = a.getDimensionPixelSize(0, 0); padding = true; break;
                        case 8: pb = a.getDimensionPixelSize(0, 0); padding = true; break;
                        case 9: mUseCompatPadding = a.getBoolean(0, false); break;
                        default: mPreventCornerOverlap = a.getBoolean(0, true); break;
                    }
                }
                a.recycle();
            }
            if (padding) setPadding(pl, pt, pr, pb);
        }
        mBackground.setColor(color != null ? color : ColorStateList.valueOf(Color.WHITE));
        mBackground.setCornerRadius(mRadius);
        setBackground(mBackground);
        setClipToOutline(true);
        setElevation(elevation);
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
        invalidate();
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mBackground.setColor(color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color);
        invalidate();
    }

    public ColorStateList getCardBackgroundColor() {
        return mBackground.getColor();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        mBackground.setCornerRadius(radius);
        invalidateOutline();
        invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }

    /**
     * The value is only stored, as are compat padding and corner-overlap prevention, whereas in
     * androidx CardView these change padding and shadow.
     */
    public void setMaxCardElevation(float maxElevation) {
        mMaxElevation = maxElevation;
    }

    public float getMaxCardElevation() {
        return mMaxElevation;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        mUseCompatPadding = useCompatPadding;
    }

    public boolean getUseCompatPadding() {
        return mUseCompatPadding;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        mPreventCornerOverlap = preventCornerOverlap;
    }

    public boolean getPreventCornerOverlap() {
        return mPreventCornerOverlap;
    }

    /**
     * This sets the view's own padding, whereas androidx CardView makes setPadding do nothing and
     * keeps content padding separately.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}

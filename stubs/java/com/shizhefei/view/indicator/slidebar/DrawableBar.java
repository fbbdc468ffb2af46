// Stand-in for the Indicator library's (com.shizhefei:ViewPagerIndicator) DrawableBar: draws a drawable centred at the
// bottom of the current tab, at its own size (the tab's size where the drawable has none).
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableBar implements ScrollBar {
    private final Drawable drawable;

    public DrawableBar(Context context, int drawableId) {
        drawable = context.getResources().getDrawable(drawableId, context.getTheme());
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (drawable == null) return;
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : right - left;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : bottom - top;
        int x = left + (right - left - width) / 2;
        drawable.setBounds(x, bottom - height, x + width, bottom);
        drawable.draw(canvas);
    }
}

// Stand-in for the Indicator library's (com.shizhefei:ViewPagerIndicator) ScrollBar: the mark an indicator draws under
// (or behind) its current tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {
    /** Draws the bar into the bounds of the tab it marks. */
    void draw(Canvas canvas, int left, int top, int right, int bottom);
}

// Stand-in for NewbieGuide's (com.app.hubert.guide) HighLight: a hole cut in the guide layer over a view.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    Shape getShape();

    /** The hole's bounds in the coordinates of target, the guide layer's anchor. */
    RectF getRectF(View target);

    float getRadius();

    int getRound();

    HighlightOptions getOptions();
}

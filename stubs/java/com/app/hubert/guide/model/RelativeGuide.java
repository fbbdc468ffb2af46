// Stand-in for NewbieGuide's (com.app.hubert.guide) RelativeGuide: a layout shown beside a highlight, on the side that
// gravity names (Gravity.TOP, BOTTOM, LEFT or RIGHT).
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /** Called with the inflated layout before it is shown. */
    public void onLayoutInflated(View view, Controller controller) {
    }
}

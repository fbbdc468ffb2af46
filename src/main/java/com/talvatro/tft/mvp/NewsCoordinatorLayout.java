/*
 * Subclasses CoordinatorLayout without adding behavior; its three constructors pass their
 * arguments straight through for creation from code and for XML inflation with or without a
 * default style attribute.
 */
package com.talvatro.tft.mvp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class NewsCoordinatorLayout extends CoordinatorLayout {


    public NewsCoordinatorLayout(Context context) {
        super(context);
    }

    public NewsCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}

package com.yd.saas.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The splash screen's outer container: the ad content and the skip button.
 */
public class SplashContainer extends RelativeLayout {

    public SplashContainer(Context context) {
        super(context);
    }

    public SplashContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

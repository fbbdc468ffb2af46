// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; an express ad's view,
// which this build never delivers.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Converts between dp, sp and pixels using the display metrics of an application context fetched
 * once when the class loads. dp and sp go to px through TypedValue.applyDimension and are
 * truncated to int. The reverse conversions divide by density or scaledDensity and return a float.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {

    /**
     * Read during class initialization, so ContextUtils must be able to supply a context before
     * any method here is first called.
     */
    private static Context context = ContextUtils.obtainContext();

    private DensityUtil() {
        // Throwing here stops instances even through reflection.
        throw new AssertionError();
    }


    /**
     * dp转px
     *
     * @param dpValue
     * @return
     */
    public static int dpToPx(float dpValue) {
        // 在Android开发中，虽然我们可以使用Android提供的dp或sp单位实现屏幕适配。
        // 但是有时还需要把dp或sp单位转换为相应的px值，这种转换也可以借助于TypedValue类来实现。下面的方法演示了把dp、sp单位转换成相应的px值。
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, // 需要转换的单位
                dpValue, // 需要转换的值
                context.getResources().getDisplayMetrics() // 目标设备的显示度量(尺寸,密度,字体缩放是通过该值获得信息)
                );
    }

    /**
     * px转dp
     *
     * @param pxValue
     * @return
     */
    public static float pxToDp(float pxValue) {
        // density is pixels per dp, so 90 px at density 3.0 gives 30 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue/scale;
    }

    /**
     * sp转px
     * @param spValue
     * @return
     */
    public static int spToPx(float spValue) {
        // The cast truncates: 14 sp at scaledDensity 2.75 gives 38.5, returned as 38.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, // 需要转换的单位
                spValue, // 需要转换的值
                context.getResources().getDisplayMetrics() // 目标设备的显示度量
                );
    }


    /**
     * px转sp
     *
     * @param pxValue
     * @return
     */
    public static float pxToSp(float pxValue) {
        // scaledDensity includes the user's font scale, so the result changes with the system font
        // size.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / scale;
    }
}

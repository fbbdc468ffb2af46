/*
 * Produces a blurred, downscaled copy of a bitmap. The image is first shrunk by BITMAP_SCALE, then
 * RenderScript's intrinsic Gaussian blur runs from one allocation into another, the result is
 * copied into the output bitmap, and every RenderScript object is destroyed before returning.
 */
package com.talvatro.tft.app.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 模糊工具类
 */
public class BlurBitmapUtil {

    /**
     * Working at 40% of each side reduces the pixels to blur and strengthens the apparent blur
     * once shown larger; e.g. 1080x1920 becomes 432x768.
     */
    private static final float BITMAP_SCALE = 0.4f;

    /**
     * 使用RenderScript进行模糊工具类，效果较好。
     *
     * @param context    上下文
     * @param image      原图
     * @param blurRadius 模糊半径
     * @return Bitmap
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap image, float blurRadius) {
        // 计算图片缩小后的长宽
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        // filter false selects nearest-neighbour scaling for the shrink step.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //创建一个RenderScript
        RenderScript renderScript = RenderScript.create(context);
        //ScriptIntrinsicBlur用来创建内置的模糊算法
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // Allocation用于运行过程的数据管理
        Allocation inAlloc = Allocation.createFromBitmap(renderScript, inputBitmap);
        // The radius set below must be above 0 and at most 25 for ScriptIntrinsicBlur, or
        // setRadius throws.
        Allocation outAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);
        // 设置模糊半径
        blurScript.setRadius(blurRadius);
        // 设置要处理的输入
        blurScript.setInput(inAlloc);
        // 把最终处理的结果填充到输出中
        blurScript.forEach(outAlloc);
        // 把处理过的outAlloc数据给最终的outputBitmap
        outAlloc.copyTo(outputBitmap);
        // Destroying allocations, script and context frees native RenderScript resources; the
        // returned bitmap stays usable because the data was already copied into it.
        inAlloc.destroy();
        outAlloc.destroy();
        blurScript.destroy();
        renderScript.destroy();
        // The result keeps the reduced size, not the original's.
        return outputBitmap;
    }
}

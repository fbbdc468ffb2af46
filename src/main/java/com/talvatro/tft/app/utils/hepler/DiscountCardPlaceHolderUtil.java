/*
 * Builds a placeholder drawable: a gray bitmap sized in pixels, with a bundled logo scaled to a
 * requested size and drawn in its center. The public entry converts all four dp arguments to
 * pixels using the current display density. The private builder then decodes the logo at a reduced
 * sample size, scales it with a matrix to exactly the requested size, and shifts the canvas so the
 * scaled logo sits in the middle.
 */
package com.talvatro.tft.app.utils.hepler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;

public class DiscountCardPlaceHolderUtil {

    /**
     * The first pair sets the size of the bitmap itself; the landscape width and height become the
     * logo's drawn size.
     */
    public static Drawable createPlaceHolder(float dpWidth, float dpHeight, float dpLandscapeWidth, float dpLandscapeHeight) {
        final Context context = ContextUtils.obtainContext();

        Bitmap bitmap = createPlaceHolder(context,
                dp(context, dpWidth),
                dp(context, dpHeight),
                R.drawable.img_default_loading_logo,
                dp(context, dpLandscapeWidth),
                dp(context, dpLandscapeHeight));
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private static int dp(Context context, float dp) {
        // Converts dp to pixels and truncates toward zero; at density 2.0, 60.3 dp gives 120.6 and
        // then 120 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static Bitmap createPlaceHolder(Context context, int width, int height, @DrawableRes int resId, int desiredW, int desiredH) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.parseColor("#999999"));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int oWidth = options.outWidth;
        int oHeight = options.outHeight;
        // The sample size is the smaller whole ratio of source size to target size, floored at 1.
        // A 400x300 logo aimed at 120x90 gives 3 and 3, so the logo decodes at about a third of
        // its size.
        int w = (int) (oWidth / (0f + desiredW));
        w = w == 0 ? 1 : w;
        int h = (int) (oHeight / (0f + desiredH));
        h = h == 0 ? 1 : h;
        int retSize = Math.min(w, h);
        options.inJustDecodeBounds = false;
        options.inSampleSize = retSize;
        Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        Matrix matrix = new Matrix();
        float sx = (desiredW + 0f) / srcBitmap.getWidth();
        float sy = (desiredH + 0f) / srcBitmap.getHeight();
        matrix.postScale(sx, sy);
        // The offsets center the scaled logo, since source width times sx equals the target width:
        // a 300 px wide canvas and a 120 px wide logo give tx = 150 - 60 = 90.
        float tx = canvas.getWidth() / 2f - srcBitmap.getWidth() * sx / 2;
        float ty = canvas.getHeight() / 2f - srcBitmap.getHeight() * sy / 2;
        canvas.translate(tx, ty);
        canvas.drawBitmap(srcBitmap, matrix, null);
        return bitmap;
    }

}

/*
 * Turns a payment code into bitmaps with ZXing. Each public method checks its input, builds
 * encoding hints and passes them to draw, which encodes a BitMatrix and paints each module black
 * or white into an ARGB_8888 bitmap. The QR path may then paint a logo over the centre. With
 * displayCode, the barcode path draws shorter bars and writes the content below them on a white
 * canvas. Bad input or an encoding failure returns null rather than throwing.
 */
package com.jalbenex.pay.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the payment code as a QR code and as a Code 128 barcode.
 */
public class QRCodeUtil {

    /**
     * The QR code at width x height; a logo, when given, covers the middle fifth (the code is
     * made with the highest error correction, so it still reads). Null for empty content.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, Bitmap logo) {
        // Empty content or a non-positive size returns null before any encoding.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets about 30% of the code be damaged and still decode, which leaves room for
        // the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Keeps a quiet zone one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap = draw(content, BarcodeFormat.QR_CODE, width, height, hints);
        if (bitmap != null && logo != null) {
            Canvas canvas = new Canvas(bitmap);
            // The logo box is a fifth of each side. For example, 500 x 500 gives a 100 x 100 box
            // at 200,200, covering a twenty-fifth of the area.
            int logoW = width / 5;
            int logoH = height / 5;
            int left = (width - logoW) / 2;
            int top = (height - logoH) / 2;
            // A null source rect scales the whole logo into the box, and bitmap filtering smooths
            // that scaling.
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoW, top + logoH),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return bitmap;
    }

    /**
     * The Code 128 barcode at width x height; with displayCode the content is written under the
     * bars.
     */
    public static Bitmap createBarcode(Context context, String content, int width, int height, boolean displayCode) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // No quiet zone, so the bars reach the bitmap edges.
        hints.put(EncodeHintType.MARGIN, 0);
        if (!displayCode) {
            return draw(content, BarcodeFormat.CODE_128, width, height, hints);
        }
        // The text size is a fifth of the height, and one and a half text sizes are kept below the
        // bars. For example, height 100 gives text 20 and bars 70 high.
        float textSize = height / 5f;
        int barHeight = (int) (height - textSize * 1.5f);
        Bitmap bars = draw(content, BarcodeFormat.CODE_128, width, barHeight, hints);
        if (bars == null) {
            return null;
        }
        // The full-size white canvas holds the shorter bar bitmap at the top and the text in the
        // space below it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is centred horizontally, with its baseline a third of the text size above the
        // bottom; height 100 puts it at about 93.3.
        canvas.drawText(content, width / 2f, height - textSize / 3f, paint);
        return bitmap;
    }

    private static Bitmap draw(String content, BarcodeFormat format, int width, int height,
                               Map<EncodeHintType, Object> hints) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            // The pixel array is sized from the matrix itself, not from the requested width and
            // height.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}

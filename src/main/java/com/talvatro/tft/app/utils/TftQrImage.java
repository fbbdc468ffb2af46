/*
 * Renders QR codes and Code 128 barcodes into ARGB bitmaps with ZXing. Set modules are drawn in
 * black and the rest in white by default. The plain QR path keeps the requested square size. The
 * riding QR path chooses its error correction or a fixed version from the content's byte length,
 * then crops the encoder output to its enclosing rectangle, so the bitmap has the code's own size.
 * Both QR paths can place a scaled logo in the centre through addLogo. Failure is reported by
 * returning null.
 */
package com.talvatro.tft.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class TftQrImage {

    public static final String ISO_8859_1 = "iso-8859-1";
    public static final String UTF_8 = "utf-8";

    /**
     * 在二维码添加LOGO图片
     *
     * @param qrBitmap 已生成的二维码图片
     * @param logo     logo图标文件
     * @return 加了LOGO的二维码图片
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logo) {
        // A missing QR gives null, while a missing or empty logo returns the QR unchanged.
        if (qrBitmap == null) {
            return null;
        }
        if (logo == null) {
            return qrBitmap;
        }
        //获取图片的宽高
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        //logo宽度缩放为二维码宽度的1/8
        float scaleFactor = qrBitmapWidth * 1.0f / 8 / logoWidth;
        // Draws onto a new bitmap, leaving the QR bitmap that was passed in untouched.
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre keeps a logo placed at centred unscaled coordinates centred
            // after scaling.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2.0f, qrBitmapHeight / 2.0f);
            //居中
            canvas.drawBitmap(logo, (qrBitmapWidth - logoWidth) / 2.0f, (qrBitmapHeight - logoHeight) / 2.0f, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any failure while drawing yields null instead of a partly drawn image.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * 创建二维码位图
     *
     * @param content 字符串内容
     * @param size    位图宽度
     * @param logo    是否带LOGO
     * @return 二维码位图，失败时返回null
     */
    public static Bitmap createMocRidingQRImage(final String content,
                                                final int size, Bitmap logo) {
        // Same as the riding QR, but the charset hint is ISO-8859-1 instead of UTF-8.
        return createRidingQRImage(content, size, ISO_8859_1, logo);
    }


    public static Bitmap createQRImage(final String content, int size, Bitmap logo) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            // A size of zero or less falls back to 700 px.
            final int QRCODE_SIZE = size > 0 ? size : 700;
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            //设置字符集编码
            hints.put(EncodeHintType.CHARACTER_SET, UTF_8);
            //设置二维码的纠错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            //设置生成二维码图片的边框（空白）
            hints.put(EncodeHintType.MARGIN, 0);
            // 由相应的写码器生成二维码对象,设置二维码参数
            QRCodeWriter writer = new QRCodeWriter();
            // The matrix has the requested size, so the pixels are filled row by row at index y *
            // size + x.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE, hints);
            int[] pixels = new int[QRCODE_SIZE * QRCODE_SIZE];
            for (int y = 0; y < QRCODE_SIZE; y++) {
                for (int x = 0; x < QRCODE_SIZE; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * QRCODE_SIZE + x] = 0xff000000;
                    } else {
                        pixels[y * QRCODE_SIZE + x] = 0xffffffff;
                    }
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(QRCODE_SIZE, QRCODE_SIZE, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, QRCODE_SIZE, 0, 0, QRCODE_SIZE, QRCODE_SIZE);
            if (logo != null) {
                qrBitmap = addLogo(qrBitmap, logo);
            }
            return qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成骑行二维码
     */
    public static Bitmap createRidingQRImage(final String content,
                                             final int size, Bitmap logo) {
        // Encodes with the UTF-8 charset hint.
        return createRidingQRImage(content, size, UTF_8, logo);
    }

    /**
     * 创建骑行二维码位图
     *
     * @param content 字符串内容
     * @param size    位图宽度
     * @param logo    是否带LOGO
     * @return 骑行二维码位图，失败时返回null
     */
    public static Bitmap createRidingQRImage(final String content,
                                             final int size,
                                             final String format,
                                             Bitmap logo) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            // The length is measured in the platform default charset, not the chosen format, and
            // it alone decides the hints below.
            int byteLen = content.getBytes().length;
            final int QRCODE_SIZE = size > 0 ? size : 700;
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            //设置字符集编码
            hints.put(EncodeHintType.CHARACTER_SET, format);
            //设置二维码的纠错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            // Under 107 bytes the level is raised to H. From 107 to 367 bytes the symbol is fixed
            // at version 12 with level L. At 368 bytes or more, the encoder picks the version with
            // level L. For example, a 50-byte string gets level H.
            if (byteLen < 107) {
                //纠错级别 L 7% M 15% Q 25% H 30%
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            } else if (byteLen < 368) {
                hints.put(EncodeHintType.QR_VERSION, 12);
            }
            //设置生成二维码图片的边框（空白）
            hints.put(EncodeHintType.MARGIN, 0);
            // 由相应的写码器生成二维码对象,设置二维码参数
            QRCodeWriter writer = new QRCodeWriter();
            // The encoder scales the modules up to the requested size. getPureCode then trims the
            // blank border that this scaling leaves.
            BitMatrix originMatrix = writer.encode(content, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE, hints);
            BitMatrix rec = getPureCode(originMatrix);
            // The bitmap takes the width of the cropped code, so it can be smaller than the
            // requested size. The same value is used for both sides because the crop is treated as
            // square.
            int rectNum = rec.getWidth();
            int[] pixels = new int[rectNum * rectNum];
            for (int y = 0; y < rectNum; y++) {
                for (int x = 0; x < rectNum; x++) {
                    if (rec.get(x, y)) {
                        pixels[y * rectNum + x] = 0xff000000;
                    } else {
                        pixels[y * rectNum + x] = 0xffffffff;
                    }
                }
            }
            //创建Image对象
            Bitmap qrBitmap = Bitmap.createBitmap(rectNum, rectNum, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, rectNum, 0, 0, rectNum, rectNum);
            if (logo != null) {
                qrBitmap = addLogo(qrBitmap, logo);
            }
            return qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 清除无用白边
     */
    private static BitMatrix getPureCode(BitMatrix matrix) {
        try {
            // getEnclosingRectangle gives the left, top, width and height of the set bits. Those
            // bits are copied into a new matrix starting at the origin.
            int[] rec = matrix.getEnclosingRectangle();
            int resWidth = rec[2];
            int resHeight = rec[3];
            BitMatrix resultMatrix = new BitMatrix(resWidth, resHeight);
            resultMatrix.clear();
            for (int y = 0; y < resHeight; y++) {
                for (int x = 0; x < resWidth; x++) {
                    if (matrix.get(rec[0] + x, rec[1] + y))
                        resultMatrix.set(x, y);
                }
            }
            return resultMatrix;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If cropping fails for any reason, such as a matrix with no set bits, the uncropped
        // matrix is returned.
        return matrix;
    }


    public static Bitmap createBarCodeImage(String headCode, int barWidth, int barHeight) {
        // Draws black bars on a white background.
        return createBarCodeImage(headCode, barWidth, barHeight, 0xff000000, 0xffffffff);
    }

    /**
     * 创建条形码位图
     *
     * @param headCode 字符串内容
     * @param barWidth  位图宽度
     * @param barHeight 位图高度
     * @return 条形码位图，失败时返回null
     */
    public static Bitmap createBarCodeImage(String headCode, int barWidth, int barHeight, int targetColor, int bgColor) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, UTF_8);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            hints.put(EncodeHintType.MARGIN, 0);

            // Only the area of barWidth by barHeight is read from the matrix. Each pixel there is
            // coloured targetColor where a bit is set and bgColor elsewhere.
            BitMatrix bitMatrix = new Code128Writer().encode(headCode,
                            BarcodeFormat.CODE_128, barWidth, barHeight, hints);
            Bitmap bitmap = Bitmap.createBitmap(barWidth, barHeight, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < barWidth; x++) {
                for (int y = 0; y < barHeight; y++) {
                    if (bitMatrix.get(x, y)) {
                        bitmap.setPixel(x, y, targetColor);
                    } else {
                        bitmap.setPixel(x, y, bgColor);
                    }
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Only a WriterException is caught, and it leads to null. Other exceptions reach the
        // caller.
        return null;
    }


}

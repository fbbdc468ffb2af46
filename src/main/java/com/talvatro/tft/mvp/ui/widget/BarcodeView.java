/*
 * Draws a Code 128 barcode of the current code with ZXing, with a line of text beneath it. The
 * constructor reads the code and the protect flag from XML and sets up the text paint. onMeasure
 * fixes the view height and computes the barcode width and height that onDraw needs. onDraw then
 * builds a fresh bitmap, centres it at the top and draws either a masked hint or the code grouped
 * by formatPaymentCode. setCode changes the code and digit count and requests a redraw.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StringUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Locale;

/**
 *  Code 128 barcode
 */

public class BarcodeView extends View {

    /**
     * Both sizes are in millimetres and are turned into pixels through the display metrics in
     * convertMmToPixel.
     */
    private static final int DEFAULT_BARCODE_HEIGHT = 12; // mm
    private static final int MAX_BARCODE_WIDTH = 65; // mm

    private String mCode;
    private boolean mProtect;

    private Paint mTextPaint;

    private int mBarcodeWidth;
    private int mBarcodeHeight;
    /**
     * Digit count used by the barcode height formula; it stays 18 until setCode replaces it with
     * the code length.
     */
    private int mNumOfDigits = 18;

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BarcodeView(Context context, AttributeSet attrs, @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BarcodeView);
        mCode = a.getString(0);
        // Protection defaults to true, so the text is masked unless the attribute turns it off.
        mProtect = a.getBoolean(1, true);
        a.recycle();
        init();
    }

    private int convertMmToPixel(int mm) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * With a code, ZXing encodes it at the measured barcode size and each set module becomes a
     * black pixel, copied row by row at offset y * width. Without a code, the result is a blank
     * white bitmap of the same size.
     */
    private Bitmap createBarcodeBitmap() throws WriterException {
        Bitmap bitmap;
        if (!TextUtils.isEmpty(mCode)) {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer
                    .encode(mCode, BarcodeFormat.CODE_128, mBarcodeWidth, mBarcodeHeight);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } else {
            bitmap = Bitmap.createBitmap(mBarcodeWidth, mBarcodeHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
        }
        return bitmap;
    }

    // convert dp to pixel
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    public static String formatPaymentCode(String paymentCode) {
        if (StringUtil.isEmpty(paymentCode)) {
            return "";
        }
        // Inserts a space after every fourth character, then trims the trailing one. For example,
        // "123456789012" becomes "1234 5678 9012".
        paymentCode = paymentCode.replaceAll(String.format(Locale.ENGLISH, "(.{%d})", 4),
                String.format(Locale.ENGLISH, "$1%s", " ")).trim();
        if (StringUtil.isEmpty(paymentCode)) {
            return "";
        }
        // The last space is then removed. In the example it sits at index 9, giving "1234
        // 56789012". A code of four characters or fewer has no space left, so it falls through to
        // "".
        int lastIndex = paymentCode.lastIndexOf(" ");
        if (lastIndex != -1 && lastIndex + 1 < paymentCode.length()) {
            return paymentCode.substring(0, lastIndex).concat(paymentCode.substring(lastIndex + 1));
        }
        return "";
    }

    private void init() {
        mTextPaint = new Paint();
        mTextPaint.setTextSize(dp2px(18));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setAntiAlias(true);
    }

    /**
     * 获取付款码隐藏代替显示
     */
    public String getPaymenCodeHint() {
        // Codes shorter than five characters give no hint. Otherwise the first four characters are
        // the argument to the label format string.
        if (StringUtil.isEmpty(mCode) || mCode.length() < 5) {
            return "";
        }
        return String.format(Locale.CHINESE,
                getContext().getString(R.string.label_payment_code), mCode.substring(0, 4));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Centres the barcode horizontally within the padded width; for example, a width of
            // 400 and a barcode of 300 give left = 50.
            int left = (getWidth() - getPaddingLeft() - getPaddingRight() - mBarcodeWidth) / 2;
            Bitmap barcodeBitmap = createBarcodeBitmap();
            canvas.drawBitmap(barcodeBitmap, left, 0, null);
            // The bitmap is rebuilt on every draw and recycled as soon as it has been drawn.
            barcodeBitmap.recycle();
            int textX = getWidth() / 2;
            // The text baseline sits 10px above the bottom; x is the centre because the paint uses
            // CENTER alignment.
            int textY = getHeight() - 10;
            String paymentCode = mCode;
            if (StringUtil.isNotEmpty(paymentCode)) {
                if (mProtect) {
                    // 隐藏
                    paymentCode = getPaymenCodeHint();
                    // Size and colour are set on every draw because both branches share one paint.
                    mTextPaint.setTextSize(dp2px(15));
                    mTextPaint.setColor(
                            ContextCompat.getColor(getContext(), R.color.text_black_2));
                } else {
                    paymentCode = formatPaymentCode(paymentCode);
                    mTextPaint.setTextSize(dp2px(18));
                    mTextPaint.setColor(
                            ContextCompat.getColor(getContext(), R.color.text_black_1));
                }
                canvas.drawText(paymentCode, textX, textY, mTextPaint);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view height is 12mm when unconstrained and never less than 12mm otherwise, even when
        // AT_MOST or EXACTLY asks for less.
        int defaultHeight = convertMmToPixel(DEFAULT_BARCODE_HEIGHT);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightModel) {
            case MeasureSpec.UNSPECIFIED:
                heightSize = defaultHeight;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                heightSize = Math.max(defaultHeight, heightSize);
                break;
            default:
                break;
        }
        // The barcode uses the padded width, capped at 65mm.
        int maxWidth = Math.min(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft()
                - getPaddingRight(), convertMmToPixel(MAX_BARCODE_WIDTH));
        mBarcodeWidth = maxWidth;
        // For 18 digits and a width of 300: 18*5.5+55 = 154 and 300/154 truncates to 1. Then
        // 134*1*0.15 truncates to 20, and the larger of that and 12mm is kept. This height is
        // separate from the measured view height.
        mBarcodeHeight = Math.max(defaultHeight, (int) ((int) ((mNumOfDigits * 5.5f + 35)
                * (int) (mBarcodeWidth / (mNumOfDigits * 5.5f + 55))) * 0.15));
        // The measured width is the full spec size, not the capped barcode width.
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, heightSize);
    }

    /**
     * 设置付款码
     *
     * @param code 付款码
     */
    public void setCode(String code) {
        // A null code is ignored and leaves the previous code in place.
        if (code == null) {
            return;
        }
        mCode = code;
        mNumOfDigits = code.length();
        // postInvalidate may be called from any thread. It only redraws, so the new digit count
        // reaches the height formula on the next measure pass.
        postInvalidate();
    }

    /**
     * Does not invalidate itself; the new flag shows on the next draw.
     */
    public void setProtect(boolean protect) {
        mProtect = protect;
    }
}

/*
 * Shows a full-screen popup with a barcode image and its text grouped for reading. setContent
 * stores the string and redraws only while the popup is showing. show opens the popup over the
 * window's decor view and posts updateBarcode to the image view, so the redraw runs after layout
 * has given the view a size. updateBarcode keeps the last bitmap with the content and size it was
 * made for.
 */
package com.talvatro.tft.mvp.ui.widget.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TftQrImage;

public class BarCodePopupWindow extends PopupWindow {

    private ImageView ivCode;
    private TextView tvCode;
    /**
     * Together with the next three fields, this records the bitmap last drawn and the content and
     * view size it was built for; a new bitmap is made only when one of these differs.
     */
    private Bitmap currentBitmap = null;
    private String currentContent = null;
    private int currentViewWidth;
    private int currentViewHeight;

    private String content;
    private View vCover;

    public BarCodePopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_big_barcode, null);
        setContentView(view);
        // Clipping off and a transparent background let the popup cover the whole screen.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        vCover = view.findViewById(R.id.ll_cover_container);
        // The button only hides the cover layer, while a tap on the root view closes the popup.
        view.findViewById(R.id.btn_known).setOnClickListener(v -> vCover.setVisibility(View.GONE));
        view.setOnClickListener(v -> dismiss());
        ivCode = view.findViewById(R.id.iv_code);
        tvCode = view.findViewById(R.id.tv_code);
    }

    /**
     * Inserts two spaces after each of the first three groups of four characters, stepping past
     * the inserted spaces. For example, "1234567890123456" becomes "1234  5678  9012  3456", and
     * "12345678" becomes "1234  5678" with no trailing spaces.
     */
    private String processDisplayContent(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        StringBuilder stringBuilder = new StringBuilder(s);
        int emptyCount = 0;
        for (int i = 4; i < stringBuilder.length() && emptyCount < 3; i += 4, emptyCount++) {
            stringBuilder.insert(i, "  ");
            i += 2;
        }
        return stringBuilder.toString();
    }

    private synchronized void updateBarcode() {
        if (TextUtils.isEmpty(content)) {
            ivCode.setImageBitmap(null);
            tvCode.setText("");
            if (currentBitmap != null && !currentBitmap.isRecycled()) {
                currentBitmap.recycle();
            }
            currentBitmap = null;
            currentContent = null;
            currentViewWidth = 0;
            currentViewHeight = 0;
        } else {
            int codeWidth = ivCode.getMeasuredWidth();
            int codeHeight = ivCode.getMeasuredHeight();
            // Before layout the view measures 0, so nothing is drawn; the call that show posts
            // runs once sizes exist.
            if (codeWidth == 0 || codeHeight == 0) return;
            if (!content.equals(currentContent)
                    || codeWidth != currentViewWidth
                    || codeHeight != currentViewHeight) {
                Bitmap oldBitmap = currentBitmap;
                Bitmap newBitmap = TftQrImage.createBarCodeImage(content, codeWidth, codeHeight);
                ivCode.setImageBitmap(newBitmap);
                tvCode.setText(processDisplayContent(content));
                // The old bitmap is recycled only after the view holds the new one, so the view
                // never shows a recycled bitmap.
                if (oldBitmap != null && !oldBitmap.isRecycled()) {
                    oldBitmap.recycle();
                }
                currentBitmap = newBitmap;
                currentContent = content;
                currentViewWidth = codeWidth;
                currentViewHeight = codeHeight;
            }
        }
    }

    /**
     * While the popup is hidden, the value is only stored, and show applies it when the popup
     * opens.
     */
    public synchronized void setContent(String content) {
        this.content = content;
        // Update images
        if (isShowing()) {
            updateBarcode();
        }
    }

    public void show(Window window) {
        vCover.setVisibility(View.VISIBLE);
        showAtLocation(window.getDecorView(), Gravity.START | Gravity.TOP, 0, 0);
        ivCode.post(this::updateBarcode);
    }

}

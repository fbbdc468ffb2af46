/*
 * Reuses the front-side ID-card scan screen for the back side. When it is hosted by
 * CardReviewActivity, it shows the front image decoded from that activity's stored OCR result in
 * the front image view. It also overrides getFront to return a different value from its parent.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.ui.activity.CardReviewActivity;

public class ScanIdCardBackFragment extends ScanIdCardFrontFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity() instanceof CardReviewActivity) {
            CardReviewActivity activity = (CardReviewActivity) getActivity();
            // Nothing happens if the image string is empty. If the Base64 data cannot be decoded
            // into a bitmap, BitmapFactory returns null and the image is left unchanged.
            if (activity.idCardFrontInfo != null && !TextUtils.isEmpty(activity.idCardFrontInfo.ocrFrontImage)) {
                byte[] bytes = Base64.decode(activity.idCardFrontInfo.ocrFrontImage, Base64.DEFAULT);
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (ivIdCardFront != null && bitmap != null) {
                    ivIdCardFront.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Overrides the value returned by ScanIdCardFrontFragment, so the inherited logic runs with 2
     * for this screen.
     */
    @Override
    public int getFront() {
        return 2;
    }
}

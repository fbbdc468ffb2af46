// Stands in for the SenseTime card-OCR detector. The OCR engine is not here: no frame ever shows a
// card, so input answers "no card" (never the "enough collected" status 99), and getResult and
// recognize find nothing (null).
package com.sensetime.ssidmobile.sdk;

import android.graphics.Rect;

import com.sensetime.ssidmobile.sdk.model.OcrResult;

public class CardOCRDetector {

    /** Status of a frame in which no card is found. */
    private static final int STATUS_NO_CARD = 1;

    private OnScanStatusListener listener;
    private boolean destroyed;

    public CardOCRDetector(int cardType, String config, String model, String assets) throws STException {
    }

    public void setScanStatusListener(OnScanStatusListener listener) {
        this.listener = listener;
    }

    public void setKeyRequire(String keys) {
    }

    public void setQualityThreshold(float first, float second, float third, float fourth, float fifth) {
    }

    /** The status of one frame: no card. */
    public int input(byte[] image, int width, int height, int orientation, int pixelFormat, Rect roi) {
        OnScanStatusListener target = listener;
        if (!destroyed && target != null) {
            target.updateScanStatus(STATUS_NO_CARD);
        }
        return STATUS_NO_CARD;
    }

    public OcrResult getResult() {
        return null;
    }

    public OcrResult recognize(byte[] image, int pixelFormat, int width, int height, int orientation) throws STException {
        if (destroyed) {
            throw new STException("detector is destroyed", -1);
        }
        return null;
    }

    public void reset() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public interface OnScanStatusListener {
        void updateScanStatus(int status);
    }
}

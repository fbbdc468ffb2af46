package com.sensetime.sdk.ocr;

import com.sensetime.sdk.ocr.model.IDCardInfo;

/**
 * ID card scan callbacks, on the main thread.
 */
public interface OnCardOCRListener {
    /**
     * One side was read while both are scanned; the scan goes on with the other side.
     */
    void onOneSideSuccess(IDCardInfo info);

    /**
     * The scan ended: 0 with the card's fields, -1 timeout, -2 unreadable result (info null).
     */
    void onResult(int code, IDCardInfo info);

    /**
     * A scan status that has repeated several frames in a row (no card, blurred, ...).
     */
    void onUpdateScanStatus(int status);
}

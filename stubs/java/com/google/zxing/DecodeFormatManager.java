// Stand-in for ZXingLite's (com.king.zxing, imported here as com.google.zxing) DecodeFormatManager: sets of zxing
// BarcodeFormats for the decoder.
package com.google.zxing;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class DecodeFormatManager {
    public static final Set<BarcodeFormat> QR_CODE_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));

    private DecodeFormatManager() {
    }
}

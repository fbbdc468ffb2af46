// Stand-in for ZXingLite's (com.king.zxing, imported here as com.google.zxing) OnCaptureCallback: receives the text of a
// scanned code.
package com.google.zxing;

public interface OnCaptureCallback {
    /** true when the caller has handled the result itself. */
    boolean onResultCallback(String result);
}

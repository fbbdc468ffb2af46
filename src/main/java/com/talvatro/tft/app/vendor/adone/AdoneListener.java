/*
 * Callbacks AdoneLoader uses to report ad success, failure and closing.
 */
package com.talvatro.tft.app.vendor.adone;

public interface AdoneListener {
    void onSuccess();

    void onFailed();

    void onClickClose();
}

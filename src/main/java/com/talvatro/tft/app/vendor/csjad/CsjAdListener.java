/*
 * Callbacks CsjAdLoader uses to report rendering, failure and a dislike close.
 */
package com.talvatro.tft.app.vendor.csjad;

public interface CsjAdListener {
    void onRenderSuccess();

    void onFailed();

    void onClickClose();
}

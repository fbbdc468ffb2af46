/*
 * Receives the popup's first-show and image-tap events, with the activity instance passed in.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

public abstract class SimplePictureDialogCallback {

    public abstract void onImageClick(SimplePictureDialog simplePictureDialog);
    public abstract void onDialogShow(SimplePictureDialog simplePictureDialog);

}

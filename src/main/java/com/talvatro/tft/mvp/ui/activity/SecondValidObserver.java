/*
 * Enables the confirm button exactly when the received validity flag is true.
 */
package com.talvatro.tft.mvp.ui.activity;

public class SecondValidObserver extends DcepSignActivity.ValidObserver {

    public final DcepSignActivity activity;

    SecondValidObserver(DcepSignActivity theActivity){
        activity = theActivity;
    }

    @Override
    public void onValid(Boolean valid) {
        activity.mBtnOk.setEnabled(valid);
    }

}

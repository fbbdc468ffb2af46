/*
 * Enables the code button for a valid phone number, but only while no countdown is running.
 */
package com.talvatro.tft.mvp.ui.activity;

public class FirstValidObserver extends DcepSignActivity.ValidObserver {

    public final DcepSignActivity activity;

    FirstValidObserver(DcepSignActivity theActivity){
        activity = theActivity;
    }

    @Override
    public void onValid(Boolean valid) {
        activity.mBtnGetVerificationCode.setEnabled(valid && !activity.isCounting);
    }

}

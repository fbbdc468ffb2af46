/*
 * A callback for the Vivo apply screen: on success it sets RESULT_OK on that activity and finishes
 * it, and on failure it takes no action, so the screen stays open.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Activity;

import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.mellebex.card.bean.CardInfo;

public class ApplyVivoCardCallback implements FragmentApplyCardCallback<CardInfo> {

    private final ApplyVivoCardActivity activity;

    public ApplyVivoCardCallback(ApplyVivoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean needHasAd, CardInfo data) {
        // RESULT_OK is set before finish so that a caller that started this screen for a result
        // receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }


    @Override
    public void onFailed(int resultCode, String message) {

    }
}

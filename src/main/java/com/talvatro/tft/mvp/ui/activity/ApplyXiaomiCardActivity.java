/*
 * Hosts the application flow for this card type. applyCard builds an ApplyXiaomiFragment from the
 * server response, places it in the container and attaches a nested callback bound to this
 * activity. The callback and onBackPressed share cancelAble: back presses go through only while
 * the flag is true, and the callback sets it to true on both success and failure. On success the
 * callback also returns RESULT_OK and closes the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.ui.fragment.ApplyXiaomiFragment;
import com.mellebex.card.bean.CardInfo;

@Route(path = "/Tft/addXiaomiCard")
public class ApplyXiaomiCardActivity extends BaseAddTftCardActivity {


    /**
     * Holds the fragment that applyCard installed most recently; a later call overwrites it.
     */
    private ApplyXiaomiFragment mXiaomiFragment;
    //标识 Fragment 能否返回
    private boolean cancelAble = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void applyCard(PayApplyCardResponse data) {
        // The response is handed to the fragment whole, and the callback is attached before the
        // commit.
        mXiaomiFragment = ApplyXiaomiFragment.newInstance(data);
        mXiaomiFragment.setFragmentApplyCardCallback(new ApplyXiaomiCardCallback(this));

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, mXiaomiFragment)
                .commit();
    }

    @Override
    public int getApplyCardType() {
        // The type code this screen reports is 6.
        return 6;
    }


    @Override
    public void onBackPressed() {
        // While cancelAble is false, the back press is swallowed and the activity stays on screen.
        if (cancelAble) {
            super.onBackPressed();
        }
    }

    /**
     * Static nested callback with an explicit activity reference, so it can write the private
     * cancelAble field of the activity it was built with.
     */
    public static class ApplyXiaomiCardCallback implements FragmentApplyCardCallback<CardInfo> {

        private final ApplyXiaomiCardActivity activity;

        public ApplyXiaomiCardCallback(ApplyXiaomiCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(boolean needHasAd, CardInfo data) {
            // Back is re-allowed, then RESULT_OK is set before finish so that the caller sees
            // success.
            activity.cancelAble = true;
            activity.setResult(RESULT_OK);
            activity.finish();
        }


        @Override
        public void onFailed(int resultCode, String message) {
            // On failure only back navigation is re-allowed; the screen stays open so the user can
            // see the fragment's state.
            activity.cancelAble = true;
        }
    }
}

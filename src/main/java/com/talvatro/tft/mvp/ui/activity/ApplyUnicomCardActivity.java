/*
 * Hosts the card application flow for this card type. When applyCard receives the server response,
 * it builds a fragment from it, places that fragment in the container and gives it a callback; on
 * success the callback closes this activity with RESULT_OK. The callback and onBackPressed share
 * the cancelAble flag, which decides whether back navigation is allowed.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.ui.fragment.ApplyUnicomFragment;
import com.mellebex.card.bean.CardInfo;

@Route(path = "/Tft/applyUnicomCard")
public class ApplyUnicomCardActivity extends BaseAddTftCardActivity {

    private boolean cancelAble = true;
    private ApplyUnicomFragment mApplyUnicomFragment;

    @Override
    public void applyCard(PayApplyCardResponse data) {
        // Each call builds a fresh fragment from the response and a fresh callback bound to this
        // activity; replace swaps out any earlier fragment instead of stacking a second one in
        // fl_container.
        mApplyUnicomFragment = ApplyUnicomFragment.newInstance(data);
        mApplyUnicomFragment.setFragmentApplyCardCallback(new ApplyUnicomCardCallback(this));

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, mApplyUnicomFragment)
                .commit();
    }

    @Override
    public int getApplyCardType() {
        return 9;
    }


    @Override
    public void onBackPressed() {
        if (cancelAble) {
            super.onBackPressed();
        }
    }

    /**
     * A static nested class holding an explicit activity reference, so it can still reach the
     * private cancelAble field of the activity it was built with.
     */
    public static class ApplyUnicomCardCallback implements FragmentApplyCardCallback<CardInfo> {

        private final ApplyUnicomCardActivity activity;

        public ApplyUnicomCardCallback(ApplyUnicomCardActivity activity) {this.activity = activity;}

        @Override
        public void onSuccess(boolean needHasAd, CardInfo data) {
            activity.cancelAble = true;
            activity.setResult(RESULT_OK);
            activity.finish();
        }

        @Override
        public void onFailed(int resultCode, String message) {
            // On failure the activity stays open; only cancelAble is set, so back navigation keeps
            // working.
            activity.cancelAble = true;
        }
    }
}

/*
 * Hosts the application flow for another card type. applyCard wraps the server response in an
 * ApplyVivoFragment, attaches an ApplyVivoCardCallback that closes this activity with RESULT_OK on
 * success, and puts the fragment in the container. Unlike the sibling screens, this one keeps no
 * flag that gates the back button.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.ui.fragment.ApplyVivoFragment;

@Route(path = "/Tft/addVivoCard")
public class ApplyVivoCardActivity extends BaseAddTftCardActivity {

    private ApplyVivoFragment applyVivoFragment;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only delegates to the base initialization; this screen adds no setup of its own.
        super.initData(savedInstanceState);
    }

    @Override
    public void applyCard(PayApplyCardResponse data) {
        applyVivoFragment = ApplyVivoFragment.newInstance(data);
        applyVivoFragment.setFragmentApplyCardCallback(new ApplyVivoCardCallback(this));

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, applyVivoFragment)
                .commit();
    }

    @Override
    public int getApplyCardType() {
        // The type code this screen reports is 10; the sibling apply screens return 9 and 6.
        return 10;
    }

}

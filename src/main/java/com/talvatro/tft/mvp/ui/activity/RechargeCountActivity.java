/*
 * Shows a recharge-count screen for an old card or a student card, chosen by a CardServiceType
 * read from saved state or, on first launch, the intent extra "card_service_type". Any missing or
 * other type finishes the screen at once. While resumed, the NFC adapter runs in reader mode for
 * NFC-A tags with this activity as the callback, and onPause turns reader mode off.
 * onSaveInstanceState writes the type back under the same key so that recreation restores it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.di.component.DaggerRechargeCountComponent;
import com.talvatro.tft.mvp.contract.RechargeCountContract;
import com.talvatro.tft.mvp.presenter.RechargeCountPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

public class RechargeCountActivity extends BaseAppActivity<RechargeCountPresenter> implements RechargeCountContract.View, NfcAdapter.ReaderCallback {
    private static final int REQUEST_CODE_FOR_PERMISSION = 1;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.m_toolbar)
    public CommonToolbar mCommonToolbar;
    private CardServiceType cardServiceType;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent, since onSaveInstanceState stores the type under the
        // same key.
        if (savedInstanceState != null) {
            cardServiceType = (CardServiceType) savedInstanceState.getSerializable("card_service_type");
        } else {
            Intent intent = getIntent();
            cardServiceType = (CardServiceType) intent.getSerializableExtra("card_service_type");
        }

        // Returns right after finish() so no views are filled and no permission is requested.
        if (cardServiceType == null) {
            finish();
            return;
        }

        // Only OLD_CARD and STUDENT_CARD are shown; in each case the tips text and the toolbar
        // title use the same string.
        if (cardServiceType == CardServiceType.OLD_CARD) {
            mTvTips.setText(R.string.card_service_elder_card_recharge_count_title);
            mCommonToolbar.setTitle(getResources().getString(R.string.card_service_elder_card_recharge_count_title));
        } else if (cardServiceType == CardServiceType.STUDENT_CARD) {
            mCommonToolbar.setTitle(getResources().getString(R.string.card_service_student_card_recharge_count_title));
            mTvTips.setText(R.string.card_service_student_card_recharge_count_title);
        } else {
            finish();
            return;
        }

        // Runtime permission requests exist only from API 23 (M) on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.NFC}, REQUEST_CODE_FOR_PERMISSION);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // getDefaultAdapter returns null on devices without NFC, so reader mode is switched only
        // when an adapter exists.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            adapter.disableReaderMode(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            // Paired with onPause so reader mode is active only while this screen is in the
            // foreground. FLAG_READER_SKIP_NDEF_CHECK stops the system from probing discovered
            // tags for NDEF content.
            adapter.enableReaderMode(this, this, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Can store null if initData finished early; on restore, initData then finishes the screen
        // again.
        outState.putSerializable("card_service_type", cardServiceType);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeCountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_count;
    }
}

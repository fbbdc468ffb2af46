package com.talvatro.tft.mvp.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the screens that wait for a card to be held to the phone (NFCReadCard,
 * DigitCardNfcActivity, OldAndStudentCardNfcActivity). While the screen is in front, the phone's
 * NFC adapter hands every discovered card to it (foreground dispatch), and each card's intent goes
 * to setNfcListen. A phone without NFC has no adapter, and no card ever arrives.
 */
public abstract class BaseNfcMonitorActivity<P extends IPresenter> extends BaseActivity<P> {

    protected NfcAdapter nfcAdapter;
    private PendingIntent mNfcPendingIntent;

    /**
     * Called with the intent of each card held to the phone while this screen is in front.
     */
    public abstract void setNfcListen(Intent intent);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP brings a discovered card back to this instance through onNewIntent.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            setNfcListen(intent);
        }
    }
}

package com.talvatro.tft.mvp.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mellebex.card.bean.DigitCardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.nfctag.SmartCardNfcTag;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 贴卡监听页面的基类：页面在前台时，贴上的卡（IsoDep、NfcV 或 NfcF）都交给本页面，
 * 每次贴卡的 intent 由 setNfcListen 处理。
 */
public abstract class BaseNfcMonitorActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * Foreground dispatch only delivers tags matching one of these inner arrays.
     */
    private static final String[][] TECH_LISTS = new String[][]{
            new String[]{IsoDep.class.getName()},
            new String[]{NfcV.class.getName()},
            new String[]{NfcF.class.getName()}};

    private static IntentFilter[] FILTERS;

    static {
        try {
            FILTERS = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")};
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The phone's NFC and the card of the last tap.
     */
    public NfcCardAdapter nfcAdapter;

    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        nfcAdapter = new NfcCardAdapter(NfcAdapter.getDefaultAdapter(this));
        // SINGLE_TOP brings each tap back to this same screen through onNewIntent. The system
        // fills the tag into the intent, so it must stay mutable.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter.adapter != null) {
            nfcAdapter.adapter.enableForegroundDispatch(this, pendingIntent, FILTERS, TECH_LISTS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter.adapter != null) {
            nfcAdapter.adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying a tag are taps.
        if (intent != null && intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) != null) {
            nfcAdapter.tagIntent = intent;
            setNfcListen(intent);
        }
    }

    /**
     * 贴卡
     *
     * @param intent 带卡片(NfcAdapter.EXTRA_TAG)的 intent
     */
    public abstract void setNfcListen(Intent intent);

    /**
     * The NFC adapter (null on a phone without NFC) and the intent of the last tapped card.
     */
    public static class NfcCardAdapter {
        public final NfcAdapter adapter;
        public Intent tagIntent;

        NfcCardAdapter(NfcAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Reads the last tapped card as a digital card; null before any tap or when the read
         * fails.
         */
        public DigitCardInfo getDigitCardInfo() {
            if (tagIntent == null) {
                return null;
            }
            return CommonCard.getDigitCardInfo(SmartCardNfcTag.getInstance(tagIntent));
        }
    }
}

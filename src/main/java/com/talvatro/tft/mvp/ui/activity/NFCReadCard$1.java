package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Adapts the click stream to an OnClickListener. Each throttled event calls it with toolbarMore
 * and ignores the emitted object.
 */
public class NFCReadCard$1 implements Consumer<Object> {

    public final NFCReadCard card;

    public final View.OnClickListener listener;

    public NFCReadCard$1(NFCReadCard card, View.OnClickListener listener) {
        this.card = card;
        this.listener = listener;
    }

    @Override
    public void accept(Object o) throws Exception {
        listener.onClick(card.toolbarMore);
    }

}

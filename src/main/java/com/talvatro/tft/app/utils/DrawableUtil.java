package com.talvatro.tft.app.utils;

import com.talvatro.tft.R;

/**
 * The pictures of a bank card.
 */
public class DrawableUtil {

    private DrawableUtil() {
        throw new AssertionError();
    }

    /**
     * {card background, bank logo} drawable ids for the bank code. This build carries no
     * per-bank artwork, so every bank gets the plain card and the unknown-bank logo.
     */
    public static int[] getCardBackground(String bankCode) {
        return new int[]{R.drawable.img_card_bg, R.drawable.img_unknow_bank};
    }
}

/*
 * Receives counts of available and expired discount cards.
 */
package com.talvatro.tft.mvp.ui.fragment;

public interface DiscountCardsCountChangeListener {
    void onCountChanged(int available, int expire);
}

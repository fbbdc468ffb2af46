/*
 * Callback carrying only the position of a tapped item.
 */
package com.talvatro.tft.mvp.ui.adapter;

public interface OnItemClickChargeListener {
    void onClick(int position);
}

/*
 * Callback reporting that the count at a list position was edited to num.
 */
package com.talvatro.tft.mvp.ui.adapter;

public interface OnEditCountListener {
    void onEdit(int position, int num);
}

/*
 * Callback a view holder implements for when its item becomes selected.
 */
package com.talvatro.tft.app.utils.hepler;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();
}

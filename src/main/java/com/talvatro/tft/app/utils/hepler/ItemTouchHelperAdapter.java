/*
 * Callback an adapter implements to move an item between two list positions.
 */
package com.talvatro.tft.app.utils.hepler;

public interface ItemTouchHelperAdapter {

   boolean onItemMove(int fromPosition, int toPosition);
}

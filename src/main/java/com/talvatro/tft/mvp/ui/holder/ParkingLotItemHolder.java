package com.talvatro.tft.mvp.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain RecyclerView holder that keeps its item view and adds no binding logic.
 */
public class ParkingLotItemHolder  extends RecyclerView.ViewHolder {

    public ParkingLotItemHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Extends the badge holder with a badge text view and a red dot view, both looked up once by id
 * when the holder is created.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvatro.tft.R;

public class MineServiceViewHolder extends GeneralBadgeItemViewHolder {

    public TextView mTvBadge;
    public View mRedDot;

    public MineServiceViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout has no view with that id.
        mTvBadge = itemView.findViewById(R.id.tv_badge);
        mRedDot = itemView.findViewById(R.id.red_dot);
    }
}

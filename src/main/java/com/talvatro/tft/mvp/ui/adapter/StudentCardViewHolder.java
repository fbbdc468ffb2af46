/*
 * Holds the label of one fixed recharge-count entry, found by id once when the holder is created.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;

public class StudentCardViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public StudentCardViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.item_text);
    }
}

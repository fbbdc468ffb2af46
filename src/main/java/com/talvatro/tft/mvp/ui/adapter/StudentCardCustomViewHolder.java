/*
 * Holds the editable custom-count field of the student card recharge list, found by id once when
 * the holder is created.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;

public class StudentCardCustomViewHolder extends RecyclerView.ViewHolder {
    public EditText editText;
    public StudentCardCustomViewHolder(@NonNull View itemView) {
        super(itemView);
        editText = itemView.findViewById(R.id.edit_text_custom);

    }
}

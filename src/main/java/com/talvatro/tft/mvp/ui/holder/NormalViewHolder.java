/*
 * Shows an Integer count with the suffix 次 in a single TextView that is looked up by id in the
 * constructor.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.jess.arms.base.BaseHolder;

public class NormalViewHolder extends BaseHolder<Integer> {


    private final Context mContext;
    private final TextView textView;

    public NormalViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        textView = itemView.findViewById(R.id.item_text);
    }

    /**
     * Returns the text view, not the holder's root itemView.
     */
    public View getItemView() {
        return textView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(Integer position, int i) {
        // The Integer data, named position, is concatenated with 次, so 3 shows "3次" and a null
        // Integer shows "null次".
        textView.setText(position + "次");
    }
}

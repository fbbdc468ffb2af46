/*
 * Looks up a single child view by id and exposes it through getItemView. setData is empty, so the
 * Integer it is given is ignored.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;

import com.talvatro.tft.R;
import com.jess.arms.base.BaseHolder;

public class CustomViewHolder extends BaseHolder<Integer> {

    private final View editText;

    public CustomViewHolder(View itemView) {
        super(itemView);
        editText=itemView.findViewById(R.id.edit_text_custom);
    }

    public View getItemView(){
        return editText;
    }

    @Override
    public void setData(Integer data, int position) {

    }
}

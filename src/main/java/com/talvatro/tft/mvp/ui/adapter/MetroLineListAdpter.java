/*
 * Lists OpenLines entries, each inflated from item_line and filled by a LinetemHolder, with
 * DefaultAdapter holding the data.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.ui.holder.LinetemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MetroLineListAdpter extends DefaultAdapter<OpenLines> {

    public int position;

    public MetroLineListAdpter(List<OpenLines> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OpenLines> getHolder(View v, int viewType) {
        // viewType is ignored, so every row uses LinetemHolder.
        return new LinetemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_line;
    }
}

/*
 * Shows a line name in a tab-like row. A checked entry gets a blue title and a visible underline,
 * and an unchecked entry gets a dark grey title and no underline. Binding a checked entry also
 * clears its check flag, which changes the data object it was given.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.jess.arms.base.BaseHolder;

public class LinetemHolder extends BaseHolder<OpenLines> {


    @BindView(R.id.tv_title)
    public TextView     tvTitle;
    /**
     * A plain View is enough here because only its visibility is changed.
     */
    @BindView(R.id.line)
    public View         line;
    public LinetemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(OpenLines data, int position) {
        tvTitle.setText(data.lineName);
        boolean isCheck = data.isCheck;
        // After painting the highlight, the flag is set to false, so a later bind of the same
        // object shows it unselected unless something sets the flag again.
        if (isCheck) {
            data.isCheck = !isCheck;
            tvTitle.setTextColor(Color.parseColor("#128FEC"));
            line.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(Color.parseColor("#444444"));
            line.setVisibility(View.GONE);
        }
    }
}

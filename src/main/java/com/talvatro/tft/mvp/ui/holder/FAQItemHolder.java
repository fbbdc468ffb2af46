/*
 * Shows one FAQ entry in a list row; setData writes only the entry's title into a
 * ButterKnife-bound text view.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.jess.arms.base.BaseHolder;

public class FAQItemHolder extends BaseHolder<FAQ> {

    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.iv_type)
    public ImageView ivTtype;


    public FAQItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FAQ data, int position) {
        tvType.setText(data.getTitle());
    }
}

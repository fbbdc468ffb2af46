/*
 * Shows one message row by copying the title, content and publish time of a TftMessage into three
 * TextViews bound by id.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.jess.arms.base.BaseHolder;

public class MessageItemHolder extends BaseHolder<TftMessage> {

    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.tv_content)
    public TextView content;
    @BindView(R.id.tv_date)
    public TextView tvDate;

    public MessageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TftMessage data, int position) {
        title.setText(data.getTitle());
        content.setText(data.getContent());
        // The publish time is shown exactly as getPublishTime returns it, with no date formatting
        // done here.
        tvDate.setText(data.getPublishTime());
    }
}

/*
 * Lists open transit lines using a header row type and line row types. getItemViewType maps each
 * entry's lineType code to a view type, and that type then picks both the layout and the holder.
 * Header entries get the header layout, and every other entry gets the shared line layout. Each
 * holder only shows lineName.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class OpenLinesAdapter extends DefaultAdapter<OpenLines> {
    public final int TYPE_HEADER = 0;
    public final int TYPE_SUBWAY = 1;
    public final int TYPE_BUS = 2;

    public OpenLinesAdapter(List<OpenLines> infos) {
        super(infos);
    }

    /**
     * lineType must not be null, since a string switch on null throws NullPointerException. "00"
     * gives a header, "02" a bus row, and anything else a subway row.
     */
    @Override
    public int getItemViewType(int position) {
        OpenLines line = getInfos().get(position);
        String type = line.lineType;
        switch (type) {
            case "00":
                return TYPE_HEADER;
            case "02":
                return TYPE_BUS;
        }
        return TYPE_SUBWAY;
    }

    @Override
    public BaseHolder<OpenLines> getHolder(View view, int viewType) {
        // Bus and subway rows both end up here, so they look the same.
        if (viewType == TYPE_HEADER) {
            return new OpenLinesHeaderHolder(view);
        }
        return new OpenLinesHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_HEADER) {
            return R.layout.item_open_lines_header;
        }
        return R.layout.item_open_lines;
    }

    public class OpenLinesHolder extends BaseHolder<OpenLines> {
        @BindView(R.id.tv_line_item_open_lines)
        public TextView tvLine;

        public OpenLinesHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(OpenLines data, int position) {
            tvLine.setText(data.lineName);
        }
    }

    public class OpenLinesHeaderHolder extends BaseHolder<OpenLines> {

        @BindView(R.id.tv_header_item_open_lines)
        public TextView tvHeader;

        public OpenLinesHeaderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(OpenLines data, int position) {
            tvHeader.setText(data.lineName);
        }
    }
}

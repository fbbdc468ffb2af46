/*
 * Puts the export entry's top text into the title view of an export list row.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.jess.arms.base.BaseHolder;

/**
 * <pre>
 *     desc   : 导出行程内容title
 * </pre>
 */

public class ItemTripExportTitleHolder extends BaseHolder<TripExportInfo> {


    @BindView(R.id.tv_trip_state)
    public TextView mTripState;

    public ItemTripExportTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TripExportInfo data, int position) {
        // The text is read straight from the public field, with no fallback for a null value.
        mTripState.setText(data.topText);
    }
}

/*
 * Shows a list of strings, one face_site_item row each, with every string followed by a full-width
 * colon. DefaultAdapter gets the layout from getLayoutId and the holder from getHolder, then hands
 * each row's data to setData. lineName is marked with @BindView and must be bound before setData
 * runs.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FaceSiteListAdapter extends DefaultAdapter<String> {

    public FaceSiteListAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new FaceSiteHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.face_site_item;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class FaceSiteHolder extends BaseHolder<String> {
        @BindView(R.id.line_name)
        public TextView lineName;

        public FaceSiteHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String data, int position) {
            // Example: "A" is shown as "A：", and a null entry would show as "null：".
            lineName.setText(data+ "：");
        }
    }
}

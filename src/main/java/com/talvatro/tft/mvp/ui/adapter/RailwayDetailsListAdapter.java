/*
 * Lists railway deduction progress steps as a vertical timeline. Each row has a connector line
 * above and below its status text. The holder saves its two line drawables when it is created. On
 * each bind it blanks the top line of the first row and the bottom line of the last row to white,
 * and restores copies of the saved drawables on every other row. This keeps recycled rows correct
 * when their position changes.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.RailwayPrepareDeductionDetail;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RailwayDetailsListAdapter extends DefaultAdapter<RailwayPrepareDeductionDetail.info> {

    public RailwayDetailsListAdapter(List<RailwayPrepareDeductionDetail.info> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RailwayPrepareDeductionDetail.info> getHolder(View v, int viewType) {
        return new ProgressDetailsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_railway_info_details;
    }

    /**
     * Kept as an inner class so setData can read the outer adapter's item count to find the last
     * row.
     */
    public class ProgressDetailsHolder extends BaseHolder<RailwayPrepareDeductionDetail.info> {

        @BindView(R.id.item_time)     public TextView  mItemTime;
        @BindView(R.id.item_line)     public ImageView mItemLine;
        @BindView(R.id.item_line_top) public ImageView mItemLineTop;
        @BindView(R.id.item_status)   public TextView  mItemStatus;

        public Context mContext;
        private Drawable mLineBackground;
        private Drawable mLineTopBackground;

        /**
         * The line views are read right after super, so they must already be bound when it
         * returns.
         */
        public ProgressDetailsHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // The original backgrounds are saved because setBackgroundColor replaces them, and a
            // recycled holder needs them again at a middle position.
            mLineBackground = copyOf(mItemLine.getBackground());
            mLineTopBackground = copyOf(mItemLineTop.getBackground());
        }

        /**
         * Makes a separate drawable from the constant state, so rows do not share one instance.
         * When no constant state exists it returns the same drawable, or null for null.
         */
        private Drawable copyOf(Drawable d) {
            Drawable.ConstantState s = d == null ? null : d.getConstantState();
            return s == null ? d : s.newDrawable();
        }

        @Override
        public void setData(RailwayPrepareDeductionDetail.info data, int position) {
            // The first row has no step above it, so its top connector is painted white.
            if (position == 0) {
                mItemLineTop.setBackgroundColor(Color.WHITE);
            } else {
                mItemLineTop.setBackground(copyOf(mLineTopBackground));
            }
            if (position == RailwayDetailsListAdapter.this.getItemCount() - 1) {
                mItemLine.setBackgroundColor(Color.WHITE);
            } else {
                mItemLine.setBackground(copyOf(mLineBackground));
            }

            mItemStatus.setText(data.getDescription());
            // An empty date leaves the time view with whatever text it already had.
            if (!TextUtils.isEmpty(data.getDate())) {
                mItemTime.setText(data.getDate());
            }
        }
    }
}

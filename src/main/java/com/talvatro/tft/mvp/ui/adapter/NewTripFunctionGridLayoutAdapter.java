/*
 * Shows trip function entries as a row of equal-width cells, at most five across, each with an
 * icon, a title and a badge. Every bind sets the cell width from the screen width and the entry
 * count. It then attaches a tap handler that records a statistics event, clears the badge and
 * routes to the entry's action.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.TripFunctionItem;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.holder.GeneralBadgeItemViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 出行首页功能入口的网格适配器，每行最多显示 FIX_COL 个
 */
public class NewTripFunctionGridLayoutAdapter extends RecyclerView.Adapter<NewTripFunctionGridLayoutAdapter.FunctionCardViewHolder> {
    /**
     * Column cap: with five or more entries, each cell takes a fifth of the usable width.
     */
    private static final int FIX_COL = 5;

    private Context mContext;
    private List<TripFunctionItem> mData;

    public NewTripFunctionGridLayoutAdapter(Context context, List<TripFunctionItem> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionCardViewHolder holder, int position) {
        // Fewer than five entries share the width between them. On a 1080 px screen where
        // dpToPx(24) gives 72 px, 1008 px are usable, so 3 entries get 336 px each and 7 entries
        // get 1008 / 5 = 201 px after integer division.
        int spanCount = (mData.size() > 0 && mData.size() < FIX_COL) ? mData.size() : FIX_COL;
        holder.bindData(mContext, mData.get(position), (ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(24.0F)) / spanCount);
    }

    @NonNull
    @Override
    public FunctionCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_trip_function_card, parent, false);
        return new FunctionCardViewHolder(view);
    }

    public static class FunctionCardViewHolder extends GeneralBadgeItemViewHolder {

        public FunctionCardViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressLint("CheckResult")
        public void bindData(Context context, TripFunctionItem tripFunctionItem, int width) {
            if (StringUtil.isNotEmpty(tripFunctionItem.icon)) {
                GlideImageLoader.loadImageOrLocalDrawable(context, tripFunctionItem.icon, mIvIcon, R.drawable.shape_icon_placeholder, R.drawable.shape_icon_placeholder);

            }
            mTvTitle.setText(tripFunctionItem.name);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Sets a fixed pixel width on the cell's own layout params, replacing the width it was
            // inflated with.
            layoutParams.width = width;
            itemView.setLayoutParams(layoutParams);
            displayBadge(tripFunctionItem);

            // throttleFirst keeps the first tap in each one-second window, so quick repeated taps
            // log and route only once.
            RxView.clicks(itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_TOP_GRIP, tripFunctionItem.eventId);
                        clickBadge();
                        Router.doAction(mContext, tripFunctionItem);
                    });
        }
    }
}

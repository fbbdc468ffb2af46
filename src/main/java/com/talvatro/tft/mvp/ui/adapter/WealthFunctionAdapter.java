/*
 * Shows wealth function entries, each with a title, an icon loaded with a gray placeholder and a
 * badge, from a private copy of the given list. A click records a statistic with the item's
 * eventId, opens the item through Router and then marks its badge as clicked.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.WealthInfo;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.holder.GeneralBadgeItemViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WealthFunctionAdapter extends RecyclerView.Adapter<WealthFunctionAdapter.WealthTabHolder> {

    private final List<WealthInfo> mData;

    public WealthFunctionAdapter(List<WealthInfo> data) {
        // The list is copied, so later changes to the caller's list never appear, and this adapter
        // has no method to refresh it.
        mData = new ArrayList<>(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WealthTabHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @NonNull
    @Override
    public WealthTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WealthTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wealth_function, parent, false));
    }


    /**
     * mTvTitle, mIvIcon and the badge methods come from GeneralBadgeItemViewHolder.
     */
    public static class WealthTabHolder extends GeneralBadgeItemViewHolder {
        public WealthTabHolder(View itemView) {
            super(itemView);
        }

        public void setData(WealthInfo info) {
            mTvTitle.setText(info.name);
            GlideImageLoader.loadImageWithGrayPlaceHolder(itemView.getContext(), info.icon, mIvIcon);
            displayBadge(info);
            // throttleFirst passes the first click and drops any further clicks within one second.
            // The order is statistic, then navigation, then badge.
            RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_FUNCTION, info.eventId);
                        Router.doAction(itemView.getContext(), info);
                        clickBadge();
                    });
        }
    }
}

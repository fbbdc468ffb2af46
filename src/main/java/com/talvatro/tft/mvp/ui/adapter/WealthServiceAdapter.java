/*
 * Binds rows of WealthInfo, each showing up to three banner images in fixed slots.
 * onBindViewHolder hides all three slots, then fills one slot per banner present. Each filled slot
 * gets a click handler that records a statistic and routes the banner URL as an AutoAction. The
 * statistic code depends on both the slot index and whether the row's functionCode matches LOAN or
 * INSURANCE; any other code routes without logging. Banners after the third have no slot and are
 * not shown.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.WealthInfo;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

import java.util.List;

public class WealthServiceAdapter extends RecyclerView.Adapter<WealthServiceAdapter.ServiceViewHolder> {

    /**
     * Backing list with one row per WealthInfo, kept as passed in and read directly by
     * getItemCount.
     */
    public List<WealthInfo> recommendTab;

    /**
     * functionCode values that pick which click codes are logged. equals is called on the
     * constant, so a null functionCode simply matches neither and logs nothing.
     */
    public static final String LOAN = "serviceRecommend_borrowMoney";
    public static final String INSURANCE = "serviceRecommend_insurance";

    public WealthServiceAdapter(List<WealthInfo> recommendTab) {
        this.recommendTab = recommendTab;
    }

    @Override
    public int getItemCount() {
        return recommendTab.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        final WealthInfo info = recommendTab.get(position);
        // Resetting every slot first matters because holders are recycled: a row with fewer
        // banners would otherwise still show images bound for an earlier row.
        holder.imageView1.setVisibility(View.GONE);
        holder.imageView2.setVisibility(View.GONE);
        holder.imageView3.setVisibility(View.GONE);
        // A null or empty bannerList binds nothing, so all three slots stay hidden.
        if (!CollectionUtils.isEmpty(info.bannerList)) {
            if (info.bannerList.size() > 0) {
                holder.imageView1.setVisibility(View.VISIBLE);
                // Capturing the banner in a final local ties the click to this slot's banner as it
                // was at bind time, not to whatever the list holds when tapped.
                final AdBanner adBanner = info.bannerList.get(0);
                GlideImageLoader.loadImageByDefaultPlaceHolder(
                        holder.context,
                        adBanner.getBannerImage(),
                        holder.imageView1
                );
                // First slot: a LOAN row logs B0003 and an INSURANCE row logs B0006. The second
                // and third slots follow the same pattern with B0004/B0007 and B0005/B0008.
                holder.imageView1.setOnClickListener(view -> {
                    if (LOAN.equals(info.functionCode)) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0003");
                    } else if (INSURANCE.equals(info.functionCode)) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0006");
                    }
                    Router.doAction(holder.context, new AutoAction(adBanner.getUrl()));
                });
            }
            // The second slot appears only with at least two banners. A list of exactly two leaves
            // imageView3 hidden from the reset above.
            if (info.bannerList.size() > 1) {
                holder.imageView2.setVisibility(View.VISIBLE);
                final AdBanner adBanner = info.bannerList.get(1);
                GlideImageLoader.loadImageByDefaultPlaceHolder(
                        holder.context,
                        adBanner.getBannerImage(),
                        holder.imageView2
                );
                holder.imageView2.setOnClickListener(view -> {
                    if (LOAN.equals(info.functionCode)) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0004");
                    } else if (INSURANCE.equals(info.functionCode)) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0007");
                    }
                    Router.doAction(holder.context, new AutoAction(adBanner.getUrl()));
                });
            }
            // The third slot needs three or more banners; a fourth or later entry is never bound.
            if (info.bannerList.size() > 2) {
                holder.imageView3.setVisibility(View.VISIBLE);
                final AdBanner adBanner = info.bannerList.get(2);
                GlideImageLoader.loadImageByDefaultPlaceHolder(
                        holder.context,
                        adBanner.getBannerImage(),
                        holder.imageView3
                );
                holder.imageView3.setOnClickListener(view -> {
                    if (LOAN.equals(info.functionCode)) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0005");
                    } else if (INSURANCE.equals(info.functionCode)) {
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0008");
                    }
                    // Routing runs whether or not a statistic matched.
                    Router.doAction(holder.context, new AutoAction(adBanner.getUrl()));
                });
            }
        }
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wealth_image_round, parent, false));
    }

    /**
     * Holds the row context and the three image slots, each looked up once by id when the view is
     * inflated.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        public Context context;
        public RoundImageView imageView1;
        public RoundImageView imageView2;
        public RoundImageView imageView3;


        public ServiceViewHolder(View view) {
            super(view);
            context = view.getContext();
            imageView1 = view.findViewById(R.id.iv_wealth_service_image1);
            imageView2 = view.findViewById(R.id.iv_wealth_service_image2);
            imageView3 = view.findViewById(R.id.iv_wealth_service_image3);
        }
    }
}

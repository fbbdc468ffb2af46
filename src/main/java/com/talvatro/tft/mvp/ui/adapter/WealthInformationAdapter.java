/*
 * Binds wealth news items to rows showing title, type name, publish time text and an image. A tap
 * records a statistic with the item id and opens a web page through ARouter. The target depends on
 * the item's skip type: items with skipType "2" open their own skipUrl, and every other value,
 * including null, opens the detail page path built from the item id.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.WealthInformation;

import java.util.List;


public class WealthInformationAdapter extends RecyclerView.Adapter<WealthInformationAdapter.ViewHolder> {

    /**
     * Held by reference. This adapter never copies or replaces it.
     */
    public List<WealthInformation> news;

    public WealthInformationAdapter(List<WealthInformation> news) {
        this.news = news;
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final WealthInformationAdapter.ViewHolder holder, int position) {
        WealthInformation info = news.get(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvSource.setText(info.getTypeName());
        holder.tvDate.setText(info.getPublishTimeDesc());
        GlideImageLoader.loadImageByDefaultPlaceHolder(holder.ivImage.getContext(), info.getImageUrl(), holder.ivImage);
        // The listener is set anew on each bind and captures the current item, so a recycled row
        // always opens the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_INFORMATION, info.getId());
            String url;
            // Compared as "2".equals(...) so a null skipType takes the detail-page branch instead
            // of throwing.
            if ("2".equals(info.getSkipType())) {
                url = info.getSkipUrl();
            } else {
                url = String.format("/page/financeInfo/detail.html?id=%s", info.getId());
            }
            // The chosen URL travels to the web screen as the web_view_url string extra.
            ARouter.getInstance().build("/Tft/Web")
                    .withString("web_view_url", url)
                    .navigation();
        });
    }

    @NonNull
    @Override
    public WealthInformationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WealthInformationAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_convenience_local_news, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvSource;
        public TextView tvDate;
        public ImageView ivImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSource = itemView.findViewById(R.id.tv_sources);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }

}

/*
 * Binds a list of WealthInformation entries into a RecyclerView, one image per row, loaded through
 * GlideImageLoader with its default placeholder. Tapping a row logs a click statistic for the
 * first two positions. It then opens a web page through the "/Tft/Web" ARouter route, picking the
 * URL from the entry's skip type. The constructor keeps the caller's list as given, so a caller
 * that changes it must notify the adapter.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

import java.util.List;


public class WealthPropagandaAdapter  extends RecyclerView.Adapter<WealthPropagandaAdapter.WealthImageHolder> {

    /**
     * Backing list, public and shared with whoever passed it in; getItemCount reads its size
     * directly, so a null list would throw.
     */
    public List<WealthInformation> infos;


    public WealthPropagandaAdapter(List<WealthInformation> infos) {
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WealthImageHolder holder, int position) {
        final WealthInformation information = infos.get(position);
        GlideImageLoader.loadImageByDefaultPlaceHolder(
                holder.context,
                information.getImageUrl(),
                holder.imageView
        );
        // Only positions 0 and 1 record a click event (codes B0001 and B0002); any later position
        // goes straight to navigation.
        holder.itemView.setOnClickListener(view -> {
            if (position == 0) {
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0001");
            } else if (position == 1) {
                StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B0002");
            }
            String url;
            // Skip type "2" means the entry carries its own URL. Any other value, including null,
            // builds a relative detail path from the id: id 42 gives
            // "/page/financeInfo/detail.html?id=42".
            if ("2".equals(information.getSkipType())) {
                url = information.getSkipUrl();
            } else {
                url = String.format("/page/financeInfo/detail.html?id=%s", information.getId());
            }
            // The chosen URL reaches the web route as the "web_view_url" string extra.
            ARouter.getInstance().build("/Tft/Web").withString("web_view_url", url).navigation();
        });
    }

    @NonNull
    @Override
    public WealthImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WealthImageHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_wealth_image_helf, parent, false));
    }



    /**
     * Keeps the item's context for image loading and the one RoundImageView looked up by id when
     * the view is inflated.
     */
    public class  WealthImageHolder extends RecyclerView.ViewHolder {

        public Context context;
        public RoundImageView imageView;

        public WealthImageHolder(View view) {
            super(view);
            context = view.getContext();
            imageView = view.findViewById(R.id.iv_wealth_sub_image);

        }
    }
}

/*
 * Shows banner entries as a list in which a null entry is a placeholder row and a non-null entry
 * is a content row. A content row shows an image and a title, and tapping it opens the banner's
 * URL. The adapter owns the list and exposes it through getEntityCardGoods, so callers fill it
 * there (using nulls for rows still loading) and then trigger a notify call. getItemViewType picks
 * the layout from null-ness, and onBindViewHolder binds only content rows.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.ui.dynamicui.Router;

import java.util.ArrayList;
import java.util.List;

public class EntityCardsGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_VIEW_TYPE_SKELETON = 1;
    private static final int ITEM_VIEW_TYPE_CONTENT = 2;
    /**
     * Final and created here, so callers change its contents through getEntityCardGoods rather
     * than replacing it.
     */
    private final List<AdBanner> entityCardGoods = new ArrayList<>();

    public EntityCardsGoodsAdapter() {
    }


    public List<AdBanner> getEntityCardGoods() {
        return entityCardGoods;
    }

    @Override
    public int getItemCount() {
        return entityCardGoods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [null, null, banner] yields skeleton, skeleton, content.
        return entityCardGoods.get(position) == null ? ITEM_VIEW_TYPE_SKELETON : ITEM_VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skeleton rows have nothing to bind; their layout is static.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_CONTENT) {
            ContentViewHolder h = (ContentViewHolder) holder;
            AdBanner adBanner = entityCardGoods.get(position);
            Glide.with(h.ivImage.getContext())
                    .load(adBanner.getBannerImage())
                    .into(h.ivImage);
            h.tvTitle.setText(adBanner.getAdName());
            h.itemView.setOnClickListener(v -> {
                // The position is read at click time, so the event suffix matches the row's
                // current slot; tapping the third row sends a name ending in "_3".
                StatisticsUtils.clickEvent("click_entity_cards_news_card_"+(holder.getAdapterPosition()+1));
                // The banner URL is wrapped in an anonymous Action with action type "auto" and
                // handed to Router.doAction together with the view's context.
                Router.doAction(v.getContext(), new Action() {
                    @Override
                    public String getAction() {
                        return adBanner.getUrl();
                    }

                    @Override
                    public String getActionType() {
                        return "auto";
                    }
                });
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_CONTENT) {
            return new ContentViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_layout_entity_cards_new_goods, parent, false)
            );
        } else {
            // RecyclerView.ViewHolder is abstract, so placeholder rows use an empty anonymous
            // subclass around the skeleton layout.
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_layout_entity_cards_new_goods_skeleton, parent, false)
            ) {
            };
        }

    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvTitle;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}

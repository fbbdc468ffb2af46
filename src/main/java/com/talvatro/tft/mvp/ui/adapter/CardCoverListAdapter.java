/*
 * Shows ProductDetail entries as cards with a cover image, a name and a formatted price, and sends
 * row clicks to an optional listener. The adapter owns its list. Callers fill it through
 * getProductDetails and then notify the adapter, since nothing here triggers a redraw. Binding
 * reads the entry at the position, loads the cover through GlideImageLoader and attaches a click
 * handler that reports that position and entry.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.ProductDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CardCoverListAdapter extends RecyclerView.Adapter<CardCoverListAdapter.ViewHolder> {

    /**
     * Starts empty and is never replaced, so the reference returned by getProductDetails stays
     * valid.
     */
    private List<ProductDetail> productDetails = new ArrayList<>();

    private OnItemClickListener<ProductDetail> onItemClickListener;

    @Override
    public int getItemCount() {
        return productDetails.size();
    }

    public OnItemClickListener<ProductDetail> getOnItemClickListener() {
        return onItemClickListener;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public CardCoverListAdapter setOnItemClickListener(OnItemClickListener<ProductDetail> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDetail productDetail = productDetails.get(position);
        holder.tvName.setText(productDetail.getProductName());
        // Locale.CHINA fixes a '.' decimal point and two decimals, for example 12.5 is shown as
        // "￥12.50".
        holder.tvPrice.setText(String.format(Locale.CHINA, "￥%.2f", productDetail.getLaborCost()));
        // The image is loaded from the card-front value with a gray placeholder shown while
        // loading.
        GlideImageLoader.loadImageWithGrayPlaceHolder(holder.ivCover.getContext(),
                productDetail.getCardFront(),
                holder.ivCover);
        holder.itemView.setOnClickListener(view -> {
            // With no listener set, taps do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, productDetail, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_card_cover, parent, false));
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvName, tvPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.ivCover = itemView.findViewById(R.id.riv_cover);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }

}

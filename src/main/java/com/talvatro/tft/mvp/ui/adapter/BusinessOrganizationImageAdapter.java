/*
 * Shows a row of organization icons. Each name given to setList is looked up in a fixed map from
 * display name to drawable resource, and the matching image is set on an ImageView row. Names with
 * no entry show an empty image.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessOrganizationImageAdapter extends RecyclerView.Adapter<IViewHolder> {

    /**
     * Keys must match the strings passed to setList exactly, or the row shows no image.
     */
    private Map<String, Integer> images = new HashMap<>();
    private List<String> banks;

    public BusinessOrganizationImageAdapter() {
        images.put("天府通", R.drawable.icon_qp_tft_pay);
        images.put("工商银行", R.drawable.icon_qp_icbc_dcep_wallet);
        images.put("中国银行", R.drawable.icon_qp_boc_dcep_wallet);
        images.put("农业银行", R.drawable.icon_qp_abc_dcep_wallet);
        images.put("建设银行", R.drawable.icon_qp_ccb_dcep_wallet);
        images.put("交通银行", R.drawable.icon_qp_bcm_dcep_wallet);
        images.put("邮储银行", R.drawable.icon_qp_psbc_dcep_wallet);
    }

    @Override
    public int getItemCount() {
        // Returning zero while banks is null lets the adapter be attached before setList is
        // called.
        return banks == null ? 0 : banks.size();
    }

    public void setList(List<String> banks) {
        // The list is kept by reference and every row is redrawn.
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // Works because onCreateViewHolder inflates a layout whose root is an ImageView.
        ImageView imageView = (ImageView) holder.itemView;
        Integer drawable = images.get(banks.get(position));
        // Unknown names clear the ImageView.
        if (drawable != null) {
            imageView.setImageResource(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.layout_image_item, parent, false);
        return new ViewHolder(imageView);
    }

    /**
     * Adds nothing to IViewHolder. The ImageView is reached through itemView.
     */
    public static class ViewHolder extends IViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Feeds a RecyclerView with core-function entries, each wrapping a bean with a title, an icon
 * taken from a URL or a resource id, a click action and badge text. The row count is capped by
 * maxItemsCount. When the data holds more entries than the cap, the last visible row becomes a
 * "more" entry that runs onMoreButtonClickListener instead of showing data. After a normal entry
 * is bound, an optional OnItemViewUpdatedListener receives the row view so callers can adjust it
 * further.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TftCoreBean;
import com.talvatro.tft.mvp.model.entity.TftCoreBeanWrapper;

import java.util.ArrayList;
import java.util.List;

public class CoreFunctionsAdapter extends RecyclerView.Adapter<CoreFunctionsAdapter.Holder> {
    /**
     * Handed out by getData for in-place edits, which only show up after the caller notifies the
     * adapter.
     */
    private List<TftCoreBeanWrapper> data = new ArrayList<>();
    /**
     * Integer.MAX_VALUE means no cap is applied.
     */
    private int maxItemsCount = Integer.MAX_VALUE;
    private OnItemViewUpdatedListener onItemViewUpdatedListener;
    private Runnable onMoreButtonClickListener;

    public List<TftCoreBeanWrapper> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // With 10 entries and a cap of 8 this returns 8, and the eighth row is the "more" entry.
        // With 5 entries it returns 5.
        return Math.min(data.size(), maxItemsCount);
    }

    public int getMaxItemsCount() {
        return maxItemsCount;
    }

    public OnItemViewUpdatedListener getOnItemViewUpdatedListener() {
        return onItemViewUpdatedListener;
    }

    public Runnable getOnMoreButtonClickListener() {
        return onMoreButtonClickListener;
    }

    public CoreFunctionsAdapter setMaxItemsCount(int maxItemsCount) {
        this.maxItemsCount = maxItemsCount;
        return this;
    }

    public CoreFunctionsAdapter setOnItemViewUpdatedListener(OnItemViewUpdatedListener onItemViewUpdatedListener) {
        this.onItemViewUpdatedListener = onItemViewUpdatedListener;
        return this;
    }

    public CoreFunctionsAdapter setOnMoreButtonClickListener(Runnable onMoreButtonClickListener) {
        this.onMoreButtonClickListener = onMoreButtonClickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The "more" row appears only when entries exceed the cap. With exactly 8 entries and a
        // cap of 8, every row shows data. In the overflow case the data entry at index cap-1 is
        // never displayed. The badge is hidden here because a recycled row may still show one.
        if (position == getItemCount() - 1 && data.size() > maxItemsCount) {
            holder.mTitle.setText("更多");
            holder.mIcon.setImageResource(R.drawable.main_more);
            holder.mBadge.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                if (onMoreButtonClickListener != null) onMoreButtonClickListener.run();
            });
        } else {
            TftCoreBeanWrapper bean = data.get(position);
            TftCoreBean coreBean = bean.getCoreBean();
            holder.mTitle.setText(coreBean.itemName);
            // A null or empty URL falls back to the bundled resource id. Otherwise Glide loads the
            // image into the icon asynchronously.
            if (TextUtils.isEmpty(coreBean.iconUrl)) {
                holder.mIcon.setImageResource(coreBean.iconId);
            } else {
                Glide.with(holder.itemView.getContext()).load(coreBean.iconUrl).into(holder.mIcon);
            }
            // The wrapper's action is read at click time, so a null action makes the row ignore
            // taps.
            holder.itemView.setOnClickListener(view -> {
                if (bean.getClickListener() != null) bean.getClickListener().run();
            });
            // This runs before the badge lines below, so any badge text or visibility the listener
            // sets on the holder's badge view is overwritten.
            if (getOnItemViewUpdatedListener() != null) getOnItemViewUpdatedListener().onItemViewUpdated(position, holder.itemView, bean);

            holder.mBadge.setText(bean.getBadgeContent());
            // Empty content hides the badge, so a recycled row does not keep a previous entry's
            // badge.
            holder.mBadge.setVisibility(TextUtils.isEmpty(bean.getBadgeContent()) ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tft_core, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public TextView mTitle;
        public TextView mBadge;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_tft_core_icon);
            mTitle = itemView.findViewById(R.id.tv_tft_core_title);
            mBadge = itemView.findViewById(R.id.tv_badge);
        }
    }

    /**
     * Fired after each normal entry is bound, with its position, row view and wrapper. It is never
     * fired for the "more" row.
     */
    public interface OnItemViewUpdatedListener {
        void onItemViewUpdated(int position, View itemView, TftCoreBeanWrapper bean);
    }
}

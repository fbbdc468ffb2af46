/*
 * Lists map POI search results, showing each result's title and snippet, and forwards taps and
 * long presses to listeners together with the PoiItem and its index.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.talvatro.tft.R;

import java.util.List;

public class KeywordSearchAdapter extends RecyclerView.Adapter<KeywordSearchAdapter.KeywordSearchAdapterHolder> {
    /**
     * Held by reference, so later changes to the caller's list show up only after the caller
     * notifies the adapter.
     */
    private List<PoiItem> poiItemList;
    public KeywordSearchAdapter(List<PoiItem> poiItemList) {
        this.poiItemList = poiItemList;
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return poiItemList != null ? poiItemList.size() : 0;
    }
    @Override
    public void onBindViewHolder(KeywordSearchAdapterHolder viewHolder, final int i) {
        viewHolder.addressTxt.setText(poiItemList.get(i).getTitle());
        viewHolder.detailedAddressTxt.setText(poiItemList.get(i).getSnippet());

        // Both listeners are called without a null check, so they must be set before rows can be
        // tapped or long-pressed.
        viewHolder.itemView.setOnClickListener(view -> {
            onItemClickListener.onItemClick(viewHolder, poiItemList.get(i), i);
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickListener.onLongItemClick(viewHolder, poiItemList.get(i), i);
                // Returning true consumes the long press, so a normal click is not also delivered
                // for the same gesture.
                return true;
            }
        });
    }
    @Override
    public KeywordSearchAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_keyword_search, viewGroup, false);
        return new KeywordSearchAdapterHolder(v);
    }

    /**
     * Non-static inner class; ButterKnife.bind fills the annotated fields through
     * KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding, which looks up the same three
     * ids.
     */
    public class KeywordSearchAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_img)
        public ImageView typeImg;
        @BindView(R.id.address_txt)
        public TextView addressTxt;
        @BindView(R.id.detailed_address_txt)
        public TextView detailedAddressTxt;
        public KeywordSearchAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    private OnItemClickListener onItemClickListener;
    private OnLongClickListener onLongClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, PoiItem poiItem, int position);
    }

    public interface OnLongClickListener {
        void onLongItemClick(RecyclerView.ViewHolder holder, PoiItem poiItem, int position);
    }
}

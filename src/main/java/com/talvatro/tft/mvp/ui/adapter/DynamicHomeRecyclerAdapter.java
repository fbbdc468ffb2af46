/*
 * Backs the home list. Each row's view type comes straight from the item's display id, and
 * HomeViewHolderProvider builds a holder for that id together with the host fragment. Only holders
 * extending DynamicBaseHolder are bound; they receive the item, its position and this adapter.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.ui.dynamicui.HomeViewHolderProvider;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment;
import com.talvatro.tft.mvp.ui.holder.DynamicBaseHolder;

import java.util.List;

public class DynamicHomeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<SkinContentItemData> mData;
    // 当前所在主fragment
    private final DynamicHomeFragment mFragment;

    public DynamicHomeRecyclerAdapter(DynamicHomeFragment fragment, List<SkinContentItemData> data) {
        this.mFragment = fragment;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        SkinContentItemData itemData = mData.get(position);
        // Using the display id as the view type means rows with the same id share recycled
        // holders.
        return itemData.getDisplayId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left as created, with no data bound.
        if(holder instanceof DynamicBaseHolder) {
            ((DynamicBaseHolder)holder).setUpView(mData.get(position), position, this);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HomeViewHolderProvider.getViewHolder(mFragment, parent, viewType);
    }
 }

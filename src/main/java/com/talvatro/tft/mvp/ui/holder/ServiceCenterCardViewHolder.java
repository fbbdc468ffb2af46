/*
 * Shows one service center card: a title plus a nested five-column grid of function items. The
 * constructor builds the grid once per holder. bindData refreshes the title and items from a
 * ServiceCenterItem each time the card is bound.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.itemdecoration.HorizontalVerticalSpaceGridItemDecoration;
import com.talvatro.tft.mvp.model.entity.ServiceCenterColumnInfo;
import com.talvatro.tft.mvp.model.entity.ServiceCenterItem;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.ui.adapter.ServiceCenterFunctionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterCardViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTvCardTitle;//卡标题
    /**
     * Passed to the adapter at construction and refilled in place by bindData. The reference is
     * final and is never replaced.
     */
    private final List<SkinFunctionItemData> mData;//卡功能列表数据
    private final ServiceCenterFunctionAdapter mAdapter;//卡功能列表adapter

    public ServiceCenterCardViewHolder(@NonNull View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        mTvCardTitle = itemView.findViewById(R.id.tv_card_title);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view_card);
        mData = new ArrayList<>();
        mAdapter = new ServiceCenterFunctionAdapter(context, mData);
        recyclerView.setAdapter(mAdapter);
        // The grid has five spans, runs vertically and is not reversed, so items fill rows of
        // five; for example, 7 items take two rows of 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HorizontalVerticalSpaceGridItemDecoration(5, 0, 16));
        // Declares that item changes do not resize the RecyclerView itself, which lets it skip a
        // layout pass on updates.
        recyclerView.setHasFixedSize(true);
    }

    public void bindData(ServiceCenterItem data) {
        // A null item leaves the card as it was last bound.
        if (data == null) return;
        ServiceCenterColumnInfo columnInfo = data.getColumnInfo();
        List<SkinFunctionItemData> functionSkinList = data.getFunctionSkinList();
        // Title and list update separately. A null column info keeps the old title, and a null or
        // empty function list keeps the old items rather than clearing the grid.
        if (columnInfo != null) {
            mTvCardTitle.setText(columnInfo.getFname());
        }
        if (CollectionUtils.isNotEmpty(functionSkinList)) {
            mData.clear();
            mData.addAll(functionSkinList);
            mAdapter.notifyDataSetChanged();
        }
    }
}

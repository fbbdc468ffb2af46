/*
 * Shows a horizontal row of function entries. The constructor builds a horizontal list backed by
 * mData and a DynamicCoreFunctionAdapter. setUpView first applies the background and height. Then,
 * when the display id matches and the data is a JSON array, it parses the items, replaces mData's
 * contents in place and refreshes the adapter. Because the adapter was built around mData, the
 * list is only ever cleared and refilled, never reassigned.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.ui.adapter.DynamicCoreFunctionAdapter;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 核心功能入口
 */
public class DynamicCoreFuncsHolder extends DynamicBaseHolder {

    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_core_funcs;
    public static final int DISPLAY_ID = 10002;

    private ConstraintLayout mContainer;
    private AppCompatImageView mIvBackground;
    private RecyclerView mRecyclerView;

    /**
     * The list given to the adapter at construction. It changes only through clear and addAll in
     * setUpView.
     */
    private List<SkinFunctionItemData> mData;
    private DynamicCoreFunctionAdapter mAdapter;

    public DynamicCoreFuncsHolder(View itemView) {
        super(itemView);
        mContainer = itemView.findViewById(R.id.container);
        mIvBackground = itemView.findViewById(R.id.iv_background);
        mRecyclerView = itemView.findViewById(R.id.recycler_view);

        mData = new ArrayList<>();
        LinearLayoutManager coreLayoutManager = new LinearLayoutManager(mContext);
        coreLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new DynamicCoreFunctionAdapter(mContext, mData, 16);
        mRecyclerView.setLayoutManager(coreLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        if (mRecyclerView.getItemAnimator() != null && mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            // 防止item刷新时闪烁
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public double getDefaultRatio() {
        // On a 1080 px wide screen this gives (int)(1080 × 0.27) = 291 px.
        return 0.27;
    }

    @Override
    public void setUpView(SkinContentItemData skinItemData, int position, DynamicHomeRecyclerAdapter adapter) {
        // Background and height are set before any data check, so they update even when the item
        // carries no usable data.
        setupBackground(mIvBackground, skinItemData.getBgImg(), skinItemData.getBgColor());
        setupContainerHeightWithRatio(mContainer, skinItemData.getRatio());

        if (DISPLAY_ID == skinItemData.getDisplayId() && skinItemData.getData() != null) {
            boolean isJsonArray = skinItemData.getData().isJsonArray();
            if (isJsonArray) {
                Type type = new TypeToken<List<SkinFunctionItemData>>() {
                }.getType();
                List<SkinFunctionItemData> skinFunctionItemData = getGson().fromJson(skinItemData.getData(), type);

                // A null or empty parse returns without touching mData, so the row keeps showing
                // its earlier entries.
                if (CollectionUtils.isEmpty(skinFunctionItemData)) {
                    return;
                }
                // Clearing before adding keeps old entries from piling up across binds.
                // notifyDataSetChanged then rebinds the whole row. Data that is not an array
                // leaves the list unchanged.
                mData.clear();
                mData.addAll(skinFunctionItemData);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}

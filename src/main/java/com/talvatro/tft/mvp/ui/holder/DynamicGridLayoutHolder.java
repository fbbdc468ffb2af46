/*
 * Binds a home-page section that shows a grid of function items in a RecyclerView. setUpView
 * applies the item's background, height ratio and offset, then takes the row and column counts
 * from the item when they are positive. It decodes the item's JSON array into items, trims them to
 * fit the grid, and refills the list the adapter was built with. The grid manager is swapped when
 * the column count changes, and a load-complete event is posted after each successful refill.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.ui.adapter.DynamicGridLayoutAdapter;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * desc   : 九宫格布局（应用聚合）
 * 该 gridLayout 可以通过 {@link SkinContentItemData#getRowNum()}、{@link SkinContentItemData#getColumnNum()} 配置行与列
 */
public class DynamicGridLayoutHolder extends DynamicBaseHolder {

    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_grid_layout;
    public static final int DISPLAY_ID = 10003;

    /**
     * Used until an item supplies positive counts: 3 rows by 5 columns, so up to 15 cells.
     */
    public static final int DEFAULT_ROW = 3;
    public static final int DEFAULT_COL = 5;

    private RecyclerView mRecyclerView;
    private ConstraintLayout mContainer;
    private AppCompatImageView mIvBackground;

    private DynamicGridLayoutAdapter mAdapter;
    private GridLayoutManager mLayoutManager;

    /**
     * Created once and handed to the adapter in the constructor; setUpView clears and refills this
     * same list rather than replacing it, then notifies the adapter.
     */
    private final List<SkinFunctionItemData> mData;

    /**
     * Row and column counts persist across binds: an item with a count of zero or less keeps the
     * value set by the previous item, not the default.
     */
    private int mRow = DEFAULT_ROW;
    private int mCol = DEFAULT_COL;

    public DynamicGridLayoutHolder(View itemView) {
        super(itemView);
        mRecyclerView = itemView.findViewById(R.id.recycler_view);
        mContainer = itemView.findViewById(R.id.container);
        mIvBackground = itemView.findViewById(R.id.iv_background);

        mLayoutManager = new GridLayoutManager(mContext, DEFAULT_COL, GridLayoutManager.VERTICAL, false);

        mData = new ArrayList<>();
        mAdapter = new DynamicGridLayoutAdapter(mContext, mData, DEFAULT_ROW, DEFAULT_COL, getDefaultRatio());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Turning off change animations stops the rebinds from notifyDataSetChanged from
        // cross-fading cells on every refresh.
        if (mRecyclerView.getItemAnimator() != null && mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }


    }

    /**
     * Caps the list at row * col entries and keeps the head in order; a null or empty input yields
     * a fresh empty list. For 3 rows and 5 columns, a 20-item list keeps items 0 to 14, and a
     * 10-item list is kept whole.
     */
    private List<SkinFunctionItemData> gridSort(List<SkinFunctionItemData> list, int row, int col) {
        if (CollectionUtils.isEmpty(list)) return new ArrayList<>();

        List<SkinFunctionItemData> result = new ArrayList<>();

        if (list.size() > row * col) {
            for (int i = 0; i < row * col; i++) {
                result.add(list.get(i));
            }
        } else {
            result.addAll(list);
        }

        return result;
    }

    @Override
    public void setUpView(SkinContentItemData item, int position, DynamicHomeRecyclerAdapter adapter) {
        setupBackground(mIvBackground, item.getBgImg(), item.getBgColor());
        setupContainerHeightWithRatio(mContainer, item.getRatio());
        setupOffset(mContainer, item.getOffset());
        mAdapter.updateRatioAndOffset(item.getRatio(), item.getOffset());

        // 判断有数据
        if (item.getRowNum() > 0) {
            mRow = item.getRowNum();
        }

        if (item.getColumnNum() > 0) {
            mCol = item.getColumnNum();
        }

        // Runs before the data checks, so the adapter gets the new counts even when the item
        // carries no usable array.
        mAdapter.updateColRow(mRow, mCol);

        if (DISPLAY_ID == item.getDisplayId()) {
            // A missing or non-array payload returns early and leaves the previous grid contents
            // on screen.
            if (item.getData() == null || !item.getData().isJsonArray()) return;
            Type type = new TypeToken<List<SkinFunctionItemData>>() {
            }.getType();
            List<SkinFunctionItemData> list = gridSort(getGson().fromJson(item.getData(), type), mRow, mCol);
            // A new manager is built only when the column count differs from that of the
            // current manager.
            if (mLayoutManager.getSpanCount() != mCol) {
                mLayoutManager = new GridLayoutManager(mContext, mCol, GridLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
            }
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            // Posted with a fresh Message after each successful refill; subscribers match on the
            // tag string.
            EventBus.getDefault().post(Message.obtain(), "event_tag_main_function_load_complete");
        }
    }

    @Override
    public double getDefaultRatio() {
        return 0.6;
    }

}

/*
 * Lays out function items in a single row, giving each an equal share of the screen width minus
 * the parent's side margins. It hands each item and that width to CoreFunctionViewHolder to draw.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.ui.holder.CoreFunctionViewHolder;

import java.util.List;

public class DynamicCoreFunctionAdapter extends RecyclerView.Adapter<CoreFunctionViewHolder> {

    private Context mContext;
    private List<SkinFunctionItemData> mData;
    private int mParentMargin;

    public DynamicCoreFunctionAdapter(Context context,
                                      List<SkinFunctionItemData> list,
                                      int layMargin) {
        this.mContext = context;
        this.mData = list;
        // Given in dp; it is converted to pixels each time a width is computed.
        this.mParentMargin = layMargin;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CoreFunctionViewHolder holder, int position) {
        holder.bindData(mContext, mData.get(position), calculateWidth());
    }

    /**
     * Recomputed on each bind from the current item count. If 45 px of margin remain after
     * conversion on a 1080 px screen, the inner width is 990, and 4 items get 247 each. The
     * remainder is dropped by integer division.
     */
    private int calculateWidth() {
        int totalWidth = ScreenUtils.getScreenWidth();
        // 获取父布局边距
        int parentMargin = DensityUtil.dpToPx(mParentMargin);
        // 两侧边距
        int innerWidth = totalWidth - parentMargin * 2;
        // 无数据时避免除以零
        if (mData.size() > 0) {
            return innerWidth / mData.size();
        }
        return innerWidth;
    }

    @NonNull
    @Override
    public CoreFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_core_function, parent, false);
        return new CoreFunctionViewHolder(mContext, view);
    }

}

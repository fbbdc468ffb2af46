/*
 * Shows service center function entries in a RecyclerView. Each cell is sized from the screen
 * width, and the size is passed with the item to ServiceCenterFunctionViewHolder.bindData.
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
import com.talvatro.tft.mvp.ui.holder.ServiceCenterFunctionViewHolder;

import java.util.List;

public class ServiceCenterFunctionAdapter extends RecyclerView.Adapter<ServiceCenterFunctionViewHolder> {

    private final Context mContext;
    private final List<SkinFunctionItemData> mData;

    public ServiceCenterFunctionAdapter(Context context, List<SkinFunctionItemData> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceCenterFunctionViewHolder holder, int position) {
        SkinFunctionItemData data = mData.get(position);
        // Width and height are both a fifth of the screen width less DensityUtil.dpToPx(24), so
        // every cell is square. On a 1080px screen where that call returns 72, (1080 - 72) / 5
        // gives 201 by integer division. The size is recomputed on every bind, so it follows the
        // current screen width.
        int width = (ScreenUtils.getScreenWidth()- DensityUtil.dpToPx(24))/5;
        int height = (ScreenUtils.getScreenWidth()- DensityUtil.dpToPx(24))/5;
        holder.bindData(mContext, data, width,height);
    }

    @NonNull
    @Override
    public ServiceCenterFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the view itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_center_function, parent, false);
        return new ServiceCenterFunctionViewHolder(view);
    }
}

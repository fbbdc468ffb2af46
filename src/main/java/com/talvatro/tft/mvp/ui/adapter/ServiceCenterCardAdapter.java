/*
 * Shows service center cards in a RecyclerView. onCreateViewHolder inflates the card layout into a
 * ServiceCenterCardViewHolder, and onBindViewHolder hands the item at each position to that
 * holder's bindData.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.ServiceCenterItem;
import com.talvatro.tft.mvp.ui.holder.ServiceCenterCardViewHolder;

import java.util.List;

public class ServiceCenterCardAdapter extends RecyclerView.Adapter<ServiceCenterCardViewHolder> {

    private final Context mContext;
    /**
     * The list is kept by reference, not copied, so changes to the caller's list show up once the
     * adapter is notified of them.
     */
    private final List<ServiceCenterItem> mData;

    public ServiceCenterCardAdapter(Context context, List<ServiceCenterItem> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceCenterCardViewHolder holder, int position) {
        ServiceCenterItem data = mData.get(position);
        holder.bindData(data);
    }

    @NonNull
    @Override
    public ServiceCenterCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_center_card, parent, false);
        return new ServiceCenterCardViewHolder(view);
    }
}

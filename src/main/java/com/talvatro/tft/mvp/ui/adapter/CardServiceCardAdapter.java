/*
 * Abstract RecyclerView adapter for swipeable card rows backed by its own list. Subclasses fill
 * each row in onBindData and change the rows by editing the list returned by getDatas. Every row
 * inflates the same card layout, and the ViewHolder looks up its child views once, when it is
 * created.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class CardServiceCardAdapter<T> extends RecyclerView.Adapter<CardServiceCardAdapter.ViewHolder> {

    private final List<T> datas = new ArrayList<>();

    /**
     * Returns the live backing list, not a copy. Edits show up only after the caller notifies the
     * adapter.
     */
    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position must lie inside datas, which is the list whose size getItemCount reports.
        onBindData(holder, position, getDatas().get(position));
    }

    public abstract void onBindData(ViewHolder holder, int position, T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_card_service_card, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View btnDelete;
        public View contentView;
        public SwipeMenuLayout mSwipeMenuLayout;
        public TextView tvCardTypeAndName;
        public RoundImageView ivCardImage;
        public TextView tvCardApplierName;
        public TextView tvCardCurrentProgressName;

        /**
         * Looked up once per holder. Any id absent from the layout leaves its field null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            contentView = itemView.findViewById(R.id.fl_content);
            mSwipeMenuLayout = itemView.findViewById(R.id.swipe_menu_layout);
            tvCardTypeAndName = itemView.findViewById(R.id.tv_card_type_and_name);
            ivCardImage = itemView.findViewById(R.id.iv_image);
            tvCardApplierName = itemView.findViewById(R.id.tv_applier_name);
            tvCardCurrentProgressName = itemView.findViewById(R.id.tv_cur_progress_name);
        }
    }
}

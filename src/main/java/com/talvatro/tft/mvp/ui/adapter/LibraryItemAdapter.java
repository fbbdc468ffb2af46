/*
 * Lists LibraryItem names in item_library rows and reports taps to an optional listener. The
 * adapter owns one list for its lifetime; callers fill or change it through getDatas() and must
 * notify the adapter themselves, since nothing here does.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.LibraryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能库列表：每行一个功能名称，点击交给 OnItemClickListener
 */
public class LibraryItemAdapter extends RecyclerView.Adapter<LibraryItemAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(LibraryItem data);
    }

    /**
     * Never replaced, so the list returned by getDatas stays the one the adapter reads.
     */
    private final List<LibraryItem> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public List<LibraryItem> getDatas() {
        return datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LibraryItem item = datas.get(position);
        holder.tvName.setText(item.getName());
        // A fresh click handler is set on every bind so a recycled row reports its current item;
        // the listener field is read at click time, so one set after binding still receives
        // clicks, and a null listener ignores them.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_library_item_name);
        }
    }
}

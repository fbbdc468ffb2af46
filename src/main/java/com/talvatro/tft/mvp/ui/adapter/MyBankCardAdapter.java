/*
 * Keeps a list of BankCardInfo and inflates item_my_bank_card for each row. Taps are reported to
 * an OnItemClickListener with the position, the item and the tapped view. The list methods work
 * like MessageChildAdapter's: append announces only the new range when adding to a non-empty list,
 * setList and clear refresh everything, and remove announces a single row.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardAdapter extends RecyclerView.Adapter<IViewHolder> {

    /**
     * Must be set before a row is tapped, because onClick calls it without a null check.
     */
    private OnItemClickListener<BankCardInfo> onItemClickListener;

    private List<BankCardInfo> mList;

    public MyBankCardAdapter() {
        super();
        mList = new ArrayList<>();
    }

    /**
     * Adding 1 card to a list of 2 gives notifyItemRangeInserted(2, 1). An empty list before the
     * call, or an empty datas, refreshes the whole list instead.
     */
    public void append(List<BankCardInfo> datas) {
        int headerCount = mList.size();
        int appendCount = datas.size();
        mList.addAll(datas);
        if (headerCount > 0 && appendCount > 0) {
            notifyItemRangeInserted(headerCount, appendCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * position must be within 0..size-1, otherwise List.remove throws.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clearing first makes append take its full-refresh path.
     */
    public void setList(List<BankCardInfo> datas) {
        mList.clear();
        append(datas);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_bank_card, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Attached once per created view. The position is read at tap time, so it follows the row
        // through recycling.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getIAdapterPosition();
                // Taps with a negative position are dropped before mList.get, which would throw on
                // a negative index.
                if (position < 0) {
                    return;
                }
                BankCardInfo item = mList.get(position);
                onItemClickListener.onItemClick(position, item, v);
            }
        });
        return holder;

    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        BankCardInfo item = mList.get(position);

    }

    public static class ViewHolder extends IViewHolder {

        public TextView tvBankCardNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }




    }

}

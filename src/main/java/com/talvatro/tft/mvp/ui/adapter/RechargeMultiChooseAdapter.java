/*
 * Shows a list of recharge amounts where at most one item is highlighted as selected. Tapping a
 * row stores its position in currentCheckIndex, forwards the click to the optional listener, then
 * redraws every row so the old selection loses its highlight and the new one gains it. The
 * constructor copies the given list into its own ArrayList, so later changes to the caller's list
 * do not appear here.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;

import java.util.ArrayList;
import java.util.List;

//多字段选择的适配器
public class RechargeMultiChooseAdapter extends RecyclerView.Adapter {

    private Context mContext;

    public List<PhoneRechargeBean> mList;

    /**
     * -1 means nothing is selected. No bind position can equal it, so every row starts in the
     * unselected style.
     */
    public int currentCheckIndex = -1;

    private View.OnClickListener onItemClickListener;

    public RechargeMultiChooseAdapter(Context context, List<PhoneRechargeBean> list) {
        this.mContext = context;
        mList = new ArrayList<PhoneRechargeBean>();
        mList.addAll(list);
    }


    public int getCurrentCheckIndex() {
        return currentCheckIndex;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. The full refresh below rebinds every
                // row, so each listener is replaced along with its style.
                currentCheckIndex = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view);
                }
                // A full refresh is used because the previously selected row must be redrawn too,
                // and its old index is not kept.
                notifyDataSetChanged();
            }
        });
        // The label is the price followed by the yuan sign, e.g. price 50 shows "50元".
        myViewHolder.tvItem.setText(mList.get(position).price + "元");
        // Both branches set colour and background, so a recycled view never keeps the checked look
        // of an earlier row.
        if (position ==  currentCheckIndex) {
            myViewHolder.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
            myViewHolder.tvItem.setBackground(mContext.getResources().getDrawable(R.drawable.shape_virtual_radio_checked));
        } else {
            myViewHolder.tvItem.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            myViewHolder.tvItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rb_amount_tv));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_radiogroup, null);
       return new MyViewHolder(view);
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;

        public MyViewHolder(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tv_item);
        }
    }
}

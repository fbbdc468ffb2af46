/*
 * Keeps a list of service points and shows each as a row with its name, opening hours, address and
 * distance. Callers fill or change the list through append, setList, clear and remove, and each of
 * these tells the RecyclerView what changed. A row tap looks up the row's current position and
 * passes that position, its point and the tapped view to the listener. The listener has no null
 * check, so it has to be set before rows are tapped.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.NetPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * description：网点列表的适配器
 */

public class NetPointAdapter extends RecyclerView.Adapter<NetPointAdapter.MyViewHolder> {
    private OnItemClickListener<NetPoint> onItemClickListener;
    /**
     * The views onItemClick tells apart: a row shows its point on the map, the line icon starts
     * navigation to it.
     */
    public static final int ID_VIEW_MAP = R.id.net_point_item;
    public static final int ID_IMG_LINE = R.id.iv_net_point_line;
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView address;
        public TextView timeTable;
        public TextView tvDistance;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            address = view.findViewById(R.id.tv_address);
            timeTable = view.findViewById(R.id.tv_time_table);
            tvDistance = view.findViewById(R.id.tv_distance_item_net_point);
        }
    }


    /**
     * Adds the points at the end. With 10 rows shown and 5 added, it reports an insert of 5 rows
     * at 10; an empty list before or after falls back to a full refresh.
     */
    public void append(List<NetPoint> netPoints){
        int curSize = mNps.size();
        int addSize = netPoints.size();
        mNps.addAll(netPoints);
        if (curSize > 0 && addSize > 0) {
            notifyItemRangeInserted(curSize, addSize);
        } else {
            notifyDataSetChanged();
        }
    }
    /**
     * Clearing first leaves append with a current size of zero, so every setList ends in a full
     * refresh.
     */
    public void setList(List<NetPoint> netPoints) {
        mNps.clear();
        append(netPoints);
    }

    public void clear(){
        mNps.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must lie inside the list, or ArrayList throws IndexOutOfBoundsException before
     * any notice is sent.
     */
    public void remove(int position){
        mNps.remove(position);
        notifyItemRemoved(position);
    }

    //网点数据的集合
    private List<NetPoint> mNps = new ArrayList<>();

    /**
     * Returns the backing list itself, so edits made through it are not announced to the view.
     */
    public List<NetPoint> getList() {
        return mNps;
    }

    /**
     * 给Item设置点击事件的接口回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 对item进行绑定
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(mNps.get(position).getPointName());
        holder.timeTable.setText("营业时间：" + mNps.get(position).getPointTimeTable());
        holder.address.setText("地址：" + mNps.get(position).getPointAddress());
        holder.tvDistance.setText(mNps.get(position).getDistance());
    }


    /**
     * 绑定视图
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_net_point, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than bind time, so the point still matches the row after
                // inserts or removals. NO_POSITION means the row is no longer tied to data, and
                // the tap is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                NetPoint netPoint = mNps.get(adapterPosition);
                onItemClickListener.onItemClick(adapterPosition, netPoint, v);
            }
        });

        return holder;
    }

    /**
     * 返回数据的总数
     */
    @Override
    public int getItemCount() {
        return mNps.size();
    }


}

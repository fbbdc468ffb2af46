/*
 * Shows the stations of a bus route as a vertical list. Each row gets a connector line and
 * direction arrows depending on whether it is the first, last or a middle stop. Data enters
 * through setList, append or addItem and is kept in stationItems. Clicking a row looks up its
 * current position and passes the station to the listener set with setOnItemClickListener.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.busline.BusStationItem;
import com.talvatro.tft.R;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailsAdapter extends RecyclerView.Adapter<RouteDetailsAdapter.RouteDetailsHolder> {
    /**
     * The adapter owns this list. setList copies the entries in rather than keeping the caller's
     * list.
     */
    private List<BusStationItem> stationItems = new ArrayList<>();
    private OnItemClickListener<BusStationItem> onItemClickListener;

    public void addItem(BusStationItem data, int position) {
        // The station always goes to the front; position only sets where the range-change
        // notification starts.
        stationItems.add(0, data);
        notifyItemInserted(0);
        notifyItemRangeChanged(position, stationItems.size());
    }

    public void append(List<BusStationItem> data) {
        int start = stationItems.size();
        int count = data.size();
        stationItems.addAll(data);
        // A targeted insert is sent only when a non-empty batch is added to a non-empty list.
        // Otherwise the whole list is refreshed.
        if (start > 0 && count > 0) {
            notifyItemRangeInserted(start, count);
        } else {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        stationItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stationItems != null ? stationItems.size() : 0;
    }

    public void removeItem(int position) {
        stationItems.remove(position);
        notifyItemRemoved(position);
        // Later rows are rebound so that the first-stop and last-stop styling follows the new
        // positions and size.
        notifyItemRangeChanged(position, stationItems.size());

    }

    public void setList(List<BusStationItem> list) {
        // The list is cleared without a notification; append then refreshes everything because
        // start is 0.
        stationItems.clear();
        append(list);
    }

    public void setOnItemClickListener(OnItemClickListener<BusStationItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(RouteDetailsHolder holder, int position) {
        if (stationItems != null) {
            // The first stop hides the line and the up arrow above it and keeps the down arrow.
            // With a single station, position 0 takes this branch, so the last-stop styling is not
            // applied.
            if (position == 0) {
                holder.busSegSplitLine.setVisibility(View.INVISIBLE);
                holder.busDirIconUp.setVisibility(View.INVISIBLE);
                holder.busDirIconDown.setVisibility(View.VISIBLE);
            } else if (position == (stationItems.size() - 1)) {
                holder.busSegSplitLine.setVisibility(View.VISIBLE);
                holder.busDirIconUp.setVisibility(View.VISIBLE);
                holder.busDirIconDown.setVisibility(View.INVISIBLE);
            } else {
                // Middle stops show all three, so the route reads as one continuous line.
                holder.busSegSplitLine.setVisibility(View.VISIBLE);
                holder.busDirIconUp.setVisibility(View.VISIBLE);
                holder.busDirIconDown.setVisibility(View.VISIBLE);
            }
            holder.busLineName.setText(stationItems.get(position).getBusStationName());
        }
    }

    @Override
    public RouteDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_details, parent, false);
        RouteDetailsHolder holder = new RouteDetailsHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. NO_POSITION means the holder is not
                // currently tied to an item.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                BusStationItem data = stationItems.get(pos);
                // setOnItemClickListener must have been called before any row is clicked.
                onItemClickListener.onItemClick(pos, data, v);
            }
        });
        return holder;
    }

    public class RouteDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bus_seg_split_line)
        public ImageView busSegSplitLine;
        @BindView(R.id.bus_dir_icon_up)
        public ImageView busDirIconUp;
        @BindView(R.id.bus_dir_icon_down)
        public ImageView busDirIconDown;
        @BindView(R.id.bus_line_name)
        public TextView busLineName;

        public RouteDetailsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

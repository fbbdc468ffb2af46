/*
 * Shows a list of ExpandDevice entries as rows with a name label, a clickable container and two
 * connect views. onCreateViewHolder inflates a row, and the holder fills its fields through
 * ButterKnife. onBindViewHolder sets the label and sends clicks on the container to the listener
 * given to setOnItemClickListener, along with the holder, the whole list and the position. Every
 * bound container is also kept in a set, so setItemClickEnabled can switch all of them on or off
 * in one call.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatro.tft.R;
import com.dranomex.bledevices.model.ExpandDevice;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifImageView;

public class BluetoothDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExpandDevice> devices;
    private OnItemClickListener onItemClickListener;
    /**
     * Containers are added on every bind and never removed, so the set holds each row view that
     * has been bound at least once.
     */
    private Set<RelativeLayout> items = new HashSet<>();

    public BluetoothDeviceAdapter(List<ExpandDevice> devices) {
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        items.add(viewHolder.item);
        String deviceName = devices.get(position).getDeviceName();
        String name = deviceName;
        // Names that start with "P210" get the broadcast MAC appended after an underscore, for
        // example "P210X" with MAC "M" becomes "P210X_M". Other names are shown unchanged.
        if (deviceName.startsWith("P210")) {
            name = deviceName + "_" + devices.get(position).getBroadcastMac();
        }
        viewHolder.device.setText(name);
        // The click reports the position captured when the row was bound, not the holder's current
        // position.
        viewHolder.item.setOnClickListener(view -> {
            onItemClickListener.onItemClick(holder, devices, position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth, parent, false);
        return new DeviceViewHolder(v);
    }

    /**
     * This changes only rows that are already bound. A row bound later keeps its own enabled
     * state.
     */
    public void setItemClickEnabled(boolean enabled) {
        for (RelativeLayout item : items) {
            item.setEnabled(enabled);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * item click interface
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, List<ExpandDevice> data, int position);
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        public RelativeLayout item;
        @BindView(R.id.device)
        public TextView device;
        @BindView(R.id.connect)
        public GifImageView connect;
        @BindView(R.id.connect_txt)
        public TextView connectTxt;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated DeviceViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}

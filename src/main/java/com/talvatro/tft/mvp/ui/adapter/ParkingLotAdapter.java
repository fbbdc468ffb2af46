/*
 * Lists parking lots with a photo, the number of free spaces and the name, and reports taps on a
 * row's navigate area to a listener. Callers fill the list through append, setList, clear and
 * remove, each followed by the matching RecyclerView notice. Bind reads each lot from that list.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.ParkInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * description：停车场列表适配器
 */

public class ParkingLotAdapter extends RecyclerView.Adapter<IViewHolder> {

    private Context mContext;
    private List<ParkInfo> mList;
    private OnItemclickListener mListener;

    public ParkingLotAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * With 10 lots shown and 5 added, this reports an insert of 5 at 10; an empty list before or
     * after gets a full refresh instead.
     */
    public void append(List<ParkInfo> entityList) {
        int curSize = mList.size();
        int addSize = entityList.size();
        mList.addAll(entityList);
        if (curSize > 0 && addSize > 0) {
            notifyItemRangeInserted(curSize, addSize);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * After the clear, append sees size zero and always does a full refresh.
     */
    public void setList(List<ParkInfo> entityList) {
        mList.clear();
        append(entityList);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void remove(int pos) {
        mList.remove(pos);
        notifyItemRemoved(pos);
    }

    @NotNull
    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_parking, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull IViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates Myholder.
        Myholder myholder = (Myholder) holder;
        ParkInfo parkInfo = mList.get(position);
        // Only a complete URL is loaded remotely; anything else shows the bundled parking icon.
        if (StringUtil.isCompleteUrl(parkInfo.imagePath)) {
            GlideImageLoader.loadImageByDefaultPlaceHolder(mContext, parkInfo.imagePath, myholder.ivParkImg);
        } else {
            myholder.ivParkImg.setImageResource(R.drawable.icon_parklot);
        }

        // Writes "0" into the lot itself, so the default stays in the list for later binds.
        if (TextUtils.isEmpty(parkInfo.freeParking)) {
            parkInfo.freeParking = "0";
        }

        // The count goes inside a colored font tag, which Html.fromHtml turns into styled text
        // between the two labels.
        String tempString = String.format("剩余车位<font color='#128FEC'>%s</font>个", parkInfo.freeParking);
        myholder.tvParkFree.setText(Html.fromHtml(tempString));
        myholder.tvParkName.setText(parkInfo.name);
        //跳到导航
        myholder.llToPark.setOnClickListener(v -> {
            // Without a listener the tap does nothing. The position passed is the one this bind
            // received.
            if (mListener != null) {
                mListener.Itemclick(position, parkInfo);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setonItemclickListener(OnItemclickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the position and lot of a tapped navigate area.
     */
    public interface OnItemclickListener {
        void Itemclick(int position, ParkInfo item);
    }

    public static class Myholder extends IViewHolder {
        public ImageView ivParkImg;
        public TextView tvParkFree;
        public TextView tvParkName;
        public LinearLayout llToPark;

        public Myholder(View itemView) {
            super(itemView);
            ivParkImg = itemView.findViewById(R.id.iv_park_img);
            tvParkFree = itemView.findViewById(R.id.tv_park_free);
            tvParkName = itemView.findViewById(R.id.tv_park_name);
            llToPark = itemView.findViewById(R.id.ll_to_park);
        }
    }
}

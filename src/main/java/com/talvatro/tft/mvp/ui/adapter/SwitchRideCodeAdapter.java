/*
 * Lists ride-code channels on top of DefaultAdapter. getLayoutId supplies the row layout,
 * getHolder wraps each inflated row in a SwitchRideCodeViewHolder, and setData fills that holder
 * from one RideCodeChannel. The holder's view fields carry @BindView annotations, which match the
 * generated binding class that assigns them.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.RideCodeChannel;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SwitchRideCodeAdapter extends DefaultAdapter<RideCodeChannel> {
    public SwitchRideCodeAdapter(List<RideCodeChannel> rideCodeChannelList) {
        // The list is passed straight to DefaultAdapter, which keeps it as the adapter's data.
        super(rideCodeChannelList);
    }

    @Override
    public BaseHolder<RideCodeChannel> getHolder(View v, int viewType) {
        return new SwitchRideCodeViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_switch_transport_qrcode;
    }

    /**
     * Static nested holder, so it keeps no reference to the enclosing adapter.
     */
    public static class SwitchRideCodeViewHolder extends BaseHolder<RideCodeChannel> {
        @BindView(R.id.iv_icon)
        public AppCompatImageView mIvIcon;
        @BindView(R.id.tv_title)
        public AppCompatTextView mTvTitle;
        @BindView(R.id.tv_subtitle)
        public AppCompatTextView mTvSubtitle;
        @BindView(R.id.tv_to_open)
        public AppCompatTextView mTvToOpen;
        public SwitchRideCodeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RideCodeChannel data, int position) {
            // A channel flagged by isTftQrcode uses a bundled drawable. Every other channel loads
            // its icon from data.getIcon(), with the same placeholder resource passed for both of
            // the loader's fallback images.
            if (data.isTftQrcode()){
                mIvIcon.setImageResource(R.drawable.icon_qp_tft_pay);
            }else {
                GlideImageLoader.loadImage(ContextUtils.obtainContext(),data.getIcon(),mIvIcon,R.drawable.ic_ride_code_channel_placeholder,R.drawable.ic_ride_code_channel_placeholder);
            }
            mTvTitle.setText(data.getName());
            mTvSubtitle.setText(data.getBadgeTitle());
            // the "open" button is shown only for channels not yet opened
            if (data.isOpen()){
                mTvToOpen.setVisibility(View.GONE);
            }else {
                // Both branches set visibility explicitly, so a recycled row never keeps the
                // previous channel's state.
                mTvToOpen.setVisibility(View.VISIBLE);
            }

        }
    }
}

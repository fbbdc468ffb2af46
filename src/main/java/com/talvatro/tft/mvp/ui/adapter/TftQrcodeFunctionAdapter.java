/*
 * Lays out a row of QR-code function entries, each sized to an equal share of the screen width,
 * and binds icon, title, badge and click handling per item. The adapter holds the item list, the
 * parent margin and an optional click listener. onBindViewHolder computes the cell width on every
 * bind and passes it, with the item and listener, to ViewHolder.bindData. The recharge item takes
 * its badge from AccountBalanceRemindUtils, while every other item uses the inherited badge
 * display.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.AccountBalanceRemindUtils;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.TftQrcodeFunctionItem;
import com.talvatro.tft.mvp.ui.holder.GeneralBadgeItemViewHolder;

import java.util.List;

public class TftQrcodeFunctionAdapter extends RecyclerView.Adapter<TftQrcodeFunctionAdapter.ViewHolder> {

    private List<TftQrcodeFunctionItem> mData;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Horizontal margin of the parent in dp, subtracted once for each side before the width is
     * split among the items.
     */
    private int mParentMargin;

    public TftQrcodeFunctionAdapter(Context context, List<TftQrcodeFunctionItem> data, int parentMargin) {
        mData = data;
        mContext = context;
        mParentMargin = parentMargin;
    }


    /**
     * 计算宽度
     */
    private int calculateWidth() {
        // Worked example: if dpToPx returns 48 and the screen is 1080 px wide with 4 items, each
        // cell is (1080 - 96) / 4 = 246 px, and integer division drops any remainder. With an
        // empty list the full width is returned, though no rows are bound then.
        int margin = DensityUtil.dpToPx(mParentMargin) * 2;
        int width = ScreenUtils.getScreenWidth() - margin;
        if (mData.size() > 0) {
            width = width / mData.size();
        }

        return width;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TftQrcodeFunctionItem item = mData.get(position);
        holder.bindData(mContext, item, calculateWidth(), mOnItemClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_tft_qrcode_function, parent, false));
    }

    public static class ViewHolder extends GeneralBadgeItemViewHolder {

        /**
         * Badge label used only by the recharge branch; other items go through the inherited
         * displayBadge.
         */
        public TextView mTvBadge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvBadge = itemView.findViewById(R.id.tv_badge);
        }

        public void bindData(Context context, TftQrcodeFunctionItem item, int width, OnItemClickListener listener) {
            // Title and width are always applied. An item without an icon shows the placeholder.
            if (StringUtil.isNotEmpty(item.icon)) {
                GlideImageLoader.loadImageOrLocalDrawable(context, item.icon, mIvIcon, R.drawable.shape_icon_placeholder, R.drawable.shape_icon_placeholder);
            } else {
                mIvIcon.setImageResource(R.drawable.shape_icon_placeholder);
            }
            mTvTitle.setText(item.name);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = width;
            itemView.setLayoutParams(layoutParams);

            //充值icon需要定义额外的逻辑
            if (item.isRecharge()) {
                /**
                 * 足额充值提醒
                 */
                if (AccountBalanceRemindUtils.isRideCodeShouldShowRechargeBadge()) {
                    mTvBadge.setText(AccountBalanceRemindUtils.getRideCodeRechargeBadgeText());
                    mTvBadge.setVisibility(View.VISIBLE);
                } else {
                    mTvBadge.setVisibility(View.GONE);
                }
            } else {
                displayBadge(item);
            }

            // The click does nothing when no listener was given, so clickBadge runs only after a
            // listener has received the item.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickItem(item);
                    clickBadge();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClickItem(TftQrcodeFunctionItem item);
    }
}

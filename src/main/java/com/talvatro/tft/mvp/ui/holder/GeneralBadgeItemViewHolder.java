/*
 * Holds a list row with an icon, a title and a badge drawn over the icon. The badge view is
 * attached to the icon once, when the holder is built. Each displayBadge call wraps the given
 * model and that badge in a new GeneralBadgeHandler and shows it. clickBadge forwards clicks to
 * the most recent handler.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.badge.Badge;
import com.talvatro.tft.app.utils.badge.GeneralBadgeHandler;
import com.talvatro.tft.app.utils.badge.SupportBadge;
import com.talvatro.tft.app.utils.badge.TftBadge;

/**
 * @描述: 通用角标
 */
public class GeneralBadgeItemViewHolder extends RecyclerView.ViewHolder {

    private GeneralBadgeHandler generalBadgeHandler;

    public Context mContext;
    public ImageView mIvIcon;
    public TextView mTvTitle;
    public Badge mBadge;

    public GeneralBadgeItemViewHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);

        mBadge =new TftBadge().attachTo(mIvIcon);
    }

    public void clickBadge(){
        // Before the first displayBadge call there is no handler, so a click does nothing.
        if (generalBadgeHandler == null){
            return;
        }
        generalBadgeHandler.click();
    }


    public void displayBadge(@NonNull SupportBadge model) {
        // Each call replaces the previous handler, so later clicks act on the most recently
        // displayed model.
        generalBadgeHandler =new GeneralBadgeHandler(model, mBadge);
        generalBadgeHandler.display();
    }


}

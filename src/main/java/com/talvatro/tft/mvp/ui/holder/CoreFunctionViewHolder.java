/*
 * Binds one function-entry item. The icon is loaded only when its string is non-empty, the title
 * gets a color from the data's hex string or a fallback, and the item width is forced to the
 * caller's value. The badge is then shown, and a throttled click records a statistics event,
 * clears the badge and routes the item's action. The icon and title views, the badge methods and
 * mContext all come from GeneralBadgeItemViewHolder.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 功能入口基本
 */
public class CoreFunctionViewHolder extends GeneralBadgeItemViewHolder {

    public CoreFunctionViewHolder(Context context, @NonNull View v) {
        super(v);
    }

    /**
     * 设置值
     *
     * @param imgWidthWithPadding item宽度
     */
    @SuppressLint("CheckResult")
    public void bindData(Context context, final SkinFunctionItemData data, int  imgWidthWithPadding) {
        //功能图片
        if (StringUtil.isNotEmpty(data.getIcon())) {
            // With an empty icon string nothing is loaded, so the image view keeps whatever image
            // it held before this bind.
            GlideImageLoader.loadImageOrLocalDrawable(context,data.getIcon(), mIvIcon,
                    R.drawable.shape_icon_placeholder, R.drawable.shape_icon_placeholder);
        }
        mTvTitle.setText(data.getTitle());

        // Color.parseColor throws on strings it can't read, so the regex check guards it. The else
        // branch resets the color, so an earlier item's custom color can't remain on this view.
        if (RegexUtils.checkHexRgbColorIsValid(data.getTextColor())) {
            mTvTitle.setTextColor(Color.parseColor(data.getTextColor()));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_black_1));
        }

        //设置宽度
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Only the width is changed. The height stays as the layout gives it.
        lp.width = imgWidthWithPadding;
        itemView.setLayoutParams(lp);

        displayBadge(data);

        //防止点击过快
        RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aLong -> {
                    // throttleFirst passes the first click and drops any further click within one
                    // second. A click at 0 ms goes through, one at 700 ms is ignored and one at
                    // 1200 ms goes through. Each click that passes records the event, clears the
                    // badge and routes the action, in that order.
                    StatisticsUtils.onClickEvent(StatisticsEvent.HOME_CORE_FUNCTION, data.getEventId());

                    //点击移除红点
                    clickBadge();

                    Router.doAction(mContext, data);
                });
    }
}

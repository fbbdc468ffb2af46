/*
 * Binds one function tile in a service center grid: icon, title and title color from
 * SkinFunctionItemData, a size from the caller, the badge, and a throttled click handler. The icon
 * and title views, mContext and the badge methods come from GeneralBadgeItemViewHolder.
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

public class ServiceCenterFunctionViewHolder extends GeneralBadgeItemViewHolder {

    public ServiceCenterFunctionViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressLint("CheckResult")
    public void bindData(Context context, SkinFunctionItemData data, int height, int width) {
        // An empty icon address skips loading, so the icon view keeps its current image. Otherwise
        // the same placeholder is shown while loading and on failure.
        if (StringUtil.isNotEmpty(data.getIcon())) {
            GlideImageLoader.loadImageOrLocalDrawable(context, data.getIcon(), mIvIcon, R.drawable.shape_icon_placeholder, R.drawable.shape_icon_placeholder);
        }
        mTvTitle.setText(data.getTitle());
        // Only a color string that RegexUtils accepts as hex RGB is parsed and applied. Anything
        // else falls back to the text_black_1 color resource.
        if (RegexUtils.checkHexRgbColorIsValid(data.getTextColor())) {
            mTvTitle.setTextColor(Color.parseColor(data.getTextColor()));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_black_1));
        }
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Overwrites the size in the existing layout params and reapplies them, so the tile takes
        // the caller's pixel height and width.
        layoutParams.height = height;
        layoutParams.width = width;
        itemView.setLayoutParams(layoutParams);
        //功能角标显示
        displayBadge(data);

        // throttleFirst passes the first click and drops the rest within one second, so a double
        // tap acts once. The handler logs the event, clears the badge and then routes, in that
        // order.
        RxView.clicks(itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    StatisticsUtils.onClickEvent(StatisticsEvent.MORE_SERVICES_FUNCTION, data.getEventId());
                    clickBadge();
                    Router.doAction(mContext, data);
                });
    }
}

/*
 * Binds one home-screen function cell from a SkinFunctionItemData. It loads the icon and sets the
 * title and its color, with a fallback color when the configured one is invalid. It then sizes the
 * cell to the row height and column width supplied by the caller and shows the badge state. Clicks
 * are throttled, and each accepted click logs a statistics event, calls clickBadge and routes
 * through Router using the same item.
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

public class MainFunctionViewHolder extends GeneralBadgeItemViewHolder {


    public MainFunctionViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressLint("CheckResult")
    public void bindData(Context context, SkinFunctionItemData skinFunctionItemData, int  rowHeight, int columnWidth) {
        // The icon is loaded only when its string is non-empty, and the same placeholder drawable
        // is used both while loading and on error.
        if (StringUtil.isNotEmpty(skinFunctionItemData.getIcon())) {
            GlideImageLoader.loadImageOrLocalDrawable(context, skinFunctionItemData.getIcon(), mIvIcon, R.drawable.shape_icon_placeholder, R.drawable.shape_icon_placeholder);
        }
        mTvTitle.setText(skinFunctionItemData.getTitle());
        // Color.parseColor runs only after the regex check accepts the text, which keeps malformed
        // values out of a call that would throw; any rejected value falls back to text_black_1.
        if (RegexUtils.checkHexRgbColorIsValid(skinFunctionItemData.getTextColor())) {
            mTvTitle.setTextColor(Color.parseColor(skinFunctionItemData.getTextColor()));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(context,R.color.text_black_1));
        }
        // itemView must already carry layout params at this point, because they are read and
        // changed in place; for example, rowHeight 200 and columnWidth 180 give a 180x200 cell.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = rowHeight;
        layoutParams.width = columnWidth;
        itemView.setLayoutParams(layoutParams);
        displayBadge(skinFunctionItemData);
        // throttleFirst lets the first click through and drops later clicks for one second. The
        // subscriber logs first, then calls clickBadge, then routes.
        RxView.clicks(itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    StatisticsUtils.onClickEvent(StatisticsEvent.HOME_MAIN_FUNCTION, skinFunctionItemData.getEventId());
                    clickBadge();
                    Router.doAction(mContext, skinFunctionItemData);
                });

    }


}

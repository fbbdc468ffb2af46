/*
 * Base holder for dynamic home modules. Each subclass supplies a default height ratio and its own
 * setUpView, and uses the shared helpers here. These size a view from the screen width, apply dp
 * margins, and set a background image or color. They also bind up to five ad banners to image
 * views, each with a click that records statistics and opens the ad. mContext is taken from the
 * item view at construction.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.AdUtils;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.Offset;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.google.gson.Gson;

import java.util.List;

public abstract class DynamicBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Used by setupContainerHeightWithRatio whenever the item's ratio is not positive.
     */
    public abstract double getDefaultRatio();

    public Context mContext;

    public DynamicBaseHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    ///////////////////////////////////////////////////////////////////////////
    // statistics
    ///////////////////////////////////////////////////////////////////////////

    @Deprecated
    public void umengStatistics(String eventId) {
        StatisticsUtils.clickEvent(mContext, eventId);
    }

    /**
     * A null view or banner is skipped, so that view keeps its old image and listener.
     * setOnClickListener replaces any earlier listener, so a view bound again reports only the
     * newest banner and event.
     */
    private void bindAdView(ImageView imageView, AdBanner adBanner, StatisticsEvent eventId) {
        if (null == imageView || null == adBanner) {
            return;
        }
        GlideImageLoader.loadImage(itemView.getContext(), adBanner.getBannerImage(), imageView);
        imageView.setOnClickListener(v -> {
            //点击统计
            StatisticsUtils.onClickEvent(eventId);

            openAd(adBanner);
        });
    }

    private void openAd(AdBanner adBanner) {
        AdUtils.openAdDetail(itemView.getContext(), adBanner, null);
    }

    ///////////////////////////////////////////////////////////////////////////
    // common fun
    ///////////////////////////////////////////////////////////////////////////

    public Gson getGson() {
        // Builds a new Gson on every call, so callers share no parser state.
        return new Gson();
    }

    /**
     * 设置view高度
     * 高度 = 屏幕宽度 * 比例，比例无效时使用默认比例
     */
    public void setupContainerHeightWithRatio(View view, double itemRatio) {
        double ratio = getDefaultRatio();
        // A ratio of 0 or below falls back to the subclass default. Screen width 720 px with ratio
        // 0.27 gives (int)194.4 = 194 px. The view needs layout params already, as views inflated
        // into a parent have.
        if (itemRatio > 0f) {
            ratio = itemRatio;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int)((ScreenUtils.getScreenWidth() * ratio));
        view.setLayoutParams(layoutParams);
    }

    /**
     * The view stays in the layout with zero height. It is not hidden or removed.
     */
    public void hideContainer(View container) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = 0;
        container.setLayoutParams(layoutParams);
    }

    public void setupBackground(AppCompatImageView container, String bgImg, String bgColor) {
        // An image takes precedence over a color. The else branch first clears any pending Glide
        // request, so an earlier image can't land in the view after the color is set.
        if (StringUtil.isNotEmpty(bgImg)) {
            GlideImageLoader.loadBackgroundImageOrLocalDrawable(itemView.getContext(), bgImg, container);
        } else {
            Glide.with(container.getContext()).clear(container);
            if (RegexUtils.checkHexRgbColorIsValid(bgColor)) {
                container.setBackgroundColor(Color.parseColor(bgColor));
            } else {
                // With no valid color, the background becomes fully transparent (alpha 0).
                container.setBackgroundColor(0x00000000);
            }
        }
    }

    /**
     * Margins apply only when the layout params support them, with each dp value converted to px.
     * requestLayout is needed because changing the params in place doesn't trigger a new layout.
     * offset must not be null.
     */
    public void setupOffset(View view, Offset offset) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        //更改原始间距
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(
                    DensityUtil.dpToPx(offset.getLeft()),
                    DensityUtil.dpToPx(offset.getTop()),
                    DensityUtil.dpToPx(offset.getRight()),
                    DensityUtil.dpToPx(offset.getBottom()));
            //重新布局
            view.requestLayout();
        }
    }

    /**
     * Slot i is bound only when both the list and the views have index i. Views beyond the data
     * keep their old content. Example: HOME_MARKETING_CARDS with three banners and four views
     * gives B0001 to B0003 on views 0 to 2, and view 3 is left untouched. Any other event maps
     * slots to B0005, B0006, B0007 and B0004, and a fifth slot always reports the passed event
     * itself.
     */
    public void bindAdViewList(StatisticsEvent statisticsEvent, List<AdBanner> adDatas, ImageView... imageViews) {
        if (adDatas == null) {
            return;
        }
        boolean isCardsEvent = statisticsEvent == StatisticsEvent.HOME_MARKETING_CARDS;//营销入口
        if (adDatas.size() > 0 && imageViews.length > 0) {
            bindAdView(imageViews[0], adDatas.get(0), isCardsEvent ? StatisticsEvent.NEW_HOME_RECOMMAND_B0001
                    : StatisticsEvent.NEW_HOME_RECOMMAND_B0005);
        }

        if (adDatas.size() > 1 && imageViews.length > 1) {
            bindAdView(imageViews[1], adDatas.get(1), isCardsEvent ? StatisticsEvent.NEW_HOME_RECOMMAND_B0002
                    : StatisticsEvent.NEW_HOME_RECOMMAND_B0006);
        }

        if (adDatas.size() > 2 && imageViews.length > 2) {
            bindAdView(imageViews[2], adDatas.get(2), isCardsEvent ? StatisticsEvent.NEW_HOME_RECOMMAND_B0003
                    : StatisticsEvent.NEW_HOME_RECOMMAND_B0007);
        }

        if (adDatas.size() > 3 && imageViews.length > 3) {
            bindAdView(imageViews[3], adDatas.get(3), StatisticsEvent.NEW_HOME_RECOMMAND_B0004);
        }

        if (adDatas.size() > 4 && imageViews.length > 4) {
            bindAdView(imageViews[4], adDatas.get(4), statisticsEvent);
        }
    }

    public abstract void setUpView(SkinContentItemData skinItemData, int position, DynamicHomeRecyclerAdapter adapter);
}

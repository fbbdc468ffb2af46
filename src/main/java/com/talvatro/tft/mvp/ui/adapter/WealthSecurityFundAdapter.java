/*
 * Pager adapter that shows one AdBanner image per page. instantiateItem inflates a page, loads the
 * banner image and attaches a click handler; the handler logs a statistic and passes the banner
 * URL to Router as an AutoAction. destroyItem removes the page again. The inflated view itself is
 * returned as the page key, which isViewFromObject relies on.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

import java.util.List;

public class WealthSecurityFundAdapter extends PagerAdapter {
    public List<AdBanner> banners;

    public WealthSecurityFundAdapter(List<AdBanner> banners) {
        this.banners = banners;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the key.
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return banners.get(position).getAdName();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final AdBanner banner = banners.get(position);
        // Inflated with no parent, so the view is not attached here; addView below does that.
        View item = LayoutInflater.from(container.getContext()).inflate(R.layout.item_wealth_image, null);

        RoundImageView imageView = item.findViewById(R.id.iv_wealth_sub_image);
        GlideImageLoader.loadImageByDefaultPlaceHolder(container.getContext(), banner.getBannerImage(), imageView);
        imageView.setOnClickListener(view -> {
            // The event code is "B00" followed by 10 + position: page 0 logs "B0010", page 1
            // "B0011" and page 5 "B0015".
            StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_EXTENSION, "B00" + (10 + position));
            Router.doAction(container.getContext(), new AutoAction(banner.getUrl()));
        });
        // The page must join the container here, because destroyItem later removes it by casting
        // the key back to a View.
        container.addView(item);
        return item;
    }
}

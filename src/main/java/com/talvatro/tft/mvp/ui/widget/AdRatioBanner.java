/*
 * A RatioBanner that reports to an optional BannerUpdate listener. Each page selection forwards
 * the selected position, and each update or setImages call forwards the new item count. The
 * listener is set with setBannerUpdate; when it is null, the overrides do only the superclass
 * work.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

import java.util.List;

public class AdRatioBanner extends RatioBanner {
    private BannerUpdate mBannerUpdate;

    public AdRatioBanner(Context context) {
        this(context, null);
    }

    public AdRatioBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRatioBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (mBannerUpdate != null) {
            mBannerUpdate.onSelected(position);
        }
    }

    public void setBannerUpdate(BannerUpdate bannerUpdate) {
        mBannerUpdate = bannerUpdate;
    }

    @Override
    public void update(List<?> images) {
        // The count is reported after the superclass has applied the new list.
        super.update(images);
        if (mBannerUpdate != null) {
            mBannerUpdate.onUpdateSize(images.size());
        }
    }

    @Override
    public void update(List<?> imageUrls, List<String> titles) {
        super.update(imageUrls, titles);
        if (mBannerUpdate != null) {
            mBannerUpdate.onUpdateSize(imageUrls.size());
        }
    }

    @Override
    public Banner setImages(List<?> imageUrls) {
        // Unlike the update overloads, setImages reports the size before the superclass call.
        if (mBannerUpdate != null) {
            mBannerUpdate.onUpdateSize(imageUrls.size());
        }
        return super.setImages(imageUrls);
    }

    public interface BannerUpdate {
        void onSelected(int position);

        void onUpdateSize(int num);
    }
}

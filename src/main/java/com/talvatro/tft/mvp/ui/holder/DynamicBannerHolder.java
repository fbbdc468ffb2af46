/*
 * Shows the home ad banner. The constructor clips the banner to its background outline and hands
 * it to the fragment's banner helper. Each setUpView applies margins and passes the item's ratio
 * to the banner, then parses AdData. Non-empty banner data goes to the fragment, but a call that
 * comes within one second of the previous hand-off is skipped.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 首页广告位
 */
public class DynamicBannerHolder extends DynamicBaseHolder {

    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_banner;
    public static final int DISPLAY_ID = 10005;

    private DynamicHomeFragment mFragment;
    private RatioBanner mBanner;
    /**
     * Time of the last hand-off to the fragment. Starting at 0 means the first call with banner
     * data always passes the check.
     */
    private long mLastTime = 0;
    private AdData mData;

    @SuppressLint("ClickableViewAccessibility")
    public DynamicBannerHolder(DynamicHomeFragment fragment, View itemView) {
        super(itemView);
        this.mFragment = fragment;

        mBanner = (RatioBanner) itemView.findViewById(R.id.banner);

        mBanner.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        mBanner.setClipToOutline(true);

        // The banner widget is bound to the fragment's helper once, before any data exists. Later
        // binds only pass data.
        this.mFragment.bindAdBannerHelper(mBanner);
    }

    @Override
    public double getDefaultRatio() {
        return 0.28;
    }

    @Override
    public void setUpView(SkinContentItemData skinItemData, int position, DynamicHomeRecyclerAdapter adapter) {
        setupOffset(mBanner, skinItemData.getOffset());

        mBanner.setRatio((float) skinItemData.getRatio());

        if (DISPLAY_ID == skinItemData.getDisplayId() && skinItemData.getData() != null) {
            Type type = new TypeToken<AdData>(){}.getType();
            mData = getGson().fromJson(skinItemData.getData(), type);
            // A null result or an empty banner list returns before the time check. mLastTime is
            // then unchanged and the fragment keeps its earlier data, although mData has already
            // been replaced.
            if (mData == null || CollectionUtils.isEmpty(mData.getBanner())) {
                return;
            }
            //防止反复设置
            if (System.currentTimeMillis() - mLastTime < 1000) {
                return;
            }
            // With a hand-off at 5000 ms, a bind at 5600 ms is skipped (600 < 1000) and one at
            // 6100 ms passes.
            mLastTime = System.currentTimeMillis();
            if (mFragment != null) {
                // mFragment is null-checked here, but the constructor already called it without a
                // check.
                mFragment.bindAdBannerHelperData(mData);
            }
        }
    }
}

package com.talvatro.tft.app.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.constants.MainFunctionActionConfig;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.model.entity.SkinMainFunction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The ride-discount (trip gift) page and its red dot on the home tile, shown until the tile is
 * tapped on a day.
 */
public final class TripGiftUtils {

    private static final String SP_TRIP_GIFT_CLICK_DATE = "sp_trip_gift_click_date";

    private TripGiftUtils() {
    }

    /**
     * Opens the ride-discount page of the current environment.
     */
    public static void toTripGift() {
        SkinFunctionItemData rideDiscount = new SkinFunctionItemData();
        rideDiscount.setFunctionId(SkinMainFunction.MF_RIDE_DISCOUNT);
        String url = MainFunctionActionConfig.getActionUrlBySkinMainFunction(rideDiscount);
        if (StringUtil.isCompleteUrl(url)) {
            ARouter.getInstance().build("/Tft/Web")
                    .withString("web_view_url", url)
                    .navigation();
        }
    }

    /**
     * Marks the red dot seen today.
     */
    public static void save() {
        SPUtils.getInstance().put(SP_TRIP_GIFT_CLICK_DATE, today());
    }

    /**
     * True until the tile was tapped today.
     */
    public static boolean isShowRedDot() {
        return !today().equals(SPUtils.getInstance().getString(SP_TRIP_GIFT_CLICK_DATE, ""));
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}

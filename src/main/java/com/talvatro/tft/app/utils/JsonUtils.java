/*
 * Loads JSON files bundled in the app's assets and parses them with Gson, either into default
 * configuration objects or into canned responses wrapped in an RxJava Observable. Every loader
 * reads its asset through loadJsonFromAssets, which returns the file as a UTF-8 string. The
 * Observable loaders then go through getMockDataObservable, which parses the JSON before the
 * Observable is built. The wrapper types BaseResult and BaseJson reach Gson through TypeToken
 * subclasses, so their generic arguments survive erasure. The only shared state is the cached
 * default skin layout, which is built once on first request.
 */
package com.talvatro.tft.app.utils;

import android.content.res.AssetManager;

import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AppLayoutConfigData;
import com.talvatro.tft.mvp.model.entity.DcTicketHallListData;
import com.talvatro.tft.mvp.model.entity.JtbAuthData;
import com.talvatro.tft.mvp.model.entity.MerchantLoginData;
import com.talvatro.tft.mvp.model.entity.MerchantTodayCountData;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionData;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionDetailData;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.model.entity.TftMallHotRecommandData;
import com.talvatro.tft.mvp.model.entity.TftQrcodeFunctionItem;
import com.talvatro.tft.mvp.model.entity.TripFunctionItem;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

import unnamed.LogHelper;

public class JsonUtils {

    /**
     * Cache for getDefaultSkinHomeData; it is volatile so that a thread which sees a non-null
     * value also sees the fully built object written under the lock.
     */
    private static volatile SkinHomeData defaultSkinHomeData;

    /**
     * The anonymous TypeToken subclass records the full generic type BaseResult<AdData>, which a
     * plain class literal would lose to erasure; the other dummy loaders follow the same pattern
     * with their own wrapper and asset path.
     */
    public static Observable<BaseResult<AdData>> getAdBannerData() {
        return getMockDataObservable("dummy/resp_ad_data.json"
                , new TypeToken<BaseResult<AdData>>() {
                }.getType()
        );
    }

    public static SkinHomeData getDefaultSkinHomeData() {
        // Double-checked locking: the first check skips the lock once the cache is set, and the
        // second check, inside the lock, stops two threads that both saw null from parsing twice.
        // If the asset cannot be read, Gson is given null and returns null, so the field stays
        // null and the next call tries again.
        if (null == defaultSkinHomeData) {
            synchronized (JsonUtils.class) {
                if (null == defaultSkinHomeData) {
                    String json = loadJsonFromAssets("config/config_default_app_layout.json");
                    defaultSkinHomeData = new Gson().fromJson(json, SkinHomeData.class);
                }
            }
        }

        return defaultSkinHomeData;
    }

    /**
     * Unlike the skin layout, this list is not cached: every call re-reads and re-parses the asset
     * and builds new objects.
     */
    public static List<TftQrcodeFunctionItem> getDefaultTftQrcodeFunctions() {
        String json = loadJsonFromAssets("config/config_default_tft_qrcode_functions.json");
        return new Gson().fromJson(json, new TypeToken<List<TftQrcodeFunctionItem>>() {
        }.getType());
    }

    public static List<TripFunctionItem> getDefaultTripFunctions() {
        String json = loadJsonFromAssets("config/config_default_trip_functions.json");
        return new Gson().fromJson(json,
                new TypeToken<List<TripFunctionItem>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<AppLayoutConfigData>> getDummyAppLayoutConfig() {
        return getMockDataObservable("dummy/resp_app_layout_config.json",
                new TypeToken<BaseJson<AppLayoutConfigData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<DcTicketHallListData>> getDummyHallDiscountCardList() {
        return getMockDataObservable("dummy/resp_hall_dc_data.json"
                , new TypeToken<BaseJson<DcTicketHallListData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getDummyMetroData() {
        return getMockDataObservable("dummy/resp_metro_data.json",
                new TypeToken<BaseJson<QRJourneyData<QrMetroRoutingData>>>() {
                }.getType()
        );
    }

    public static Observable<BaseResult<AdData>> getHomeAdoneBannerData() {
        return getMockDataObservable("dummy/resp_ad_adone_home.json"
                , new TypeToken<BaseResult<AdData>>() {
                }.getType()
        );
    }

    public static Observable<BaseResult<AdData>> getInformationAdBannerData() {
        return getMockDataObservable("dummy/resp_ad_data_information.json"
                , new TypeToken<BaseResult<AdData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<JtbAuthData>> getJtbAuthData() {
        return getMockDataObservable("dummy/resp_jtb_auth_data.json",
                new TypeToken<BaseJson<JtbAuthData>>() {
                }.getType()
        );
    }

    public static Observable<BaseResult<UnpaidOrderData>> getJtbUserOrderStatusData() {
        return getMockDataObservable("dummy/resp_jtb_user_order_status_data.json"
                , new TypeToken<BaseResult<UnpaidOrderData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<String>> getMerchantCollectQrcode() {
        return getMockDataObservable("dummy/resp_merchant_collect_qrcode.json",
                new TypeToken<BaseJson<String>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<Void>> getMerchantLoginData() {
        return getMockDataObservable("dummy/resp_merchant_login.json",
                new TypeToken<BaseJson<Void>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<MerchantLoginData>> getMerchantLoginVerifyData() {
        return getMockDataObservable("dummy/resp_merchant_login_verify.json",
                new TypeToken<BaseJson<MerchantLoginData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<MerchantTodayCountData>> getMerchantTodayCount() {
        return getMockDataObservable("dummy/resp_merchant_today_count.json",
                new TypeToken<BaseJson<MerchantTodayCountData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<MerchantTransactionDetailData>> getMerchantTransactionDetail() {
        return getMockDataObservable("dummy/resp_merchant_transaction_detail.json",
                new TypeToken<BaseJson<MerchantTransactionDetailData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<List<MerchantTransactionData>>> getMerchantTransactionList
            () {
        return getMockDataObservable("dummy/resp_merchant_transaction_list.json",
                new TypeToken<BaseJson<List<MerchantTransactionData>>>() {
                }.getType()
        );
    }

    /**
     * Parsing is eager: the asset is read and converted when this method is called, not on
     * subscription, and Observable.just emits that one value and then completes. T is whatever the
     * caller declares, so typeResult must match it; a mismatch shows up as a ClassCastException
     * where the emitted value is used. If the asset is missing, loadJsonFromAssets yields null,
     * Gson turns that into null, and Observable.just rejects the null item with a
     * NullPointerException at this call.
     */
    public static <T> Observable<T> getMockDataObservable(String jsonName, Type typeResult) {
        return Observable.just(new Gson().fromJson(loadJsonFromAssets(jsonName), typeResult));
    }

    public static Observable<BaseJson<QpSeqInfoData>> getPaySeqInfoDummyData() {
        return getMockDataObservable("dummy/resp_pay_seq_info.json",
                new TypeToken<BaseJson<QpSeqInfoData>>() {
                }.getType()
        );
    }

    public static Observable<BaseResult<MessagePopupResult>> getPopupMessage() {
        return getMockDataObservable("dummy/resp_message_center_popup_img.json"
                , new TypeToken<BaseResult<MessagePopupResult>>() {
                }.getType()
        );
    }

    public static Observable<BaseResult<AdData>> getQrcodeAdoneBannerData() {
        return getMockDataObservable("dummy/resp_ad_adone_qrcode.json"
                , new TypeToken<BaseResult<AdData>>() {
                }.getType()
        );
    }

    public static Observable<BaseResult<AdData>> getSplashAdBannerData() {
        return getMockDataObservable("dummy/resp_ad_data_splash.json"
                , new TypeToken<BaseResult<AdData>>() {
                }.getType()
        );
    }

    public static Observable<BaseResult<AdData>> getSplashAdoneBannerData() {
        return getMockDataObservable("dummy/resp_ad_adone_splash.json"
                , new TypeToken<BaseResult<AdData>>() {
                }.getType()
        );
    }

    public static Observable<BaseJson<TftMallHotRecommandData>> getTftMallHotRecommand() {
        return getMockDataObservable("dummy/resp_tft_mall_hot_recommand.json",
                new TypeToken<BaseJson<TftMallHotRecommandData>>() {
                }.getType()
        );
    }

    public static String loadJsonFromAssets(String jsonName) {
        // Paths are relative to the assets root, for example "dummy/resp_ad_data.json".
        AssetManager am = ContextUtils.obtainContext().getAssets();

        try {
            InputStream is = am.open(jsonName);

            // The buffer is sized by available() and filled by one read call, so the result
            // depends on available() giving the whole asset length and on that single read filling
            // the buffer.
            int length = is.available();

            byte[] buffer = new byte[length];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();

            // The bytes are decoded as UTF-8, so assets must be stored in that encoding for
            // non-ASCII text to come through intact.
            return new String(buffer, Charset.forName("UTF-8"));
        } catch (IOException e) {
            // I/O failures, such as an asset path that does not exist, are logged and reported as
            // null instead of thrown; every caller in this class passes that null straight to
            // Gson.
            LogHelper.error(e.getMessage());
            return null;
        }
    }
}

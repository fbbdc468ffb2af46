/*
 * Performs one S2S ad request. The Builder collects the context, place key, uuid, size, ad count
 * and listener; requestAd builds a JSON body with them and with app and device info, encrypts it
 * with AesUtils and posts it to the NEW_S2S endpoint. A successful reply is parsed into AdInfoPoJo
 * objects: flow and template ads go to the listener as data, while other types are rendered by a
 * new CommLayoutHelper that is also stored in S2sRequestHelper. No readable ads or a redirect ends
 * in onAdFailed with code 0, and a transport error with code -1.
 */
package com.yd.saas.s2s.sdk.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.http.NetDataUtils;
import com.yd.saas.config.utils.AesUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One S2S ad request: posts the place, size and device to the S2S bid server and hands the ads of
 * the reply to the listener. Flow and template ads go out as data; the other types are rendered
 * by a {@link CommLayoutHelper} first. No ads, an unreadable reply or a failed request end in
 * onAdFailed.
 */
public class YDSDK {

    /**
     * One Gson instance is reused for every parse across requests.
     */
    private static final Gson GSON = new Gson();

    private final Builder builder;

    private YDSDK(Builder builder) {
        this.builder = builder;
    }

    public void requestAd(final int adType, AdSource adSource) {
        final OnYqAdListener listener = builder.listener;
        JSONObject body = new JSONObject();
        try {
            // The request id is derived by DeviceUtil from the place key.
            body.put("id", DeviceUtil.getReqID(builder.key));
            body.put("place_id", builder.key);
            body.put("uuid", builder.uuid);
            body.put("ad_type", adType);
            body.put("ad_count", builder.adCount);
            body.put("width", builder.width);
            body.put("height", builder.height);
            // tagid and bidfloor are sent only when an AdSource is given.
            if (adSource != null) {
                body.put("tagid", adSource.tagid);
                body.put("bidfloor", adSource.bidfloor);
            }
            body.put("app", DeviceUtil.getAppInfo());
            body.put("device", DeviceUtil.getDeviceInfo());
        } catch (JSONException ignored) {
            // every value above is a valid JSON value
        }
        // The whole JSON body is encrypted as a single string before posting.
        AdHttpUtils.getInstance().doPost(CommConstant.API.NEW_S2S, AesUtils.encrypt(body.toString()),
                new HttpCallbackStringListener() {
                    @Override
                    public void onSuccess(String response) {
                        // The reply is parsed before the listener check, so with no listener the
                        // ads are parsed and then dropped.
                        List<AdInfoPoJo> ads = parseAds(response);
                        if (listener == null) {
                            return;
                        }
                        if (ads.isEmpty()) {
                            listener.onAdFailed(new S2SYdError(0, "no ad"));
                        } else if (adType == CommConstant.AdType.FLOW || adType == CommConstant.AdType.TEMPLATE) {
                            listener.onNativeAdReceived(ads);
                        } else {
                            CommLayoutHelper helper = new CommLayoutHelper();
                            // Replaces any earlier helper, so a later reward-video click goes to
                            // the most recently rendered ad.
                            S2sRequestHelper.getInstance().commLayoutHelper = helper;
                            // The context is held weakly so a pending render does not keep an
                            // activity alive.
                            helper.viewManager(new WeakReference<>(builder.context), ads, adType,
                                    builder.width, builder.height, listener);
                        }
                    }

                    @Override
                    public void onJump(String url) {
                        // A redirect is not followed; it is reported as a failure with code 0.
                        if (listener != null) {
                            listener.onAdFailed(new S2SYdError(0, "unexpected redirect: " + url));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        LogcatUtil.d("YdSDK-S2S", "request failed: " + e.getMessage());
                        if (listener != null) {
                            listener.onAdFailed(new S2SYdError(-1, "request failed: " + e.getMessage()));
                        }
                    }
                });
    }

    /** The "ads" of a reply, each mapped by its keys onto AdInfoPoJo. */
    private static List<AdInfoPoJo> parseAds(String response) {
        List<AdInfoPoJo> ads = new ArrayList<>();
        // A reply that NetDataUtils cannot read, or one without an "ads" array, yields an empty
        // list and so ends in "no ad".
        JSONObject reply = NetDataUtils.parseResponseNew(response);
        JSONArray array = reply == null ? null : reply.optJSONArray("ads");
        if (array == null) {
            return ads;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                // Gson maps the ad's keys onto fields of the same name. permission_list is
                // transient, which Gson skips by default, so it is copied by hand from the JSON
                // next.
                AdInfoPoJo ad = GSON.fromJson(item.toString(), AdInfoPoJo.class);
                if (ad != null) {
                    ad.permission_list = item.optJSONArray("permission_list");
                    ads.add(ad);
                }
            } catch (RuntimeException e) {
                LogcatUtil.d("YdSDK-S2S", "unreadable ad: " + e.getMessage());
            }
        }
        return ads;
    }

    public static class Builder {
        private final Context context;
        private String key;
        private String uuid;
        private int width;
        private int height;
        /**
         * One ad is requested unless setAdCount says otherwise; width and height default to 0.
         */
        private int adCount = 1;
        private OnYqAdListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOnAdListener(OnYqAdListener listener) {
            this.listener = listener;
            return this;
        }

        public YDSDK build() {
            return new YDSDK(this);
        }
    }
}

package com.yd.saas.base.bidding;

import android.content.Context;

import com.yd.saas.common.saas.bean.AdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * The Baidu ad objects and listeners prepared for one server bid, by request id, and the bidding
 * token put on the Baidu source. The Baidu SDK of this build issues no bidding token, so the
 * source goes into the bid without one and nothing is kept.
 */
public class BaiduManagerHolder {

    public final Map<String, Object> baiduManager = new HashMap<>();
    public final Map<String, Object> baiduListener = new HashMap<>();

    public void setBaiduManagerAndToken(Context context, AdSource adSource, int bidType) {
        adSource.buyer_id = "";
    }

    public void releaseManager() {
        baiduManager.clear();
        baiduListener.clear();
    }
}

/*
 * Configuration for one ad placement: its ad sources grouped as ordinary, bid, bottom and
 * client-side bid lists, together with its timing values, cache flags and request identifiers.
 */
package com.yd.saas.common.saas.bean;

import java.util.List;
import java.util.Map;

public class AdPlace {

    /**
     * These defaults hold when the configuration leaves the fields unset: all_time starts at
     * 30000, api_timeout and timeout at 3000, client_timeout at 5000, and request_num at 1.
     */
    public int all_time = 30000;
    public int cache_time;
    public String group_id;
    public List<AdSource> ad_sources;
    public List<AdSource> bid_ad_sources;
    public List<AdSource> bottom_ad_sources;
    public int request_num = 1;
    public String place_id;
    public int api_timeout = 3000;
    public String sigmobAppKey = "";
    public boolean isOpenCache = false;
    public long cacheValidTime = 0;
    public boolean has_api_bid = false;
    /**
     * The source lists start null until assigned, so check them before iterating.
     */
    public List<AdSource> c2s_bid_ad_sources;
    /*收益参数*/
    public Map locationMap;
    public int sdkBidAdvId;
    //超时收敛时间
    public int timeout = 3000;
    //管理延迟时间
    public int client_timeout = 5000;
    public boolean server_verify = false;
    public boolean isOpenQuickModel = false;
    public String req_id;
    public String test_id;
    public String track_id;

    /**
     * Lists only a subset of the fields; bid lists, flags and identifiers other than group_id and
     * place_id are left out.
     */
    @Override
    public String toString() {
        return "AdPlace{" +
                "ad_sources=" + ad_sources +
                ", all_time=" + all_time +
                ", cache_time=" + cache_time +
                ", group_id='" + group_id + '\'' +
                ", place_id='" + place_id + '\'' +
                ", request_num=" + request_num +
                ", timeout=" + timeout +
                '}';
    }
}

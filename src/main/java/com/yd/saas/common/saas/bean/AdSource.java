/*
 * One configured ad source within a placement. It holds the source and slot identifiers, bidding
 * data and display settings, all in public fields. Most String fields start as empty strings, so
 * reading them never returns null unless something assigns null. The Map and Object fields start
 * as null.
 */
package com.yd.saas.common.saas.bean;

import java.util.Map;

public class AdSource {
    /**
     * 广告商家 id
     */
    public int adv_id = 0;
    /**
     * 广告商家 app_id
     */
    public String app_id = "";
    /**
     * 广告商家 app_key
     */
    public String app_key = "";
    /**
     * 广告商家 slot_id
     */
    public String slot_id = "";
    /**
     * 指定tagid
     */
    public String tagid = "";
    /**
     * 商家 + 广告类型防重 key
     */
    public String typeKey = "";
    /**
     * 商家自定义类名 ClassName
     */
    public String customClassName = "";
    public String req_id = "";
    public String group_id = "";
    public String place_id = "";
    public String test_id = "";
    /**
     * This field and is_download both default to the same one-letter value.
     */
    public String skip = "S";
    public String is_download = "S";
    /**服务端竞价代码位定向标识*/
    public boolean isApiBidAd = false;
    /**服务端竞价渠道主键*/
    public int mAdv_id = 0;
    /**服务端竞标位id*/
    public String mTagid = "";
    /**sdk竞价标识*/
    public boolean isSDKBidAd = false;
    /**SDK竞价竞胜价格*/
    public int price;
    /*sdk竞价 token*/
    public String token = "";
    /*sdk竞价 buyer_id*/
    public String buyer_id = "";
    /*sdk竞价 广告信息*/
    public String sdk_info = "";
    /*sdk竞价 ios sdk version*/
    public String opensdk_ver = "";
    /*sdk竞价 S2S 广告模版类型*/
    public int s2sTemplateType;
    public String track_id = "";
    public String nurl = "";
    public String lurl = "";
    public String biddingUrl = "";
    public String customParameJson = "";
    /**
     * This field and the next are typed as Object, so code that reads them must cast to the type
     * that was stored.
     */
    public Object baiduAdManager = null;
    public Object baiduAdListener = null;
    public boolean isBottomAd = false;
    public boolean isC2SBidAd = false;
    /*收益参数*/
    public int c2sSumNum;
    public Map locationMap;
    public int sumNum;
    /*倍投参数*/
    public int sequence;
    public int bidfloor;
    /*bannerAd 关闭按钮控制*/
    public boolean isCloseButtonShow = true;
    public int count_down = 5;
    public int adHierarchy;
    public long responseTime;
    public double button_size = 50;
    public double sensitivity = 50;
    public int adSizeW;
    public int adSizeH;
    /**
     * Left at 0 unless assigned, unlike the placement-level timeouts in AdPlace, which have
     * non-zero defaults.
     */
    public int timeout;

    /**
     * advName defaults to a generic label rather than empty, while creative_id defaults to an
     * empty string.
     */
    public String advName = "广告";
    public String creative_id = "";
}

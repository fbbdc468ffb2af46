package com.yd.saas.s2s.sdk.helper;

import org.json.JSONArray;

import java.util.List;

/**
 * One ad of an S2S reply: its creative, texts, urls and tracking urls (field names are the reply's
 * keys), and the display and click state that the macros of the tracking urls read (upper-case
 * fields and coordinates, filled while the ad is on screen).
 */
public class AdInfoPoJo {

    public Creative creative;
    public int price;
    public String title;
    public String description;
    public String img_url;
    public String logo_icon;
    public String video_url;
    public String click_url;
    public String deep_url;
    public String download_url;
    /** Action type: "1" download, other values open a page, "5"/"6" mini programs and apps. */
    public String ac_type = "";
    public int hotspot_type;
    public boolean isShowDownloadDialog;
    public String advName;
    public String advertiser_name;
    public String app_name;
    public String app_version;
    public String permissions_url;
    /** Permissions of the app to download, read from the reply by YDSDK. */
    public transient JSONArray permission_list;
    public String privacy_agreement;
    public String miniPath;
    public String miniProgramOriginId;
    public String wxAppId;
    public int width;
    public int height;

    public List<String> impress_notice_urls;
    public List<String> click_notice_urls;
    public List<String> closes;
    public List<String> notice_success_urls;
    public List<String> notice_failed_urls;
    public List<String> deeplink_notice_urls;
    public List<String> dp_attempt_notice_urls;
    public List<String> dpfail_notice_urls;
    public List<String> app_installed_notice_urls;
    public List<String> video_view_urls;
    public List<String> video_start_notice_urls;
    public List<String> video_first_quartile_notice_urls;
    public List<String> video_midpoint_notice_urls;
    public List<String> video_third_quartile_notice_urls;
    public List<String> playing_end_notice_urls;
    public List<String> video_skip_notice_urls;
    public List<String> video_pause_notice_urls;
    public List<String> video_mute_notice_urls;

    public String clickId = "";
    public int realWidth;
    public int realHeight;
    public int down_x = -999;
    public int down_y = -999;
    public int up_x = -999;
    public int up_y = -999;
    public int a_pos_x;
    public int a_pos_y;
    public int r_pos_x;
    public int r_pos_y;
    public long DOWN_TIME;
    public long UP_TIME;
    public long READY_TIME;
    public int VIDEO_TIME;
    public long PROGRESS;
    public long PROGRESS_SEC;
    public long PROGRESS_PART_TIME;
    public int BEGIN_TIME;
    public int END_TIME;
    public int PLAY_FIRST_FRAME;
    public int PLAY_LAST_FRAME;
    public int SCENE;
    public int TYPE;
    public int BEHAVIOR;
    public int STATUS;

    /**
     * The creative of an ad: id, type (1 image, 2 video, 3 image and text) and button text.
     */
    public static class Creative {
        public String cid;
        public int ctype;
        public String button;
    }
}

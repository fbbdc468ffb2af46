/*
 * Lists the voice clips played in assist mode, pairing each raw audio resource with a short
 * description of the page it belongs to. AssistSoundHelper loads one sample for every constant, so
 * adding a constant adds a sound to that startup load.
 */
package com.talvatro.tft.app.utils.assist;

import com.talvatro.tft.R;

/**
 * @Description: 简洁模式 audio 资源定义 、 描述
 *  路由的页面 描述
 */
public enum AssistSound {

    AC_HOME_TIP(R.raw.assist_ac_home_tips, "首页提示"),
    AC_TFT_QRCODE(R.raw.assist_ac_tft_qrcode, "乘车码"),
    AC_TFT_RECHARGE(R.raw.assist_ac_tft_recharge, "乘车充值"),
    AC_TRIP_QUERY(R.raw.assist_ac_trip_query, "行程查询"),
    AC_SITE_QUERY(R.raw.assist_ac_site_query, "站点查询"),
    AC_RIDE_GUIDE(R.raw.assist_ac_ride_guide, "乘车手册"),
    AC_CALL_CUSTOMER_SERVICE(R.raw.assist_ac_call_customer_service, "客服服务"),
    AC_SMART_CUSTOMER_SERVICE(R.raw.assist_ac_smart_customer_service, "智能客服"),
    AC_TFT_OLD_CARD_APPLY(R.raw.assist_ac_tft_old_card_apply, "天府通"),
    AC_TFT_OLD_CARD_TIME_RECHARGE(R.raw.assist_ac_tft_old_card_time_recharge, "老年卡年审充次"),
    ;

    /**
     * Raw resource id that AssistSoundHelper passes to SoundPool.load.
     */
    private final int soundRawResId;
    /**
     * Readable description only; playback never uses it.
     */
    private final String desc;

    AssistSound(int soundRawResId, String desc) {
        this.soundRawResId = soundRawResId;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getSoundRawResId() {
        return soundRawResId;
    }
}

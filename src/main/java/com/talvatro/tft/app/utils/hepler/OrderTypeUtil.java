/*
 * Maps a trading sub-type code to the drawable used as its icon; many codes share one icon, and
 * every code not listed gets icon_tel_recharge.
 */
package com.talvatro.tft.app.utils.hepler;

import androidx.annotation.DrawableRes;

import com.talvatro.tft.R;

/**
 * @Description 订单类型工具
 */

public class OrderTypeUtil {

    @DrawableRes
    public static int findIconResIdByTradingSubType(int resultSubType) {
        int iconResId;
        // For example 22 gives icon_subway, 21 gives icon_bus and 25 gives icon_trading_park.
        switch (resultSubType) {
            // Several cases fall through to one assignment, so adding a code to a group only needs
            // a new case label above that group's assignment.
            case 0:
            case 106:
                iconResId = R.drawable.icon_tft_card;
                break;

            case 21://扫码公交
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
                iconResId = R.drawable.icon_bus;
                break;

            case 50://优惠券抵扣
                iconResId = R.drawable.icon_dealing_type_coupons_tickets;
                break;

            // 51 and 52 use icon_tailway, a different icon from the bus group that includes 53 to
            // 68.
            case 51:
            case 52:
                iconResId = R.drawable.icon_tailway;
                break;

            case 22://扫码地铁
                iconResId = R.drawable.icon_subway;
                break;

            // Codes in the 100s and 200s sit in the same groups as low codes, for example 4 and
            // 110 both give icon_kai, so groups are not ordered by range.
            case 4:
            case 26:
            case 27:
            case 36:
            case 42:
            case 43:
            case 103:
            case 107:
            case 110:
                iconResId = R.drawable.icon_kai;
                break;

            case 39://公交折扣卡消费
                iconResId = R.drawable.icon_bus_discount_card;
                break;

            case 40://地铁折扣卡消费
                iconResId = R.drawable.icon_metro_discount_card;
                break;

            case 41://有轨电车
                iconResId = R.drawable.icon_tramcar;
                break;

            case 3:
            case 24://手机TFT充值
            case 201:
            case 202:
                iconResId = R.drawable.icon_tft_recharge;
                break;

            case 1:
            case 28:
            case 29:
            case 37://手机TFT卡消费
            case 104:
            case 108:
            case 111:
                iconResId = R.drawable.icon_phone_tft_card;
                break;

            case 200:
                iconResId = R.drawable.icon_qrcode_dealing;
                break;
            case 203:
                iconResId = R.drawable.icon_trade_detail_merchant_logo;
                break;
            case 25:
                iconResId = R.drawable.icon_trading_park;
                break;
            case 207:
                iconResId = R.drawable.icon_movie_tickets;
                break;

            case 23:
            case 30:
            case 38:
            case 105:
            case 109:
            case 205:
            case 206:
                iconResId = R.drawable.icon_tui;
                break;

            case 212:
                iconResId = R.drawable.icon_property_payment;
                break;

            // Any code without a case, such as 2, 5, 300 or a negative code, gets
            // icon_tel_recharge; this branch ends the switch, so it needs no break.
            default:
                iconResId = R.drawable.icon_tel_recharge;


        }
        return iconResId;
    }
}

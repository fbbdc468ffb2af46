/*
 * Groups string constants used by Action implementations: web scheme and path fragments in Web,
 * and full route addresses in RoutePath, each built by putting _PREFIX before a path. Action
 * extends this interface, so implementing classes can name RoutePath and Web without qualifying
 * them.
 */
package com.talvatro.tft.mvp.model.entity.action;

import com.talvatro.tft.app.EventBusTags;

public interface TftActions {
    interface Web {
        String _SCHEME_HTTPS = "https://";
        String _SCHEME_HTTP = "http://";
        String _PREFIX_APKPEX = "apkpex";
        String _PREFIX_APKP_NEW = "apkp_new";
        String _PREFIX_COMPANY = "qiye/index.html";
    }

    interface Deeplink {
    }


    /**
     * Extending EventBusTags means RoutePath also exposes every constant declared there.
     */
    interface RoutePath extends EventBusTags {

        //        cdtft://cdtft.cn/Tft/myCar

        String _PREFIX = "cdtft://cdtft.cn";
        String _MAPPING_PREFIX = "/Mapping";


        String FAQ = _PREFIX + "/Tft/FAQ";
        String TFT_QRCODE = _PREFIX + "/Tft/TFTQR";
        String MOBILE_TFT_CARD = _PREFIX + "/Tft/TftCardList";

        String TFT_ENTITY_CARD_NFC_READER = _PREFIX + "/Tft/NFCReadCard";
        String TFT_ENTITY_CARD_CONNECT_BLUETOOTH = _PREFIX + "/Tft/ConnectBluetooth";

        String TFT_ACCOUNT = _PREFIX + "/Tft/FinalMyAccount";

        String PHONE_RECHARGE = _PREFIX + "/Tft/phoneRecharge";
        String PARKING_LOT = _PREFIX + "/Tft/parking_lot";
        String MY_CAR = _PREFIX + "/Tft/myCar";

        String TFT_DISCOUNT_CARD_MALL = _PREFIX + "/Tft/discountCardMall";

        String TFT_CARD_SERVICE = _PREFIX + "/Tft/cardService";
    }
}

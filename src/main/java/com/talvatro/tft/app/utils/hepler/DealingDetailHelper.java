package com.talvatro.tft.app.utils.hepler;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes a deal to its detail page by deal type. What the id means depends on the route: trade
 * number, record id, card number or park data.
 */
public class DealingDetailHelper {

    /**
     * -1 stands for no list position.
     */
    public static void toDealingDetail(int dealType, String id) {
        toDealingDetail(dealType, id, -1);
    }

    public static void toDealingDetail(int dealType, String id, int position) {
        switch (dealType) {
            case 201:
            case 202:
            case 203:
            case 205:
                ARouter.getInstance()
                        .build("/Tft/tft_wallet_trade_detail")
                        .withString("EXTRA_ONLINE_TN", id)
                        .withInt("EXTRA_TRADING_SUB_TYPE", dealType)
                        .navigation();
                break;
            // This route takes the id as a Serializable extra under "onLineTN", so the target must
            // read it that way.
            case 23:
                ARouter.getInstance()
                        .build("/Tft/refundDetail")
                        .withSerializable("onLineTN", id)
                        .navigation();
                break;
            case 206:
                ARouter.getInstance()
                        .build("/Tft/MyDealingRefundDetail")
                        .withString("id", id)
                        .withInt("dealType", dealType)
                        .navigation();
                break;
            // For these types the id is passed as a card number.
            case 30:
            case 38:
            case 105:
            case 109:
                ARouter.getInstance()
                        .build("/Tft/refundDeleteCardDealDetail")
                        .withString("cardNo", id)
                        .withInt("tradingSubType", dealType)
                        .navigation();
                break;
            case 25:
                ARouter.getInstance()
                        .build("/Tft/MyParkDealing")
                        .withString("park_dealing_data", id)
                        .navigation();
                break;
            case 51:
                ARouter.getInstance()
                        .build("/Tft/railway_prepare_deduction_detail")
                        .withString("id", id)
                        .withInt("dealType", dealType)
                        .navigation();
                break;
            // Any unlisted deal type, including unknown ones, lands on the generic detail page. It
            // is the only route that receives the list position.
            default:
                ARouter.getInstance()
                        .build("/Tft/MyDealingDetail")
                        .withString("id", id)
                        .withInt("dealType", dealType)
                        .withInt("dealing_data_position", position)
                        .navigation();
                break;
        }
    }
}

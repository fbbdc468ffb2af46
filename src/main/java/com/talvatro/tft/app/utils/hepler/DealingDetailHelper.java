/*
 * Routes a deal to its detail screen by deal type code, and maps a deal's trading status to a
 * state icon and a badge tint. Each route receives the deal id under the extra key that its screen
 * reads.
 */
package com.talvatro.tft.app.utils.hepler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.ApiCode;
import com.talvatro.tft.mvp.model.entity.Dealing;

public class DealingDetailHelper {

    /**
     * Passes -1 as the position for callers that have no list position.
     */
    public static void toDealingDetail(int dealType, String id) {
        toDealingDetail(dealType, id, -1);
    }

    /**
     * Several codes can share one route. For example, dealType 203 opens tft_wallet_trade_detail
     * with EXTRA_ONLINE_TN set to the id, and dealType 30 opens refundDeleteCardDealDetail with
     * the id sent as cardNo.
     */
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
            // Any code not listed above, for example 204, falls here, and this is the only route
            // that receives the list position.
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

    /**
     * The state picture of a deal's detail page: success or failure; 0 for the other states.
     */
    public static int getOrderStateImageRes(Dealing dealing) {
        // A 0 result is never a valid resource id, so callers can test for it before setting an
        // image.
        switch (dealing.getTradingStatus()) {
            case ApiCode.TRADING_STATUS_PAYMENT_SUCCESS:
            case ApiCode.TRADING_STATUS_SUCCESS:
            case ApiCode.TRADING_STATUS_CONSUME:
            case ApiCode.TRADING_STATUS_REFUND:
            case ApiCode.TRADING_STATUS_TFT_WALLET_REFUND:
                return R.drawable.icon_success_green;
            case ApiCode.TRADING_STATUS_PAYMENT_FAILURE:
            case ApiCode.TRADING_STATUS_FAIL:
                return R.drawable.icon_failure;
            default:
                return 0;
        }
    }

    /**
     * The colour of a deal's state badge: red for failure, orange while paying or unfinished,
     * blue for success, black for closed or undone.
     */
    public static int getTopOrderStateBgResTint(Dealing dealing) {
        // The blue default covers the success statuses and also any status not listed here.
        switch (dealing.getTradingStatus()) {
            case ApiCode.TRADING_STATUS_PAYMENT_FAILURE:
            case ApiCode.TRADING_STATUS_FAIL:
                return R.color.text_color_red_danger;
            case ApiCode.TRADING_STATUS_PAYING:
            case ApiCode.TRADING_STATUS_UNPAID:
            case ApiCode.TRADING_STATUS_UNCOMPLETE:
                return R.color.text_color_orange_warning;
            case ApiCode.TRADING_STATUS_PAYMENT_OVERTIME:
            case ApiCode.TRADING_STATUS_CLOSED:
            case ApiCode.TRADING_STATUS_UNDO:
                return R.color.text_black_1;
            default:
                return R.color.blue_500;
        }
    }
}

/*
 * Gives the Chinese label of a deal's trading status code and tests for the unpaid code. Several
 * ApiCode values share one label; payment success and success both read 交易成功.
 */
package unnamed;

import com.talvatro.tft.mvp.model.api.ApiCode;
import com.talvatro.tft.mvp.model.entity.TradingStatus;

/**
 * The trading status of a deal: its text, and whether it is 未支付.
 */
public class TradingStatusHelper {

    public static String getTradingStatusDesc(TradingStatus status) {
        // Grouped cases fall through to a shared label, so payment timeout and closed both show as
        // 订单已关闭.
        switch (status.getTradingStatus()) {
            case ApiCode.TRADING_STATUS_PAYING:
                return "支付中";
            case ApiCode.TRADING_STATUS_PAYMENT_SUCCESS:
            case ApiCode.TRADING_STATUS_SUCCESS:
                return "交易成功";
            case ApiCode.TRADING_STATUS_PAYMENT_FAILURE:
            case ApiCode.TRADING_STATUS_FAIL:
                return "交易失败";
            case ApiCode.TRADING_STATUS_PAYMENT_OVERTIME:
            case ApiCode.TRADING_STATUS_CLOSED:
                return "订单已关闭";
            case ApiCode.TRADING_STATUS_UNDO:
                return "已撤销";
            case ApiCode.TRADING_STATUS_CONSUME:
                return "消费成功";
            case ApiCode.TRADING_STATUS_REFUND:
                return "已退款";
            case ApiCode.TRADING_STATUS_TFT_WALLET_REFUND:
                return "退款成功";
            case ApiCode.TRADING_STATUS_UNPAID:
                return "未支付";
            case ApiCode.TRADING_STATUS_UNCOMPLETE:
                return "处理中";
            // An unknown code gives an empty string, never null.
            default:
                return "";
        }
    }

    /**
     * Compares the raw code, so it agrees with the 未支付 label above.
     */
    public static boolean isUnPaid(TradingStatus status) {
        return status.getTradingStatus() == ApiCode.TRADING_STATUS_UNPAID;
    }
}

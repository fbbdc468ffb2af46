package unnamed;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.BusinessState;

/**
 * The business state of a deal, read from its state code: its colour resource, its description, and
 * whether it is a failed, processing or successful refund, or a success.
 */
public class BusinessStateHelper {

    public static int getStateColor(BusinessState state) {
        if (isRefundFailed(state)) {
            return R.color.text_color_red_danger;
        }
        if (isRefundProcessing(state)) {
            return R.color.text_color_orange_warning;
        }
        return R.color.text_black_1;
    }

    public static String getStateDesc(BusinessState state) {
        if (isSuccess(state)) {
            return "成功";
        }
        if (isRefundProcessing(state)) {
            return "退款处理中";
        }
        if (isRefundSuccess(state)) {
            return "退款成功";
        }
        if (isRefundFailed(state)) {
            return "退款失败";
        }
        return "";
    }

    public static boolean isRefundFailed(BusinessState state) {
        return BusinessState.REFUND_FAILED.equals(state.getBusinessState());
    }

    public static boolean isRefundProcessing(BusinessState state) {
        return BusinessState.REFUND_PROCESSING.equals(state.getBusinessState());
    }

    public static boolean isRefundSuccess(BusinessState state) {
        return BusinessState.REFUND_SUCCESS.equals(state.getBusinessState());
    }

    public static boolean isSuccess(BusinessState state) {
        return BusinessState.SUCCESS.equals(state.getBusinessState());
    }
}

package unnamed;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.BusinessState;

/**
 * The business state of a deal, read from its state code: a colour resource, b description,
 * c refund failed, d refund processing, e refund success, f success.
 */
public class pq {

    public static int a(BusinessState state) {
        if (c(state)) {
            return R.color.text_color_red_danger;
        }
        if (d(state)) {
            return R.color.text_color_orange_warning;
        }
        return R.color.text_black_1;
    }

    public static String b(BusinessState state) {
        if (f(state)) {
            return "成功";
        }
        if (d(state)) {
            return "退款处理中";
        }
        if (e(state)) {
            return "退款成功";
        }
        if (c(state)) {
            return "退款失败";
        }
        return "";
    }

    public static boolean c(BusinessState state) {
        return BusinessState.REFUND_FAILED.equals(state.getBusinessState());
    }

    public static boolean d(BusinessState state) {
        return BusinessState.REFUND_PROCESSING.equals(state.getBusinessState());
    }

    public static boolean e(BusinessState state) {
        return BusinessState.REFUND_SUCCESS.equals(state.getBusinessState());
    }

    public static boolean f(BusinessState state) {
        return BusinessState.SUCCESS.equals(state.getBusinessState());
    }
}

/*
 * Holds trip status codes, both two-digit ones and railway word codes, and maps them to display
 * colors and texts. getColor turns a two-digit code into a resolved color int, grouping the codes
 * into user-action, system-pending, fare-adjustment and other colors. setTripStatus writes the
 * label and color for a railway word code onto a TextView.
 */
package com.talvatro.tft.mvp.model.entity;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;

/**
 * 行程状态
 */
public class TripState {

    /** 待确认 */
    public static final String TO_BE_CONFIRMED = "00";
    /**
     * 未支付
     */
    public static final String NOT_PAID = "04";
    /** 待补充 */
    public static final String ALLOW_SUPPLEMENT = "09";

    /** 行程中 */
    public static final String DURING_TRIP = "01";
    /**
     * 系统自动调整金额
     */
    public static final String AUTOMATIC_FARE_ADJUSTMENT = "10";

    /** 行程完成 */
    public static final String COMPLETE = "02";

    /** 已取消 */
    public static final String CANCEL = "03";

    /** 已退款 */
    public static final String REFUND = "05";

    /** 订单超时 */
    public static final String TIME_OUT = "06";
    /** 补充中 */
    public static final String SUPPLEMENTING = "07";
    /** 行程状态-补充成功 */
    public static final String SUPPLEMENT_SUCCESS = "08";
    /**
     * 火车票状态码-已完成
     */
    public static final String RAILWAY_FINISH = "FINISH";
    /**
     * 火车票状态码-行程中
     */
    public static final String RAILWAY_TRAVELING = "TRAVELING";
    /**
     * 火车票状态码-已取消
     */
    public static final String RAILWAY_CANCEL = "CANCEL";
    /**
     * 火车票状态码-已退款
     */
    public static final String RAILWAY_REFUND = "REFUND";
    /**
     * 火车票状态码-待支付
     */
    public static final String RAILWAY_WAIT_PAY = "WAIT_PAY";


    /**
     * Resolves a color resource to an int via ContextCompat. For example, "04" picks
     * trip_state_should_confirm_by_user, while "02" or any unlisted code such as "FINISH" falls
     * through to trip_state_others.
     */
    @ColorInt
    public static int getColor(Context context, String tripState) {
        int colorResId;
        // tripState must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (tripState) {
            case NOT_PAID:
            case ALLOW_SUPPLEMENT:
                colorResId = R.color.trip_state_should_confirm_by_user;
                break;
            case TO_BE_CONFIRMED:
            case SUPPLEMENTING:
            case DURING_TRIP:
                colorResId = R.color.trip_state_should_confirm_by_system;
                break;
            case AUTOMATIC_FARE_ADJUSTMENT:
                colorResId = R.color.trip_state_automatic_fare_adjustment;
                break;
            case COMPLETE:
            case CANCEL:
            case REFUND:
            case TIME_OUT:
            // The listed codes share the default branch, so they are colored the same as unknown
            // codes.
            default:
                colorResId = R.color.trip_state_others;
        }
        return ContextCompat.getColor(context, colorResId);
    }

    /**
     * Handles only the five railway word codes, and status must not be null. An unknown code
     * leaves the existing text untouched but still resets the color.
     */
    public static void setTripStatus(Context context, String status, TextView textView){
        // The other-state color is set first so that REFUND, CANCEL, FINISH and unknown codes end
        // up with it; TRAVELING and WAIT_PAY override it below.
        textView.setTextColor(ContextCompat.getColor(context, R.color.trip_state_others));
        switch (status) {
            case TripState.RAILWAY_REFUND: {
                textView.setText(R.string.dealing_state_refunded);
            }

            break;
            case TripState.RAILWAY_TRAVELING: {
                textView.setText(R.string.routing_state_traveling);
                textView.setTextColor(ContextCompat.getColor(context, R.color.trip_state_should_confirm_by_system));

            }

            break;
            case TripState.RAILWAY_CANCEL: {
                textView.setText(R.string.routing_state_cancel);
            }
            break;
            case TripState.RAILWAY_FINISH: {
                textView.setText(R.string.routing_state_finish);
            }
            break;
            case TripState.RAILWAY_WAIT_PAY: {
                textView.setText(R.string.routing_state_wait_pay);
                textView.setTextColor(ContextCompat.getColor(context, R.color.trip_state_should_confirm_by_user));

            }
            break;
        }
    }
}

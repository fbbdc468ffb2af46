package unnamed;

import com.talvatro.tft.mvp.model.entity.JtbAuth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The checks of a 交通联合 authorisation: its error text (never null), unfinished orders, expired,
 * needs an update (expires within UPDATE_TIME_LIMIT seconds), Alipay not authorised, not opened,
 * status OK. The expiry time is epoch seconds (or milliseconds), or a
 * "yyyy-MM-dd HH:mm:ss" time; a missing or unreadable one counts as expired.
 */
public class JtbAuthChecker {

    public static String getErrorMessage(JtbAuth auth) {
        String errMsg = auth.getErrMsg();
        return errMsg == null ? "" : errMsg;
    }

    public static boolean hasUnfinishOrders(JtbAuth auth) {
        return JtbAuth.STATE_HAS_UNFINISH_ORDER.equals(auth.getStatus());
    }

    public static boolean isAuthExpire(JtbAuth auth) {
        return secondsLeft(auth) <= 0;
    }

    public static boolean isAuthNeedUpdate(JtbAuth auth) {
        return secondsLeft(auth) < JtbAuth.UPDATE_TIME_LIMIT;
    }

    public static boolean isNotAuthAlipay(JtbAuth auth) {
        return JtbAuth.STATE_NOT_AUTH_ALIPAY.equals(auth.getStatus());
    }

    public static boolean isNotOpen(JtbAuth auth) {
        return JtbAuth.STATE_NOT_OPEN.equals(auth.getStatus());
    }

    public static boolean isStatusOk(JtbAuth auth) {
        return JtbAuth.STATE_OK.equals(auth.getStatus());
    }

    private static long secondsLeft(JtbAuth auth) {
        String expire = auth.getSignExpireTime();
        if (expire == null || expire.trim().isEmpty()) {
            return 0;
        }
        expire = expire.trim();
        long expireMillis;
        try {
            long value = Long.parseLong(expire);
            expireMillis = value > 100000000000L ? value : value * 1000;
        } catch (NumberFormatException e) {
            try {
                expireMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expire).getTime();
            } catch (ParseException pe) {
                return 0;
            }
        }
        return (expireMillis - System.currentTimeMillis()) / 1000;
    }
}

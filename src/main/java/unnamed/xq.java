package unnamed;

import com.talvatro.tft.mvp.model.entity.JtbAuth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The checks of a 交通联合 authorisation: a error text (never null), b has unfinished orders,
 * c expired, d needs an update (expires within UPDATE_TIME_LIMIT seconds), e Alipay not
 * authorised, f not opened, g status OK. The expiry time is epoch seconds (or milliseconds), or a
 * "yyyy-MM-dd HH:mm:ss" time; a missing or unreadable one counts as expired.
 */
public class xq {

    public static String a(JtbAuth auth) {
        String errMsg = auth.getErrMsg();
        return errMsg == null ? "" : errMsg;
    }

    public static boolean b(JtbAuth auth) {
        return JtbAuth.STATE_HAS_UNFINISH_ORDER.equals(auth.getStatus());
    }

    public static boolean c(JtbAuth auth) {
        return secondsLeft(auth) <= 0;
    }

    public static boolean d(JtbAuth auth) {
        return secondsLeft(auth) < JtbAuth.UPDATE_TIME_LIMIT;
    }

    public static boolean e(JtbAuth auth) {
        return JtbAuth.STATE_NOT_AUTH_ALIPAY.equals(auth.getStatus());
    }

    public static boolean f(JtbAuth auth) {
        return JtbAuth.STATE_NOT_OPEN.equals(auth.getStatus());
    }

    public static boolean g(JtbAuth auth) {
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

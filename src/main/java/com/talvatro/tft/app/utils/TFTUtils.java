package com.talvatro.tft.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.mvp.ui.activity.AssistMainActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The app's grab bag: amounts (kept in fen, shown in yuan), dates, the environment setting, checks
 * of user input and the way back to the main screen.
 */
public class TFTUtils {

    /**
     * Product mode of the telecom SWP plug-in download (SwpDevice.installPlug).
     */
    public static final int TELECOM_MODE = 1;

    private static final String ENV_PRODUCT = "product";
    private static final String ENV_TEST = "test";
    private static final String ENV_DEVELOP = "develop";

    private static final String SP_NET_POINT_SELECTED = "sp_net_point_selected";

    private static final String QUERY_MONTH_PATTERN = "yyyy年MM月";

    private static final Pattern SPECIAL_CHARACTERS = Pattern.compile("[^a-zA-Z0-9]");
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,20}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    private static final Gson GSON = new Gson();

    private static long sLastClickTime;

    private TFTUtils() {
        throw new AssertionError();
    }

    /* ---------------- environment ---------------- */

    public static boolean isProductEnvironment() {
        return ENV_PRODUCT.equalsIgnoreCase(AppSettings.get(AppSettings.ENVIRONMENT).trim());
    }

    public static boolean isTestingEnvironment() {
        return ENV_TEST.equalsIgnoreCase(AppSettings.get(AppSettings.ENVIRONMENT).trim());
    }

    public static boolean isDevelopEnvironment() {
        return ENV_DEVELOP.equalsIgnoreCase(AppSettings.get(AppSettings.ENVIRONMENT).trim());
    }

    /* ---------------- amounts ---------------- */

    /**
     * Fen to yuan with two decimals: 1234 gives "12.34", -5 gives "-0.05".
     */
    public static String parseAmount(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
    }

    public static String parseAmount(int fen) {
        return parseAmount((long) fen);
    }

    /**
     * A fen amount held as a double; a fraction of a fen is rounded half up.
     */
    public static String parseAmount(double fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A fen amount given as text; text that is no number gives "0.00".
     */
    public static String parseAmount(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return "0.00";
        }
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * Fen amounts separated by commas (one for each invoiced order), summed and shown in yuan.
     */
    public static String parseAmountCNY(String fenList) {
        if (TextUtils.isEmpty(fenList)) {
            return "0.00";
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (String part : fenList.split(",")) {
            if (TextUtils.isEmpty(part.trim())) {
                continue;
            }
            try {
                sum = sum.add(new BigDecimal(part.trim()));
            } catch (NumberFormatException e) {
                // a part that is no number counts as nothing
            }
        }
        return sum.movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Yuan as text ("12.34") to whole fen (1234); digits past the fen are dropped.
     */
    public static int convertAmount(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0;
        }
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.DOWN).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /* ---------------- dates ---------------- */

    /**
     * Card trade date and time joined ("yyyyMMdd" + "HHmmss") as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatCardDate(String dateTime) {
        return formatDigits(dateTime);
    }

    /**
     * A trading time ("yyyyMMddHHmmss", or already separated) as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDateFinal(String dateTime) {
        return formatDigits(dateTime);
    }

    /**
     * A time given to the second, shown to the month: "yyyy年MM月".
     */
    public static String parseDateFromEndSecondToEndMonth(String dateTime) {
        String digits = dateTime == null ? "" : dateTime.replaceAll("\\D", "");
        if (digits.length() < 6) {
            return dateTime;
        }
        return digits.substring(0, 4) + "年" + digits.substring(4, 6) + "月";
    }

    /**
     * Milliseconds since the epoch as "yyyy-MM-dd HH:mm".
     */
    public static String getDateToString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Now, to the second: "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTimeSecondEnd() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * This month as the month pickers show it ("yyyy年MM月").
     */
    public static String getCurrentQueryDate() {
        return getCurrentQueryDate(QUERY_MONTH_PATTERN);
    }

    public static String getCurrentQueryDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * A month from a picker ("yyyy年MM月", "yyyy/M", ...) as "yyyy-MM"; other text comes back as is.
     */
    public static String formatQueryDate(String month) {
        int[] ym = parseYearMonth(month);
        return ym == null ? month : String.format(Locale.CHINA, "%04d-%02d", ym[0], ym[1]);
    }

    /**
     * The month the trade list is searched by, as "yyyyMM"; no month gives "".
     */
    public static String formatMyDeqlingQueryDate(String month) {
        int[] ym = parseYearMonth(month);
        return ym == null ? "" : String.format(Locale.CHINA, "%04d%02d", ym[0], ym[1]);
    }

    /**
     * This month and the five before it, newest first, as "yyyy年MM月".
     */
    public static List<String> get6Month() {
        SimpleDateFormat format = new SimpleDateFormat(QUERY_MONTH_PATTERN, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> months = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            months.add(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    private static int[] parseYearMonth(String month) {
        if (TextUtils.isEmpty(month)) {
            return null;
        }
        String[] parts = month.trim().split("\\D+");
        try {
            if (parts.length >= 2 && parts[0].length() == 4) {
                return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
            }
            if (parts.length == 1 && parts[0].length() >= 6) {
                return new int[]{Integer.parseInt(parts[0].substring(0, 4)), Integer.parseInt(parts[0].substring(4, 6))};
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    private static String formatDigits(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return dateTime;
        }
        String d = dateTime.replaceAll("\\D", "");
        if (d.length() >= 14) {
            return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + " "
                    + d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14);
        }
        if (d.length() >= 12) {
            return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + " "
                    + d.substring(8, 10) + ":" + d.substring(10, 12);
        }
        if (d.length() >= 8) {
            return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8);
        }
        return dateTime;
    }

    /* ---------------- text checks ---------------- */

    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    /**
     * A SIM operator code (MCC+MNC) is there and all digits.
     */
    public static boolean checkDigit(String str) {
        return isNumber(str);
    }

    /**
     * Holds any Chinese character.
     */
    public static boolean checkCharCN(String str) {
        return !TextUtils.isEmpty(str) && CHINESE.matcher(str).find();
    }

    /**
     * Holds a character that is neither a letter nor a digit.
     */
    public static boolean isConSpeCharacters(String str) {
        return !TextUtils.isEmpty(str) && SPECIAL_CHARACTERS.matcher(str).find();
    }

    /**
     * A login password: 6 to 20 letters and digits, with at least one of each.
     */
    public static boolean isPassword(String str) {
        return !TextUtils.isEmpty(str) && PASSWORD.matcher(str).matches();
    }

    /**
     * All but the last character of a name masked: "张三丰" gives "**丰".
     */
    public static String getDesensitizationName(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    public static String buildString(String... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part != null) {
                    sb.append(part);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Checks an 18-digit resident ID number (or the old 15-digit one): area, birth date, and the
     * check digit. Gives "" for a valid number, otherwise why it is not.
     */
    public static String IDCardValidate(String idCard) throws ParseException {
        if (TextUtils.isEmpty(idCard)) {
            return "身份证号码不能为空";
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        String body = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6, 15);
        if (!TextUtils.isDigitsOnly(body)) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        int area = Integer.parseInt(body.substring(0, 2));
        if (area < 11 || area > 91) {
            return "身份证地区编码错误";
        }
        String birth = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date birthday = format.parse(birth);
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        if (born.after(now) || now.get(Calendar.YEAR) - born.get(Calendar.YEAR) > 150) {
            return "身份证生日不在有效范围";
        }
        if (id.length() == 18) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] codes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * weights[i];
            }
            if (codes[sum % 11] != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }

    /* ---------------- device ---------------- */

    /**
     * Whether a TSM operation answered success ("1000", also with a "01-" style prefix).
     */
    public static boolean isTsmSuccess(String code) {
        return code != null && (code.equals("1000") || code.endsWith("-1000"));
    }

    public static int getStatusHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    /**
     * The subscriber id of the SIM; "" when unknown or not permitted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI() {
        Context context = ContextUtils.obtainContext();
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static boolean isConnected() {
        Context context = ContextUtils.obtainContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True for a second call within 500 ms of the one before.
     */
    public static synchronized boolean isFastDoubleClick2() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < 500;
        sLastClickTime = now;
        return fast;
    }

    /**
     * A content uri the file can be handed to another app with (the app's FileProvider), or the
     * file uri before Android N.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /* ---------------- json ---------------- */

    public static String formatToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hands the chosen net point from the list to the map screen (read once, then cleared).
     */
    public static void saveNetPointSelected(String json) {
        new PreferencesManager(SPName.Default).put(SP_NET_POINT_SELECTED, json == null ? "" : json);
    }

    public static String getNetPointSelected() {
        return new PreferencesManager(SPName.Default).get(SP_NET_POINT_SELECTED, "");
    }

    /* ---------------- messages ---------------- */

    public static void showErrorMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, TextUtils.isEmpty(message) ? "操作失败，请稍后重试" : message, Toast.LENGTH_SHORT).show();
    }

    public static void showFancyCustomToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showFancyErrorToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The server no longer serves this version: a dialog that taps outside can't close sends the
     * user to the about page, where the new version is fetched.
     */
    public static void showForceUpgrade(FragmentActivity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialog.getInstance()
                .setTitleText("版本更新")
                .setContentText(TextUtils.isEmpty(message) ? "当前版本过低，请升级到最新版本后使用" : message)
                .setDialogOutCancel(false)
                .setPostiveText("立即升级", dialog -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/Tft/aboutUs").navigation(activity);
                })
                .show(activity);
    }

    /* ---------------- main screen ---------------- */

    /**
     * The main screen of the mode the user chose in SwitchVersionActivity.
     */
    public static Class<? extends Activity> getMainClazz() {
        return AssistModeUtils.isAssistMode() ? AssistMainActivity.class : FinalFinalMainActivity.class;
    }

    /**
     * Back to the main screen ("/Tft/home", or "/Tft/assistHome" in assist mode), closing the
     * screens above it.
     */
    public static void jumpMain(Activity activity) {
        ARouter.getInstance()
                .build(AssistModeUtils.isAssistMode() ? "/Tft/assistHome" : "/Tft/home")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity);
    }
}

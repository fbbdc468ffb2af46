/*
 * Saves balance-reminder data as Gson JSON through SPUtils and decides from it which recharge
 * badge, popup or balance mark to show. Each check calls read(), which parses the stored JSON
 * again, so each result follows the latest save or clear with no cache. A second key holds the
 * date the user chose not to be reminded, and that date is compared with DateUtils' current date.
 */
package com.talvatro.tft.app.utils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.mvp.model.entity.AccountBalanceRemindData;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.google.gson.Gson;

import java.util.Objects;

public final class AccountBalanceRemindUtils {

    private AccountBalanceRemindUtils() {
    }

    public static void save(AccountBalanceRemindData data) {
        // Null data leaves the stored value as it is rather than clearing it.
        if (data == null)
            return;
        Gson gson = new Gson();
        String json = gson.toJson(data);
        SPUtils.getInstance().put("sp_account_balance_remind_data", json);
    }

    public static void clearBalanceRemindData() {
        // An empty string is enough to clear, because read() treats an empty value as no data and
        // returns null.
        SPUtils.getInstance().put("sp_account_balance_remind_data", "");
    }

    public static void clearNotRemind() {
        SPUtils.getInstance().put("SP_ACCOUNT_BALANCE_DO_NOT_REMIND_DATE", "");
    }

    public static void clearAll() {
        clearBalanceRemindData();
        clearNotRemind();
    }

    public static void saveDoNotRemindToday() {
        SPUtils.getInstance().put("SP_ACCOUNT_BALANCE_DO_NOT_REMIND_DATE", DateUtils.getCurrentDate());
    }

    @Nullable
    public static AccountBalanceRemindData read() {
        String json = SPUtils.getInstance().getString("sp_account_balance_remind_data", "");
        if (StringUtil.isNotEmpty(json)) {
            Gson gson = new Gson();
            return gson.fromJson(json, AccountBalanceRemindData.class);
        } else {
            return null;
        }
    }


    public static boolean isNotRemind() {
        // True only when the stored date string equals today's. A date saved on an earlier day
        // stops suppressing reminders without any clearing.
        return DateUtils.getCurrentDate().equals(readDoNotRemindDate());
    }

    public static String readDoNotRemindDate() {
        return SPUtils.getInstance().getString("SP_ACCOUNT_BALANCE_DO_NOT_REMIND_DATE", "");
    }

    public static String getRideCodeRechargeBadgeText() {
        AccountBalanceRemindData remindData = read();

        if (remindData == null) {
            return "";
        }

        // The label is chosen only when the badge applies. A current balance under 180 gives the
        // first label, and 180 or more gives the second.
        if (isRideCodeShouldShowRechargeBadge()) {
            if (remindData.getCurrentBalance() < 180) {
                return "余额不足";
            } else {
                return "余额较低";
            }
        } else {
            return "";
        }
    }

    public static boolean isRideCodeShouldShowRechargeBadge() {
        AccountBalanceRemindData remindData = read();
        PaySeq paySeq = PaySeqUtils.readDefaultPaySeq();
        if (remindData != null) {
            // The badge applies only when the pay type saved with the reminder data matches the
            // default pay sequence's type. Objects.equals counts two null types as equal.
            if (null != paySeq
                    && Objects.equals(remindData.getPayType(), paySeq.getPayType())
            ) {
                return isShouldRecharge();
            }
        }

        return false;
    }

    /**
     * All the popup and recharge checks below share one guard: stored data exists, its prompt rule
     * is non-null, and the account is normal. Only the final rule flag differs between them.
     */
    public static boolean isShouldRecharge() {
        AccountBalanceRemindData remindData = read();
        if (remindData != null
                && remindData.getPromptRule() != null
                && remindData.isAccountNormal()
                && remindData.getPromptRule().isShouldShowGoRecharge()
        ) {
            return true;
        }
        return false;
    }

    public static boolean isRideCodeShouldShowPopup() {
        AccountBalanceRemindData remindData = read();
        if (remindData != null
                && remindData.getPromptRule() != null
                && remindData.isAccountNormal()
                && remindData.getPromptRule().isRideCodeShouldShowPopup()
        ) {
            return true;
        }
        return false;
    }

    public static boolean isHomeShouldShowPopup() {
        AccountBalanceRemindData remindData = read();
        if (remindData != null
                && remindData.getPromptRule() != null
                && remindData.isAccountNormal()
                && remindData.getPromptRule().isHomeShouldShowPopup()
        ) {
            return true;
        }
        return false;
    }

    /**
     * Tests getPrompt() on the data itself instead of a rule flag, yet still requires a non-null
     * prompt rule.
     */
    public static boolean isRideCodeShouldShowBalanceMark() {
        AccountBalanceRemindData remindData = read();
        if (remindData != null
                && remindData.getPromptRule() != null
                && remindData.isAccountNormal()
                && remindData.getPrompt()
        ) {
            return true;
        }
        return false;
    }


}

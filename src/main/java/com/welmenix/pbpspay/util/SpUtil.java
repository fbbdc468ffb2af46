package com.welmenix.pbpspay.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welmenix.pbpspay.BaseDemoApplication;

/**
 * The pay SDK's preferences: the session cookie and the results the bank and wallet apps hand
 * back, all in the "spInfo" file.
 */
public class SpUtil {
    private static final String FILE = "spInfo";
    private static final String BOC_MOBILE_RESULT = "bocmobileResult";
    private static final String UNI_WALLET_RESULT = "UniWalletResult";

    /**
     * The stored text, "" when there is none.
     */
    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Stored through the SDK's application context; dropped while there is none.
     */
    public static void save(String file, String key, String value) {
        Context context = BaseDemoApplication.getContext();
        if (context != null) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    /**
     * The result the bank app returned.
     */
    public static void saveResult(Context context, String result) {
        prefs(context).edit().putString(BOC_MOBILE_RESULT, result).apply();
    }

    /**
     * The result code the digital wallet returned.
     */
    public static void saveResultCode(Context context, String code) {
        prefs(context).edit().putString(UNI_WALLET_RESULT, code).apply();
    }

    public static void clearBocMobileResult(Context context) {
        prefs(context).edit().remove(BOC_MOBILE_RESULT).apply();
    }

    public static void clearUniWalletResult(Context context) {
        prefs(context).edit().remove(UNI_WALLET_RESULT).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}

package com.talvatro.tft.app.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks of what the user types or the server sends.
 */
public class RegexUtils {

    private static final Pattern HEX_COLOR = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD_NUMBER = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern CAPTCHA = Pattern.compile("^[0-9A-Za-z]{5}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private RegexUtils() {
        throw new AssertionError();
    }

    /**
     * "#RRGGBB" or "#AARRGGBB", the forms Color.parseColor takes.
     */
    public static boolean checkHexRgbColorIsValid(CharSequence color) {
        return !TextUtils.isEmpty(color) && HEX_COLOR.matcher(color.toString().trim()).matches();
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean checkPhoneNumber(CharSequence phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && PHONE_NUMBER.matcher(phoneNumber.toString().trim()).matches();
    }

    /**
     * The five letters or digits of a picture captcha.
     */
    public static boolean checkCaptcha(CharSequence captcha) {
        return !TextUtils.isEmpty(captcha) && CAPTCHA.matcher(captcha.toString().trim()).matches();
    }

    /**
     * The shape of a resident ID number: 15 digits, or 17 digits and a digit or X.
     */
    public static boolean checkIdCardNumber(CharSequence idCardNumber) {
        return !TextUtils.isEmpty(idCardNumber) && ID_CARD_NUMBER.matcher(idCardNumber.toString().trim()).matches();
    }

    public static boolean checkEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.toString().trim()).matches();
    }
}

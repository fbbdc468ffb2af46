/*
 * Fills card TextViews with a plain label followed by a bold value, built through setText from a
 * SpannableStringBuilder. Names are masked by TFTUtils.getDesensitizationName before bolding, and
 * card numbers are cut to their last eight characters.
 */
package com.talvatro.tft.app.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 发卡服务
 */
public class CardServiceUtil {

  /**
   * 添加粗体样式
   */
  private static SpannableString getBoldStyle(String content) {
    SpannableString spannableString = new SpannableString(content);
    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    // The span covers the whole value, so only the value is bold and the label before it stays
    // plain.
    spannableString.setSpan(boldSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  public static String getMaskingHolderName(String source) {
    return TFTUtils.getDesensitizationName(source);
  }

  private static SpannableString getProcessedCardNumber(String source) {
    String result = source;
    // Null or empty input passes through unchanged, and so does anything of eight characters or
    // fewer; "6217001234567890" becomes "34567890".
    if (!TextUtils.isEmpty(source)) {
      if (source.length() > 8) {
        result = source.substring(source.length() - 8);
      }
    }

    return getBoldStyle(result);
  }

  private static SpannableString getProcessedName(String source) {
    return getBoldStyle(getMaskingHolderName(source));
  }

  public static void setCardApplier(TextView tv, String applier) {
    setText(tv, "申领人：", getProcessedName(applier));
  }

  public static void setCardHolder(TextView tv, String holder) {
    setText(tv, "持卡人：", getProcessedName(holder));
  }

  public static void setCardNumber(TextView tv, String cardNumber) {
    setText(tv, "卡号后8位：", getProcessedCardNumber(cardNumber));
  }

  /**
   * 设置CharSequence到TextView
   */
  public static void setText(TextView tv, CharSequence... texts) {
    // Pieces are appended in order and keep their spans, so the label and the bold value sit
    // together in one styled text.
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    for (CharSequence text : texts) {
      ssb.append(text);
    }

    tv.setText(ssb);
  }
}

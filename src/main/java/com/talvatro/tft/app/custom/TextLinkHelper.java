/*
 * Turns chosen phrases inside a string into clickable spans on a TextView. Both public entry
 * points delegate to setup. Setup builds a SpannableString from the plain or HTML-parsed text,
 * marks every match of every phrase with a TextLinkSpan, then installs the text and a
 * LinkMovementMethod.
 */
package com.talvatro.tft.app.custom;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 给文本中的部分文字设置可点击的超链接
 */
public final class TextLinkHelper {
    private TextLinkHelper(){}
    private static void setup(@Nullable TextView textView, @NonNull String originStr,boolean isParseHtml,
                              @NonNull List<String> linkTexts, TextLinkSpan.OnLinkTextClickListener listener) {
        // A null view makes the call a no-op.
        if (textView == null) {
            return;
        }
        SpannableString spannableString;
        if(isParseHtml){
          spannableString = new SpannableString(Html.fromHtml(originStr));
        }else{
            spannableString = new SpannableString(originStr);
        }

        for (String linkText : linkTexts) {
            // Each phrase is compiled as a regular expression, so characters such as . or ( act as
            // regex syntax rather than literal text.
            Pattern pattern = Pattern.compile(linkText);
            // In HTML mode, matching runs on the rendered text. Tags in originStr never match, and
            // span offsets refer to the displayed characters.
            Matcher matcher = pattern.matcher(spannableString);

            /* 为每一处匹配到的链接文字设置可点击的样式 */
            while (matcher.find()) {
                spannableString.setSpan(new TextLinkSpan(originStr, linkText, listener),
                                            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannableString);
        // Without this movement method, taps on the spans never reach TextLinkSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setupTextViewWithLinkText(@Nullable TextView textView, @NonNull String originStr,
                                                 @NonNull List<String> linkTexts, TextLinkSpan.OnLinkTextClickListener listener) {
        setup(textView, originStr, false, linkTexts, listener);
    }

    /** 可解析HTML脚本的 */
    public static void setupTextViewWithLinkTextParseHtml(@Nullable TextView textView, @NonNull String originStr,
                                                 @NonNull List<String> linkTexts, TextLinkSpan.OnLinkTextClickListener listener) {
        setup(textView, originStr, true, linkTexts, listener);
    }
}

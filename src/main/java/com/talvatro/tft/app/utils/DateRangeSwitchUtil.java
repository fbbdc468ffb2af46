/*
 * Converts date strings from one pattern to another and joins a begin and end pair into a string
 * resource that takes two format arguments. Both formats are fixed at construction with the
 * simplified-Chinese locale, and the instance reuses them for every call.
 */
package com.talvatro.tft.app.utils;

import androidx.annotation.StringRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * @desc 通用时间解析类
 */
public class DateRangeSwitchUtil {
    private SimpleDateFormat sourceDateFormat;
    private SimpleDateFormat targetDateFormat;

    public DateRangeSwitchUtil(String sourcPattern, String targetPattern) {
        sourceDateFormat = new SimpleDateFormat(sourcPattern, Locale.SIMPLIFIED_CHINESE);
        targetDateFormat = new SimpleDateFormat(targetPattern, Locale.SIMPLIFIED_CHINESE);
    }

    /**
     * Returns an empty string unless both ends format to non-empty text, so one unparsable date
     * drops the whole range. Otherwise res gets beginTime and then endTime as its two arguments.
     */
    private String composeDate(String beginTimeStr, String endTimeStr, @StringRes int res) {
        String sb = "";
        String beginTime = formatDate(beginTimeStr);
        String endTime = formatDate(endTimeStr);
        if (!StringUtil.isEmpty(beginTime) && !StringUtil.isEmpty(endTime)) {
            sb = ContextUtils.obtainContext().getResources().getString(res, beginTime, endTime);
        }
        return sb;
    }

    public String convertToString(String beginTimeStr, String endTimeStr, @StringRes int res) {
        return composeDate(beginTimeStr, endTimeStr, res);
    }

    /**
     * Empty input, a null parse result or a ParseException all give an empty string; the exception
     * is only printed. parse reads from the start of the text and ignores anything left after a
     * match.
     */
    public String formatDate(String originTime) {
        if (StringUtil.isEmpty(originTime)) {
            return "";
        }
        String time = "";
        try {
            Date date = sourceDateFormat.parse(originTime);
            if (date == null) {
                return "";
            }
            time = targetDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}

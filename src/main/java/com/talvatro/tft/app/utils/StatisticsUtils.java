/*
 * Sends analytics events through MobclickAgent. Guard checks drop an event, silently or with an
 * error log, when its context, event id or value is empty. Click events carry one attribute under
 * key "C" and view events one under "V", and both post through the shared-context onEvent as a
 * one-entry map. Page start and end calls forward non-empty page names.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvatro.tft.app.constants.StatisticsEvent;
import com.dranomex.commonsdk.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public final class StatisticsUtils {
    private StatisticsUtils() {
    }

    public static void clickEvent(String eventId) {
        // Takes its context from ContextUtils.obtainContext; if that returns null, the event is
        // not sent.
        clickEvent(ContextUtils.obtainContext(), eventId);
    }

    public static void clickEvent(Context context, String eventId) {
        if (null == context) {
            return;
        }

        if (StringUtil.isEmpty(eventId)) {
            return;
        }

        MobclickAgent.onEvent(context, eventId);
    }

    public static void onClickEvent(@NonNull StatisticsEvent statisticsEvent) {
        // Uses the event's own value as the attribute; an empty value is logged and nothing is
        // sent.
        if (StringUtil.isEmpty(statisticsEvent.getValue())) {
            LogUtils.logError("!!!参数不能为空!!!");
            return;
        }
        onClickEvent(statisticsEvent.getEvenId(), statisticsEvent.getValue());
    }

    public static void onClickEvent(@NonNull StatisticsEvent statisticsEvent, @NonNull String value) {
        onClickEvent(statisticsEvent.getEvenId(), value);
    }

    private static void onClickEvent(String eventId, String value) {
        // Both parts must be non-empty; for example, an event with an id but an empty value logs
        // an error and is not sent.
        if (StringUtil.isEmpty(eventId) || StringUtil.isEmpty(value)) {
            LogUtils.logError("!!!参数eventId或buttonCode为空!!!");
            return;
        }
        onEvent(eventId, "C", value);
    }

    public static void onEvent(Context context, String eventId) {
        if (null == context) {
            return;
        }

        if (StringUtil.isEmpty(eventId)) {
            return;
        }

        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String key, String value) {
        if (null == context) {
            return;
        }

        // Unlike the other overloads, this one does not check key or value; a null context is its
        // only guard.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, eventId, map);
    }

    private static void onEvent(String eventId, String key, String value) {
        onEvent(ContextUtils.obtainContext(), eventId, key, value);
    }

    /**
     * 页面结束
     */
    public static void pageEnd(String pageName) {
        // Null or empty names are skipped here, and likewise in pageStart.
        if (!TextUtils.isEmpty(pageName)) {
            MobclickAgent.onPageEnd(pageName);
        }
    }

    /**
     * 页面开始
     */
    public static void pageStart(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            MobclickAgent.onPageStart(pageName);
        }
    }

    private static void onViewEvent(String eventId, String buttonCode) {
        if (StringUtil.isEmpty(eventId) || StringUtil.isEmpty(buttonCode)) {
            LogUtils.logError("!!!参数eventId或buttonCode为空!!!");
            return;
        }
        // Same shape as a click event, but the attribute goes under key "V".
        onEvent(eventId, "V", buttonCode);
    }

    public static void onViewEvent(StatisticsEvent statisticsEvent, String buttonCode) {
        onViewEvent(statisticsEvent.getEvenId(), buttonCode);
    }
}

/*
 * Decides, from one process-wide configuration, whether the offline QR code may be used or should
 * be cleared, and whether the current time falls in a rush-hour window. The single eager instance
 * holds the configuration set through config, which returns the instance for chaining. With no
 * configuration the code is usable, nothing is cleared and the default window is used.
 * isInRushHours collects the configured time ranges or the default one, and isInTimeRanges
 * compares today's clock time with each range after parseTime splits its strings.
 */
package com.talvatro.tft.app.utils.hepler;

import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * @Description 离线二维码可用性管理器
 */

public class OfflineQrcodeUsableManager {

    private static OfflineQrcodeUsableManager INSTANCE = new OfflineQrcodeUsableManager();

    private OfflineQrcodeUsableConfiguration configuration;


    private OfflineQrcodeUsableManager(){

    }

    public static OfflineQrcodeUsableManager getInstance() {
        return INSTANCE;
    }

    public boolean canUseOfflineQrcode() {
        // A null configuration allows use, while shouldClearOfflineQrcode treats null as no
        // clearing.
        return configuration == null || configuration.canUseOfflineQrcode();
    }

    public OfflineQrcodeUsableManager config(OfflineQrcodeUsableConfiguration configuration){
        this.configuration = configuration;
        return this;
    }

    public boolean shouldClearOfflineQrcode() {
        return configuration != null && configuration.shouldClearOfflineQrcode();
    }

    private static final String DEFAULT_RUSH_HOURS_START = "7:30:00";
    private static final String DEFAULT_RUSH_HOURS_END = "9:00:00";

    /**
     * 判断是否处于上下班高峰期
     */
    public boolean isInRushHours() {
        List<OfflineQrcodeUsableConfiguration.TimeRange> timeRanges = new ArrayList<>();
        //获取配置
        if (configuration != null &&
                (configuration.getCheckTimeInterval() != null && configuration.getCheckTimeInterval().size() > 0)) {
            // A configured non-empty list replaces the default window rather than adding to it.
            timeRanges.addAll(configuration.getCheckTimeInterval());
        } else {
            //加入默认的高峰时间段
            timeRanges.add(new OfflineQrcodeUsableConfiguration.TimeRange()
                    .setStartTime(DEFAULT_RUSH_HOURS_START)
                    .setEndTime(DEFAULT_RUSH_HOURS_END)
            );
        }
        //判断
        return isInTimeRanges(timeRanges);
    }

    private boolean isInTimeRanges(List<OfflineQrcodeUsableConfiguration.TimeRange> timeRanges) {
        // All three calendars start from the current instant in the device's default time zone,
        // and the locale does not change that zone. The bounds therefore fall on today's date,
        // with only hour, minute and second overwritten.
        Calendar currentCalendarObj = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        //高峰开始时间
        Calendar startCalendarObj = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        //高峰结束时间
        Calendar endCalendarObj = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        //将毫秒校零
        startCalendarObj.set(Calendar.MILLISECOND, 0);
        // Milliseconds are zeroed once and the loop never touches them, so both bounds are whole
        // seconds on every pass while the current time keeps its milliseconds.
        endCalendarObj.set(Calendar.MILLISECOND, 0);
        for (OfflineQrcodeUsableConfiguration.TimeRange timeRange: timeRanges) {
            //解析时间,可能存在解析不了的情况
            int[] startTimeArr = parseTime(timeRange.getStartTime());
            int[] endTimeArr = parseTime(timeRange.getEndTime());
            //这里使用继续而不是返回
            if (startTimeArr == null || endTimeArr == null) continue;

            startCalendarObj.set(Calendar.HOUR_OF_DAY, startTimeArr[0]);
            startCalendarObj.set(Calendar.MINUTE, startTimeArr[1]);
            startCalendarObj.set(Calendar.SECOND, startTimeArr[2]);

            endCalendarObj.set(Calendar.HOUR_OF_DAY, endTimeArr[0]);
            endCalendarObj.set(Calendar.MINUTE, endTimeArr[1]);
            endCalendarObj.set(Calendar.SECOND, endTimeArr[2]);
            //判断当前时间是否在该时间段内
            if (currentCalendarObj.after(startCalendarObj) && currentCalendarObj.before(endCalendarObj)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 解析时间
     * @param timeStr 字符串时间，格式HH:mm:ss
     */
    private int[] parseTime(String timeStr) {
        // Missing parts default to 0, so "8" gives {8, 0, 0} and "7:30" gives {7, 30, 0}; a null
        // or non-numeric string throws inside the try and yields null.
        int[] time = new int[3];
        try {
            String [] arr = timeStr.split(":");
            time[0] = Integer.parseInt(arr[0]);
            if (arr.length > 1) {
                time[1] = Integer.parseInt(arr[1]);
            }
            if (arr.length > 2) {
                time[2] = Integer.parseInt(arr[2]);
            }
            return time;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Converts between the map SDK's LatLng and the search SDK's LatLonPoint, and turns a transit
 * BusPath into display summaries: two text lines, and a wrapping row of views built into an
 * AutoNewLineLayout. Both text builders compute the stop count the same way. They reuse
 * formatDateTime and mToKm for duration, walking distance and fare. The view builder calls
 * getSimpleBusLineName for each line label, and the station helpers cut line names shaped like
 * "1路(A--B)". All methods are static and keep no state.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.AutoNewLineLayout;

import java.util.ArrayList;
import java.util.List;

public class AMapUtil {
    /**
     * 把LatLng对象转化为LatLonPoint对象
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 把集合体的LatLonPoint装换为集合体的LatLng
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
        // The output keeps the order of the input points, so the vertices of a route shape stay in
        // sequence. A null list fails in the for-each.
        ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
        for (LatLonPoint point : shapes) {
            LatLng latLngTemp = AMapUtil.convertToLatLng(point);
            lineShapes.add(latLngTemp);
        }
        return lineShapes;
    }

    /**
     * long类型时间格式化
     */
    public static String formatDateTime(long time) {
        // The input is read as seconds. For 90061, 86400 makes 1 day, the 3661 left makes 1 hour,
        // and 90061 % 3600 = 61 makes 1 minute. Seconds past the last whole minute are dropped.
        long day = time / (24 * 60 * 60);
        long hour = (time % (24 * 60 * 60)) / (60 * 60);
        long minute = (time % (60 * 60)) / 60;
        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分钟";
        }
        if (hour > 0) {
            return hour + "小时" + minute + "分钟";
        }
        if (minute > 0) {
            return minute + "分钟";
        }
        // Any value under 60 seconds, including zero and negative values, passes none of the
        // checks and gives an empty string.
        return "";
    }


    public static String mToKm(float meter) {
        if (meter >= 1000) {
            // Rounds to two decimals: 1234 m / 10 = 123.4, which rounds to 123, and 123 / 100 =
            // 1.23 km. Below 1000 the value is truncated, not rounded, so 999.9 shows as 999
            // meters.
            float km = ((float) Math.round(meter / 10)) / 100;
            return String.valueOf(km) + "公里";
        } else {
            return String.valueOf((int) meter) + "米";
        }
    }

    /**
     * Builds "duration • stops • walking distance • fare". A null path or a null step list gives
     * an empty string.
     */
    public static String busTurnByTurnTextDeatils(BusPath mBusPath) {
        if (mBusPath == null) {
            return "";
        }

        List<BusStep> steps = mBusPath.getSteps();

        if (steps == null) {
            return "";
        }

        StringBuffer strBuffer = new StringBuffer();

        //时间
        long dur = mBusPath.getDuration();
        String time = AMapUtil.formatDateTime(dur);
        strBuffer.append(time);
        strBuffer.append(" " + "•" + " ");

        // The count starts at 1 for the boarding stop. Each step adds the passed-station count of
        // its first non-null line only, because the break skips the step's other lines. Steps with
        // 3 and 4 passed stations give 8.
        int stops = 1;

        for (BusStep step : mBusPath.getSteps()) {
            if (step.getBusLines().size() > 0) {
                for (int k = 0; k < step.getBusLines().size(); k++) {
                    RouteBusLineItem buslineItem = step.getBusLines().get(k);
                    if (buslineItem == null) {
                        continue;
                    }
                    stops += buslineItem.getPassStationNum();
                    break;
                }
            }
        }

        //站数
        strBuffer.append(stops);
        strBuffer.append("站");
        strBuffer.append(" " + "•" + " ");

        //步行距离
        float walkDistance = mBusPath.getWalkDistance();
        strBuffer.append("步行" + AMapUtil.mToKm(walkDistance));
        strBuffer.append(" " + "•" + " ");

        //费用
        float cost = mBusPath.getCost();
        // The fare is cast to int, so a cost of 2.5 shows as 2.
        strBuffer.append((int) cost + "元");

        return strBuffer.toString();
    }

    /**
     * Uses the same stop count and fare as busTurnByTurnTextDeatils, but without duration or
     * walking distance. It then appends the departure station of the first line of the first step,
     * or the fallback label when that step has no lines or no departure station.
     */
    public static String busTurnByTurnText(BusPath mBusPath) {
        if (mBusPath == null) {
            return "";
        }

        List<BusStep> steps = mBusPath.getSteps();

        if (steps == null) {
            return "";
        }

        StringBuffer strBuffer = new StringBuffer();

        int stops = 1;

        for (BusStep step : mBusPath.getSteps()) {
            if (step.getBusLines().size() > 0) {
                for (int k = 0; k < step.getBusLines().size(); k++) {
                    RouteBusLineItem buslineItem = step.getBusLines().get(k);
                    if (buslineItem == null) {
                        continue;
                    }
                    stops += buslineItem.getPassStationNum();
                    break;
                }
            }
        }

        //站数
        strBuffer.append(stops);
        strBuffer.append("站");
        strBuffer.append(" " + "•" + " ");

        //费用
        float cost = mBusPath.getCost();
        strBuffer.append((int) cost + "元");
        strBuffer.append(" " + "•" + " ");

        //起始站
        String busStationName = "未找到起始站";

        if (mBusPath.getSteps().get(0).getBusLines() != null
                && mBusPath.getSteps().get(0).getBusLines().size() > 0) {
            List<RouteBusLineItem> busLineList = mBusPath.getSteps().get(0).getBusLines();
            if (busLineList.get(0).getDepartureBusStation() != null) {
                busStationName = busLineList.get(0).getDepartureBusStation().getBusStationName();
            }
        }

        strBuffer.append(busStationName);

        return strBuffer.toString();
    }

    /**
     * 图标信息
     */

    public static AutoNewLineLayout busTurnByTurnView(Context icon_context, BusPath mBusPath) {
        // Builds a row: an optional walk label, then for each step a metro or bus icon and its
        // line names, with "▸" arrows between steps. For a null path or a null step list, the
        // configured layout is returned with no children.
        LayoutParams iconParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        iconParams.bottomMargin = DensityUtil.dpToPx(7.0F);
        iconParams.gravity = Gravity.CENTER_VERTICAL;


        AutoNewLineLayout autoNewLineLayout = new AutoNewLineLayout(icon_context);
        autoNewLineLayout.setLayoutParams(iconParams);

        if (mBusPath == null) {
            return autoNewLineLayout;
        }

        List<BusStep> steps = mBusPath.getSteps();

        if (steps == null) {
            return autoNewLineLayout;
        }

        // A walk label and an arrow start the row only when the first step has a walking segment.
        if (steps.get(0).getWalk() != null) {
            TextView btnBusLine = new TextView(icon_context);
            btnBusLine.setText("步行");
            btnBusLine.setTextColor(icon_context.getResources().getColor(R.color.text_black_1));
            btnBusLine.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            autoNewLineLayout.addView(btnBusLine);

            LayoutParams iconParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconParams1.leftMargin = DensityUtil.dpToPx(10.0F);
            TextView btnArrows = new TextView(icon_context);
            btnArrows.setText("▸");
            btnArrows.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            btnArrows.setTextColor(icon_context.getResources().getColor(R.color.arrows_color));
            btnArrows.setLayoutParams(iconParams1);
            autoNewLineLayout.addView(btnArrows);
        }


        for (int i = 0; i < steps.size(); i++) {
            BusStep step = steps.get(i);
            if (step == null) {
                continue;
            }

            if (step.getBusLines().size() > 0) {
                String busLineType;
                RouteBusLineItem busLineItem1 = step.getBusLines().get(0);
                if (busLineItem1 != null) {
                    busLineType = busLineItem1.getBusLineType();
                } else {
                    busLineType = "";
                }

                // The type of the step's first line picks the icon. The metro type literal picks
                // the metro drawable. Any other type, including the empty string used for a null
                // first line, picks the bus drawable.
                if (busLineType.equals("地铁线路")) {
                    LayoutParams iconParams5 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    iconParams5.topMargin = DensityUtil.dpToPx(4.0F);
                    iconParams5.leftMargin = DensityUtil.dpToPx(5.0F);
                    ImageView imageView = new ImageView(icon_context);
                    imageView.setImageResource(R.drawable.turn_by_turn_metro);
                    imageView.setLayoutParams(iconParams5);
                    autoNewLineLayout.addView(imageView);
                } else {
                    LayoutParams iconParams5 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    iconParams5.topMargin = DensityUtil.dpToPx(4.0F);
                    iconParams5.leftMargin = DensityUtil.dpToPx(5.0F);
                    ImageView imageView = new ImageView(icon_context);
                    imageView.setImageResource(R.drawable.turn_by_turn_bus);
                    imageView.setLayoutParams(iconParams5);
                    autoNewLineLayout.addView(imageView);
                }


            }

            for (int k = 0; k < step.getBusLines().size(); k++) {

                BusLineItem busline = step.getBusLines().get(k);

                if (busline == null) {
                    continue;
                }

                // Shows only the part before "(", or the whole name when it has none.
                String busLineName = AMapUtil.getSimpleBusLineName(busline.getBusLineName());


                TextView bus_line = new TextView(icon_context);
                bus_line.setText(busLineName);
                bus_line.setTextColor(icon_context.getResources().getColor(R.color.text_black_1));
                bus_line.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                autoNewLineLayout.addView(bus_line);

                // A "/" goes between the alternative lines of one step and never after the last of
                // them.
                if (k < step.getBusLines().size() - 1) {
                    LayoutParams iconParams4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    iconParams4.leftMargin = DensityUtil.dpToPx(5.0F);
                    iconParams4.rightMargin = DensityUtil.dpToPx(5.0F);

                    TextView textView = new TextView(icon_context);
                    textView.setText("/");
                    textView.setTextColor(icon_context.getResources().getColor(R.color.arrows_color));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    textView.setLayoutParams(iconParams4);
                    autoNewLineLayout.addView(textView);
                }

            }

            // Arrows follow only steps before the last two, so 4 steps get arrows after steps 0
            // and 1. The else branch adds a single arrow after step 0 when there are exactly two
            // steps and both have a bus line.
            if (i < steps.size() - 2) {
                LayoutParams iconParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                iconParams3.leftMargin = DensityUtil.dpToPx(10.0F);

                TextView textView = new TextView(icon_context);
                textView.setText("▸");
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setTextColor(icon_context.getResources().getColor(R.color.arrows_color));

                textView.setLayoutParams(iconParams3);
                autoNewLineLayout.addView(textView);

            } else if (steps.size() == 2 && steps.get(0).getBusLine() != null && steps.get(1).getBusLine() != null
                    && i == 0) {
                LayoutParams iconParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                iconParams3.leftMargin = DensityUtil.dpToPx(10.0F);

                TextView textView = new TextView(icon_context);
                textView.setText("▸");
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setTextColor(icon_context.getResources().getColor(R.color.arrows_color));

                textView.setLayoutParams(iconParams3);
                autoNewLineLayout.addView(textView);
            }

        }

        return autoNewLineLayout;
    }


    /**
     * 分割公交线名称
     */
    public static String getSimpleBusLineName(String str) {

        // "1路(A--B)" gives 1路. A null or empty name gives an empty string; one with no "(" is
        // returned whole.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int index = str.indexOf("(");
        if (index >= 0) {
            return str.substring(0, index);
        }
        return str;
    }

    /**
     * 得到起点站
     */
    public static String getOriginStation(String str) {
        // Needs a "(" after the first character and a "-" after it, and returns the text between
        // them, so "1路(A--B)" gives "A". Any other input, including null, gives an empty string.
        if (!TextUtils.isEmpty(str) && str.indexOf("(") > 0 && str.indexOf("-") > str.indexOf("(")) {
            return str.substring(str.indexOf("(") + 1, str.indexOf("-"));
        } else {
            return "";
        }
    }

    /**
     * 得到终点站
     */
    public static String getTerminalStation(String str) {
        // Takes the text after "--" and drops the final character, so "1路(A--B)" gives "B". A name
        // with no "--" is returned whole, and a null or empty name gives an empty string.
        if (!TextUtils.isEmpty(str) && (str.indexOf("--") >= 0)) {
            return str.substring(str.indexOf("--") + 2, str.length() - 1);
        } else if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }
}

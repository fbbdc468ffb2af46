/*
 * Shows mixed search results where each entry is either a place (PoiItem) or a bus line
 * (BusLineItem), choosing the layout and holder from the item's runtime type. getItemViewType maps
 * an item to a type code, getLayoutId and getHolder turn that code into the matching layout and
 * holder, and the holder's setData fills the row. Any other item type gets code -1, which both
 * getLayoutId and getHolder reject with IllegalArgumentException. Line rows show the name, first
 * and last departure times and the fare. Place rows show the title, a type and area summary, and
 * an icon chosen from the title.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.PoiItem;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RouteQueryAdapter extends DefaultAdapter<Object> {

    /**
     * Marks items of an unsupported class; it has no layout or holder.
     */
    private static final int ITEM_VIEW_TYPE_UNKNOWN = -1;
    private static final int ITEM_VIEW_TYPE_POI = 1;
    private static final int ITEM_VIEW_TYPE_LINE = 2;

    /**
     * Shared by the inner line holders to show times as 24-hour hours and minutes, e.g. "06:30".
     */
    private final SimpleDateFormat simpleDateFormat;

    public RouteQueryAdapter(List<Object> infos) {
        super(infos);
        simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // This must use the same codes as getLayoutId, so each inflated layout gets the holder
        // that knows its views.
        switch (viewType) {
            case ITEM_VIEW_TYPE_LINE:
                return new RouteQueryLineHolder(v);
            case ITEM_VIEW_TYPE_POI:
                return new RouteQueryStationHolder(v);
            default:
                throw new IllegalArgumentException("not support viewType:" + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided per item, so one list can mix places and lines in any order.
        Object item = getItem(position);
        if (item instanceof PoiItem) {
            return ITEM_VIEW_TYPE_POI;
        } else if (item instanceof BusLineItem) {
            return ITEM_VIEW_TYPE_LINE;
        }
        return ITEM_VIEW_TYPE_UNKNOWN;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ITEM_VIEW_TYPE_LINE:
                return R.layout.item_route_query_line;
            case ITEM_VIEW_TYPE_POI:
                return R.layout.item_route_query_station;
            default:
                throw new IllegalArgumentException("not support viewType:" + viewType);
        }
    }


    public class RouteQueryLineHolder extends BaseHolder<Object> {

        @BindView(R.id.address_txt)
        public TextView addressTxt;
        @BindView(R.id.first_time_txt)
        public TextView firstTimeTxt;
        @BindView(R.id.last_time_txt)
        public TextView lastTimeTxt;
        @BindView(R.id.fares_txt)
        public TextView faresTxt;

        public RouteQueryLineHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
        }

        @Override
        public void setData(Object data, int position) {
            // The cast holds because only BusLineItem entries get the line type code.
            bind((BusLineItem) data, position);
        }

        public void bind(BusLineItem item, int position) {
            addressTxt.setText(item.getBusLineName());
            // A null time clears that text view.
            if (item.getFirstBusTime() != null) {
                firstTimeTxt.setText(simpleDateFormat.format(item.getFirstBusTime()));
            } else {
                firstTimeTxt.setText("");
            }
            if (item.getLastBusTime() != null) {
                lastTimeTxt.setText(simpleDateFormat.format(item.getLastBusTime()));
            } else {
                lastTimeTxt.setText("");
            }
            // The line type must not be null. A "地铁" line shows a range from basic to total price,
            // e.g. basic 2.0 and total 6.0 give "2~6元". Other types show only the total. The int
            // cast drops the fraction, so 2.5 shows as 2.
            if (item.getBusLineType().equals("地铁")) {
                faresTxt.setText((int) item.getBasicPrice() + "~" + (int) item.getTotalPrice() + "元");
            } else {
                faresTxt.setText((int) item.getTotalPrice() + "元");
            }
        }
    }

    public class RouteQueryStationHolder extends BaseHolder<Object> {

        @BindView(R.id.type_img)
        public ImageView typeImg;
        @BindView(R.id.address_txt)
        public TextView addressTxt;
        @BindView(R.id.detailed_address_txt)
        public TextView detailedAddressTxt;

        public RouteQueryStationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
        }

        @Override
        public void setData(Object data, int position) {
            // The cast holds because only PoiItem entries get the place type code.
            PoiItem item = (PoiItem) data;
            addressTxt.setText(item.getTitle());

            String typeDes = getPoiTypeName(item);
            String businessArea = item.getSnippet();
            String adName = item.getAdName();

            // The business area is preferred over the district name. For example, type "T", an
            // empty snippet and district "D" give "T•D".
            if (TextUtils.isEmpty(businessArea)) {
                detailedAddressTxt.setText(joinNonEmptyItems("•", typeDes, adName));
            } else {
                detailedAddressTxt.setText(joinNonEmptyItems("•", typeDes, businessArea));
            }

            // The title must not be null. The metro suffix is checked before the bus suffix;
            // titles with neither get the generic address icon.
            if (item.getTitle().contains("(地铁站)")) {
                typeImg.setImageResource(R.drawable.line_metro_icon);
            } else if (item.getTitle().contains("(公交站)")) {
                typeImg.setImageResource(R.drawable.line_bus_icon);
            } else {
                typeImg.setImageResource(R.drawable.address_type_img);
            }
        }

        // 取分号分隔的类型描述中的最后一项
        @NonNull
        private String getPoiTypeName(PoiItem item) {
            String typeDes = item.getTypeDes();
            if (!TextUtils.isEmpty(typeDes)) {
                // For example, "A;B;C" gives "C". Trailing empty parts are dropped by split, so
                // "A;B;" gives "B". A lone ";" splits to an empty array and is kept as is.
                String[] array = typeDes.split(";");
                if (array != null && array.length > 0) {
                    typeDes = array[array.length - 1];
                }
            }
            // null is turned into an empty string so the @NonNull promise holds.
            return typeDes == null ? "" : typeDes;
        }

        @NonNull
        private String joinNonEmptyItems(String separator, String... items) {
            List<String> nonEmptyItems = new ArrayList<String>();
            // Null and empty parts are skipped, so no doubled or dangling separator appears. For
            // example, ("•", "", "D") gives "D", and all empty parts give "".
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    nonEmptyItems.add(item);
                }
            }
            return TextUtils.join(separator, nonEmptyItems.toArray());
        }
    }
}

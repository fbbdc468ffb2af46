/*
 * Lists bus and metro stations, one row per BusStationItem, through the DefaultAdapter hooks
 * getLayoutId and getHolder. The holder's setData picks an icon from the station name and shows
 * the name. It also lists the lines serving the station in a second text view, which is hidden
 * when there are none.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.busline.BusStationItem;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RouteQueryStationAdapter extends DefaultAdapter<BusStationItem> {
    public RouteQueryStationAdapter(List<BusStationItem> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_route_query_station;
    }

    @Override
    public BaseHolder<BusStationItem> getHolder(View view, int viewType) {
        return new RouteQueryStationHolder(view);
    }

    public class RouteQueryStationHolder extends BaseHolder<BusStationItem> {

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
        public void setData(BusStationItem data, int position) {
            // An empty or null name leaves both the icon and the name text untouched. A name with
            // neither station marker skips setImageResource, so the icon keeps whatever image it
            // already had.
            if(!TextUtils.isEmpty(data.getBusStationName())){
                if(data.getBusStationName().contains("地铁站")){
                    typeImg.setImageResource(R.drawable.line_metro_icon);
                }else if(data.getBusStationName().contains("公交站")){
                    typeImg.setImageResource(R.drawable.line_bus_icon);
                }
                addressTxt.setText(data.getBusStationName());
            }
            // The separator goes only between names, so lines A, B and C give "A、B、C". A null or
            // empty list sets the detail view to GONE, so it takes no space in the row.
            StringBuffer sbLine = new StringBuffer();
            if(data.getBusLineItems() != null && data.getBusLineItems().size()>0){
                for(int i=0;i<data.getBusLineItems().size();i++){
                    sbLine.append(data.getBusLineItems().get(i).getBusLineName());
                    if(i<data.getBusLineItems().size()-1){
                        sbLine.append("、");
                    }
                }
                detailedAddressTxt.setText(sbLine.toString());
                detailedAddressTxt.setVisibility(View.VISIBLE);
            }else {
                detailedAddressTxt.setVisibility(View.GONE);
            }
        }

    }
}

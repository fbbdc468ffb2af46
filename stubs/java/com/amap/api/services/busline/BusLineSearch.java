// Stands in for the AMap search SDK's bus-line search. The remote service cannot be had: the lines
// come from the stand-in city (StandInCity), both directions of each line whose name (or id)
// contains the query, when the query's city is that city.
package com.amap.api.services.busline;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StandInCity;

import java.util.ArrayList;
import java.util.List;

public class BusLineSearch {

    private BusLineQuery query;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    public void setQuery(BusLineQuery query) {
        this.query = query;
    }

    public BusLineResult searchBusLine() throws AMapException {
        if (query == null || TextUtils.isEmpty(query.getQueryString())) {
            throw new AMapException("no line to search", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        StandInCity city = StandInCity.get();
        List<StandInCity.Line> found = new ArrayList<>();
        if (city.matches(query.getCity())) {
            String key = query.getQueryString().trim().toLowerCase();
            for (StandInCity.Line line : city.lines) {
                String target = query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID ? line.id : line.fullName();
                if (target.toLowerCase().contains(key)) {
                    found.add(line);
                }
            }
        }
        int size = Math.max(1, query.getPageSize());
        int page = Math.max(1, query.getPageNumber());
        int pageCount = (found.size() + size - 1) / size;
        boolean withStations = "all".equalsIgnoreCase(query.getExtensions());
        List<BusLineItem> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            items.add(BusLineItem.of(city, found.get(i), withStations));
        }
        return new BusLineResult(query, pageCount, items);
    }
}

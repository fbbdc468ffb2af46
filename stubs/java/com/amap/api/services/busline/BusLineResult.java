// Stands in for the AMap search SDK's bus-line result: one page of lines.
package com.amap.api.services.busline;

import java.util.List;

public class BusLineResult {

    private final BusLineQuery query;
    private final int pageCount;
    private final List<BusLineItem> busLines;

    BusLineResult(BusLineQuery query, int pageCount, List<BusLineItem> busLines) {
        this.query = query;
        this.pageCount = pageCount;
        this.busLines = busLines;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<BusLineItem> getBusLines() {
        return busLines;
    }
}

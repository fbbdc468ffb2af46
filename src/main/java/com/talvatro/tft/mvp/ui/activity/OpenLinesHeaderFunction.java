/*
 * Map step of the search stream: it runs OpenLinesActivity.addListHeader on each filtered result,
 * which inserts header rows into that list in place, and passes the same list on to the result
 * consumer.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.OpenLines;

import io.reactivex.functions.Function;

import java.util.List;

public class OpenLinesHeaderFunction implements Function<List<OpenLines>,List<OpenLines>> {

    final OpenLinesActivity activity;

    public OpenLinesHeaderFunction(OpenLinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<OpenLines> apply(List<OpenLines> list) throws Exception {
        activity.addListHeader(list);
        return list;
    }
}

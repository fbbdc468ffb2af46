/*
 * Turns each search text into a Single that filters the activity's full line list with
 * OpenLinesSearchPredicate and collects the matches with toList into a new list. The header step
 * then changes that new list, not allOpenLinesList.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.OpenLines;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class OpenLinesSearchFunction implements Function<CharSequence,SingleSource<List<OpenLines>>> {
    private final OpenLinesActivity activity;

    public OpenLinesSearchFunction(OpenLinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public SingleSource<List<OpenLines>> apply(CharSequence charSequence) throws Exception {
        return Observable.fromIterable(activity.allOpenLinesList)
                .filter(new OpenLinesSearchPredicate(this, charSequence))
                .toList();
    }
}

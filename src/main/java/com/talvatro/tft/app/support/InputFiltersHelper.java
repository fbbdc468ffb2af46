/*
 * Appends input filters to text views and keeps the filters each view already has.
 */
package com.talvatro.tft.app.support;

import android.text.InputFilter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputFiltersHelper {

    public static void addFilter(TextView textView, InputFilter... filters) {
        List<InputFilter> list = new ArrayList<>();
        // The existing filters go first, so they run before the added ones; calling setFilters
        // with only the new array would replace them.
        list.addAll(Arrays.asList(textView.getFilters()));
        list.addAll(Arrays.asList(filters));
        textView.setFilters(list.toArray(new InputFilter[0]));
    }

    public static void addFilter(TextView[] textViews, InputFilter... filters) {
        for (TextView textView : textViews) {
            addFilter(textView, filters);
        }
    }
}

/*
 * Keeps a line when its lineName contains the typed text. String.contains matches
 * case-sensitively, and an empty query matches every line that has a name.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.OpenLines;

import io.reactivex.functions.Predicate;

public class OpenLinesSearchPredicate implements Predicate<OpenLines> {
    private final OpenLinesSearchFunction searchFunction;
    private final CharSequence sequence;

    public OpenLinesSearchPredicate(OpenLinesSearchFunction searchFunction, CharSequence sequence) {
        this.searchFunction = searchFunction;
        this.sequence = sequence;
    }

    @Override
    public boolean test(OpenLines data) throws Exception {
        return data.lineName.contains(sequence);
    }
}

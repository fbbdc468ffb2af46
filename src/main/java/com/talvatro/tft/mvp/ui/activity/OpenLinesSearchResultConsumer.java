/*
 * Last step of the search stream, run on the main thread. It replaces the adapter's items with the
 * filtered list and redraws, then shows the no-result tip only for an empty result. It uses
 * INVISIBLE rather than GONE, so the tip keeps its space in the layout.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.mvp.model.entity.OpenLines;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OpenLinesSearchResultConsumer implements Consumer<List<OpenLines>> {
    private final OpenLinesActivity activity;

    public OpenLinesSearchResultConsumer(OpenLinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<OpenLines> openLines) throws Exception {
        activity.mAdapter.getInfos().clear();
        activity.mAdapter.getInfos().addAll(openLines);
        activity.mAdapter.notifyDataSetChanged();
        if (openLines.size() == 0) {
            activity.mTvNoSearchResult.setVisibility(View.VISIBLE);
        } else {
            activity.mTvNoSearchResult.setVisibility(View.INVISIBLE);
        }
    }
}

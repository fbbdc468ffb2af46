// Stand-in for NewbieGuide's (com.app.hubert.guide) Controller: shows a guide's pages one at a time as a layer over the
// activity's window, and removes it.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> guidePages;
    private GuideLayout currentLayout;
    private int current = -1;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        guidePages = builder.guidePages;
    }

    /** Shows the first page, unless this labelled guide was shown before and alwaysShow is off. */
    public void show() {
        if (guidePages.isEmpty() || activity.isFinishing()) return;
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (label != null) {
            int shown = sp.getInt(label, 0);
            if (!alwaysShow && shown > 0) return;
            sp.edit().putInt(label, shown + 1).apply();
        }
        showPage(0);
    }

    /** Shows the page at the position (0 is the first); a position past the pages ends the guide. */
    public void showPage(int position) {
        removeLayout();
        if (position < 0 || position >= guidePages.size()) {
            current = -1;
            return;
        }
        current = position;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        currentLayout = new GuideLayout(activity, guidePages.get(position), this, decor);
        decor.addView(currentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showNextPageOrRemove() {
        if (current >= 0 && current < guidePages.size() - 1) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        removeLayout();
        current = -1;
    }

    private void removeLayout() {
        if (currentLayout != null && currentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        currentLayout = null;
    }
}

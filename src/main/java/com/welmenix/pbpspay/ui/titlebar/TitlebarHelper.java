package com.welmenix.pbpspay.ui.titlebar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welmenix.pbpspay.R;

/**
 * Puts the title bar over a screen's content.
 */
public class TitlebarHelper {

    /**
     * A column of the title bar (id bocop_titlebar_view) and the content under it.
     */
    public static View wrap(Activity activity, View content) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TitlebarView titlebar = new TitlebarView(activity);
        titlebar.setId(R.id.bocop_titlebar_view);
        column.addView(titlebar, titlebar.getLayoutParams());
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return column;
    }
}

/*
 * Lets a scrolling view under an AppBarLayout also drive a status-bar spacer and the home icon of
 * the main activity. On each dependency change, onDependentViewChanged measures how far the
 * child's top has risen from the parent's bottom as a fraction of the parent's height. It scales
 * the status-bar height by that fraction into the spacer's height. When the fraction is exactly
 * 1.0 it records an analytics event through MobclickAgent and switches the activity's home icon
 * on; any other fraction switches it off.
 */
package com.talvatro.tft.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;

public class NewsAppbarLayoutBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Spacer whose height follows the scroll; it stays null when the behavior is built from XML,
     * and then only the activity icon is updated.
     */
    private View statusBar;

    public NewsAppbarLayoutBehavior(View statusBar) {
        super();
        this.statusBar = statusBar;
    }


    /**
     * Constructor used for declaration in layout XML; it leaves statusBar null.
     */
    public NewsAppbarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(
            CoordinatorLayout parent,
            View child,
            View dependency) {
        boolean result = super.onDependentViewChanged(parent, child, dependency);

        // When the child's top sits exactly at the parent's bottom, the whole update is skipped,
        // leaving the spacer and icon as they were.
        if (child.getTop() != parent.getHeight()) {
            int bottom = child.getTop();
            // Example: a parent height of 2000 and a child top of 500 give (2000 - 500) / 2000 =
            // 0.75, while a child top of 0 gives exactly 1.0.
            float persent = (float) (parent
                    .getHeight() - bottom) / (float) parent.getHeight();
            // Status-bar height scaled by the fraction and truncated toward zero, e.g. 80 px ×
            // 0.75 = 60.
            int realPading = (int) (StatusBarUtils.getStatusBarHeight(parent.getContext()) * persent);
            // A child top below the parent's bottom makes the fraction negative, so the height is
            // clamped at zero.
            realPading = Math.max(0, realPading);
            if (statusBar != null) {
                ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, realPading);

                statusBar.setLayoutParams(lp);

            }

            Activity activity = getActivity(parent);

            // Exact float comparison; a child top of 0 yields exactly 1.0 here.
            if (persent == 1.0f) {
                System.out.println("We've reached the top");

                MobclickAgent.onEvent(parent.getContext(), "show_yi_dian_info");

                if (activity != null && activity instanceof FinalFinalMainActivity) {
                    ((FinalFinalMainActivity) activity).updateHomeIcon(true);
                }
            } else {
                if (activity != null && activity instanceof FinalFinalMainActivity) {
                    ((FinalFinalMainActivity) activity).updateHomeIcon(false);
                }
            }

        }

        // The base class result is returned unchanged, so the extra work never alters whether
        // CoordinatorLayout treats the child as changed.
        return result;
    }

    /**
     * Walks the ContextWrapper chain from the layout's context until it meets an Activity, and
     * returns null if the chain ends first.
     */
    private Activity getActivity(CoordinatorLayout layout) {
        Context context = layout.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}

package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.content.Context;

import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.ui.dynamicui.Router;

/**
 * What a tap on a banner does.
 */
public class BannerUtils {

    private BannerUtils() {
        throw new AssertionError();
    }

    /**
     * Opens the banner's target through the Router. A banner without an action type is taken as
     * "auto": its kind (web page, app route, deep link) is read from the target itself.
     */
    public static void clickJump(Action action) {
        if (action == null || StringUtil.isEmpty(action.getAction())) {
            return;
        }
        Context context = ContextUtils.obtainContext();
        Activity activity = ContextUtils.getActivity(context);
        Context from = activity != null ? activity : context;
        if (StringUtil.isEmpty(action.getActionType())) {
            Router.doAction(from, new AutoAction(action.getAction()));
        } else {
            Router.doAction(from, action);
        }
    }
}

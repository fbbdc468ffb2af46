package com.talvatro.tft.app.utils;

import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

/**
 * App-wide state for screens that have no context at hand.
 */
public class GlobalHelper {

    private GlobalHelper() {
        throw new AssertionError();
    }

    /**
     * The logged-in user, or null.
     */
    public static User getUser() {
        return UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
    }
}

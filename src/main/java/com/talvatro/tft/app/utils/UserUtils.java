package com.talvatro.tft.app.utils;

import android.content.Context;

import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

/**
 * The logged-in user.
 */
public class UserUtils {

    private UserUtils() {
        throw new AssertionError();
    }

    /**
     * The cached user, or null when nobody is logged in.
     */
    public static User getUserInfo(Context context) {
        return UserCacheImpl.getInstance().getUser(context);
    }
}

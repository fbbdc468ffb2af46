/*
 * Contract for keeping the current User; each call takes a Context, and clearing reports success
 * as a boolean.
 */
package com.talvatro.tft.mvp.model.api.cache;

import android.content.Context;

import com.talvatro.tft.mvp.model.entity.User;

public interface UserCache {
    void saveUser(Context context, User user);

    User getUser(Context context);

    boolean clearUser(Context context);
}

/*
 * Carries the current user's two ids. They are filled in from the user cache when the object is
 * built, and the chained setters can replace them afterwards.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

public class CompatUserIdParams {
    /*
     * 上次登录的二维码userId
     */
    private String qrUserId;
    /*
     * zgUserId	天府通userId	String	是	天府通用户id
     */
    private String zgUserId;

    public CompatUserIdParams() {
        // Looks up the cached user through the application context on every construction, so each
        // new instance reflects the cache at that moment.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // When there is no cached user, both ids stay null. Setters called after construction
        // overwrite whatever the cache supplied.
        if (user != null) {
            zgUserId = user.getUserId();
            qrUserId = user.getQrUserId();
        }
    }

    public String getQrUserId() {
        return qrUserId;
    }

    public String getZgUserId() {
        return zgUserId;
    }

    public CompatUserIdParams setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
        return this;
    }

    public CompatUserIdParams setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
        return this;
    }
}

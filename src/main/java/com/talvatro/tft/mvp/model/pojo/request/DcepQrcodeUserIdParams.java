/*
 * Carries only the QR user id. It is filled from the cached user when the object is constructed
 * and can be replaced through a chained setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

public class DcepQrcodeUserIdParams {
    private String qrUserId;

    public DcepQrcodeUserIdParams() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // Without a cached user, qrUserId stays null until setQrUserId is called.
        if (user != null)
            qrUserId = user.getQrUserId();
    }

    public String getQrUserId() {
        return qrUserId;
    }

    public DcepQrcodeUserIdParams setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
        return this;
    }
}

package com.yd.saas.common.listener;

import com.yd.saas.common.saas.bean.AdPlace;

/**
 * Result of a config request for an ad place.
 */
public interface ApiSaaSListener {
    void onSuccess(AdPlace adPlace);

    void onFailed(String msg);
}

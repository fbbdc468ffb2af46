package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

/**
 * Base of every ad listener: a request or a show failed.
 */
public interface AdViewListener {
    void onAdFailed(YdError error);
}

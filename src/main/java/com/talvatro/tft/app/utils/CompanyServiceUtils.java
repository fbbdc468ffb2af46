/*
 * Opens the unit-service web page once the login and real-name checks pass. It picks the
 * production or the test address according to TFTUtils.isProductEnvironment and hands it to Router
 * as a WebAction.
 */
package com.talvatro.tft.app.utils;

import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.ui.dynamicui.Router;

public final class CompanyServiceUtils {

    private CompanyServiceUtils() {

    }

    /**
     * 进入单位服务页面
     */
    public static void toCompanyService() {
        // If either check fails, the method returns without opening anything.
        if (!InterceptorHelper.checkLogin()) {
            return;
        }

        if (!InterceptorHelper.checkRealName()) {
            return;
        }

        String url;
        // Both addresses carry the same tftDefaultTitleBarMode=none query; only the host and the
        // path segment differ.
        if (TFTUtils.isProductEnvironment()) {
            url = "https://portal.example/prod/affiliation-card-service-h5/index.html?tftDefaultTitleBarMode=none#";
        } else {
            url = "https://portal-staging.example/test/affiliation-card-service-h5/index.html?tftDefaultTitleBarMode=none#";
        }

        Router.doAction(ContextUtils.obtainContext(), new WebAction(url));

    }


}

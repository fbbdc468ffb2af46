// Stands in for the AMap search SDK's settings. The stand-in's searches need no consent; the app's
// privacy calls are accepted.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    private ServiceSettings() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}

package com.talvatro.tft.app.utils;

import android.content.Context;

import com.talvatro.tft.R;

/**
 * The settings the program reads at run time instead of holding them in code: the environment,
 * the password hash salt and the key material of the API cipher. Each comes from the system
 * property "tft.&lt;name&gt;" when one is set (how the tests and the start point the app at
 * their own server), otherwise from the string resource of the build
 * (res/values/strings_own_utils.xml).
 */
final class AppSettings {

    static final String ENVIRONMENT = "environment";
    static final String MD5_SALT = "md5.salt";
    static final String SM_PUB_KEY = "key.sm.pub";
    static final String SM_PRIVATE_KEY = "key.sm.private";
    static final String SM_COMPONENT_PUB_KEY = "key.sm.component.pub";
    static final String RSA_PUB_KEY = "key.rsa.pub";
    static final String GATEWAY_RSA_PUB_KEY = "key.gateway.rsa.pub";

    private AppSettings() {
    }

    static String get(String name) {
        String value = System.getProperty("tft." + name);
        if (value != null) {
            return value;
        }
        Context context = ContextUtils.obtainContext();
        if (context == null) {
            return "";
        }
        return context.getString(resourceOf(name));
    }

    private static int resourceOf(String name) {
        switch (name) {
            case ENVIRONMENT:
                return R.string.setting_environment;
            case MD5_SALT:
                return R.string.setting_md5_salt;
            case SM_PUB_KEY:
                return R.string.setting_key_sm_pub;
            case SM_PRIVATE_KEY:
                return R.string.setting_key_sm_private;
            case SM_COMPONENT_PUB_KEY:
                return R.string.setting_key_sm_component_pub;
            case RSA_PUB_KEY:
                return R.string.setting_key_rsa_pub;
            case GATEWAY_RSA_PUB_KEY:
                return R.string.setting_key_gateway_rsa_pub;
            default:
                throw new IllegalArgumentException(name);
        }
    }
}

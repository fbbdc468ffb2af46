/*
 * Holds a type plus a message or url. Each predicate needs its own type value and non-blank text,
 * so at most one of them is true for a given object.
 */
package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

public class JsonString {

    public String type;
    public String message;
    public String url;

    //TODO type为空时，即原生页面
    public boolean isValidNativeType() {
        // The isEmpty check runs before trim, so a null message returns false instead of throwing;
        // a message of only spaces fails after trimming.
        return TextUtils.isEmpty(type) && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(message.trim());
    }

    //TODO type为web时，即H5页面
    public boolean isValidWebType() {
        return "web".equals(type)&& !TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim());
    }

    //TODO youzan
    public boolean isValidYouzanWebType() {
        return "yz".equals(type)&& !TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim());
    }

    public boolean isDeepLinkType() {
        return "dp".equals(type)&& !TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim());
    }
}

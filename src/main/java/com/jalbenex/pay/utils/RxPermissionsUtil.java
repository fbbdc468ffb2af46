/*
 * Keeps one shared RxPermissions object tied to the activity that last asked for it. A call from
 * another activity builds a new one, and unregister drops both the object and the activity
 * reference.
 */
package com.jalbenex.pay.utils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The permission requester of the web page on top; released when that page closes.
 */
public class RxPermissionsUtil {
    private static RxPermissionsUtil instance;
    private RxPermissions permissions;
    private FragmentActivity owner;

    public static synchronized RxPermissionsUtil getInstance() {
        if (instance == null) {
            instance = new RxPermissionsUtil();
        }
        return instance;
    }

    private RxPermissionsUtil() {
    }

    public RxPermissions getPermissions(FragmentActivity activity) {
        // Reused only while the same activity instance asks; a first call or a different activity
        // creates a new requester.
        if (permissions == null || owner != activity) {
            permissions = new RxPermissions(activity);
            owner = activity;
        }
        return permissions;
    }

    public void unregister() {
        permissions = null;
        owner = null;
    }
}

// Stand-in for the com.hjq.permissions helper's EasyPermissions: asks the framework for permissions
// not yet granted and hands the activity's permission result to the request that asked for it.
package com.hjq.permissions.request;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.hjq.permissions.bean.PermissionInfo;
import com.hjq.permissions.call.OnRequestCallBack;

import java.util.ArrayList;
import java.util.List;

public final class EasyPermissions {

    private static int pendingCode = -1;
    private static OnRequestCallBack pendingCallBack;

    private EasyPermissions() {
    }

    public static void requestPermissions(Activity activity, int requestCode, OnRequestCallBack callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.hasPermission(infos(permissions.length));
            return;
        }
        pendingCode = requestCode;
        pendingCallBack = callBack;
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingCallBack == null || requestCode != pendingCode) {
            return;
        }
        OnRequestCallBack callBack = pendingCallBack;
        pendingCallBack = null;
        int denied = 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied++;
            }
        }
        if (denied == 0 && grantResults.length > 0) {
            callBack.hasPermission(infos(grantResults.length));
        } else {
            callBack.noPermission(infos(Math.max(denied, 1)), false);
        }
    }

    private static List<PermissionInfo> infos(int count) {
        List<PermissionInfo> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new PermissionInfo());
        }
        return list;
    }
}

/*
 * Requests a set of runtime permissions and runs an action only once they are granted; on refusal
 * or error it shows a dialog offering to open the app's permission settings.
 */
package com.talvatro.tft.app.utils.hepler;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionHelper {
    @SuppressLint("CheckResult")
    public static void doAfterPermission(FragmentActivity activity, Runnable runnable, String content, String... permissions) {
        // The dialog is built inside this Runnable, so it is created only when a request fails;
        // its text is the passed content, and its positive button dismisses it and opens settings.
        Runnable toSetting = () -> CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(content)
                .setDefaultNegative()
                .setPostiveText(activity.getString(R.string.goto_setting), dialog -> {
                    dialog.dismiss();
                    PermissionUtils.gotoPermissionSettings(activity);
                })
                .show(activity.getSupportFragmentManager());

        RxPermissions rxPermissions = new RxPermissions(activity);
        // request emits one combined result, true only if every listed permission was granted.
        rxPermissions.request(permissions)
                .subscribe(hasPer -> {
                    if (hasPer) {
                        runnable.run();
                    } else {
                        //拒绝了权限
                        toSetting.run();
                    }
                }, throwable -> toSetting.run());
    }
}

// Stand-in for RxPermissions: answers from the framework's permission state; a permission not yet
// granted is asked for through a headless fragment, and the answer comes when the framework
// delivers the result.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * This calls checkSelfPermission directly, which exists only from API 23 on. The library
     * instead reports every permission as granted below Marshmallow.
     */
    public boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** true once every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(answers -> {
                    for (Permission p : answers) {
                        if (!p.granted) {
                            return false;
                        }
                    }
                    return !answers.isEmpty();
                });
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            if (permissions == null || permissions.length == 0) {
                throw new IllegalArgumentException("RxPermissions.request/requestEach needs at least one permission");
            }
            List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
            List<String> toAsk = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                if (fragment == null) {
                    fragment = fragment();
                }
                if (!fragment.isRequested(permission)) {
                    toAsk.add(permission);
                }
                answers.add(fragment.subjectFor(permission));
            }
            if (!toAsk.isEmpty()) {
                fragment.request(toAsk.toArray(new String[0]));
            }
            return Observable.concat(answers);
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}

/*
 * Supports runtime permission requests through a helper activity that reads all its state from the
 * static PermissionUtils instance. PermissionActivity checks that the instance exists and runs the
 * optional PermissionCallback hook. It finishes early when hasAll reports true or the permission
 * list is empty, and otherwise asks the system for the listed permissions. Both the permission
 * result and any touch end the activity. The static initializer reads the permissions declared for
 * the app's own package through AppContext as the class loads.
 */
package com.mellebex.tftsdk.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppContext;

public final class PermissionUtils {

    /**
     * Shared state for the activity; getInstance returns it as is, so the activity checks it for
     * null before anything else.
     */
    public static PermissionUtils instance;

    public List<String> permissions;

    /**
     * Optional hook; when null, no step runs before the request.
     */
    public PermissionCallback callback;

    public static PermissionUtils getInstance() {
        return instance;
    }

    public static List<String> getPermissions(PermissionUtils utils) {
        return utils.permissions;
    }

    public static PermissionCallback getCallback(PermissionUtils utils) {
        return utils.callback;
    }

    public static void requestAll(PermissionUtils utils, Activity activity) {
        utils.handleResult(activity);
    }

    public static boolean hasAll(PermissionUtils utils, Activity activity) {
        return utils.isAllGranted(activity);
    }

    static {
        // Runs once when the class first loads and queries the package manager through AppContext
        // then, so AppContext must already hold a context or getPackageManager is called on null.
        getManifestPermissions();
    }

    public final void handleResult(Activity activity) {
        throw null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final boolean isAllGranted(Activity activity) {
        throw null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static class PermissionActivity extends Activity {

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // The flags are added before any other step, so the window takes no touches on itself
            // and is told of touches outside it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // With no shared instance there is nothing to request; super.onCreate still runs first
            // because an Activity must call it before finishing.
            if (getInstance() == null) {
                super.onCreate(savedInstanceState);
                Log.e("PermissionUtils", "request permissions failed");
                finish();
                return;
            }

            // The hook runs before super.onCreate, so the caller can act on the activity before
            // its base setup.
            if (getCallback(getInstance()) != null) {
                getCallback(getInstance()).onBeforeRequest(this);
            }

            super.onCreate(savedInstanceState);
            // If hasAll reports true, no request is made.
            if (hasAll(getInstance(), this)) {
                finish();
                return;
            }

            // A null list ends onCreate without finishing or requesting; an empty list finishes,
            // since there is nothing to ask for.
            if (getPermissions(getInstance()) != null) {
                int count = getPermissions(getInstance()).size();
                if (count <= 0) {
                    finish();
                    return;
                }
                // toArray is given an array of exactly count elements, so it fills that array;
                // request code 1 is fixed.
                requestPermissions(getPermissions(getInstance()).toArray(new String[count]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The request code and grant arrays are not inspected; the outcome goes to
            // handleResult on the shared instance through requestAll, then the activity closes.
            requestAll(getInstance(), this);
            finish();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Any touch that reaches the activity ends it and is reported as consumed.
            finish();
            return true;
        }
    }

    public interface PermissionCallback {
        void onBeforeRequest(Activity activity);
    }

    /**
     * Returns an empty list when the package name is unknown or when the package declares no
     * permissions (requestedPermissions is null). Otherwise it returns a fixed-size Arrays.asList
     * view of the declared array.
     */
    public static List<String> getPackagePermissions(String packageName) {
        PackageManager pm = AppContext.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }

        return packageInfo.requestedPermissions == null ? Collections.<String>emptyList() : Arrays.asList(packageInfo.requestedPermissions);
    }

    public static List<String> getManifestPermissions() {
        // Uses the app's own package name, so the result lists the permissions requested in this
        // app's manifest.
        return getPackagePermissions(AppContext.getContext().getPackageName());
    }
}

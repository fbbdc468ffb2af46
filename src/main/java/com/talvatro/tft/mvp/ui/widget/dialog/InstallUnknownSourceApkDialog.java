/*
 * Runs an APK install through Android's unknown-sources permission as a short-lived, untitled
 * activity. `install` starts the activity with the APK `Uri`. `onCreate` recovers that `Uri` and
 * installs it at once if installs are allowed. Otherwise it opens this app's unknown-sources
 * settings page, and `onActivityResult` checks the permission again when the user returns. On
 * every path the activity finishes itself, and the `Uri` is kept in the saved state so it survives
 * recreation while the settings page is on top.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.UpdateAppManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Android 8.0 安装未知来源应用
 */

public class InstallUnknownSourceApkDialog extends RxAppCompatActivity {

    private static final String KEY_URI = "uri";
    private Uri uri;

    /**
     * 安装未知来源应用
     */
    public static void install(Context context, Uri uri) {
        Intent intent = new Intent(context, InstallUnknownSourceApkDialog.class);
        intent.putExtra(KEY_URI, uri);

        // Starting an activity from a non-activity context, such as the application context, needs
        // `FLAG_ACTIVITY_NEW_TASK`.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation IDs make this transient screen close without any transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value 100 matches the request code passed to `startActivityForResult` in `onCreate`.
        // `finish` runs whether or not the permission was granted, so declining in settings just
        // closes the screen.
        if (requestCode == 100) {
            // `canRequestPackageInstalls` exists only from API 26, so the SDK check must come
            // first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()) {
                UpdateAppManager.getInstance(this).installApk(uri);
            }
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_waiting);

        // The saved state is read first because the activity may be recreated while the settings
        // screen covers it.
        if (saveInstanceState != null) {
            uri = saveInstanceState.getParcelable(KEY_URI);
        } else {
            uri = getIntent().getParcelableExtra(KEY_URI);
        }

        // Without a `Uri` there is nothing to install, so the screen closes before any permission
        // handling.
        if (uri == null) {
            finish();
            return;
        }

        // true when the install permission still has to be granted in the settings
        boolean killProcess = false;
        // Below Android O, `killProcess` stays false and the APK is installed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            killProcess = !getPackageManager().canRequestPackageInstalls();
        }

        if (!killProcess) {
            UpdateAppManager.getInstance(this).installApk(uri);
            finish();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is read back in `onCreate` when `saveInstanceState` is non-null.
        outState.putParcelable(KEY_URI, uri);
    }
}

/*
 * Drives the home's version check against versions the server publishes. newVersionDialog writes a
 * version's fields into server().latestVersion(), opens the main screen and returns the dialog
 * titled with that version's name. One test updates now, gets past a WiFi dialog if one shows,
 * runs the started download service by hand and checks the saved package's size. The other delays
 * the update, then checks that the version is no longer offered and that no service was started.
 */
package com.talvatro.tft.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.UpdateAppManager;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A newer version found by the home's version check. */
public class UpdateTest extends AppTest {

    /** The server publishes a version (6.4.0 is 60400), the home finds it. */
    static Dialog newVersionDialog(int code) throws InterruptedException {
        // Each two-digit group is one part of the name: 60400/10000 = 6, 60400/100%100 = 4,
        // 60400%100 = 0, giving "6.4.0". A minor or patch part is read back only when it is below
        // 100.
        String name = code / 10000 + "." + code / 100 % 100 + "." + code % 100;
        server().latestVersion().addProperty("versionCode", code);
        server().latestVersion().addProperty("versionName", name);
        server().latestVersion().addProperty("versionDesc", "乘车码更快");
        server().latestVersion().addProperty("packageUrl", "static/app/tft-" + code + ".apk");
        // The home is opened only after the version is set, so its check reads these fields.
        mainScreen();
        // For 60400 the dialog is found by the text "v6.4.0".
        return awaitDialog("v" + name);
    }

    /** Updating now downloads the version's package from the server. */
    @Test
    public void updatingNowDownloadsThePackage() throws Exception {
        Dialog asked = newVersionDialog(60400);
        assertNotNull(find(asked.getWindow().getDecorView(), "乘车码更快"));
        tap(asked.findViewById(R.id.btn_upgrade_now));
        // dialogWith gives null when no dialog shows that text, so the positive button is tapped
        // only when the dialog is there.
        Dialog mobileData = dialogWith("WiFi");
        if (mobileData != null) {
            tap(mobileData.findViewById(R.id.tv_positive));
        }
        // Robolectric records started services without running them, so the download is taken from
        // the app's queue of started services.
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateAppManager.DownloadService.class.getName(), download.getComponent().getClassName());

        // The service is built with the captured intent and handleIntent runs on the test thread,
        // so the file is complete when the call returns.
        Robolectric.buildIntentService(UpdateAppManager.DownloadService.class, download).create().handleIntent();
        File apk = new File(app().getExternalFilesDir(null), "new_version.apk");
        // The expected size is the 16-character line "TFT 6.4.0 60400\n" times 1024, which is
        // 16384 bytes.
        assertEquals("TFT 6.4.0 60400\n".length() * 1024, apk.length());
    }

    /** Later: the version is not offered again. */
    @Test
    public void laterIgnoresTheVersion() throws Exception {
        tap(newVersionDialog(60500).findViewById(R.id.btn_upgrade_delay));
        // For 60500, shouldTipsNewVersion answers false once the user has chosen later.
        assertEquals(false, UpdateAppManager.getInstance(app()).shouldTipsNewVersion(60500, false));
        // A null here shows that choosing later queued no download.
        assertNull(shadowOf(app()).getNextStartedService());
    }
}

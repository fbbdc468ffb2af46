package com.talvatro.tft.misc27;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.ui.activity.AboutUsActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** "About us" from the mine list and settings: the app's version, and the server's check of it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AboutUsTest {

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
    }

    @Test
    public void aboutUsShowsTheVersionAndChecksIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/Tft/aboutUs").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started).setup().get();
        assertEquals("版本 6.3.0", ((TextView) about.findViewById(R.id.tv_about_us_version)).getText().toString());

        // The server's latest version is the installed one.
        about.findViewById(R.id.tv_about_us_check_version).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(app.getString(R.string.about_us_latest_version), ShadowToast.getTextOfLatestToast());
    }
}

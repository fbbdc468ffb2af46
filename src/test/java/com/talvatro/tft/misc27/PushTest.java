package com.talvatro.tft.misc27;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.receiver.JpushReceiver;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Y169: a push the user opens while the app is closed starts the app, then the screen it names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class PushTest {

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
    public void anOpenedTripPushStartsTheAppThenTheTripDetails() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        // The app has run and been closed.
        Robolectric.buildActivity(FinalFinalMainActivity.class).setup().destroy();
        shadowOf(app).clearNextStartedActivities();

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA",
                        "{\"message\":\"{\\\"msgType\\\":3,\\\"msgProfile\\\":{\\\"tripNo\\\":\\\"T20261216001\\\"}}\"}");
        new JpushReceiver().onReceive(app, opened);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the main screen runs, the push's screen opens with its trip.
        Robolectric.buildActivity(FinalFinalMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(NewTFTQRJourneyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("T20261216001", details.getStringExtra("EXTRA_TRIP_DETAIL_TRIP_NO"));
    }
}

package com.talvatro.tft.misc27;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.app.receiver.JpushReceiver;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Y169: a push the user opens while the app is closed starts the app, then the screen it names. */
public class PushTest extends AppTest {

    @Test
    public void anOpenedTripPushStartsTheAppThenTheTripDetails() {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        // The app has run and been closed.
        Robolectric.buildActivity(FinalFinalMainActivity.class).setup().destroy();
        drainStarted();

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA",
                        "{\"message\":\"{\\\"msgType\\\":3,\\\"msgProfile\\\":{\\\"tripNo\\\":\\\"T20261216001\\\"}}\"}");
        new JpushReceiver().onReceive(app(), opened);
        idle();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Once the main screen runs, the push's screen opens with its trip.
        mainScreen();
        idle();
        Intent details = nextStarted();
        assertEquals(NewTFTQRJourneyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("T20261216001", details.getStringExtra("EXTRA_TRIP_DETAIL_TRIP_NO"));
    }
}

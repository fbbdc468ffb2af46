package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.ui.activity.QrcodeScanCompletedActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;

import org.junit.Test;

import stubserver.ServerState;

/** The ride code (jobs 47, 51): shown from the server's code, refreshed, and a gate scan pushed back. */
public class RideCodeTest extends AreaTest {

    @Test
    public void theCodeIsShownAndAGateScanOpensTheScanResult() throws Exception {
        demoUser();
        ServerState.UserRecord user = state().user(ServerState.DEMO_PHONE);
        ARouter.getInstance().build("/Tft/TFTQR").navigation();
        TftQrcodeActivity page = openStarted(TftQrcodeActivity.class);
        await(() -> state().lastRideCode(user) != null && state().rideCodePageConnected(user), 20_000);
        settle(500);
        shoot(page, "47-ride-code");

        String code = state().lastRideCode(user);
        assertNotNull(state().scanRideCode(code, "M01", true));
        QrcodeScanCompletedActivity result = openStarted(QrcodeScanCompletedActivity.class);
        settle(500);
        shoot(result, "51-scan-completed");
        assertTrue(textShown(result, "通云火车站"));
        assertEquals(1, user.trips.size());
    }
}

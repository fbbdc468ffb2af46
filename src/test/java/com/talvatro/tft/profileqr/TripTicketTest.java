package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.MetroInfoActivity;
import com.talvatro.tft.mvp.ui.activity.MyTripsActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryInfoActivity;

import org.junit.Test;

import stubserver.ServerState;

/** A missing metro entry made up (job 57), and an electronic trip ticket applied for and sent again (jobs 58, 59). */
public class TripTicketTest extends AreaTest {

    @Test
    public void aMissingEntryIsMadeUpAtAStationOfTheLine() throws Exception {
        newUser("13900004001");
        ServerState.UserRecord user = state().user("13900004001");
        user.balanceFen = 1_000;
        // Leaving at 云中路口 without an entry read.
        state().scanRideCode(state().newRideCode(user), "M03", false);
        JsonObject trip = user.trips.get(0);

        ARouter.getInstance().build("/Tft/MyTrips").navigation();
        MyTripsActivity trips = openStarted(MyTripsActivity.class);
        await(() -> textShown(trips, "云中路口"), 10_000);
        clickText(trips, "云中路口");
        NewTFTQRJourneyDetailsActivity details = openStarted(NewTFTQRJourneyDetailsActivity.class);
        await(() -> textShown(details, trip.get("tripNo").getAsString()), 10_000);
        details.findViewById(R.id.btn_go_to_supplement).performClick();
        MetroInfoActivity supplement = openStarted(MetroInfoActivity.class);
        await(() -> textShown(supplement, "通云火车站"), 10_000);
        shoot(supplement, "57-trip-supplement");

        // The exit station itself as the entry is refused by the server.
        clickText(supplement.rcStation, "云中路口");
        clickText(supplement, "确定");
        await(() -> textShown(supplement, "进出站不能为同一站点"), 10_000);
        assertFalse(trip.has("inStationNo"));
        clickText(supplement, "确定");

        clickText(supplement.rcStation, "通云火车站");
        clickText(supplement, "确定");
        await(() -> trip.has("inStationNo"), 10_000);
        assertEquals("M01", trip.get("inStationNo").getAsString());
        assertEquals(200, trip.get("amountFen").getAsLong());
        assertEquals(800, user.balanceFen);
    }

    @Test
    public void tripsAreExportedToAMailboxAndSentAgainFromTheHistory() throws Exception {
        newUser("13900004002");
        ServerState.UserRecord user = state().user("13900004002");
        user.balanceFen = 2_000;
        TripsTest.rideMetro(user, "M01", "M02");
        TripsTest.rideMetro(user, "M02", "M05");

        ARouter.getInstance().build("/Tft/MyTrips").withBoolean("my_trips_export", true).navigation();
        MyTripsActivity trips = openStarted(MyTripsActivity.class);
        await(() -> textShown(trips, "河东客运站"), 10_000);
        trips.findViewById(R.id.cb_all).performClick();
        idle();
        trips.findViewById(R.id.btn_next).performClick();
        TripExportActivity export = openStarted(TripExportActivity.class);

        export.mEditText.setText("not-a-mailbox");
        idle();
        assertFalse(export.mBtnSubmit.isEnabled());
        export.mEditText.setText("rider@example.com");
        idle();
        assertTrue(export.mBtnSubmit.isEnabled());
        shoot(export, "58-export-trips");
        export.mBtnSubmit.performClick();
        await(() -> !user.tripExports.isEmpty(), 10_000);
        JsonObject applied = user.tripExports.get(0);
        assertEquals(2, applied.get("tripOrderNum").getAsInt());
        assertEquals(500, applied.get("tripOrderAmt").getAsLong());
        assertTrue(user.trips.get(0).get("exported").getAsBoolean());

        ARouter.getInstance().build("/Tft/TripExportHistory").navigation();
        TripExportHistoryActivity history = nextOf(TripExportHistoryActivity.class);
        await(() -> textShown(history, "5.00元"), 10_000);
        shoot(history, "59-export-history");
        clickText(history, "地铁行程单");
        TripExportHistoryInfoActivity info = openStarted(TripExportHistoryInfoActivity.class);
        await(() -> textShown(info, "rider@example.com"), 10_000);
        shoot(info, "59-export-history-info");
        info.findViewById(R.id.btn_send_again).performClick();
        TripExportActivity again = openStarted(TripExportActivity.class);
        assertEquals("rider@example.com", again.mEditText.getText().toString());
        again.mEditText.setText("other@example.com");
        idle();
        again.mBtnSubmit.performClick();
        await(() -> applied.get("sendTimes").getAsInt() == 2, 10_000);
        assertEquals("other@example.com", applied.get("lastSendEmail").getAsString());
    }
}

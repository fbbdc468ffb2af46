package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.MyTripsActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** My trips (jobs 55, 56, 46): the trips the gates recorded, one's details, and sharing it. */
public class TripsTest extends AreaTest {

    /** What a gate does with the user's ride code: a ride from one metro station to another. */
    static void rideMetro(ServerState.UserRecord user, String in, String out) {
        state().scanRideCode(state().newRideCode(user), in, true);
        state().scanRideCode(state().newRideCode(user), out, false);
    }

    @Test
    public void tripsAreListedAndOneIsShownAndShared() throws Exception {
        newUser("13900003001");
        ServerState.UserRecord user = state().user("13900003001");
        user.balanceFen = 1_000;
        rideMetro(user, "M01", "M04");
        JsonObject trip = user.trips.get(0);
        assertEquals(300, trip.get("amountFen").getAsLong());
        assertEquals(700, user.balanceFen);

        ARouter.getInstance().build("/Tft/MyTrips").navigation();
        MyTripsActivity trips = openStarted(MyTripsActivity.class);
        await(() -> textShown(trips, "河东商场"), 10_000);
        shoot(trips, "55-my-trips");

        clickText(trips, "河东商场");
        NewTFTQRJourneyDetailsActivity details = openStarted(NewTFTQRJourneyDetailsActivity.class);
        await(() -> textShown(details, trip.get("tripNo").getAsString()), 10_000);
        assertTrue(textShown(details, "通云火车站"));
        shoot(details, "56-trip-details");

        // The toolbar action, bound to the share handler (NewTFTQRJourneyDetailsActivity_ViewBinding).
        details.findViewById(R.id.toolbar_more).performClick();
        await(() -> dialogShows(R.id.share_wx), 10_000);
        clickInDialog(R.id.share_wx);
        await(() -> "分享发生错误".equals(ShadowToast.getTextOfLatestToast()), 5_000);
    }

    @Test
    public void anUnknownTripShowsTheErrorState() throws Exception {
        newUser("13900003002");
        NewTFTQRJourneyDetailsActivity details = open(NewTFTQRJourneyDetailsActivity.class,
                new android.content.Intent(app(), NewTFTQRJourneyDetailsActivity.class)
                        .putExtra("EXTRA_TRIP_DETAIL_TRIP_NO", "TR-NOT-MINE"));
        settle(2_000);
        assertFalse(textShown(details, "TR-NOT-MINE"));
        assertFalse(details.statusView.isShowContentView());
    }
}

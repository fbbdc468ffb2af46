package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MyTripsActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** My trips (jobs 55, 56, 46): the trips the gates recorded, one's details, sharing it; a trip to make up raised at home (61). */
public class TripsTest extends AppTest {

    /** What a gate does with the user's ride code: a ride from one metro station to another. */
    static void rideMetro(ServerState.UserRecord user, String in, String out) {
        server().scanRideCode(server().newRideCode(user), in, true);
        server().scanRideCode(server().newRideCode(user), out, false);
    }

    @Test
    public void tripsAreListedAndOneIsShownAndShared() throws Exception {
        ServerState.UserRecord user = newUser("13900003001");
        user.balanceFen = 1_000;
        rideMetro(user, "M01", "M04");
        JsonObject trip = user.trips.get(0);
        assertEquals(300, trip.get("amountFen").getAsLong());
        assertEquals(700, user.balanceFen);

        MyTripsActivity trips = open("/Tft/MyTrips");
        await(() -> shows(trips, "河东商场"));
        shoot(trips, "55-my-trips");

        tap(trips, "河东商场");
        NewTFTQRJourneyDetailsActivity details = follow(NewTFTQRJourneyDetailsActivity.class);
        await(() -> shows(details, trip.get("tripNo").getAsString()));
        assertTrue(shows(details, "通云火车站"));
        shoot(details, "56-trip-details");

        // The toolbar action, bound to the share handler (NewTFTQRJourneyDetailsActivity_ViewBinding).
        tap(details.findViewById(R.id.toolbar_more));
        await(() -> dialogWith(R.id.share_wx) != null);
        clickInDialog(R.id.share_wx);
        await(() -> "分享发生错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnknownTripShowsTheErrorState() throws Exception {
        newUser("13900003002");
        NewTFTQRJourneyDetailsActivity details = launch(NewTFTQRJourneyDetailsActivity.class,
                new android.content.Intent(app(), NewTFTQRJourneyDetailsActivity.class)
                        .putExtra("EXTRA_TRIP_DETAIL_TRIP_NO", "TR-NOT-MINE"));
        settle(2_000);
        assertFalse(shows(details, "TR-NOT-MINE"));
        assertFalse(details.statusView.isShowContentView());
    }

    @Test
    public void aTripWithoutItsEntryIsRaisedOnTheHomeScreen() throws Exception {
        ServerState.UserRecord user = newUser("13900003003");
        user.balanceFen = 1_000;
        server().scanRideCode(server().newRideCode(user), "M03", false);
        FinalFinalMainActivity main = mainScreen();
        await(() -> shows(main, "乘车码"));
        // The user pulls the home screen down (the first load leaves the checks to a refresh).
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        await(() -> shows(main, "您有未完成的行程需要补票"));
        tap(main, "立即前往");
        nextOf(MyTripsActivity.class);
    }
}

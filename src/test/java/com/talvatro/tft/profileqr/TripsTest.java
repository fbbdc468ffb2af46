package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MyTripsActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** My trips (jobs 55, 56, 46): the trips the gates recorded, one's details, sharing it; a trip to make up raised at home (61). */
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

    @Test
    public void aTripWithoutItsEntryIsRaisedOnTheHomeScreen() throws Exception {
        newUser("13900003003");
        ServerState.UserRecord user = state().user("13900003003");
        user.balanceFen = 1_000;
        state().scanRideCode(state().newRideCode(user), "M03", false);
        // Out of the rush hours, when the home screen checks for trips waiting to be made up (job 61).
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm");
        state().rushHours = new String[][]{{LocalTime.now().plusHours(2).format(hhmm), LocalTime.now().plusHours(3).format(hhmm)}};
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        FinalFinalMainActivity main = Robolectric.buildActivity(FinalFinalMainActivity.class).setup().get();
        await(() -> textShown(main, "乘车码"), 20_000);
        // The user pulls the home screen down (the first load leaves the checks to a refresh).
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        await(() -> textShown(main, "您有未完成的行程需要补票"), 20_000);
        clickText(main, "立即前往");
        nextOf(MyTripsActivity.class);
    }
}

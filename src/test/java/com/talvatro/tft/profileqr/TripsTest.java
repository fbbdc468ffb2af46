package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

/** My trips: the trips the gates recorded, one's details, sharing it; a trip to make up raised at home. */
public class TripsTest extends AppTest {

    /** What a gate does with the user's ride code: a ride from one metro station to another. */
    static void rideMetro(ServerState.UserRecord user, String in, String out) {
        server().scanRideCode(server().newRideCode(user), in, true);
        server().scanRideCode(server().newRideCode(user), out, false);
    }

    /** Mine → 我的行程. */
    static MyTripsActivity myTrips() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_mine));
        tap(main.findViewById(R.id.btn_trip));
        return nextOf(MyTripsActivity.class);
    }

    @Test
    public void tripsAreListedAndOneIsShownAndShared() throws Exception {
        ServerState.UserRecord user = newUser("13900003001");
        user.balanceFen = 1_000;
        rideMetro(user, "M01", "M04");
        JsonObject trip = user.trips.get(0);
        assertEquals(300, trip.get("amountFen").getAsLong());
        assertEquals(700, user.balanceFen);

        MyTripsActivity trips = myTrips();
        await(() -> shows(trips, "河东商场"));
        shoot(trips, "my-trips");
        // the row reads the entry station, then the exit
        assertTrue(top(find(trips.getWindow().getDecorView(), "通云火车站")) < top(find(trips.getWindow().getDecorView(), "河东商场")));

        tap(trips, "河东商场");
        NewTFTQRJourneyDetailsActivity details = follow(NewTFTQRJourneyDetailsActivity.class);
        await(() -> shows(details, trip.get("tripNo").getAsString()));
        assertTrue(shows(details, "通云火车站"));
        // a paid trip offers neither payment nor making up its entry
        assertFalse(shows(details, "确认支付"));
        assertFalse(shows(details, "去补登"));
        shoot(details, "trip-details");

        // The toolbar action, bound to the share handler (NewTFTQRJourneyDetailsActivity_ViewBinding).
        tap(details.findViewById(R.id.toolbar_more));
        await(() -> dialogWith(R.id.share_wx) != null);
        clickInDialog(R.id.share_wx);
        await(() -> "分享发生错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A section title's row holds just the title, no blank band above it. */
    @Test
    public void sectionTitlesStandRightAboveTheirTrips() throws Exception {
        ServerState.UserRecord user = newUser("13900003004");
        user.balanceFen = 1_000;
        rideMetro(user, "M01", "M04");
        server().scanRideCode(server().newRideCode(user), "M03", false);
        MyTripsActivity trips = myTrips();
        await(() -> shows(trips, "行程未完成支付") && shows(trips, "河东商场"));
        shoot(trips, "my-trips-sections");
        for (String title : new String[]{"行程未完成支付", "已完成"}) {
            TextView text = find(trips.getWindow().getDecorView(), title);
            View row = (View) text.getParent();
            assertEquals(title, text.getHeight() + row.getPaddingTop() + row.getPaddingBottom(), row.getHeight());
        }
    }

    /** A bus trip's row is just its lines, no blank band below them. */
    @Test
    public void aBusTripRowIsJustItsLines() throws Exception {
        ServerState.UserRecord user = newUser("13900003006");
        user.balanceFen = 1_000;
        server().scanRideCode(server().newRideCode(user), "S03", true);
        MyTripsActivity trips = myTrips();
        tap(trips, "公交");
        await(() -> shows(trips, "1路"));
        shoot(trips, "my-trips-bus");
        View row = (View) find(trips.getWindow().getDecorView(), "1路").getParent();
        int height = row.getPaddingTop() + row.getPaddingBottom();
        for (int line : new int[]{R.id.routing_amount, R.id.routing_time, R.id.routing_state, R.id.routing_station}) {
            height += row.findViewById(line).getHeight();
        }
        assertEquals(height, row.getHeight());
    }

    /** A trip's details show the server's trip ad in the banner at the top. */
    @Test
    public void tripDetailsShowTheTripAd() throws Exception {
        ServerState.UserRecord user = newUser("13900003005");
        user.balanceFen = 1_000;
        rideMetro(user, "M01", "M04");
        MyTripsActivity trips = myTrips();
        await(() -> shows(trips, "河东商场"));
        tap(trips, "河东商场");
        NewTFTQRJourneyDetailsActivity details = follow(NewTFTQRJourneyDetailsActivity.class);
        await(() -> shows(details, "通云火车站") && shown(details.mRatioBanner, R.id.iv_tft_ad_iamge) != null);
        settle(500);
        shoot(details, "trip-details-ad");
        assertTrue(((ImageView) shown(details.mRatioBanner, R.id.iv_tft_ad_iamge)).getDrawable() != null);
    }

    @Test
    public void anUnknownTripShowsTheErrorState() throws Exception {
        newUser("13900003002");
        mainScreen();
        // The trip push the user opens names a trip that is not theirs.
        openPush(3, "{\"tripNo\":\"TR-NOT-MINE\"}");
        NewTFTQRJourneyDetailsActivity details = nextOf(NewTFTQRJourneyDetailsActivity.class);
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

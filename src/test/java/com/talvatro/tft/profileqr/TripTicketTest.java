/*
 * The first two tests create a trip with an exit at M03 and no entry, then open it from My trips,
 * through its details, to the screen for making up the entry; one picks the entry station and the
 * other searches for it by name. The third test records two metro rides and selects all of them
 * for an electronic trip ticket sent to a mailbox. It then checks the order the server records,
 * opens the application history, and sends the ticket again to a changed address. Every check
 * reads the stub server's own records.
 */
package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.MetroInfoActivity;
import com.talvatro.tft.mvp.ui.activity.MyTripsActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryInfoActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportResultActivity;

import org.junit.Test;

import stubserver.ServerState;

/** A missing metro entry made up, and an electronic trip ticket applied for and sent again. */
public class TripTicketTest extends AppTest {

    @Test
    public void aMissingEntryIsMadeUpAtAStationOfTheLine() throws Exception {
        ServerState.UserRecord user = newUser("13900004001");
        user.balanceFen = 1_000;
        // Leaving at 云中路口 without an entry read.
        server().scanRideCode(server().newRideCode(user), "M03", false);
        // The test holds the server's own trip object, so the awaits below see the server change
        // it in place.
        JsonObject trip = user.trips.get(0);

        MyTripsActivity trips = TripsTest.myTrips();
        await(() -> shows(trips, "云中路口"));
        tap(trips, "云中路口");
        NewTFTQRJourneyDetailsActivity details = follow(NewTFTQRJourneyDetailsActivity.class);
        // Waiting for the trip number confirms that the details loaded for this trip and not for
        // another.
        await(() -> shows(details, trip.get("tripNo").getAsString()));
        tap(details.findViewById(R.id.btn_go_to_supplement));
        MetroInfoActivity supplement = follow(MetroInfoActivity.class);
        await(() -> shows(supplement, "通云火车站"));
        shoot(supplement, "trip-supplement");

        // The exit station itself as the entry is refused by the server.
        tap(supplement.rcStation, "云中路口");
        tap(supplement, "确定");
        await(() -> shows(supplement, "进出站不能为同一站点"));
        // A refused entry leaves the record with no entry station.
        assertFalse(trip.has("inStationNo"));
        // 確定 is tapped again once the refusal shows, before the entry station is picked anew.
        tap(supplement, "确定");

        tap(supplement.rcStation, "通云火车站");
        tap(supplement, "确定");
        await(() -> trip.has("inStationNo"));
        assertEquals("M01", trip.get("inStationNo").getAsString());
        // The make-up fare from M01 to M03 is 200 fen, so the balance goes from 1,000 to 800.
        assertEquals(200, trip.get("amountFen").getAsLong());
        assertEquals(800, user.balanceFen);
    }

    @Test
    public void theMissingEntryIsSearchedByPartOfItsName() throws Exception {
        ServerState.UserRecord user = newUser("13900004002");
        server().scanRideCode(server().newRideCode(user), "M03", false);
        MyTripsActivity trips = TripsTest.myTrips();
        await(() -> shows(trips, "云中路口"));
        tap(trips, "云中路口");
        NewTFTQRJourneyDetailsActivity details = follow(NewTFTQRJourneyDetailsActivity.class);
        await(() -> shows(details, user.trips.get(0).get("tripNo").getAsString()));
        tap(details.findViewById(R.id.btn_go_to_supplement));
        MetroInfoActivity supplement = follow(MetroInfoActivity.class);
        await(() -> shows(supplement, "通云火车站"));

        tap(supplement.etStationIn);
        // Tapping the entry field makes the list's first item the input row; the test waits for it
        // before typing.
        await(() -> supplement.metroSiteListAdpter.getInfos().get(0).isInput);
        supplement.etStationIn.setText("河东");
        // "河东" narrows the list to two items, and 通云火车站, which doesn't contain the text, drops
        // out.
        await(() -> supplement.metroSiteListAdpter.getItemCount() == 2);
        assertFalse(shows(supplement, "通云火车站"));
    }

    @Test
    public void tripsAreExportedToAMailboxAndSentAgainFromTheHistory() throws Exception {
        ServerState.UserRecord user = newUser("13900004002");
        user.balanceFen = 2_000;
        // These two rides are the trips exported below, 500 fen in all.
        TripsTest.rideMetro(user, "M01", "M02");
        TripsTest.rideMetro(user, "M02", "M05");

        tap(TripsTest.myTrips(), "开具行程单");
        // 开具行程单 opens a second My trips screen, the selecting one, which the rest of the test
        // drives.
        MyTripsActivity trips = nextOf(MyTripsActivity.class);
        await(() -> shows(trips, "河东客运站"));
        tap(trips.findViewById(R.id.cb_all));
        // the bar words the count and amount of the trips selected, and the toolbar's 申请记录 stands at its end, apart from the title
        ViewGroup bar = trips.findViewById(R.id.ll_operate);
        StringBuilder words = new StringBuilder();
        // The loop skips the bar's first and last children and joins the text of those in between;
        // for example, 2 trips of 500 fen give "已选2笔 共5.00元".
        for (int i = 1; i < bar.getChildCount() - 1; i++) {
            words.append(((TextView) bar.getChildAt(i)).getText());
        }
        assertEquals(String.format("已选%d笔 共%.2f元", user.trips.size(),
                user.trips.stream().mapToLong(trip -> trip.get("amountFen").getAsLong()).sum() / 100.0), words.toString());
        TextView records = find(trips.mCommonToolbar, "申请记录");
        int[] at = new int[2];
        records.getLocationOnScreen(at);
        // Its right edge equals the toolbar's width, so it sits flush at the end, assuming the
        // toolbar starts at x = 0.
        assertEquals(trips.mCommonToolbar.getWidth(), at[0] + records.getWidth());
        shoot(trips, "my-trips-export");
        tap(trips.findViewById(R.id.btn_next));
        TripExportActivity export = follow(TripExportActivity.class);
        // A first application shows no reissue tip, unlike the send-again screen below.
        assertNull(shown(export.getWindow().getDecorView(), R.id.reissue_trips_tip));

        export.mEditText.setText("not-a-mailbox");
        // idle() lets the input watcher run before the button's enabled state is read.
        idle();
        assertFalse(export.mBtnSubmit.isEnabled());
        export.mEditText.setText("rider@example.com");
        idle();
        assertTrue(export.mBtnSubmit.isEnabled());
        shoot(export, "export-trips");
        tap(export.mBtnSubmit);
        TripExportResultActivity result = follow(TripExportResultActivity.class);
        assertTrue(shows(result, "提交成功"));
        assertTrue(shows(result, "行程单将发送至您的邮箱"));
        shoot(result, "export-trips-result");
        tap(result, "完成");
        assertTrue(result.isFinishing());
        // The server records one application: 2 trips, 500 fen, and the first trip marked as
        // exported.
        await(() -> !user.tripExports.isEmpty());
        JsonObject applied = user.tripExports.get(0);
        assertEquals(2, applied.get("tripOrderNum").getAsInt());
        assertEquals(500, applied.get("tripOrderAmt").getAsLong());
        assertTrue(user.trips.get(0).get("exported").getAsBoolean());

        tap(trips, "申请记录");
        TripExportHistoryActivity history = nextOf(TripExportHistoryActivity.class);
        // The 500 fen application is listed as 5.00元.
        await(() -> shows(history, "5.00元"));
        shoot(history, "export-history");
        tap(history, "地铁行程单");
        TripExportHistoryInfoActivity info = follow(TripExportHistoryInfoActivity.class);
        await(() -> shows(info, "rider@example.com"));
        assertTrue(showsExactly(info, "申请详情"));
        shoot(info, "export-history-info");
        tap(info.findViewById(R.id.btn_send_again));
        TripExportActivity again = follow(TripExportActivity.class);
        // Sending again prefills the address last used and words the page as a resend.
        assertEquals("rider@example.com", again.mEditText.getText().toString());
        assertTrue(shows(again, "行程单将重新发送至以下邮箱"));
        again.mEditText.setText("other@example.com");
        idle();
        tap(again.mBtnSubmit);
        // The resend updates the same application record: sendTimes reaches 2 and the last address
        // becomes the new one.
        await(() -> applied.get("sendTimes").getAsInt() == 2);
        assertEquals("other@example.com", applied.get("lastSendEmail").getAsString());
    }
}

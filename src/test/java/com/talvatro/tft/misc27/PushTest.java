package com.talvatro.tft.misc27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.app.receiver.JpushReceiver;
import com.talvatro.tft.mvp.ui.activity.DealingRefundDetailActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Ledger;
import stubserver.ServerState;
import stubserver.StartContent;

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

    /** Issue 58 item 3: the push of a system message, opened, shows the message's title and content on the web screen. */
    @Test
    public void anOpenedSystemMessagePushShowsTheMessage() throws Exception {
        ServerState.UserRecord user = newUser("13900005803");
        user.messages.add(StartContent.message("S58", 2, "票价调整通知", "公交2路票价自下月起调整为1元", false));
        mainScreen();

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA",
                        "{\"message\":\"{\\\"msgType\\\":5,\\\"msgProfile\\\":{\\\"msgId\\\":\\\"S58\\\"}}\"}");
        new JpushReceiver().onReceive(app(), opened);
        WebActivity web = nextOf(WebActivity.class);
        String page = page(web);
        assertTrue(page, page.contains("<h3>票价调整通知</h3>") && page.contains("公交2路票价自下月起调整为1元"));
    }

    /** Issue 62 item 3: the push of a refund (msgType 34), opened, shows the refund's detail with its status and type (issue 67 item 5: without an original trade). */
    @Test
    public void anOpenedRefundPushShowsTheRefundsStatus() throws Exception {
        ServerState.UserRecord user = newUser("13900006203");
        String refund = Ledger.addTrade(user, Ledger.TYPE_REFUND, Ledger.SUB_ACCOUNT_REFUND, "账户退款", Ledger.STATUS_SUCCESS,
                2_000, Ledger.CHANNEL_BANK_CARD, null).get("onLineTN").getAsString();
        mainScreen();

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"message\":\"{\\\"msgType\\\":34,\\\"msgProfile\\\":{\\\"onLineTN\\\":\\\""
                        + refund + "\\\",\\\"orderType\\\":206}}\"}");
        new JpushReceiver().onReceive(app(), opened);
        DealingRefundDetailActivity detail = nextOf(DealingRefundDetailActivity.class);
        await(() -> shows(detail, "-20.00"));
        shoot(detail, "push-refund-detail");
        assertTrue(showsExactly(detail, "退款成功") && showsExactly(detail, "账户退款"));
        assertFalse(shows(detail, "查看原订单")); // issue 67 item 5: no original trade, no 查看原订单
    }
}

package com.talvatro.tft.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.ServerState;
import stubserver.StubServer;

/** The campaigns' floating message on the Mine tab, the agreement update on the home page. */
public class HomeTest extends AppTest {

    /** The Mine tab's floating message opens its page; once tapped, the server shows it no more. */
    @Test
    public void theFloatingMessageOpensItsPageOnce() throws Exception {
        logIn();
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_mine));
        View[] floating = new View[1];
        await(() -> (floating[0] = shown(main.getWindow().getDecorView(), R.id.float_layout)) != null);
        drainStarted();

        tap(floating[0]);
        WebActivity page = nextOf(WebActivity.class); // the home's own popups may come first
        assertEquals(StubServer.baseUrl() + "static/h5/campaign.html", shadowOf(webView(page)).getLastLoadedUrl());
        await(() -> server().clickedMessages.getOrDefault(ServerState.DEMO_PHONE, java.util.Set.of()).contains("F0001"));

        FinalFinalMainActivity again = mainScreen();
        tap(again.findViewById(R.id.bbi_mine));
        await(() -> shows(again, "我的积分"));
        assertEquals(null, shown(again.getWindow().getDecorView(), R.id.float_layout));
    }

    /** Coming back to the home tab shows the home's popup; its picture opens its page, and the tap is recorded. */
    @Test
    public void theHomePopupOpensItsPage() throws Exception {
        logIn();
        FinalFinalMainActivity main = mainScreen();
        await(() -> shows(main, "乘车码"));
        for (int i = 0; i < 2; i++) { // the first return to the home arms the popup, the next asks for it
            tap(main.findViewById(R.id.bbi_mine));
            tap(main.findViewById(R.id.bbi_home));
        }
        await(() -> dialogWith(R.id.iv_image) != null);
        drainStarted();

        clickInDialog(R.id.iv_image);
        WebActivity page = nextOf(WebActivity.class); // the home's own popups may come first
        assertEquals(StubServer.baseUrl() + "static/h5/campaign.html", shadowOf(webView(page)).getLastLoadedUrl());
        await(() -> server().clickedMessages.getOrDefault(ServerState.DEMO_PHONE, java.util.Set.of()).contains("P0001"));
    }

    /** The server publishes an agreement update after the user's login; the next start asks for it. */
    static FinalFinalMainActivity agreementPublishedAndStarted() throws Exception {
        logIn();
        JsonObject update = new JsonObject();
        update.addProperty("alertId", "A0002");
        update.addProperty("alertTitle", "用户协议更新");
        update.addProperty("alertContent", "我们更新了用户协议");
        update.addProperty("passTime", System.currentTimeMillis() + 60_000);
        server().agreementUpdate = update;
        SPUtils.getInstance().put("is_first_launch", false);

        return mainScreen();
    }

    /** Agreeing keeps the update's id. */
    @Test
    public void anUpdatedAgreementIsAskedFor() throws Exception {
        agreementPublishedAndStarted();
        Dialog[] asked = {awaitDialog("用户协议更新")};
        tap(asked[0].findViewById(R.id.btn_agree));
        assertFalse(asked[0].isShowing());
        assertEquals("A0002", SPUtils.getInstance().getString("sp_alert_id"));
    }

    /** Not agreeing closes the app. */
    @Test
    public void notAgreeingClosesTheApp() throws Exception {
        FinalFinalMainActivity main = agreementPublishedAndStarted();
        Dialog asked = awaitDialog("用户协议更新");
        tap(asked.findViewById(R.id.btn_disagree));
        assertTrue(main.isFinishing());
        assertFalse(asked.isShowing());
    }
}
